package ua.com.wl.presentation.screens.referral.invite;

import animation.AnimationKeyPath;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.f_2;
import com.airbnb.lottie.p_2;

import java.util.Iterator;

import kotlin.text.m_2;

// Recolours the animation's layers: each of three layer groups gets its own colour.
public final class LottieColorApplier implements  p_2 {

    public final LottieAnimationView animView;
    public final int firstColor;
    public final int secondColor;
    public final int thirdColor;

    public LottieColorApplier(LottieAnimationView animView, int firstColor, int secondColor, int thirdColor) {
        this.animView = animView;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }


    @Override
    public final void a(f_2 composition) {
        LottieAnimationView animView = this.animView;
        int firstColor = this.firstColor;
        int secondColor = this.secondColor;
        int thirdColor = this.thirdColor;
        // The "**" key path resolves to every element of the composition, so each one gets a
        // colour below.
        Iterator iterator = androidx.constraintlayout.core.parser.b_2.g(animView.z, new AnimationKeyPath("**"),
                "animView.resolveKeyPath(KeyPath(\"**\"))");
        while (iterator.hasNext()) {
            AnimationKeyPath keyPath2 = (AnimationKeyPath) iterator.next();
            // Paths matching any of these eight group names get firstColor. This list is checked
            // first, so a path that also matches the second list still gets firstColor.
            if (!m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 339", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 442", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 445", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 448", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 331", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 332", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 335", false, 2) && !m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 337", false, 2)) {
                // These six group names get secondColor. Every other path falls through to
                // thirdColor, so each resolved path receives exactly one colour.
                if (m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 441", false, 2) || m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 444", false, 2) || m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 447", false, 2) || m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 39 :M, Layer 33 Outlines - Group 550", false, 2) || m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 333", false, 2) || m_2.T(keyPath2.pathString(), "Layer 33 Outlines - Group 35 :M, Layer 33 Outlines - Group 336", false, 2)) {
                    com.afollestad.materialdialogs.utils.a_2.m(animView, secondColor, keyPath2);
                } else {
                    com.afollestad.materialdialogs.utils.a_2.m(animView, thirdColor, keyPath2);
                }
            } else {
                com.afollestad.materialdialogs.utils.a_2.m(animView, firstColor, keyPath2);
            }
        }
    }
}
