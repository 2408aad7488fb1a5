package annotations

/** Marks a class as one of the app's screens (fragments, dialogs and activities). */
@Target(AnnotationTarget.CLASS)
annotation class ScreenAnnotation
