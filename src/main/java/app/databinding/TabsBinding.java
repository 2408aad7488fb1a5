/*
 * Abstract base that keeps an icon, an action button, a view pager and a tab layout for a tabbed
 * layout, leaving the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    /**
     * Tab index 0 as a public constant; no code in this class reads it.
     */
    public static final int DEFAULT_TAB = 0;

    public final MaterialButton actionButton;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final AppCompatImageView iconView;

    public TabsBinding(final Object o, final View view, final int n, final AppCompatImageView iconView, final MaterialButton actionButton, final ViewPager2 pager, final TabLayout tabLayout) {
        super(o, view, n);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
