/*
 * Shows cart offers in a RecyclerView and forwards taps on each row to three callbacks set by the
 * owner. Tapping the whole row reports a remove, and the binding's secondText and firstText views
 * report increment and decrement. List updates go through the diff-based base adapter, using the
 * diff callback passed in the constructor. Each click reads its callback field when it fires, so
 * callbacks may be set or replaced after rows are bound.
 */
package ua.com.wl.presentation.screens.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.FourTextBinding;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import offer.Offer;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.DiffListAdapter;
import ua.com.wl.utils.ChatItemDiffCallback;

import holders.SafeBindViewHolder;

public final class CartAdapter extends DiffListAdapter {

  /**
   * Each callback receives the tapped row's Offer. A null callback makes the matching tap do
   * nothing.
   */
  public Function1<? super Offer, Unit> onIncrementClick;
  public Function1<? super Offer, Unit> onDecrementClick;
  public Function1<? super Offer, Unit> onRemoveClick;

  public CartAdapter() {
    super(ChatItemDiffCallback.INSTANCE);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    com.afollestad.materialdialogs.utils.a_2.r(parent, "parent");
    // Every row is inflated from the item_cart layout. viewType is ignored, so all rows share one
    // holder type.
    return new CartItemViewHolder(t_2.G(parent, R.layout.item_cart));
  }

  public final class CartItemViewHolder extends SafeBindViewHolder {

    @SuppressWarnings({"ClickableViewAccessibility"})
    public CartItemViewHolder(View view) {
      super(view);
    }

    // region Public methods

    @Override
    public void onSafeBind(Object item) {
      // The item is cast to Offer, so the adapter's list must hold only Offer objects.
      Offer offer = (Offer) item;
      com.afollestad.materialdialogs.utils.a_2.r(offer, "item");
      // The row layout shows the offer itself (its item variable).
      super.onSafeBind(offer);
      // Clicks are rebound in the holder's scope on every bind. The lambda captures the offer
      // bound now, so a recycled row reports its current offer.
      ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope,
          (Function2<View, Continuation<? super Unit>, Object>) (clicked, continuation) -> {
            if (onRemoveClick != null) onRemoveClick.invoke(offer);
            return Unit.INSTANCE;
          }, 6);
      // secondText acts as the increment control, and its taps pass the bound offer to
      // onIncrementClick.
      MaterialTextView view = ((FourTextBinding) binding).secondText;
      com.afollestad.materialdialogs.utils.a_2.q(view, "binding.incTextView");
      ViewExtKt.clicks(view, 0L, 0L, false, scope,
          (Function2<View, Continuation<? super Unit>, Object>) (clicked, continuation) -> {
            if (onIncrementClick != null) onIncrementClick.invoke(offer);
            return Unit.INSTANCE;
          }, 7);
      // firstText acts as the decrement control, wired the same way but to onDecrementClick.
      MaterialTextView view1 = ((FourTextBinding) binding).firstText;
      com.afollestad.materialdialogs.utils.a_2.q(view1, "binding.decTextView");
      ViewExtKt.clicks(view1, 0L, 0L, false, scope,
          (Function2<View, Continuation<? super Unit>, Object>) (clicked, continuation) -> {
            if (onDecrementClick != null) onDecrementClick.invoke(offer);
            return Unit.INSTANCE;
          }, 7);
    }

    // endregion
  }
}
