package helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View

/**
 * Cross-fades from [from] to [to] over the system's short animation time: [to] is shown and fades
 * in while [from] fades out and is then hidden (GONE).
 */
fun Context.animateTransition(from: View, to: View) {
    val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    to.alpha = 0f
    to.visibility = View.VISIBLE
    to.animate().alpha(1f).setDuration(duration).setListener(null)
    from.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            from.visibility = View.GONE
        }
    })
}
