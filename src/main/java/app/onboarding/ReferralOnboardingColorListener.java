/*
 * Recolours the referral onboarding Lottie animation, mirroring the push page's listener but with
 * Layer 33 patterns. The fragment creates it, invokes it directly when a composition is already
 * present, and registers it for later loads. Each call resolves all key paths through the stored
 * view, tests each path's joined key text against ordered substring lists, and passes the chosen
 * colour with the path to a_2.m.
 */
package app.onboarding;


import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.Iterator;

import kotlin.text.StringsKt;
import com.airbnb.lottie.model.KeyPath;

public final class ReferralOnboardingColorListener implements LottieOnCompositionLoadedListener {

    /**
     * Source of the key paths on each callback; the passed composition is not consulted.
     */
    public final LottieAnimationView animView;

    /**
     * Taken by any path that matches a pattern in the first, negated test.
     */
    public final int brandColor;

    /**
     * Only for paths under Layer 33's Group 49 :M that the first test did not claim.
     */
    public final int brandColorLight;

    public final int brandColorMedium;

    /**
     * Fallback for paths no pattern names, including parent groups of the listed children.
     */
    public final int backgroundColor;

    public ReferralOnboardingColorListener(LottieAnimationView animView, int brandColor, int brandColorLight, int brandColorMedium, int backgroundColor) {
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
        int pageIndex = ReferralOnboardingFragment.pageIndex;
        // The globstar resolves every content path at any depth, so parents and children are each
        // visited and coloured separately.
        Iterator it = lottieAnimationView.resolveKeyPath(new KeyPath("**")).iterator();
        // Each layer gets the brand colour, a lighter or medium brand tint, or the window background
        while (it.hasNext()) {
            KeyPath resolvedPath = (KeyPath) it.next();
            // Matching below is by substring, so a group's pattern also covers all deeper paths
            // beneath it.
            String keyPath = resolvedPath.keysToString();
            a_2.q(keyPath, "keyPath");
            // Any match here wins over the later tests. Group 34 :M shows the split: children 334,
            // 335, 336, 443 and 444 take brandColor here, while 447 and 448 pass this test and
            // reach the medium list. Groups 5 :M, 37 :M and 1 :M :M are excluded whole, with all
            // their descendants. The "Group 7" pattern has no trailing guard, so it also matches
            // children of Group 7 :M whose names begin with "Group 7".
            if (!StringsKt.contains(keyPath, "Layer 33 Outlines - Group 5 :M", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 7 :M, Layer 33 Outlines - Group 7", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 110", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 116", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 113", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 119", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 22 :M, Layer 33 Outlines - Group 222", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 225", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 228", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 331", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 1 :M :M", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 334", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 335", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 336", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 443", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 444", false) && !StringsKt.contains(keyPath, "Layer 33 Outlines - Group 37 :M", false)) {
                // Checked ahead of the medium list, so the light tint wins for anything under
                // Group 49 :M.
                if (StringsKt.contains(keyPath, "Layer 33 Outlines - Group 49 :M", false)) {
                    a_2.m(lottieAnimationView, brandColorLight, resolvedPath);
                } else if (StringsKt.contains(keyPath, "Layer 33 Outlines - Group 7 :M, Layer 33 Outlines - Group 8", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 114", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 111", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 10 :M, Layer 33 Outlines - Group 117", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 220", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 22 :M, Layer 33 Outlines - Group 223", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 226", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 230", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 333", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 330", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 447", false) || StringsKt.contains(keyPath, "Layer 33 Outlines - Group 34 :M, Layer 33 Outlines - Group 448", false)) {
                    // For example, "…Group 7 :M, Layer 33 Outlines - Group 8" misses every earlier
                    // pattern and lands here.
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
