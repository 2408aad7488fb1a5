/*
 * Abstract data-binding base for a layout pairing a TabLayout with a ViewPager2; the constructor
 * stores both views it receives as final fields for callers to reach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding2(Object obj, View view, int i, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
