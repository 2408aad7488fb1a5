/*
 * Hosts the sign-in navigation graph and hands Dagger's AndroidInjector to its fragments. onCreate
 * inflates the layout and registers a fragment lifecycle callback that resets the window
 * background for most screens. It then finds the nav host view and starts the graph with one
 * skip_splash argument read from the launching intent. The androidInjector field must be assigned
 * before any fragment asks for injection, because androidInjector() returns only that instance.
 */
package ua.com.wl.presentation.screens.auth;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import annotations.ScreenAnnotation;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

import io.uployal.chilltime.R;


import kotlin.Pair;

import app.toolbar.ToolbarViewModel;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

@ScreenAnnotation
public final class AuthActivity extends ToolbarViewModel implements HasAndroidInjector {
    public static final int DEFAULT_INDEX;
    /**
     * Read only by androidInjector(). It stays null until something outside this class assigns it.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // The field is copied into a local so the null check and the return see the same value. If
        // the field was never set, the method does not return normally: it ends in a throw.
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        com.afollestad.materialdialogs.utils.a_2.t0("androidInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_auth);
        FragmentManager manager = getSupportFragmentManager();
        FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                com.afollestad.materialdialogs.utils.a_2.r(fragmentManager, "fm");
                com.afollestad.materialdialogs.utils.a_2.r(fragment, "f");
                // The nav host, AuthenticationFragment and SignInFragment leave the window
                // background as it is when they resume. Every other resumed fragment, nested ones
                // included, sets it to colorWindowBackground.
                if (!(fragment instanceof NavHostFragment) && !(fragment instanceof AuthenticationFragment) && !(fragment instanceof SignInFragment)) {
                    Window window = AuthActivity.this.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.color.colorWindowBackground));
                    }
                }
            }
        };
        // The second argument, true, makes the callback recursive, so fragments nested
        // inside the nav host also trigger it. It is registered before the graph is set, so the
        // first destination is covered too.
        manager.registerFragmentLifecycleCallbacks(callbacks, true);
        View view = null;
        // requireViewById exists only from API 28. The older branch repeats the same check with
        // findViewById and throws the same IllegalArgumentException when the id is missing.
        if (Build.VERSION.SDK_INT >= 28) {
            view = requireViewById(R.id.nav_host_fragment);
        } else {
            View findViewById = findViewById(R.id.nav_host_fragment);
            if (findViewById != null) {
                view = findViewById;
            } else {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(view);
        if (navController != null) {
            Pair[] pairArr = new Pair[1];
            Bundle extras = getIntent().getExtras();
            // Defaults to false. No extras, an absent key, a null value or a non-Boolean value all
            // leave it false.
            boolean skipSplash = false;
            if (extras != null) {
                // Takes the optional skip_splash flag out of the extras when it is a Boolean or null
                Object obj = null;
                if (extras.containsKey("skip_splash")) {
                    Object obj2 = extras.get("skip_splash");
                    if (obj2 == null || obj2 instanceof Boolean) {
                        extras.remove("skip_splash");
                        obj = obj2;
                    }
                }
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    skipSplash = bool;
                }
            }
            // For example, an intent carrying skip_splash=true yields the pair ("skip_splash",
            // true), while a plain launch yields ("skip_splash", false). The graph therefore
            // always receives the key.
            pairArr[0] = new Pair("skip_splash", Boolean.valueOf(skipSplash));
            // The second argument of setGraph is passed as the start destination's arguments, so
            // the first screen of nav_graph_auth can read skip_splash.
            navController.setGraph(R.navigation.nav_graph_auth, com.facebook.appevents.ml.e_2.e(pairArr));
            return;
        }
        throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362445");
    }
}
