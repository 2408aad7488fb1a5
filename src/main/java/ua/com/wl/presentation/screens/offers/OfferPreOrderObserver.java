package ua.com.wl.presentation.screens.offers;

import androidx.lifecycle.Observer;

import app.databinding.OfferItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import offer.Offer;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

/**
 * Reacts to one offer row's pre-order flag, wiring that row's increment and decrement controls to
 * the adapter.
 */
public final class OfferPreOrderObserver implements Observer {
   public final OffersAdapter.OfferItemViewHolder viewHolder;
   public final OffersAdapter adapter;
   public final Offer item;

   public OfferPreOrderObserver(OffersAdapter.OfferItemViewHolder viewHolder, OffersAdapter adapter, Offer item) {
      this.viewHolder = viewHolder;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onChanged(Object o) {
      // The value must be a non-null Boolean, because it is unboxed below.
      Boolean isPreOrderAllowed = (Boolean) o;
      // Ensures OfferItemViewHolder is initialized.
      int viewType = OffersAdapter.OfferItemViewHolder.VIEW_TYPE;
      d1_2.h0(viewHolder.preOrderView, isPreOrderAllowed);
      // Handlers are attached only when the flag is true. A later false does not detach them here.
      if (isPreOrderAllowed) {
         MaterialTextView incTextView = ((OfferItemBinding) viewHolder.binding).incTextView;
         // Both buttons dispatch to the adapter with this row's offer.
         ViewExtKt.clicks(incTextView, 0L, 0L, false, viewHolder.scope,
               new OffersAdapter$OfferItemViewHolder$onSafeBind$3$1(adapter, item, null), 7);
         MaterialTextView decTextView = ((OfferItemBinding) viewHolder.binding).decTextView;
         ViewExtKt.clicks(decTextView, 0L, 0L, false, viewHolder.scope,
               new OffersAdapter$OfferItemViewHolder$onSafeBind$3$2(adapter, item, null), 7);
      }
   }
}
