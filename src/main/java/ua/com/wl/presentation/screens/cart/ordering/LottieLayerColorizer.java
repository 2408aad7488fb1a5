/*
 * Assigns one of four colors to each content path of a Lottie animation when it is notified that a
 * composition has loaded. The constructor stores a view, four colors and a mode. The callback
 * resolves every key path of that view and turns each into a string. It then sorts the path by
 * substring matches into the default, primary, secondary or tertiary color and passes the path and
 * its color to a_2.m. Mode 0 uses patterns for 'Layer 33' groups; any other mode uses patterns for
 * 'Layer 9' groups.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import kotlin.text.StringsKt;

import com.afollestad.materialdialogs.utils.a_2;

import com.airbnb.lottie.model.KeyPath;

import ui.AnimationHost;

public final class LottieLayerColorizer implements LottieOnCompositionLoadedListener {
    /**
     * Selects the pattern set. 0 picks the 'Layer 33' lists; every other value, for example 1 or
     * -5, falls to the default branch with the 'Layer 9' lists.
     */
    public final int mode;

    /**
     * The view whose paths are resolved and handed to a_2.m. The callback's composition argument
     * is not read, so paths always come from this view.
     */
    public final LottieAnimationView animView;
    /**
     * Color for paths in the first and longest list. Because that list is tested first, a path
     * that matches several lists gets this color.
     */
    public final int colorDefault;
    /**
     * Color for paths containing the single 'Group 61 :M' pattern (non-zero mode) or 'Group 35 :M'
     * pattern (mode 0) and no default pattern.
     */
    public final int colorPrimary;
    /**
     * Color for the short third list, which is reached only when neither earlier list matched.
     */
    public final int colorSecondary;
    /**
     * Catch-all color for any path that matches no pattern, so no resolved path is skipped; a path
     * whose string is only '[Layer 9 Outlines]', for instance, contains none of the patterns.
     */
    public final int colorTertiary;

    /**
     * Colors arrive in the same order the branches are tested: default, primary, secondary,
     * tertiary. Nothing is validated, so any int is accepted as a color or a mode.
     */
    public LottieLayerColorizer(LottieAnimationView lottieAnimationView, int colorDefault, int colorPrimary, int colorSecondary, int colorTertiary, int mode) {
        this.mode = mode;
        this.animView = lottieAnimationView;
        this.colorDefault = colorDefault;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
    }

    // Tints every resolved layer of the animation by matching its key path against fixed layer groups.
    @Override // LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        // Only mode 0 has its own case. The default label is written first, but Java still
        // dispatches 0 to its case, so the order of the labels changes nothing.
        switch (this.mode) {
            default: {
                int defaultFlag = AnimationHost.DEFAULT_FLAG;
                // The '**' key matches content at any depth, so every resolvable path is returned.
                // If none resolve, the loop below does nothing and a_2.m is never called.
                Iterable<KeyPath> resolvedPaths = this.animView.resolveKeyPath(new KeyPath("**"));
                a_2.q(resolvedPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (KeyPath resolvedPath : resolvedPaths) {
                    // The string lists the path's keys joined by a comma and a space, which is why
                    // the patterns chain parent and child keys with ', '.
                    String keyPath = resolvedPath.keysToString();
                    a_2.q(keyPath, "keyPath");
                    // These are case-sensitive substring tests (third argument false), tried left
                    // to right and stopping at the first hit. As substrings, 'Layer 9 Outlines -
                    // Group 9' also matches any key that starts with it, such as 'Group 90', and
                    // every deeper path under a listed group.
                    if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 1 :M :M", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 58 :M, Layer 9 Outlines - Group 558", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 110", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 111", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 112", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 113", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 114", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 115", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 118", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 119", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 9", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 227", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 228", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 333", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 229", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 330", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 335", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 331", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 332", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 337", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 55 :M, Layer 9 Outlines - Group 555", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 339", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 440", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 447", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 441", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 442", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 449", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 443", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 444", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 551", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 445", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 446", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 553", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 222", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 223", false)) {
                        // On a default-list hit the path gets colorDefault, and the primary and
                        // secondary tests are skipped for it.
                        a_2.m(this.animView, this.colorDefault, resolvedPath);
                    } else if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 61 :M", false)) {
                        // Reached only when no default pattern matched, so a path under 'Group 61
                        // :M' whose string also holds a default pattern keeps colorDefault.
                        a_2.m(this.animView, this.colorPrimary, resolvedPath);
                    } else if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 58 :M, Layer 9 Outlines - Group 660", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 55 :M, Layer 9 Outlines - Group 557", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 224", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 220", false) || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 116", false)) {
                        // Example: a string containing 'Layer 9 Outlines - Group 10 :M, Layer 9
                        // Outlines - Group 116' passes the default list, which covers only
                        // children 110 to 115. It also skips the primary pattern and matches the
                        // last pattern here.
                        a_2.m(this.animView, this.colorSecondary, resolvedPath);
                    } else {
                        // Nothing in any list matched.
                        a_2.m(this.animView, this.colorTertiary, resolvedPath);
                    }
                }
                // Without this return, control would fall through into case 0, which is written
                // below, and recolor every path with the 'Layer 33' lists.
                return;
            }
            case 0: {
                a_2.r(this.animView, "$animView");
                // Same full-depth resolution as the other branch; only the pattern lists differ.
                Iterable<KeyPath> resolvedPaths = this.animView.resolveKeyPath(new KeyPath("**"));
                a_2.q(resolvedPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (KeyPath resolvedPath : resolvedPaths) {
                    String keyPath = resolvedPath.keysToString();
                    a_2.q(keyPath, "keyPath");
                    // 'Layer 33' patterns, tested in the same first-hit order. 'Group 9 :M, Layer
                    // 33 Outlines - Group 9' matches a child such as 'Group 90' but not 'Group
                    // 110', because the character after 'Group ' is 1, not 9. The child 'Group
                    // 110' is left for the secondary list.
                    if (StringsKt.contains(keyPath, "Layer 33 Outlines - Group 9 :M, Layer 33 Outlines - Group 9", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 112", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 113", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 27 :M, Layer 33 Outlines - Group 227", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 27 :M, Layer 33 Outlines - Group 228", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 29 :M, Layer 33 Outlines - Group 229", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 29 :M, Layer 33 Outlines - Group 330", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 225", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 226", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 23 :M, Layer 33 Outlines - Group 223", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 23 :M, Layer 33 Outlines - Group 224", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 21 :M, Layer 33 Outlines - Group 221", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 21 :M, Layer 33 Outlines - Group 222", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 119", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 220", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 116", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 117", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 118", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 331", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 332", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 1 :M :M", false)) {
                        a_2.m(this.animView, this.colorDefault, resolvedPath);
                    } else if (StringsKt.contains(keyPath, "Layer 33 Outlines - Group 35 :M", false)) {
                        // Primary applies only to paths containing 'Group 35 :M' that passed the
                        // default list.
                        a_2.m(this.animView, this.colorPrimary, resolvedPath);
                    } else if (StringsKt.contains(keyPath, "Layer 33 Outlines - Group 9 :M, Layer 33 Outlines - Group 110", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 114", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 334", false)) {
                        // Example: '[..., Layer 33 Outlines - Group 12 :M, Layer 33 Outlines -
                        // Group 114]' misses the default list, which holds only 112 and 113 under
                        // group 12. It also misses 'Group 35 :M' and so lands here.
                        a_2.m(this.animView, this.colorSecondary, resolvedPath);
                    } else {
                        // Fallback for mode 0, mirroring the other branch.
                        a_2.m(this.animView, this.colorTertiary, resolvedPath);
                    }
                }
                return;
            }
        }
    }
}
