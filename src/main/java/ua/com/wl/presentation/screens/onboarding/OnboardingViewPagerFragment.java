/*
 * Hosts the onboarding flow as five pages in a ViewPager2 with a linked TabLayout, and drives one
 * action button whose text and icon follow the selected page. onCreateView inflates the layout,
 * logs the tutorial start and picks the fourth page by business template, then wires the adapter,
 * click handlers, tabs and page callback, in that order. A location-permission launcher records
 * whether location was granted and advances the pager. finishOnboarding logs completion, calls
 * finishAffinity on the host activity and opens MainActivity with the launching intent's extras
 * and data string.
 */
package ua.com.wl.presentation.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import analytics.EcommerceTracker;

import annotations.ScreenAnnotation;

import app.backend.CursorMapper;

import clicks.FragmentClickListener;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import app.databinding.TabsBinding;


import app.onboarding.MapOnboardingFragment;
import app.onboarding.MenuOnboardingFragment;
import app.onboarding.OnboardingLoyaltyFragment;
import app.onboarding.OnboardingPagerAdapter;
import app.onboarding.PromotionsOnboardingFragment;
import app.onboarding.PushOnboardingFragment;
import app.onboarding.ReferralOnboardingFragment;

import app.ui.fragment.BaseFragment;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.uployal.chilltime.R;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.ClickDispatcher;
import ua.com.wl.presentation.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

@ScreenAnnotation
public final class OnboardingViewPagerFragment extends BaseFragment {

    /**
     * Fine and coarse location permission names in one array, the String[] input that the
     * RequestMultiplePermissions launcher below accepts.
     */
    public static final String[] LOCATION_PERMISSIONS;

