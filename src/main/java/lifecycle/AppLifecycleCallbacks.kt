package lifecycle

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import ua.com.wl.core.ActivityLifecycleListener

/**
 * Injects the app's activities and fragments the way dagger-android's DaggerAppCompatActivity and
 * DaggerFragment would. An activity with an injector is injected when it is created (within its
 * super.onCreate, before its own onCreate code reads the injected fields); every fragment of its
 * fragment manager, nested ones too, is injected just before it attaches, by the injector of its
 * nearest host that has one. Fragments no injector has a factory for (library fragments such as
 * NavHostFragment) are left as they are.
 */
class AppLifecycleCallbacks : ActivityLifecycleListener() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjector, true)
        }
    }

    private object FragmentInjector : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            val injector = hostInjector(f) ?: return
            if (injector is DispatchingAndroidInjector<Any>) {
                injector.maybeInject(f)
            } else {
                injector.inject(f)
            }
        }

        /** The injector of the nearest parent fragment, else the activity, else the application. */
        private fun hostInjector(fragment: Fragment): AndroidInjector<Any>? {
            var parent = fragment.parentFragment
            while (parent != null) {
                if (parent is HasAndroidInjector) return parent.androidInjector()
                parent = parent.parentFragment
            }
            val activity = fragment.activity
            if (activity is HasAndroidInjector) return activity.androidInjector()
            val application = activity?.application
            if (application is HasAndroidInjector) return application.androidInjector()
            return null
        }
    }
}
