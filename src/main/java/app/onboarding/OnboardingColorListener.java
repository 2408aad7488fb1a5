/*
 * Recolors a Lottie animation for one of two onboarding pages, chosen by the mode fixed at
 * construction. On each composition load it resolves every key path with "**", converts it to a
 * string and tests it against the Layer 14 fragments when mode equals
 * MenuOnboardingFragment.DEFAULT_MODE, or the Layer 32 fragments for any other mode. Both branches
 * test a default group, then one highlight fragment, then a secondary group, and give
 * tertiaryColor to anything left. Each resolved path gets one a_2.m call with the view, the chosen
 * color and the path.
 */
package app.onboarding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.afollestad.materialdialogs.utils.a_2;

import kotlin.text.StringsKt;
import com.airbnb.lottie.model.KeyPath;

public final class OnboardingColorListener implements LottieOnCompositionLoadedListener {

    /**
     * Only the exact value of MenuOnboardingFragment.DEFAULT_MODE (0) selects the Layer 14 rules;
     * every other int, including 1 and negatives, selects the Layer 32 rules.
     */
    public final int mode;

    /**
     * Key paths are resolved from this view rather than from the composition passed to
     * onCompositionLoaded, which is never read.
     */
    public final LottieAnimationView animView;

    /**
     * Color for the first and largest group in either mode; both calling fragments pass
     * colorBranded.
     */
    public final int defaultColor;

    /**
     * Given to paths containing "Layer 14 Outlines - Group 42 :M" or "Layer 32 Outlines - Group 31
     * :M" that missed the default group; callers pass colorBranded with ColorAlpha.withAlpha 0.1f.
     */
    public final int highlightColor;

    /**
     * Callers pass colorBranded with ColorAlpha.withAlpha 0.5f.
     */
    public final int secondaryColor;

    /**
     * Fallback for all unmatched paths; callers pass the window background color.
     */
    public final int tertiaryColor;

