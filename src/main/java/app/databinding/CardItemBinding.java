/*
 * Abstract holder for a list card's card view, menu button and thumbnail image, plus a Shop item
 * variable; the three views are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.shop.model.Shop;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    public final MaterialCardView cardView;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageView thumbImage;
    // variables
    public Shop item;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, AppCompatImageButton menuButton, AppCompatImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.menuButton = menuButton;
        this.thumbImage = thumbImage;
    }
}
