/*
 * Inflates the promotions onboarding page and colors its Lottie animation with an
 * OnboardingColorListener in mode 1. That mode differs from MenuOnboardingFragment.DEFAULT_MODE,
 * so the listener uses its Layer 32 rules.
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

public final class PromotionsOnboardingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        a_2.r(inflater, "inflater");
        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_promotions_onboarding, container, false
        );

        final LottieAnimationView animationView =
                (LottieAnimationView) view.findViewById(R.id.promotionAnimationView);

        // requireContext() throws if the fragment is detached. The four colors fill the listener's
        // default, highlight, secondary and tertiary slots: colorBranded, its 0.1f tint, its 0.5f
        // tint and the window background.
        final int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        final int colorBranded = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        final int levelFillColor = ColorAlpha.withAlpha(colorBranded, 0.1f);
        final int inputTextColor = ColorAlpha.withAlpha(colorBranded, 0.5f);

        // The literal 1 is the mode; any value other than 0 selects the same Layer 32 rules, while
        // 0 would switch this page to the Layer 14 rules.
        final OnboardingColorListener colorListener =
                new OnboardingColorListener(
                        animationView,
                        colorBranded,
                        levelFillColor,
                        inputTextColor,
                        backgroundColor, 1
                );

        final LottieComposition composition = animationView.getComposition();

        // Applies colors at once if a composition is already set; the listener registered next
        // handles compositions loaded later.
        if (composition != null) {
            colorListener.onCompositionLoaded(composition);
        }

        animationView.addLottieOnCompositionLoadedListener(colorListener);

        return view;
    }

    public static final int DEFAULT_MODE = 0;
}
