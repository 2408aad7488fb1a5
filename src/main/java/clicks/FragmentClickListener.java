package clicks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

/**
 * Click listener of an onboarding view; the id given at construction says which view. Id 1 is the
 * action button: on the map page without location permission it asks for location, on the last
 * page it finishes onboarding, and otherwise it moves to the next page.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final OnboardingViewPagerFragment fragment;
    public final int id;

    public FragmentClickListener(OnboardingViewPagerFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 1: {
                ViewPager2 pager = fragment.viewPager;
                int position = pager.getCurrentItem();
                // Page 2 is the map page (see the page list of the fragment).
                if (position == 2 && !fragment.geoPermissionGranted) {
                    fragment.permissionLauncher.launch(OnboardingViewPagerFragment.LOCATION_PERMISSIONS);
                } else if (position < pager.getAdapter().getItemCount() - 1) {
                    pager.setCurrentItem(position + 1);
                } else {
                    fragment.finishOnboarding();
                }
                break;
            }
        }
    }
}
