/*
 * Abstract binding base for a card-style row. A concrete binding locates the card, title, subtitle
 * and icon views and passes them in here. The class also keeps an Offer slot for subclasses to
 * fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.offers.Offer;

public abstract class CardItemBindingBase extends ViewDataBinding {

    public Offer mViewModel;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconImage;

    public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView titleText1
        , AppCompatImageView iconImage
    ) {
        // The local field count tells ViewDataBinding how many observer slots a subclass will
        // register. The views are only stored here; no data is bound in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
}
