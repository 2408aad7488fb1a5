/*
 * Expands or collapses a FAQ answer on click, animating the change through a transition on the
 * item container's parent.
 */
package ua.com.wl.presentation.screens.faq

import android.view.View
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding.FaqItemBinding

/**
 * Click handler of a FAQ item: expands or collapses the answer with a short transition.
 */
internal class FaqItemViewHolderOnSafeBind1(
  private val holder: FaqAdapter.FaqItemViewHolder,
) : suspend (View) -> Unit {
  override suspend fun invoke(it: View) {
    val container = holder.container
    // Starting the transition on the parent also animates neighbouring views as this item changes
    // height.
    val sceneRoot = container.parent as ViewGroup
    (AutoTransition())
        .apply {
          setDuration(300L)
        }
        .run { TransitionManager.beginDelayedTransition(sceneRoot, this) }
    val descriptionTextView = (holder.binding as FaqItemBinding).answerText
    // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
    descriptionTextView.visibility = if (!(descriptionTextView.visibility == View.VISIBLE)) View.VISIBLE
        else View.GONE
  }
}
