/*
 * Shows a shop's service icons as a list: each ShopIcon row inflates item_shop_service and is held
 * by ShopServiceViewHolder with a BaseDataBinding.
 */
package ua.com.wl.presentation.screens.shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.BaseDataBinding;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class ShopServiceAdapter extends BaseListAdapter<ShopIcon, ShopServiceAdapter.ShopServiceViewHolder> {

    @Override
    public ShopServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this layout; the parent goes to t_2.G along with
        // the layout id.
        return new ShopServiceViewHolder(t_2.G(parent, R.layout.item_shop_service));
    }

    public final class ShopServiceViewHolder extends BindingViewHolder<BaseDataBinding, ShopIcon> {
        /**
         * The view is handed straight to BindingViewHolder.
         */
        public ShopServiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
