/*
 * Lists delivery price bands for a shop's pre-orders. Each row shows an order-total range and the
 * delivery price for that range, and the text is chosen from string resources by which fields are
 * empty.
 */
package ua.com.wl.presentation.screens.shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.DeliveryPricesBindingBase;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import ordering.ShopPreOrderDeliveryPricesRange;

import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class ShopDeliveryPriceAdapter extends BaseListAdapter<ShopPreOrderDeliveryPricesRange, ShopDeliveryPriceAdapter.DeliveryPriceViewHolder> {

    @Override
    public DeliveryPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses this layout.
        return new DeliveryPriceViewHolder(t_2.G(parent,  R.layout.item_shop_pre_order_delivery_price));
    }

    public final class DeliveryPriceViewHolder extends BindingViewHolder<DeliveryPricesBindingBase, ShopPreOrderDeliveryPricesRange> {
        public DeliveryPriceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onSafeBind(ShopPreOrderDeliveryPricesRange obj) {
            // Range text is null if totalPriceFrom is null or empty. It is the "from" string if
            // only totalPriceUntil is empty, and the range string otherwise, with bounds given as
            // Floats by t_2.x. For example, from "100" with an empty until picks the "from"
            // string. Delivery text is null if deliveryPrice is empty, the free string when t_2.x
            // yields exactly 0.0f, and otherwise the raw deliveryPrice in the currency format.
            ShopPreOrderDeliveryPricesRange schedule = (ShopPreOrderDeliveryPricesRange) obj;
            ((DeliveryPricesBindingBase) binding).priceRangeView.setText((schedule.totalPriceFrom == null || schedule.totalPriceFrom.length() == 0) ? null : (schedule.totalPriceUntil == null || schedule.totalPriceUntil.length() == 0) ? itemView.getContext().getString(R.string.shop_text_delivery_price_from, Float.valueOf(t_2.x(schedule.totalPriceFrom))) : itemView.getContext().getString(R.string.shop_text_delivery_prices_range, Float.valueOf(t_2.x(schedule.totalPriceFrom)), Float.valueOf(t_2.x(schedule.totalPriceUntil))));
            ((DeliveryPricesBindingBase) binding).deliveryPriceView.setText((schedule.deliveryPrice == null || schedule.deliveryPrice.length() == 0) ? null : t_2.x(schedule.deliveryPrice) == 0.0f ? itemView.getContext().getString(R.string.shop_text_delivery_price_free) : itemView.getContext().getString(R.string.format_string_currency, schedule.deliveryPrice));
        }
    }
}
