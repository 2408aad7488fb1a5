/*
 * Backs a ViewPager2 with a caller-supplied list of fragments: the page count is the list size,
 * and each position returns the fragment stored at that index.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import com.afollestad.materialdialogs.utils.a_2;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * Assigned by reference, not copied, so later changes to the caller's list change what
     * getItemCount and createFragment return.
     */
    public final ArrayList<Fragment> fragmentList;

    @Override
    public Fragment createFragment(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size minus
        // one.
        final Object value = this.fragmentList.get(position);

        a_2.q(value, "fragmentList[position]");

        return (Fragment) value;
    }

    @Override
    public int getItemCount() {
        return this.fragmentList.size();
    }

    public OnboardingPagerAdapter(
            ArrayList<Fragment> fragmentList,
            FragmentManager fragmentManager,
            Lifecycle lifecycle
    ) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }
}
