/*
 * Inflates the map onboarding page and has its Lottie animation recolored by a MapColorListener
 * built from the window background, colorBranded and two ColorAlpha tints of it.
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

public final class MapOnboardingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        a_2.r(inflater, "inflater");
        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_map_onboarding, container, false
        );

        final LottieAnimationView animationView
                = (LottieAnimationView) view.findViewById(R.id.mapAnimationView);

        // requireContext() throws IllegalStateException when the fragment is detached;
        // onCreateView runs while it is attached.
        final int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        final int colorBranded = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        // The 0.1f tint becomes the listener's lightColor and the 0.5f tint its mediumColor, by
        // the argument order below.
        final int levelFillColor = ColorAlpha.withAlpha(colorBranded, 0.1f);
        final int inputTextColor = ColorAlpha.withAlpha(colorBranded, 0.5f);

        final MapColorListener colorListener =
                new MapColorListener(
                        animationView,
                        colorBranded,
                        levelFillColor,
                        inputTextColor,
                        backgroundColor
                );

        final LottieComposition composition = animationView.getComposition();

        // A composition already set on the view is colored right away; the listener registered
        // next covers compositions loaded afterwards.
        if (composition != null) {
            colorListener.onCompositionLoaded(composition);
        }

        // Keeps the colors applied when the view's composition is loaded or replaced later.
        animationView.addLottieOnCompositionLoadedListener(colorListener);

        return view;
    }

    public static final int DEFAULT_MODE = 0;
}
