package host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner with the app's classloading as Android has it: every class the app ships is loaded by
 * the app's loader. Robolectric leaves classes in `kotlin.*` packages to the outer loader (they are the Kotlin
 * library there), but the app ships a class of its own in such a package (the merged helper `kotlin.reflect.p_2`),
 * which then sees other copies of the app's classes than its callers do and fails with a LinkageError.
 * Use as `@RunWith(AppTestRunner::class)` in tests that bring up the app's screens.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AppClassesConfiguration(super.createClassLoaderConfig(method))

    /**
     * The app's process ends with each test: WorkManager's process-wide instance (made by App.onCreate) goes with it,
     * even when the test failed, so the next test's App can make its own.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: java.lang.reflect.Method) {
        runCatching {
            val type = bootstrappedMethod.declaringClass.classLoader.loadClass("androidx.work.impl.WorkManagerImpl")
            type.getMethod("setDelegate", type).invoke(null, null)
        }
        super.afterTest(method, bootstrappedMethod)
    }

    /** Robolectric's configuration, taking also the app's own classes in packages it otherwise leaves out. */
    private class AppClassesConfiguration(base: InstrumentationConfiguration) :
        InstrumentationConfiguration(emptyMap(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null) {

        init {
            // Same settings as the configuration Robolectric built.
            for (field in InstrumentationConfiguration::class.java.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                field.set(this, field.get(base))
            }
        }

        override fun shouldAcquire(name: String): Boolean = super.shouldAcquire(name) || isAppClass(name)

        /** Whether the class comes from the app's compiled classes rather than from a library jar. */
        private fun isAppClass(name: String): Boolean {
            if (!name.startsWith("kotlin.")) return false
            val url = javaClass.classLoader.getResource(name.replace('.', '/') + ".class") ?: return false
            return url.protocol == "file" && url.path.contains("/target/classes/")
        }
    }
}
