/*
 * Pages offer promos into a list whose rows are OfferPromoItemViewHolder instances, each inflated
 * from the item_offer_promo layout. Binding a row hands the item to the base holder, then
 * registers clicks on the whole row. Those clicks go to an OfferPromoClickListener built from this
 * adapter and the bound promo.
 */
package ua.com.wl.presentation.screens.offer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import kotlin.jvm.functions.Function1;

import holders.BaseViewHolder;

import kotlin.Unit;

import model.OfferPromo;

import ua.com.wl.core.extensions.widgets.ViewClicksKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ModelDiffCallback;

public final class OfferPromosAdapter extends BasePagingAdapter {
   /**
    * Public and never assigned by the adapter itself, so its owner sets it.
    */
   public Function1<? super OfferPromo, Unit> onPromoClick;

   @Override
   public OfferPromosAdapter.OfferPromoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new OfferPromosAdapter.OfferPromoItemViewHolder(t_2.G(parent, io.uployal.chilltime.R.layout.item_offer_promo));
   }

   public OfferPromosAdapter() {
      super(ModelDiffCallback.INSTANCE, null, null, 6);
   }

   public final class OfferPromoItemViewHolder extends BaseViewHolder {
      @Override
      public void onSafeBind(Object o) {
         // The promo is the layout's item variable.
         super.onSafeBind(o);
         // The cast assumes every item in this adapter is an OfferPromo; any other type fails with
         // ClassCastException.
         OfferPromo item = (OfferPromo) o;
         ViewClicksKt.clicks(itemView, t_2.B(1), 0L, false, scope,
               (view, continuation) -> new OfferPromoClickListener(OfferPromosAdapter.this, item).onClick(view, continuation));
      }

      public OfferPromoItemViewHolder(View containerView) {
         super(containerView);
      }
   }
}
