/*
 * Supplies list rows for rank body entries: each row is made from the item_container_body_rank
 * layout and held by BodyRankViewHolder, typed for a RankItem with a PromotionListBinding.
 */
package ua.com.wl.presentation.screens.ranks;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.PromotionListBinding;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import rank.RankItem;

import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class RankBodyAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row gets this one layout and holder; the parent and
        // layout id go to t_2.G.
        return new BodyRankViewHolder(t_2.G(parent,  R.layout.item_container_body_rank));
    }

    /**
     * Binds a RankItem through a PromotionListBinding.
     */
    public final class BodyRankViewHolder extends BindingViewHolder<PromotionListBinding, RankItem> {
        /**
         * The view is handed straight to BindingViewHolder.
         */
        public BodyRankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
