/*
 * Abstract binding for a promotion list layout with a title, a subtitle and a content view whose
 * type depends on which constructor a subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class PromotionListBinding extends ViewDataBinding {

    public Object data;

    public final MaterialTextView titleText;

    /**
     * Typed Object because one constructor stores a RecyclerView and the other a MaterialTextView,
     * so readers must check the type before casting.
     */
    public final Object contentView;

    public final MaterialTextView subtitleText;

    public PromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, RecyclerView contentView, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
    }

    /**
     * Selected when the fifth argument is a MaterialTextView. In this form, subtitle comes before
     * content.
     */
    public PromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentView = contentView;
    }
}
