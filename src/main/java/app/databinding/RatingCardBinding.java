/*
 * Abstract base binding for a rating card. It keeps the card, the title and subtitle texts and the
 * RatingView as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import orders.Order;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class RatingCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final MaterialTextView titleTextView;

  public final MaterialTextView subtitleTextView;

  public final RatingView ratingView;

  /**
   * Mutable and not set by the constructor, so it stays null until assigned.
   */
  public Order mViewModel;

  public RatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView titleTextView,
      MaterialTextView subtitleTextView, RatingView ratingView,
      TableLayout ratingTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.ratingView = ratingView;
  }
}
