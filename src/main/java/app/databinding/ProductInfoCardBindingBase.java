package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.shop.model.Chain;

/**
 * Holds the views of a chain card (item_chain): the card, its info button and its image. chain
 * stays null until the variable is set.
 */
public abstract class ProductInfoCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageButton infoButton;
    public final AppCompatImageView thumbImageView;
    public Chain chain;

    public ProductInfoCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, AppCompatImageButton infoButton, AppCompatImageView thumbImageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.infoButton = infoButton;
        this.thumbImageView = thumbImageView;
    }
}
