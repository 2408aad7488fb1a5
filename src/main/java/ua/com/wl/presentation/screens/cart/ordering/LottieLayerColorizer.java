package ua.com.wl.presentation.screens.cart.ordering;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.f_2;
import com.airbnb.lottie.p_2;

import kotlin.text.m_2;

import com.afollestad.materialdialogs.utils.a_2;

import model.KeyPath;

import ui.AnimationHost;

/**
 * Paints a Lottie animation's layers with four caller-supplied colors. The mode decides which
 * layer names the patterns expect: 0 expects "Layer 33 Outlines" groups, any other value expects
 * "Layer 9 Outlines" groups.
 */
public final class LottieLayerColorizer implements p_2 {
    /**
     * Only 0 selects the Layer 33 pattern set. Every other value, negatives included, takes the
     * Layer 9 set in the default branch.
     */
    public final int mode;

    public final LottieAnimationView animView;
    public final int colorDefault;
    public final int colorPrimary;
    public final int colorSecondary;
    public final int colorTertiary;

    /**
     * Argument order is the view, then the four colors, then mode last. Swapping two colors still
     * compiles but repaints the matching layer groups.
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
    @Override // p_2
    public final void a(f_2 composition) {
        // Both branches end in return, so each call makes one pass and colors every resolved path
        // exactly once.
        switch (this.mode) {
            default: {
                int defaultFlag = AnimationHost.DEFAULT_FLAG;
                // "**" is Lottie's globstar, so the result holds every key path in the loaded
                // animation, nested groups included.
                Iterable<KeyPath> resolvedPaths = this.animView.z.l(new KeyPath("**"));
                a_2.q(resolvedPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (KeyPath resolvedPath : resolvedPaths) {
                    // Patterns below spell nested keys from outer to inner, joined by ", ". For
                    // example, group 39 :M :M, then group 41 :M, then group 441.
                    String keyPath = resolvedPath.keysToString();
                    a_2.q(keyPath, "keyPath");
                    // Branches are tested in order and only the first accepted one colors the
                    // path. A path accepted here never reaches the secondary check, even if a
                    // secondary pattern would accept it too, so keep each path in one list only.
                    if (m_2.T(keyPath, "Layer 9 Outlines - Group 1 :M :M", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 58 :M, Layer 9 Outlines - Group 558", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 110", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 111", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 112", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 113", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 114", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 115", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 118", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 119", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 9", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 26", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 227", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 228", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 27 :M, Layer 9 Outlines - Group 333", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 229", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 330", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 29 :M, Layer 9 Outlines - Group 335", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 331", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 332", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 27 :M :M, Layer 9 Outlines - Group 31 :M, Layer 9 Outlines - Group 337", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 55 :M, Layer 9 Outlines - Group 555", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 339", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 440", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 39 :M, Layer 9 Outlines - Group 447", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 441", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 442", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 41 :M, Layer 9 Outlines - Group 449", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 443", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 444", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 43 :M, Layer 9 Outlines - Group 551", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 445", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 446", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 39 :M :M, Layer 9 Outlines - Group 45 :M, Layer 9 Outlines - Group 553", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 222", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 223", false, 2)) {
                        a_2.m(this.animView, this.colorDefault, resolvedPath);
                    } else if (m_2.T(keyPath, "Layer 9 Outlines - Group 61 :M", false, 2)) {
                        a_2.m(this.animView, this.colorPrimary, resolvedPath);
                    } else if (m_2.T(keyPath, "Layer 9 Outlines - Group 58 :M, Layer 9 Outlines - Group 660", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 55 :M, Layer 9 Outlines - Group 557", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 22 :M, Layer 9 Outlines - Group 224", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 18 :M :M, Layer 9 Outlines - Group 18 :M, Layer 9 Outlines - Group 220", false, 2) || m_2.T(keyPath, "Layer 9 Outlines - Group 10 :M, Layer 9 Outlines - Group 116", false, 2)) {
                        a_2.m(this.animView, this.colorSecondary, resolvedPath);
                    } else {
                        // Any path no pattern accepts gets colorTertiary. Renamed or regrouped
                        // layers in the animation file therefore take this color silently rather
                        // than failing.
                        a_2.m(this.animView, this.colorTertiary, resolvedPath);
                    }
                }
                return;
            }
            case 0: {
                a_2.r(this.animView, "$animView");
                Iterable<KeyPath> resolvedPaths = this.animView.z.l(new KeyPath("**"));
                a_2.q(resolvedPaths, "animView.resolveKeyPath(KeyPath(\"**\"))");
                for (KeyPath resolvedPath : resolvedPaths) {
                    String keyPath = resolvedPath.keysToString();
                    a_2.q(keyPath, "keyPath");
                    // The same order rule holds as in the default branch: default patterns first,
                    // then the single primary pattern, then secondary, then tertiary for the rest.
                    if (m_2.T(keyPath, "Layer 33 Outlines - Group 9 :M, Layer 33 Outlines - Group 9", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 112", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 113", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 27 :M, Layer 33 Outlines - Group 227", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 27 :M, Layer 33 Outlines - Group 228", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 29 :M, Layer 33 Outlines - Group 229", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 29 :M, Layer 33 Outlines - Group 330", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 225", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 25 :M, Layer 33 Outlines - Group 226", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 23 :M, Layer 33 Outlines - Group 223", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 23 :M, Layer 33 Outlines - Group 224", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 21 :M, Layer 33 Outlines - Group 221", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 21 :M, Layer 33 Outlines - Group 222", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 119", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 19 :M, Layer 33 Outlines - Group 220", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 116", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 117", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 27 :M :M, Layer 33 Outlines - Group 16 :M, Layer 33 Outlines - Group 118", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 331", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 332", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 1 :M :M", false, 2)) {
                        a_2.m(this.animView, this.colorDefault, resolvedPath);
                    } else if (m_2.T(keyPath, "Layer 33 Outlines - Group 35 :M", false, 2)) {
                        a_2.m(this.animView, this.colorPrimary, resolvedPath);
                    } else if (m_2.T(keyPath, "Layer 33 Outlines - Group 9 :M, Layer 33 Outlines - Group 110", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 12 :M, Layer 33 Outlines - Group 114", false, 2) || m_2.T(keyPath, "Layer 33 Outlines - Group 31 :M, Layer 33 Outlines - Group 334", false, 2)) {
                        a_2.m(this.animView, this.colorSecondary, resolvedPath);
                    } else {
                        // Any Layer 33 path not listed above, including groups added to the
                        // animation later, ends up with colorTertiary.
                        a_2.m(this.animView, this.colorTertiary, resolvedPath);
                    }
                }
                return;
            }
        }
    }
}
