package ua.com.wl.presentation.views.custom.overlap_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import overlap.OverlapAnimatorListener

/**
 * Frame whose last child, the overlap view, slides in over the rest from the edge [gravity] names
 * (TOP, BOTTOM, START or END) the first time the layout is laid out. The offset reached and the
 * play time are kept, so a layout detached mid-slide and attached again goes on from there.
 */
class OverlapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var gravity: Int = Gravity.BOTTOM

    /** Offset of the overlap view along the y axis while it slides (TOP, BOTTOM). */
    var verticalOffset: Int = 0

    /** Offset of the overlap view along the x axis while it slides (START, END). */
    var horizontalOffset: Int = 0

    var overlapView: View? = null

    /** Play time the slide has reached, in ms. */
    var currentPlayTime: Long = 0L

    private var animator: ValueAnimator? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        overlapView = child
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = overlapView
        if (animator == null && view != null) startSlide(view)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /** Slides [view] from just outside the [gravity] edge (its own size away) to its place. */
    private fun startSlide(view: View) {
        val hiddenOffset = when (gravity) {
            Gravity.TOP -> -view.height
            Gravity.BOTTOM -> view.height
            Gravity.START -> -view.width
            else -> view.width
        }
        val playTime = currentPlayTime
        animator = ValueAnimator.ofInt(hiddenOffset, 0).apply {
            duration = SLIDE_DURATION
            addUpdateListener(OverlapAnimatorListener(this@OverlapLayout))
            start()
            setCurrentPlayTime(playTime)
        }
    }

    companion object {
        private const val SLIDE_DURATION = 300L
    }
}
