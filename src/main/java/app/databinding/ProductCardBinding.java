/*
 * Abstract binding for a product card. It keeps the card, its name, price, old price and weight
 * texts, a divider and an icon as final fields, all set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import promotions.PromotionResponse;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final MaterialTextView nameText;

  public final View divider;

  public final MaterialTextView priceText;

  public final MaterialTextView oldPriceText;

  public final MaterialTextView weightText;

  public final AppCompatImageView icon;

  /**
   * Holds the PromotionResponse shown on the card; this constructor leaves it null.
   */
  public PromotionResponse mProductItem;

  /**
   * Argument order differs from field order: the layout argument sits between the old price and
   * weight texts.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView nameText, View divider,
      MaterialTextView priceText, MaterialTextView oldPriceText, LinearLayoutCompat layout,
      MaterialTextView weightText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.divider = divider;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.weightText = weightText;
    this.icon = icon;
  }
}
