/*
 * Builds rows for rank selection criteria: each row comes from the
 * item_container_rank_selection_criteria layout and is held by CriteriaViewHolder, typed for a
 * RankSelectionCriteria with an ItemStatusBinding.
 */
package ua.com.wl.presentation.screens.ranks;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.ItemStatusBinding;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import app.rank.RankSelectionCriteria;

import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class RankCriteriaAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses this one layout and holder.
        return new CriteriaViewHolder(t_2.G(parent,  R.layout.item_container_rank_selection_criteria));
    }

    public final class CriteriaViewHolder extends BindingViewHolder<ItemStatusBinding, RankSelectionCriteria> {
        public CriteriaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
