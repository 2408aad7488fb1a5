/*
 * Paging's LoadStateAdapter asks displayLoadStateAsItem whether the footer row exists, creates it
 * from item_append with onCreateViewHolder, and binds the current append state into it.
 */
package loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBarLayoutBinding
import io.uployal.chilltime.R

/**
 * Footer of a paged list (PagingDataAdapter.withLoadStateFooter): a progress row while the next
 * page loads.
 */
class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterAdapter.FooterViewHolder>() {

    class FooterViewHolder(val binding: ProgressBarLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching to parent; the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder =
        FooterViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_append, parent, false)
        )

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
    }

    /**
     * Only Loading gives a row, so NotLoading and Error leave the footer empty.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading
}
