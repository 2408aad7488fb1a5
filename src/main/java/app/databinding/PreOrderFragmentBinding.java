/*
 * Declares the pre-order screen binding: a ViewDataBinding base holding the scroll container,
 * list, refresh layout, action button and two text views as final fields set once in the
 * constructor, plus a bindable PreOrderFragmentVM field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

public abstract class PreOrderFragmentBinding extends ViewDataBinding {

    // Bindings.
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView titleView;

    @Bindable
    public PreOrderFragmentVM viewModel;

    /**
     * View arguments arrive in title, subtitle, action, icon, buttons, list, scroll, refresh
     * order; a caller must keep that order because several share a type.
     */
    public PreOrderFragmentBinding(Object component,
                                      View root,
                                      int localFieldCount,
                                      MaterialTextView titleView,
                                      MaterialTextView subtitleView,
                                      MaterialButton actionButton,
                                      AppCompatImageView iconView,
                                      LinearLayoutCompat buttonsLayout,
                                      RecyclerView list,
                                      NestedScrollView scrollContainer,
                                      SwipeRefreshLayout refreshLayout) {
        // localFieldCount is the number of observable slots ViewDataBinding reserves for
        // registrations made on this binding.
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.list = list;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
    }

}
