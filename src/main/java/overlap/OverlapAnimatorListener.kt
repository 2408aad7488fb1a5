/*
 * Copies each frame of a ValueAnimator onto an OverlapLayout: the animated Int becomes the
 * vertical or horizontal offset, chosen by gravity, and the animator's current play time is stored
 * on the layout.
 */
package overlap

import android.animation.ValueAnimator
import android.view.Gravity
import com.facebook.internal.e_2
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout

internal class OverlapAnimatorListener(
    private val overlapLayout: OverlapLayout,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Gravity must equal one of the four constants exactly; a combined value such as TOP or
        // CENTER_HORIZONTAL falls to the else branch and throws.
        when (overlapLayout.gravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                overlapLayout.verticalOffset = animator.animatedValue as Int
                e_2.T(overlapLayout.overlapView, overlapLayout.verticalOffset)
            }
            Gravity.START, Gravity.END -> {
                overlapLayout.horizontalOffset = animator.animatedValue as Int
                e_2.U(overlapLayout.overlapView, overlapLayout.horizontalOffset)
            }
            else -> throw IllegalArgumentException("Unsupported gravity")
        }
        overlapLayout.currentPlayTime = animator.currentPlayTime
    }
}
