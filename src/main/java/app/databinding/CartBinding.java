/*
 * Exposes the views of a cart screen as final fields: title and subtitle texts, a total, a
 * checkout button and the item list, plus a public slot for the cart screen's view model. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * copies the view arguments into fields. The total text view is stored twice, as totalView and as
 * detailsView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public abstract class CartBinding extends ViewDataBinding {
  /**
   * A plain public field with no setter here, so assigning it does not by itself notify observers
   * or schedule a rebind.
   */
  public CartFragmentVM viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView totalView;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final RecyclerView itemsRecyclerView;
  /** The total view, under the name the concrete binding shows the shop address in. */
  public final MaterialTextView detailsView;

  public CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialTextView subtitleView,
      MaterialTextView titleView, MaterialTextView totalView,
      MaterialButton checkoutButton, RecyclerView itemsRecyclerView,
      LinearLayoutCompat shopDeliveryMethod, ConstraintLayout shopDeliveryMethodDelivery,
      MaterialCardView shopDeliveryMethodInfoTextView,
      LinearLayoutCompat shopDeliverySelfDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.totalView = totalView;
    // Both fields refer to one view object, so text set through either replaces what the other
    // shows.
    this.detailsView = totalView;
    this.checkoutButton = checkoutButton;
    this.itemsRecyclerView = itemsRecyclerView;
  }
}
