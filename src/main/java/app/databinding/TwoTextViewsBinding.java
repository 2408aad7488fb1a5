/*
 * Abstract base for a binding over two text views: it stores the first view as titleView and the
 * second as subtitleView, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextViewsBinding extends ViewDataBinding {

    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public TwoTextViewsBinding(Object bindingComponent, View rootView, int uniValuesList, MaterialTextView firstTextView, MaterialTextView subtitleView) {

        super(bindingComponent, rootView, uniValuesList);
        this.titleView = firstTextView;
        this.subtitleView = subtitleView;
    }
}
