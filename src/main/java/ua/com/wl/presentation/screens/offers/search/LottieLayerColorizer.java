/*
 * Recolors a Lottie animation once its composition loads. It resolves every key path in the
 * animation and matches each path's text against fixed lists of layer-group names, then passes one
 * of four colors, together with that path, to a_2.m. The view and the four colors are fixed at
 * construction, and the view is used both to resolve paths and as the a_2.m target.
 */
package ua.com.wl.presentation.screens.offers.search;

import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.Iterator;

import com.airbnb.lottie.model.KeyPath;

import kotlin.text.StringsKt;

public final class LottieLayerColorizer implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animView;
    public final int colorOne;
    public final int colorTwo;
    public final int colorThree;
    public final int colorFour;

    // Recolors the animation's layers, picking the color by the layer's key path.
    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // In Lottie a "**" key path is a globstar that matches any depth, so the resolved list
        // holds every element: parent groups as well as their children.
        KeyPath allLayers = new KeyPath("**");
        Iterator iterator = animView.resolveKeyPath(allLayers).iterator();

        while (iterator.hasNext()) {
            KeyPath item = (KeyPath) iterator.next();
            String keyPath = item.keysToString();
            // Matching is a case-sensitive substring test, so a pattern also hits any longer path
            // that contains it; for example the "Group 1 :M, Layer 9 Outlines - Group 1" entry
            // also matches a path ending in "Group 12". The branches are tried in order and the
            // first hit wins, so a path matching both the first and the third list gets colorOne.
            if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 21 :M, Layer 9 Outlines - Group 221", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 21 :M, Layer 9 Outlines - Group 222", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 1 :M, Layer 9 Outlines - Group 1", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 1 :M, Layer 9 Outlines - Group 2", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 23 :M, Layer 9 Outlines - Group 223", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 226", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 229", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 332", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 5 :M :M", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 13 :M :M, Layer 9 Outlines - Group 13 :M, Layer 9 Outlines - Group 113", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 13 :M :M, Layer 9 Outlines - Group 15 :M, Layer 9 Outlines - Group 115", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 13 :M :M, Layer 9 Outlines - Group 17 :M, Layer 9 Outlines - Group 117", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 13 :M :M, Layer 9 Outlines - Group 19 :M, Layer 9 Outlines - Group 119", false)) {
                a_2.m(animView, colorOne, item);
            } else if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 35 :M", false)) {
                a_2.m(animView, colorTwo, item);
            } else if (StringsKt.contains(keyPath, "Layer 9 Outlines - Group 1 :M, Layer 9 Outlines - Group 4", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 23 :M, Layer 9 Outlines - Group 224", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 227", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 330", false)
                    || StringsKt.contains(keyPath, "Layer 9 Outlines - Group 26 :M, Layer 9 Outlines - Group 333", false)) {
                a_2.m(animView, colorThree, item);
            } else {
                // Any path that matches no list falls here. That includes a bare parent such as
                // "Layer 9 Outlines - Group 26 :M", which is shorter than every pattern that names
                // it.
                a_2.m(animView, colorFour, item);
            }
        }
    }

    public LottieLayerColorizer(LottieAnimationView animView, int colorOne, int colorTwo, int colorThree, int colorFour) {
        this.animView = animView;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
    }
}
