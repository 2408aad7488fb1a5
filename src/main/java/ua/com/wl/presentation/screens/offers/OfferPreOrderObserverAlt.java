/*
 * Observes whether pre-order is allowed for the offer held by one row, giving that value and the
 * row's preOrderView to d1_2.h0 first. Only a true value wires clicks. Taps on bodyText send the
 * offer to the adapter's onShopClick and taps on titleText send it to onRankClick, both collected
 * in the row holder's scope.
 */
package ua.com.wl.presentation.screens.offers;

import androidx.lifecycle.Observer;

import app.databinding.OfferItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import offer.Offer;

import kotlin.Unit;

import ua.com.wl.core.extensions.widgets.ViewClicksKt;

public final class OfferPreOrderObserverAlt implements Observer<Boolean> {
   public final OffersAdapter.OfferItemViewHolder viewHolder;
   public final OffersAdapter adapter;
   public final Offer item;

   public OfferPreOrderObserverAlt(OffersAdapter.OfferItemViewHolder viewHolder, OffersAdapter adapter, Offer item) {
      this.viewHolder = viewHolder;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onChanged(Boolean isPreOrderAllowed) {
      d1_2.h0(viewHolder.preOrderView, isPreOrderAllowed);
      // The Boolean is unboxed for this test, so a null emission throws NullPointerException.
      if (isPreOrderAllowed) {
         MaterialTextView incTextView = ((OfferItemBinding) viewHolder.binding).bodyText;
         ViewClicksKt.clicks(incTextView, 0L, 0L, false, viewHolder.scope, (view, continuation) -> {
            if (adapter.getOnShopClick() != null) adapter.getOnShopClick().invoke(item);
            return Unit.INSTANCE;
         });
         MaterialTextView decTextView = ((OfferItemBinding) viewHolder.binding).titleText;
         ViewClicksKt.clicks(decTextView, 0L, 0L, false, viewHolder.scope, (view, continuation) -> {
            // A null rank callback is skipped and the lambda still returns Unit, so the tap is
            // ignored.
            if (adapter.getOnRankClick() != null) adapter.getOnRankClick().invoke(item);
            return Unit.INSTANCE;
         });
      }
   }
}
