/*
 * Inflates the loyalty onboarding page and has its Lottie animation recolored by a
 * LottieLayerColorizer built from the window background, colorBranded and two ColorAlpha tints of
 * it, with a trailing int argument of 1.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.afollestad.materialdialogs.utils.a_2;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import color.ColorAlpha;
import ua.com.wl.presentation.screens.cart.ordering.LottieLayerColorizer;

public final class OnboardingLoyaltyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        a_2.r(inflater, "inflater");

        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_loyalty_onboarding, container, false
        );

        final LottieAnimationView animationView =
                (LottieAnimationView) view.findViewById(R.id.loyaltyAnimationView);

        // requireContext() throws IllegalStateException if the fragment is detached; here it runs
        // during onCreateView.
        final int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        final int colorBranded = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        final int levelFillColor = ColorAlpha.withAlpha(colorBranded, 0.1f);
        final int inputTextColor = ColorAlpha.withAlpha(colorBranded, 0.5f);

        // The arguments follow the order OnboardingColorListener takes: view, branded color, 0.1f
        // tint, 0.5f tint, background, then an int, here 1.
        final LottieLayerColorizer lottieColorizer =
                new LottieLayerColorizer(
                        animationView,
                        colorBranded,
                        levelFillColor,
                        inputTextColor,
                        backgroundColor, 1
                );

        final LottieComposition composition = animationView.getComposition();

        // Colors are applied at once only when a composition is already set; otherwise the
        // registration below handles the first load.
        if (composition != null) {
            lottieColorizer.onCompositionLoaded(composition);
        }

        // This call accepts only a LottieOnCompositionLoadedListener, so LottieLayerColorizer must
        // be one; it then runs on each later load.
        animationView.addLottieOnCompositionLoadedListener(lottieColorizer);

        return view;
    }

    public static final int DEFAULT_MODE = 0;
}
