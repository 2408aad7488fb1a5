/*
 * Builds the referral onboarding page. It inflates the referral layout, reads the theme's branded
 * and window-background colours, and derives light and medium variants with factors 0.1 and 0.5.
 * These go to a ReferralOnboardingColorListener on the page's Lottie view. The listener is applied
 * immediately when a composition is already loaded and registered so a later load is coloured too.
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

public final class ReferralOnboardingFragment extends Fragment {
    public static final int pageIndex = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        a_2.r(inflater, "inflater");
        // The view is not attached here; the fragment manager places it in container.
        View rootView = inflater.inflate(R.layout.fragment_referral_system_onboarding, container, false);
        // A layout without this id gives a null view, and getComposition below would then throw.
        LottieAnimationView animView = (LottieAnimationView) rootView.findViewById(R.id.referralAnimationView);
        int backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWindowBackground);
        int brandColor = ContextCompat.getColor(requireContext(), R.color.colorBranded);
        int brandColorLight = ColorAlpha.withAlpha(brandColor, 0.1f);
        int brandColorMedium = ColorAlpha.withAlpha(brandColor, 0.5f);
        ReferralOnboardingColorListener listener = new ReferralOnboardingColorListener(animView, brandColor, brandColorLight, brandColorMedium, backgroundColor);
        LottieComposition composition = animView.getComposition();
        if (composition != null) {
            listener.onCompositionLoaded(composition);
        }
        animView.addLottieOnCompositionLoadedListener(listener);
        return rootView;
    }
}
