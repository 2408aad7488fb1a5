/*
 * Abstract binding for the ranks screen that holds a tab container, two ViewPager2 views and a
 * RanksFragmentVM field. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public abstract class RanksFragmentBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so it stays null until set from outside.
     */
    public RanksFragmentVM viewModel;
    public final FrameLayout tabContainer;
    public final ViewPager2 mainPager;
    public final ViewPager2 sidePager;
    public RanksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout tabContainer, ViewPager2 mainPager, ViewPager2 sidePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.mainPager = mainPager;
        this.sidePager = sidePager;
    }
}
