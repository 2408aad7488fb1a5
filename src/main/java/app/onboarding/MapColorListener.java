/*
 * Recolors every layer of a Lottie animation by sorting each key path into one of four color
 * roles. On each load it resolves all key paths with the globstar KeyPath "**", turns each into a
 * string with keysToString, and tests that string against fixed layer-name fragments in a fixed
 * order. The first group that matches picks which stored color is passed to a_2.m with the view
 * and that key path. A path matching no group gets backgroundColor, so each resolved path leads to
 * exactly one a_2.m call.
 */
package app.onboarding;


import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.afollestad.materialdialogs.utils.a_2;

import java.util.Iterator;

import kotlin.text.StringsKt;
import com.airbnb.lottie.model.KeyPath;

public final class MapColorListener implements LottieOnCompositionLoadedListener {
    /**
     * Key paths are resolved from this view, not from the composition argument of
     * onCompositionLoaded, which is never read; the view is also the first argument of every a_2.m
     * call.
     */
    public final LottieAnimationView animView;

    public final int brandedColor;

    /**
     * Used only for paths that contain "Layer 7 Outlines - Group 40 :M" and missed the branded
     * group; MapOnboardingFragment passes colorBranded through ColorAlpha.withAlpha with 0.1f.
     */
    public final int lightColor;

    /**
     * MapOnboardingFragment passes colorBranded through ColorAlpha.withAlpha with 0.5f.
     */
    public final int mediumColor;

    /**
     * Fallback for every path that matches none of the three groups.
     */
    public final int backgroundColor;

    public MapColorListener(
            LottieAnimationView animView,
            int brandedColor,
            int lightColor,
            int mediumColor,
            int backgroundColor
    ) {
        this.animView = animView;
        this.brandedColor = brandedColor;
        this.lightColor = lightColor;
        this.mediumColor = mediumColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // "**" matches at any depth, so the loop visits nested groups as well as their parent
        // paths; the raw Iterator needs the KeyPath cast below.
        final Iterator iterator = this.animView.resolveKeyPath(new KeyPath("**")).iterator();
        while (iterator.hasNext()) {
            final KeyPath keyPath = (KeyPath) iterator.next();
            final String keyPathString = keyPath.keysToString();

            a_2.q(keyPathString, "keyPath");

            // Each test is a case-sensitive substring check (ignoreCase false), so a fragment also
            // matches any longer path containing it, and the chain stops at the first hit.
            // Example: a path ending in "Group 13 :M, Layer 7 Outlines - Group 113" takes
            // brandedColor here, while one ending in "Group 114" fails all fifteen tests and is
            // caught by the mediumColor group.
            if (StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 13 :M, Layer 7 Outlines - Group 113",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 16 :M, Layer 7 Outlines - Group 116",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 9 :M, Layer 7 Outlines - Group 9",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 7 :M, Layer 7 Outlines - Group 7",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 11 :M, Layer 7 Outlines - Group 111",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 3 :M, Layer 7 Outlines - Group 3",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 5 :M, Layer 7 Outlines - Group 5",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 9 :M :M, Layer 7 Outlines - Group 1 :M, Layer 7 Outlines - Group 1",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 19 :M, Layer 7 Outlines - Group 119",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 22 :M, Layer 7 Outlines - Group 222",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 25 :M, Layer 7 Outlines - Group 225",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 28 :M, Layer 7 Outlines - Group 228",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 31 :M, Layer 7 Outlines - Group 331",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 34 :M, Layer 7 Outlines - Group 334",
                    false
            ) || StringsKt.contains(
                    keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 37 :M, Layer 7 Outlines - Group 337",
                    false
            )
                    ) {
                a_2.m(animView, brandedColor, keyPath);
            } else if (StringsKt.contains(keyPathString, "Layer 7 Outlines - Group 40 :M", false)) {
                // Tested only after all branded fragments fail, so a path containing both a
                // branded fragment and "Group 40 :M" keeps brandedColor; reordering these branches
                // changes colors.
                a_2.m(animView, lightColor, keyPath);
            } else if (StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 13 :M, Layer 7 Outlines - Group 114", false) ||
                    StringsKt.contains(keyPathString,
                            "Layer 7 Outlines - Group 16 :M, Layer 7 Outlines - Group 117", false)
                    || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 19 :M, Layer 7 Outlines - Group 220",
                    false) || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 22 :M, Layer 7 Outlines - Group 223",
                    false) || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 25 :M, Layer 7 Outlines - Group 226",
                    false) || StringsKt.contains(keyPathString, "Layer 7 Outlines - Group 19 :M :M, " +
                    "Layer 7 Outlines - Group 28 :M, Layer 7 Outlines - Group 229", false)
                    || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 31 :M, " +
                            "Layer 7 Outlines - Group 332", false) || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 34 :M, " +
                            "Layer 7 Outlines - Group 335", false) || StringsKt.contains(keyPathString,
                    "Layer 7 Outlines - Group 19 :M :M, Layer 7 Outlines - Group 37 :M, " +
                            "Layer 7 Outlines - Group 338", false)

            ) {
                // Example: "...Group 16 :M, Layer 7 Outlines - Group 117" reaches this call,
                // whereas "...Group 116" already went to brandedColor.
                a_2.m(animView, mediumColor, keyPath);
            } else {
                // Also catches parent paths such as one ending at "Layer 7 Outlines - Group 13
                // :M", which contain none of the longer listed fragments.
                a_2.m(animView, backgroundColor, keyPath);
            }
        }
    }
}
