/*
 * Abstract data-binding base holding the two views of a card layout, the card and the image inside
 * it. A concrete subclass passes both views in from the inflated view through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardIconBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView iconImageView;

  public CardIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
  }
}
