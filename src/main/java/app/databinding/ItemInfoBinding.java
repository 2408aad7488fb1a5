/*
 * Abstract binding for an info card that holds its card, title, divider, value, label and subtitle
 * views plus an untyped data field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInfoBinding extends ViewDataBinding {
    /**
     * Typed as Object and not assigned in this class.
     */
    public Object mData;
    public final MaterialCardView cardView;

    public final MaterialTextView titleText;
    public final View divider;
    public final MaterialTextView valueText;
    public final MaterialTextView labelText;
    public final MaterialTextView subtitleText;
    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, MaterialTextView titleText, View divider, MaterialTextView
        valueText, MaterialTextView labelText, LinearLayoutCompat layout, MaterialTextView
        subtitleText) {
        // The LinearLayoutCompat argument is accepted but not stored, so no field here gives
        // access to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
    }
}