    static {
        LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};
    }

    /**
     * Read in onCreateView and finishOnboarding but never assigned in this class, so it must be
     * set before the view is created.
     */
    public EcommerceTracker eCommerceTracker;

    public Configurator configurator;

    public TabsBinding binding;
    public ViewPager2 viewPager;
    /**
     * False until the permission callback runs. It becomes true if any requested permission is
     * granted, e.g. {fine: false, coarse: true} gives true. Only the map page (position 2) reads
     * it.
     */
    public boolean geoPermissionGranted;
    /**
     * Built once per fragment instance with a RequestMultiplePermissions; results go to
     * the callback below, which records whether location was granted and moves to the next page.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), result -> { geoPermissionGranted = result.containsValue(Boolean.TRUE); viewPager.setCurrentItem(viewPager.getCurrentItem() + 1); });

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because a fragment returns its root view and the container adds
        // it.
        TabsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_view_pager,
                container, false);
        this.binding = binding;

        EcommerceTracker eCommerceTracker = this.eCommerceTracker;
        if (eCommerceTracker == null) a_2.t0("analytics");
        // Runs on every view creation, so a fragment whose view is rebuilt logs the tutorial start
        // again.
        eCommerceTracker.logTutorialBegin();

        binding = this.binding;
        if (binding == null) a_2.t0("binding");
        final ViewPager2 pager = binding.pager;
        // Kept in a field so the permission callback, which runs outside this method, can advance
        // the pager.
        this.viewPager = pager;

        //  TabLayout initialization
        binding = this.binding;
        if (binding == null) a_2.t0("binding");
        final TabLayout tabLayout = binding.tabLayout;

        //  It is used an individual onboarding portion set for each business type
        Configurator configurator = this.configurator;
        if (configurator == null) a_2.t0("configurator");
        Fragment menuOnboardingFragment;
        // Only the RETAIL template gets the promotions page in the fourth slot; every other
        // template gets the menu page.
        switch (configurator.getTemplate()) {
            // if active business is retail
            case RETAIL:
                menuOnboardingFragment = new PromotionsOnboardingFragment();
                break;
            default:
                menuOnboardingFragment = new MenuOnboardingFragment();
        }

        // Page order is tied to the position switch in onPageSelected. Index 2 must stay the map
        // page, whose button depends on geoPermissionGranted, and a sixth page needs a new case
        // there or its button is left unchanged.
        final Fragment[] fragments = new Fragment[]{
                new OnboardingLoyaltyFragment(),
                new ReferralOnboardingFragment(),
                new MapOnboardingFragment(),
                menuOnboardingFragment,
                new PushOnboardingFragment()};

        // Copying into an ArrayList hands the adapter a resizable list instead of the fixed-size
        // view that Arrays.asList returns.
        final ArrayList<Fragment> fragmentList = new ArrayList<>(Arrays.asList(fragments));

        // The adapter gets the child fragment manager and this fragment's lifecycle, rather than
        // the activity's.
        final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(
                fragmentList,
                getChildFragmentManager(),
                getLifecycle()
        );

        ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) a_2.t0("viewPager2");
        viewPager.setAdapter(adapter);
        binding = this.binding;
        if (binding == null) a_2.t0("binding");

        binding.iconView.setOnClickListener(new ClickDispatcher(this, 2));

        binding = this.binding;
        if (binding == null) a_2.t0("binding");
        binding.actionButton.setOnClickListener(new FragmentClickListener(this, 1));

        viewPager = this.viewPager;
        if (viewPager == null) a_2.t0("viewPager2");
        // attach() must come after setAdapter above, since TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        new TabLayoutMediator(tabLayout, viewPager, CursorMapper.TAB_CONFIGURATOR).attach();

        //  Reacts to page changes to update the action button
        viewPager = this.viewPager;
        if (viewPager == null) a_2.t0("viewPager2");
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            //  Updates the action button for the selected page
            @Override
            public void onPageSelected(int position) {
                String actionText;
                Drawable actionDrawable;
                // Positions 0, 1, 3 and 4 all show the same "further" text with no icon; only
                // position 2 varies.
                switch (position) {
                    case 0:
                    case 1:
                        //  Text on the button on the first two pages
                        actionText = OnboardingViewPagerFragment.this.getResources()
                                .getString(R.string.onboarding_further_text);
                        actionDrawable = null;
                        break;
                    case 2:
                        //	Button text and icon for the map page is depending on the
                        //	location permission state
                        if (OnboardingViewPagerFragment.this.geoPermissionGranted) {
                            actionText = OnboardingViewPagerFragment.this.getResources()
                                    .getString(R.string.onboarding_further_text);
                            actionDrawable = null;
                        } else {
                            actionText = OnboardingViewPagerFragment.this.getResources()
                                    .getString(R.string.map_onboarding_enable_geodata);
                            Context context = OnboardingViewPagerFragment.this.requireContext();
                            actionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map);
                        }
                        break;
                    case 3:
                    //  Text on the last page
                    case 4:
                        actionText = OnboardingViewPagerFragment.this.getResources()
                                .getString(R.string.onboarding_further_text);
                        actionDrawable = null;
                        break;
                    default:
                        // Any position outside the five pages returns early and leaves the button
                        // as it was.
                        return;
                }

                OnboardingViewPagerFragment.updateButton(OnboardingViewPagerFragment.this,
                        actionText,
                        actionDrawable);
            }
        });
        binding = this.binding;
        if (binding == null) a_2.t0("binding");
        View root = binding.getRoot();
        return root;
    }


    /**
     * Static helper that takes the fragment explicitly. It sets the button text, then either sets
     * the given icon with gravity 2 or clears the icon when drawable is null.
     */
    public static final void updateButton(
            OnboardingViewPagerFragment fragment,
            String name,
            Drawable drawable
    ) {
        TabsBinding binding = fragment.binding;
        if (binding == null) a_2.t0("binding");

        final MaterialButton btn = binding.actionButton;
        btn.setText(name);

        // Clearing the icon on null matters: otherwise leaving the map page for any other page
        // would keep the map icon on the button.
        if (drawable != null) {
            btn.setIcon(drawable);
            btn.setIconGravity(2);
        } else {
            btn.setIcon(null);
        }
    }


    //  Finishes onboarding and opens the main screen, passing on the launching intent's extras and data.
    public final void finishOnboarding() {
        String dataString = null;
        EcommerceTracker tracker = this.eCommerceTracker;
        if (tracker == null) a_2.t0("analytics");

        tracker.logTutorialComplete();
        Activity activity = this.getActivity();
        // finishAffinity closes the host activity and those below it with the same affinity, so
        // Back cannot return to onboarding.
        if (activity != null) activity.finishAffinity();

        Context context = this.getContext();
        Intent mainIntent = context != null
                ? (new Intent()).setClass(context, MainActivity.class)
                : null;

        // The outgoing bundle starts from e_2.e(). The launching intent's extras are copied into
        // it, or a second e_2.e() result when there are no extras.
        Bundle bundle = com.facebook.appevents.ml.e_2.e();
        Activity currentActivity = this.getActivity();
        Intent currentIntent = currentActivity != null ? currentActivity.getIntent() : null;
        Bundle extras = currentIntent != null ? currentIntent.getExtras() : null;

        bundle.putAll(extras != null ? extras : com.facebook.appevents.ml.e_2.e());
        Activity sourceActivity = this.getActivity();
        if (sourceActivity != null) {
            Intent sourceIntent = sourceActivity.getIntent();
            if (sourceIntent != null) dataString = sourceIntent.getDataString();
        }

        // Stores the launching intent's data URI as text under "data_string", or null when there
        // is no activity, no intent or no data.
        bundle.putString("data_string", dataString);
        if (mainIntent != null) mainIntent.putExtras(bundle);
        this.startActivity(mainIntent);
    }
}
