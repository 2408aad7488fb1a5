/*
 * Recolours the push onboarding Lottie animation once a composition is available. The fragment
 * builds one listener holding the view and four colours, calls onCompositionLoaded directly, and
 * then registers it on the view. Each call walks every key path the view resolves and sorts it
 * into one of four colour slots. The sorting uses case-sensitive substring tests on the path's
 * joined key text, and the chosen colour and path are passed to a_2.m. Every field is final, so
 * the listener's own inputs are the same on every call.
 */
package app.onboarding;


import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.Iterator;

import kotlin.text.StringsKt;
import com.airbnb.lottie.model.KeyPath;

public final class PushOnboardingColorListener implements LottieOnCompositionLoadedListener {

    /**
     * Key paths are resolved through this view on each callback; the composition argument is not
     * read for that.
     */
    public final LottieAnimationView animView;

    /**
     * Goes to every path matching any pattern in the first, negated test, whatever else the path
     * contains.
     */
    public final int brandColor;

    /**
     * Only for paths under Layer 35's Group 48 :M that no pattern in the first test claimed.
     */
    public final int brandColorLight;

    public final int brandColorMedium;

    /**
     * Fallback for every path that no pattern names.
     */
    public final int backgroundColor;

    public PushOnboardingColorListener(LottieAnimationView animView, int brandColor, int brandColorLight, int brandColorMedium, int backgroundColor) {
        this.animView = animView;
        this.brandColor = brandColor;
        this.brandColorLight = brandColorLight;
        this.brandColorMedium = brandColorMedium;
        this.backgroundColor = backgroundColor;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.animView;
        int brandColor = this.brandColor;
        int brandColorLight = this.brandColorLight;
        int brandColorMedium = this.brandColorMedium;
        int backgroundColor = this.backgroundColor;
        int pageIndex = PushOnboardingFragment.pageIndex;
        // "**" is Lottie's globstar, so this resolves content paths at any depth, parents as well
        // as their children. A composition with no content yields no paths, and the loop then does
        // nothing.
        Iterator it = lottieAnimationView.resolveKeyPath(new KeyPath("**")).iterator();
        // Each layer gets the brand colour, a lighter or medium brand tint, or the window background
        while (it.hasNext()) {
            KeyPath resolvedPath = (KeyPath) it.next();
            // The patterns below are matched anywhere in this text, so a pattern naming a group
            // also matches every deeper path under it, and a pattern joined with ", " matches only
            // that nesting.
            String keyPath = resolvedPath.keysToString();
            a_2.q(keyPath, "keyPath");
            // Precedence runs top down: a match here sends the path to brandColor before the Group
            // 48 test or the medium list is seen. For example, "…Group 42 :M, Layer 35 Outlines -
            // Group 442" takes brandColor, while "…Group 42 :M, Layer 35 Outlines - Group 444"
            // passes this test and reaches the medium list. The space after "Group 1" keeps "Group
            // 1 :M :M" from matching "Group 16 :M :M". "Shape Layer 1" has no such guard and also
            // matches names that merely start with it.
            if (!StringsKt.contains(keyPath, "Layer 35 Outlines - Group 32 :M, Layer 35 Outlines - Group 332", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 35 :M, Layer 35 Outlines - Group 335", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 35 :M, Layer 35 Outlines - Group 338", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 13 :M, Layer 35 Outlines - Group 113", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 13 :M, Layer 35 Outlines - Group 114", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 13 :M, Layer 35 Outlines - Group 115", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 19 :M, Layer 35 Outlines - Group 119", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 19 :M, Layer 35 Outlines - Group 220", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 24 :M, Layer 35 Outlines - Group 224", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 24 :M, Layer 35 Outlines - Group 225", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 29 :M, Layer 35 Outlines - Group 229", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 29 :M, Layer 35 Outlines - Group 330", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 29 :M, Layer 35 Outlines - Group 331", false) && !StringsKt.contains(keyPath, "Shape Layer 1", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 16 :M, Layer 35 Outlines - Group 116", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 21 :M, Layer 35 Outlines - Group 221", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 26 :M, Layer 35 Outlines - Group 226", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 39 :M, Layer 35 Outlines - Group 339", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 42 :M, Layer 35 Outlines - Group 442", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 42 :M, Layer 35 Outlines - Group 445", false) && !StringsKt.contains(keyPath, "Layer 35 Outlines - Group 1 :M :M", false)) {
                // Tested before the medium list, so any path under Group 48 :M takes the light
                // tint even if it also contained a medium pattern.
                if (StringsKt.contains(keyPath, "Layer 35 Outlines - Group 48 :M", false)) {
                    a_2.m(lottieAnimationView, brandColorLight, resolvedPath);
                } else if (StringsKt.contains(keyPath, "Layer 35 Outlines - Group 32 :M, Layer 35 Outlines - Group 333", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 35 :M, Layer 35 Outlines - Group 336", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 16 :M, Layer 35 Outlines - Group 118", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 21 :M, Layer 35 Outlines - Group 223", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 26 :M, Layer 35 Outlines - Group 228", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 39 :M, Layer 35 Outlines - Group 441", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 16 :M :M, Layer 35 Outlines - Group 26 :M, Layer 35 Outlines - Group 228", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 42 :M, Layer 35 Outlines - Group 444", false) || StringsKt.contains(keyPath, "Layer 35 Outlines - Group 42 :M, Layer 35 Outlines - Group 447", false)) {
                    // Only named child groups land here. Their parents, such as a path ending at
                    // "Layer 35 Outlines - Group 42 :M", match none of the patterns and fall
                    // through to the background colour.
                    a_2.m(lottieAnimationView, brandColorMedium, resolvedPath);
                } else {
                    a_2.m(lottieAnimationView, backgroundColor, resolvedPath);
                }
            } else {
                // Reached when at least one pattern in the first test matched.
                a_2.m(lottieAnimationView, brandColor, resolvedPath);
            }
        }
    }
}
