package ua.com.wl.presentation.screens.faq

import android.view.View
import android.view.ViewGroup
import i1.a_2
import i1.k_2

/**
 * Click handler of a FAQ item: expands or collapses the answer with a short transition.
 */
internal class FaqItemViewHolderOnSafeBind1(
  private val holder: FaqAdapter.FaqItemViewHolder,
) : suspend (View) -> Unit {
  override suspend fun invoke(it: View) {
    val container = holder.container
    // The cast fails if the container has no parent or its parent is not a ViewGroup.
    val sceneRoot = container.parent as ViewGroup
    (a_2())
        .apply {
          O(300L)
        }
        .run { k_2.a(sceneRoot, this) }
    val descriptionTextView = holder.binding.descriptionTextView
    // INVISIBLE also counts as hidden and becomes VISIBLE, so repeated clicks alternate between
    // VISIBLE and GONE.
    descriptionTextView.visibility = if (!(descriptionTextView.visibility == View.VISIBLE)) View.VISIBLE
        else View.GONE
  }
}
