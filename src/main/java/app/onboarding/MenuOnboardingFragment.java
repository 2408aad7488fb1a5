/*
 * Inflates the menu onboarding page and colors its Lottie animation with an
 * OnboardingColorListener in DEFAULT_MODE, which selects that listener's Layer 14 rules.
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

public final class MenuOnboardingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        a_2.r(inflater, "inflater");
        // Inflate the layout for this fragment
        final View inflateMenuImageSection = inflater.inflate(
                R.layout.fragment_menu_onboarding, container, false
        );

        final LottieAnimationView animationView =
                (LottieAnimationView) inflateMenuImageSection.findViewById(R.id.menuAnimationView);

        // requireContext() throws when detached; the four colors fill defaultColor,
        // highlightColor, secondaryColor and tertiaryColor in that order, so the 0.1f tint is the
        // highlight and the 0.5f tint the secondary color.
        final int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        final int colorBranded = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        final int levelFillColor = ColorAlpha.withAlpha(colorBranded, 0.1f);
        final int inputTextColor = ColorAlpha.withAlpha(colorBranded, 0.5f);

        final OnboardingColorListener colorListener =
                new OnboardingColorListener(
                        animationView,
                        colorBranded,
                        levelFillColor,
                        inputTextColor,
                        backgroundColor,
                        DEFAULT_MODE
                );

        final LottieComposition composition = animationView.getComposition();

        // Colors a composition already present now; otherwise only the listener registered below
        // runs, once one loads.
        if (composition != null) {
            colorListener.onCompositionLoaded(composition);
        }

        animationView.addLottieOnCompositionLoadedListener(colorListener);

        return inflateMenuImageSection;
    }

    /**
     * Also the case label in OnboardingColorListener. PromotionsOnboardingFragment passes a
     * literal 1, so if this value became 1 that page would get the Layer 14 rules too.
     */
    public static final int DEFAULT_MODE = 0;
}
