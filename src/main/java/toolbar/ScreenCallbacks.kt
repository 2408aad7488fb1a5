package toolbar

/** Marks a full-screen fragment: the activity hides the bottom navigation while it is shown. */
interface ScreenCallbacks
