/*
 * Abstract binding base that keeps two views, typed as Object, and an untyped viewModel variable;
 * the views are set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {

    // views
    public final Object firstView;
    public final Object secondView;
    // variables
    public Object viewModel;

    public ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View firstView, View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