    public OnboardingColorListener(
            LottieAnimationView animView,
            int defaultColor,
            int highlightColor,
            int secondaryColor,
            int tertiaryColor,
            int mode
    ) {
        this.mode = mode;
        this.animView = animView;
        this.defaultColor = defaultColor;
        this.highlightColor = highlightColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        switch (this.mode) {
            // The label reads the constant MenuOnboardingFragment passes, so that fragment's mode
            // and this test share one value.
            case MenuOnboardingFragment.DEFAULT_MODE:
                // The globstar resolves paths at every depth, so groups nested under the ":M :M"
                // containers are visited as well as the containers themselves.
                final Iterable menuKeyPaths = this.animView.resolveKeyPath(new KeyPath("**"));
                a_2.q(menuKeyPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (final KeyPath keyPath : (Iterable<KeyPath>) menuKeyPaths) {
                    final String keyPathString = keyPath.keysToString();

                    a_2.q(keyPathString, "keyPath");

                    // Tests are case-sensitive substring checks that run left to right and stop at
                    // the first hit. A short fragment such as "Layer 14 Outlines - Group 1 :M :M,
                    // Layer 14 Outlines - Group 9" therefore also matches every longer path that
                    // contains it, such as a child of that group.
                    if (StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 1 :M",
                            false) || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 3 :M",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 5 :M",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 9",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 110",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 111",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 112",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 1 :M :M, Layer 14 Outlines - Group 13 :M",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 29 :M, Layer 14 Outlines - Group 229",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 29 :M, Layer 14 Outlines - Group 330",
                            false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 33 :M, Layer 14 Outlines - Group 333", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 21 :M, " +
                                    "Layer 14 Outlines - Group 221", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 22 :M, " +
                                    "Layer 14 Outlines - Group 222", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 20 :M, " +
                                    "Layer 14 Outlines - Group 220", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 7 :M, Layer 14 Outlines - Group 7", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 7 :M, Layer 14 Outlines - Group 8", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 115", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 116", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 117", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 118", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 119", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 336", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 339", false)
                    ) {
                        a_2.m(animView, defaultColor, keyPath);
                    } else if (StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 42 :M", false)) {
                        // Reached only after all default fragments fail, so a path holding both a
                        // default fragment and "Group 42 :M" stays defaultColor.
                        a_2.m(animView, highlightColor, keyPath);
                    } else if (StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 29 :M, Layer 14 Outlines - Group 331", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 33 :M, Layer 14 Outlines - Group 334", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 21 :M, " +
                                    "Layer 14 Outlines - Group 224", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 22 :M, " +
                                    "Layer 14 Outlines - Group 225", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 21 :M :M, Layer 14 Outlines - Group 20 :M, " +
                                    "Layer 14 Outlines - Group 223", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 337", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 14 Outlines - Group 15 :M, Layer 14 Outlines - Group 440",
                            false)
                    ) {
                        // Example: "...Group 29 :M, Layer 14 Outlines - Group 330" took
                        // defaultColor above, while "...Group 29 :M, Layer 14 Outlines - Group
                        // 331" fails every earlier test and gets secondaryColor here.
                        a_2.m(animView, secondaryColor, keyPath);
                    } else {
                        // Also reached by parent paths that stop before any listed fragment, since
                        // none of the longer strings can be found in them.
                        a_2.m(animView, tertiaryColor, keyPath);
                    }
                }
                // Without this return, execution falls through into default and every path is
                // colored a second time by the Layer 32 rules, the later a_2.m call for each path
                // coming after the first.
                return;
            default:
                // Reached by any mode other than 0; PromotionsOnboardingFragment gets here by
                // passing 1.
                final Iterable promotionKeyPaths = this.animView.resolveKeyPath(new KeyPath("**"));
                a_2.q(promotionKeyPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (final KeyPath keyPath : (Iterable<KeyPath>) promotionKeyPaths) {
                    final String keyPathString = keyPath.keysToString();

                    a_2.q(keyPathString, "keyPath");

                    // "Layer 32 Outlines - Group 20" has no ":M" suffix, so as a substring it
                    // matches every path that contains it, including paths that continue past it.
                    if (StringsKt.contains(keyPathString,
                            "Layer 32 Outlines - Group 20", false)
                            || StringsKt.contains(keyPathString,
                            "Layer 32 Outlines - Group 15 :M :M, Layer 32 Outlines - Group 15 :M, " +
                                    "Layer 32 Outlines - Group 115", false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 15 :M :M, Layer 32 Outlines - Group 17 :M, " +
                                            "Layer 32 Outlines - Group 117", false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 15 :M :M, Layer 32 Outlines - Group 119",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 21 :M, Layer 32 Outlines - Group 221",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 21 :M, Layer 32 Outlines - Group 222",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 13 :M, Layer 32 Outlines - Group 113",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 13 :M, Layer 32 Outlines - Group 114",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 25 :M, Layer 32 Outlines - Group 225",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 28 :M, Layer 32 Outlines - Group 228",
                                    false)
                    ) {
                        a_2.m(animView, defaultColor, keyPath);
                    } else if (StringsKt.contains(keyPathString,
                            "Layer 32 Outlines - Group 31 :M", false)) {
                        // Tested only after all ten default fragments fail.
                        a_2.m(animView, highlightColor, keyPath);
                    } else if (StringsKt.contains(keyPathString,
                            "Layer 32 Outlines - Group 21 :M, Layer 32 Outlines - Group 223",
                            false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 25 :M, Layer 32 Outlines - Group 226",
                                    false) ||
                            StringsKt.contains(keyPathString,
                                    "Layer 32 Outlines - Group 28 :M, Layer 32 Outlines - Group 229",
                                    false)
                    ) {
                        // Example: "...Group 21 :M, Layer 32 Outlines - Group 221" and "...222"
                        // went to defaultColor, but "...Group 223" lands here; 226 and 229 sit
                        // beside 225 and 228 the same way.
                        a_2.m(animView, secondaryColor, keyPath);
                    } else {
                        // Fallback for every other path; this is the last branch of the switch, so
                        // no return is needed.
                        a_2.m(animView, tertiaryColor, keyPath);
                    }
                }
        }
    }
}
