/*
 * Hides the toolbar while the offer list scrolls down and shows it again on upward scrolling or
 * 1200 ms after scrolling stops. The toolbar is enabled only when the list reaches its top. The
 * fragment's job holds the pending reshow so any new drag or fling cancels it.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.toolbar.ToolbarViewModel

class RecyclerViewRubricOfferListener(
    private val fragment: RubricOffersFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws if the list uses any other layout manager type.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val topPosition = layoutManager.findFirstVisibleItemPosition()

        when {
            dy > 0 -> {
                (fragment.activity as ToolbarViewModel).enabledState.value = false
                (fragment.activity as ToolbarViewModel).visibleState.value = false
            }
            dy < 0 -> {
                (fragment.activity as ToolbarViewModel).visibleState.value = true
                // Enabled again only once item 0 is the first visible row.
                if (topPosition == 0) {
                    (fragment.activity as ToolbarViewModel).enabledState.value = true
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // Stored in the fragment so the next non-idle state can cancel it.
            fragment.job = fragment.lifecycleScope.launch {
                delay(1200)
                (fragment.activity as ToolbarViewModel).visibleState.value = true
            }

            // Returns false at the very top, so the toolbar is enabled on stopping there.
            if (!recyclerView.canScrollVertically(-1)) {
                (fragment.activity as ToolbarViewModel).enabledState.value = true
            }
        } else {
            // Dragging or settling cancels the pending reshow, keeping the toolbar hidden while
            // moving.
            fragment.job?.cancel()
        }
    }

}
