package ua.com.wl.presentation.screens.shop_selector;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.CardItemBinding;

import kotlin.jvm.functions.Function1;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import app.shop.model.Shop;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ShopDiffCallback;

/**
 * Paged list adapter for shops. The owner sets onInfoClicked and onShopSelected; both are public
 * and not set here.
 */
public final class ShopSelectorAdapter extends BasePagingAdapter<Shop, ShopSelectorAdapter.ShopItemViewHolder> {
    public Function1<? super Shop, Unit> onInfoClicked;
    public Function1<? super Shop, Unit> onShopSelected;

    public final class ShopItemViewHolder extends BaseViewHolder<Shop> {
        public ShopItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Shop shop) {
            a_2.r(shop, "item");
            // The card shows the shop through its item variable.
            super.onSafeBind(shop);
            // Handlers are rebound on every bind so they capture the shop now shown, and they are
            // tied to this holder's scope. A card tap chooses the shop (onInfoClicked), the button
            // opens its details (onShopSelected).
            ViewExtKt.clicks(this.rootView, t_2.B(3), 0L, true, this.scope, new ShopSelectorAdapterInfoClick(ShopSelectorAdapter.this, shop), 2);
            AppCompatImageButton appCompatImageButton = ((CardItemBinding) this.binding).menuButton;
            a_2.q(appCompatImageButton, "binding.infoButton");
            // The info button gets its own handler, separate from the whole-card one above.
            ViewExtKt.clicks(appCompatImageButton, t_2.B(1), 0L, false, this.scope, new ShopSelectorAdapterShopSelect(ShopSelectorAdapter.this, shop), 6);
        }
    }

    public ShopSelectorAdapter() {
        super(ShopDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public ShopItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a_2.r(viewGroup, "parent");
        // viewType is ignored, so every row uses item_shop_selector.
        return new ShopItemViewHolder(t_2.G(viewGroup, R.layout.item_shop_selector));
    }
}
