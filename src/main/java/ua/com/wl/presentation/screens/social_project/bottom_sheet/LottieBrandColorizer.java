/*
 * Recolours a Lottie animation once its composition has loaded. It resolves every key path with
 * the "**" wildcard and passes each one to a_2.n, together with R.color.colorBranded and the
 * context, skipping paths that are excluded by their prefix.
 */
package ua.com.wl.presentation.screens.social_project.bottom_sheet;

import android.content.Context;

import androidx.constraintlayout.core.parser.b_2;

import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import io.uployal.chilltime.R;

import java.util.Iterator;

import kotlin.text.StringsKt;

import com.airbnb.lottie.model.KeyPath;

public final class LottieBrandColorizer implements LottieOnCompositionLoadedListener {
    /**
     * The view and the context are captured at construction because the listener callback supplies
     * only the composition.
     */
    public final LottieAnimationView $animView;
    public final Context $context;

    public LottieBrandColorizer(LottieAnimationView lottieAnimationView, Context context) {
        this.$animView = lottieAnimationView;
        this.$context = context;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.$animView;
        Context context = this.$context;
        a_2.r(lottieAnimationView, "$animView");
        a_2.r(context, "$context");
        KeyPath allLayers = new KeyPath("**");
        Iterator iterator = lottieAnimationView.resolveKeyPath(allLayers).iterator();
        while (iterator.hasNext()) {
            KeyPath keyPath = (KeyPath) iterator.next();
            String keys = keyPath.keysToString();
            a_2.q(keys, "it.keysToString()");
            // Layers whose key path starts with "[Ch" keep their own colours.
            if (!StringsKt.startsWith(keys, "[Ch", false)) {
                a_2.n(lottieAnimationView, R.color.colorBranded, keyPath, context);
            }
        }
    }
}
