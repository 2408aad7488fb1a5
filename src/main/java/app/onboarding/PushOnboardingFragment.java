/*
 * Builds the push onboarding page. It inflates the layout, reads the branded and window-background
 * colours, and derives two more from the branded colour with factors 0.1 and 0.5. All four go to a
 * PushOnboardingColorListener bound to the page's Lottie view. The listener runs at once if the
 * view already holds a composition and is registered for later loads.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import color.ColorAlpha;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;

public final class PushOnboardingFragment extends Fragment {
    public static final int pageIndex = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        a_2.r(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_push_onboarding, container, false);
        // The layout must contain a LottieAnimationView with this id; without it, getComposition
        // below throws a NullPointerException.
        LottieAnimationView animView = (LottieAnimationView) rootView.findViewById(R.id.pushAnimationView);
        int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        int brandColor = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        int brandColorLight = ColorAlpha.withAlpha(brandColor, 0.1f);
        int brandColorMedium = ColorAlpha.withAlpha(brandColor, 0.5f);
        PushOnboardingColorListener listener = new PushOnboardingColorListener(animView, brandColor, brandColorLight, brandColorMedium, backgroundColor);
        LottieComposition composition = animView.getComposition();
        if (composition != null) {
            listener.onCompositionLoaded(composition);
        }
        animView.addLottieOnCompositionLoadedListener(listener);
        return rootView;
    }
}
