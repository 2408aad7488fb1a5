/*
 * Runs once a Lottie composition has loaded. It resolves every key path in animView with the
 * wildcard "**", then sorts each path into one of three colour groups by substring matches on its
 * keysToString text. For each path it calls a_2.m with the view, the chosen colour and the path.
 * The colours are fixed at construction, so other colours need a new listener.
 */
package ua.com.wl.presentation.screens.referral.invite;

import com.airbnb.lottie.model.KeyPath;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.Iterator;

import kotlin.text.StringsKt;

// Recolours the animation's layers: each of three layer groups gets its own colour.
public final class LottieColorApplier implements  LottieOnCompositionLoadedListener {

    /**
     * Key paths are resolved against this view, and the view is passed to a_2.m with each path.
     */
    public final LottieAnimationView animView;
    /**
     * Chosen for paths that contain any of the eight first-group substrings.
     */
    public final int firstColor;
    /**
     * Chosen for paths that contain one of the six second-group substrings, when no first-group
     * substring matches.
     */
    public final int secondColor;
    /**
     * Fallback for every other resolved path.
     */
    public final int thirdColor;

    public LottieColorApplier(LottieAnimationView animView, int firstColor, int secondColor, int thirdColor) {
        this.animView = animView;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }


    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView animView = this.animView;
        int firstColor = this.firstColor;
        int secondColor = this.secondColor;
        int thirdColor = this.thirdColor;
        // The "**" wildcard matches at any depth, so the loop visits paths throughout the
        // composition.
        Iterator iterator = androidx.constraintlayout.core.parser.b_2.g(animView, new KeyPath("**"),
                "animView.resolveKeyPath(KeyPath(\"**\"))");
        while (iterator.hasNext()) {
            KeyPath keyPath2 = (KeyPath) iterator.next();
            // The first group is tested first, so a path holding a first-group substring gets
            // firstColor even if it also holds a second-group one. Matching is case-sensitive and
            // by substring, so text with "Group 3390" would also match "Group 339".
            if (!StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 339", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 442", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 445", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 448", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 331", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 332", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 335", false) && !StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 337", false)) {
                // Reached only when no first-group substring matched; any of these six sends the
                // path to secondColor.
                if (StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 441", false) || StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 444", false) || StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 447", false) || StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 550", false) || StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 333", false) || StringsKt.contains(keyPath2.keysToString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 336", false)) {
                    com.afollestad.materialdialogs.utils.a_2.m(animView, secondColor, keyPath2);
                } else {
                    // Every path holding none of the fourteen substrings ends here, including the
                    // bare parent layer paths.
                    com.afollestad.materialdialogs.utils.a_2.m(animView, thirdColor, keyPath2);
                }
            } else {
                com.afollestad.materialdialogs.utils.a_2.m(animView, firstColor, keyPath2);
            }
        }
    }
}
