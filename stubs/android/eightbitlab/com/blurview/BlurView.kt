/*
 * Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves. It is
 * a renderer, so it is not rebuilt: a plain frame that lets the app's code run, without blurring.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/** A blur algorithm; the stand-in's algorithms draw nothing. */
interface BlurAlgorithm

class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

/** A frame meant to blur what lies under it; the stand-in draws its children only. */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setupWith(@Suppress("UNUSED_PARAMETER") root: ViewGroup, @Suppress("UNUSED_PARAMETER") algorithm: BlurAlgorithm): BlurView = this

    fun setFrameClearDrawable(@Suppress("UNUSED_PARAMETER") drawable: Drawable?): BlurView = this

    fun setBlurRadius(@Suppress("UNUSED_PARAMETER") radius: Float): BlurView = this
}
