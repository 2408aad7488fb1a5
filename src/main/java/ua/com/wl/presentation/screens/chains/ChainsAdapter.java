package ua.com.wl.presentation.screens.chains;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.ProductInfoCardBindingBase;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.shop.model.Chain;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ChainDiffCallback;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.ScaleType;

/**
 * Paging adapter for Chain items, diffed with ChainDiffCallback.
 */
public final class ChainsAdapter extends BasePagingAdapter<Chain, ChainsAdapter.ChainItemViewHolder> {

    public Function1<? super Chain, Unit> onInfoClick;
    public Function1<? super Chain, Unit> onItemClick;

    public final class ChainItemViewHolder extends BaseViewHolder<Chain> {

        public Request imageRequest;

        public ChainItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Chain chain) {
            // The card shows the chain through its item variable.
            super.onSafeBind(chain);
            com.afollestad.materialdialogs.utils.a_2.r(chain, "item");

            AppCompatImageView appCompatImageView = ((ProductInfoCardBindingBase) binding).thumbImageView;
            com.afollestad.materialdialogs.utils.a_2.q(appCompatImageView, "binding.thumbImageView");
            // The request is kept so onViewRecycled can clear it. Otherwise a late load could land
            // in a holder already rebound to another chain.
            this.imageRequest = ImageUtilsKt.loadImage(appCompatImageView, chain.thumbImageUrl, 0, 0, 0, ScaleType.CENTER_CROP, 28);

            // The root and the info button get separate handlers. Both capture this bind's chain,
            // so a rebound holder reports the item it currently shows.
            // A card tap chooses the chain (onInfoClick), the info button opens its details
            // (onItemClick).
            ViewExtKt.clicks(rootView, t_2.B(3), 0L, true, scope, clickAction(true, chain), 2);

            AppCompatImageButton appCompatImageButton = ((ProductInfoCardBindingBase) binding).infoButton;
            com.afollestad.materialdialogs.utils.a_2.q(appCompatImageButton, "binding.infoButton");
            ViewExtKt.clicks(appCompatImageButton, t_2.B(1), 0L, false, scope, clickAction(false, chain), 6);
        }

        @Override
        public void unbind() {
            // Clear the pending image load before the base class recycles the holder.
            Request request = this.imageRequest;
            if (request != null) {
                request.clear();
            }
            super.unbind();
        }
    }

    /**
     * A click handler for ViewExtKt.clicks that hands chain to onInfoClick (info) or onItemClick,
     * read when the click comes; a missing listener does nothing.
     */
    private Function2<View, Continuation<? super Unit>, Object> clickAction(
            final boolean info, final Chain chain) {
        return (view, continuation) -> {
            Function1<? super Chain, Unit> listener = info ? onInfoClick : onItemClick;
            if (listener != null) {
                listener.invoke(chain);
            }
            return Unit.INSTANCE;
        };
    }

    public ChainsAdapter() {
        super(ChainDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public ChainItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        com.afollestad.materialdialogs.utils.a_2.r(viewGroup, "parent");
        // Every position uses the item_chain layout, and the view type is ignored.
        return new ChainItemViewHolder(t_2.G(viewGroup, R.layout.item_chain));
    }
}
