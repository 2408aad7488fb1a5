/*
 * Builds the pages of a rank pager: each page inflates item_container_rank, binds its RankItem,
 * and registers a click handler built from this adapter and that item. onRankSelected is a public
 * Integer callback field held by the adapter.
 */
package ua.com.wl.presentation.screens.ranks;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import kotlin.jvm.functions.Function1;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import rank.RankItem;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class RanksViewPagerAdapter extends BaseListAdapter {

    /**
     * Public and mutable; it stays null until something assigns it.
     */
    public Function1<? super Integer, Unit> onRankSelected;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankItemViewHolder(t_2.G(parent,  R.layout.item_container_rank));
    }

    public final class RankItemViewHolder extends BindingViewHolder {
        @Override
        public void onSafeBind(Object obj) {
            // The cast throws ClassCastException if the bound object is not a RankItem.
            RankItem item = (RankItem) obj;
            // The page shows the rank through its item variable.
            super.onSafeBind(item);
            // Runs on every bind, after super.onSafeBind, so the handler receives the item just
            // bound together with rootView and scope.
            ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope,
                    new RankItemViewHolderOnSafeBind(RanksViewPagerAdapter.this, item), 6);
        }

        public RankItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
