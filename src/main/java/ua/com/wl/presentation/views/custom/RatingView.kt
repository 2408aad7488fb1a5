/*
 * Shows a row of five image indicators for a rating from 0 to 5 and, unless read only, lets a tap
 * on an indicator pick that rating. Construction inflates the five images through a data binding
 * and reads rating, indicator type, sizes, margins, paddings, colors and drawables from XML
 * attributes. It then lays out each image, attaches click handlers and renders the initial rating
 * without notifying anyone. Every rating change goes through performRatingChoice, which stores the
 * rating, decides for each indicator whether it is active under the current IndicatorType, and
 * lets updateImage choose the active or inactive drawable and tint it according to the
 * NativeColorRule. A listener, set directly or through a lambda, receives the new value only when
 * notification is requested, as clicks do.
 */
package ua.com.wl.presentation.views.custom

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FiveImageBindingBase
import io.uployal.chilltime.R

/**
 * Interactive view representing the current rating and providing possibility to change the rating
 * (if the view is not read only).
 *
 * There are two types of indicators: fill and single.
 * Suppose users rated 3.
 * Then the indicators behave as follow:
 * Fill type shows indicators 1, 2 and 3 as active.
 * Single type shows indicator 3 as active and others as inactive.
 */
class RatingView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, DEFAULT_FLAGS) {
    /**
     * Current rating; NO_RATING leaves every indicator inactive under both indicator types.
     */
    private var rating = Rating.NO_RATING

    /**
     * Integer view of the rating for callers; the setter re-renders without notifying the
     * listener, and a value outside 0..5 throws from Rating.fromValue.
     */
    var intRating: Int
        get() = rating.value
        set(value) = performRatingChoice(Rating.fromValue(value), false)

    /**
     * Consulted only in init, when deciding whether to attach click handlers.
     */
    private var readOnly = false

    private var indicatorType = IndicatorType.SINGLE

    private var nativeColorRule = NativeColorRule.NEVER

    private var binding: FiveImageBindingBase

    /**
     * Tint colors; 0 equals UNDEFINED_COLOR, so an unset attribute or a fully transparent color
     * means no tint is applied.
     */
    private var activeColor = 0
    private var inactiveColor = 0

    /**
     * The same drawable instance is set on every indicator that shares its state.
     */
    private var activeDrawable: Drawable? = null
    private var inactiveDrawable: Drawable? = null

    /**
     * Callback to listen the changes of the rating.
     */
    var onRatingChangeListener: RatingView.OnRatingChangeListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot true places the inflated images inside this layout, so their layoutParams
        // are the ones created for this parent.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_rating,
                this,
                true
            )

        // initial values
        var imageSize = ViewGroup.LayoutParams.WRAP_CONTENT
        var imageMargin = 0
        var untypedImageMarginEdges = false
        var imagePaddingLeft = 0
        var imagePaddingTop = 0
        var imagePaddingRight = 0
        var imagePaddingBottom = 0

        // Without attrs every default stays, giving wrap-content images with no padding, no
        // margins and no drawables.
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, R.styleable.RatingView)

            // rating configuration
            rating = Rating.fromValue(attributes.getInt(R.styleable.RatingView_rating, rating.value))
            readOnly = attributes.getBoolean(R.styleable.RatingView_readOnly, readOnly)
            indicatorType =
                IndicatorType.fromValue(attributes.getInt(R.styleable.RatingView_indicatorType, indicatorType.value))

            // common config
            imageSize = attributes.getDimensionPixelSize(R.styleable.RatingView_imageSize, imageSize)
            imageMargin =
                attributes.getDimensionPixelSize(R.styleable.RatingView_imageMargin, imageMargin)
            untypedImageMarginEdges =
                attributes.getBoolean(
                    R.styleable.RatingView_untypedImageMarginEdges,
                    untypedImageMarginEdges
                )

            // image padding config
            imagePaddingTop =
                attributes.getDimensionPixelSize(R.styleable.RatingView_imagePaddingTop, imagePaddingTop)
            imagePaddingLeft =
                attributes.getDimensionPixelSize(R.styleable.RatingView_imagePaddingLeft, imagePaddingLeft)
            imagePaddingRight =
                attributes.getDimensionPixelSize(R.styleable.RatingView_imagePaddingRight, imagePaddingRight)
            imagePaddingBottom =
                attributes.getDimensionPixelSize(
                    R.styleable.RatingView_imagePaddingBottom,
                    imagePaddingBottom
                )

            // color config
            activeColor = attributes.getColor(R.styleable.RatingView_activeColor, activeColor)
            inactiveColor =
                attributes.getColor(R.styleable.RatingView_inactiveColor, inactiveColor)
            nativeColorRule =
                NativeColorRule.fromValue(attributes.getInt(R.styleable.RatingView_nativeColorRule, nativeColorRule.value))

            // drawables config
            activeDrawable = attributes.getDrawable(R.styleable.RatingView_activeDrawable)
            inactiveDrawable = attributes.getDrawable(R.styleable.RatingView_inactiveDrawable)

            attributes.recycle()
        }

        // image configuration
        binding.negativeImageView.applyImageLayout(
            imageSize,
            untypedImageMarginEdges,
            imageMargin,
            imagePaddingLeft,
            imagePaddingTop,
            imagePaddingRight,
            imagePaddingBottom,
            isFirst = true
        )
        binding.negativeLightImageView.applyImageLayout(
            imageSize,
            untypedImageMarginEdges,
            imageMargin,
            imagePaddingLeft,
            imagePaddingTop,
            imagePaddingRight,
            imagePaddingBottom
        )
        binding.neutralImageView.applyImageLayout(
            imageSize,
            untypedImageMarginEdges,
            imageMargin,
            imagePaddingLeft,
            imagePaddingTop,
            imagePaddingRight,
            imagePaddingBottom
        )
        binding.positiveLightImageView.applyImageLayout(
            imageSize,
            untypedImageMarginEdges,
            imageMargin,
            imagePaddingLeft,
            imagePaddingTop,
            imagePaddingRight,
            imagePaddingBottom
        )
        binding.positiveImageView.applyImageLayout(
            imageSize,
            untypedImageMarginEdges,
            imageMargin,
            imagePaddingLeft,
            imagePaddingTop,
            imagePaddingRight,
            imagePaddingBottom,
            isLast = true
        )

        // click configuration
        if (!readOnly) {
            binding.negativeImageView.setOnClickListener { performRatingChoice(Rating.RATING_NEGATIVE) }
            binding.negativeLightImageView.setOnClickListener { performRatingChoice(Rating.RATING_NEGATIVE_LIGHT) }
            binding.neutralImageView.setOnClickListener { performRatingChoice(Rating.RATING_NEUTRAL) }
            binding.positiveLightImageView.setOnClickListener { performRatingChoice(Rating.RATING_POSITIVE_LIGHT) }
            binding.positiveImageView.setOnClickListener { performRatingChoice(Rating.RATING_POSITIVE) }
        }

        // Renders the rating read from the attributes; false keeps the listener from being called,
        // and none can be set yet during construction.
        performRatingChoice(rating, false)
    }

    /**
     * Covenient fun to apply configuration for rating image.
     */
    private fun AppCompatImageView.applyImageLayout(
        imageSize: Int,
        untypedImageMarginEdges: Boolean,
        imageMargin: Int,
        imagePaddingLeft: Int,
        imagePaddingTop: Int,
        imagePaddingRight: Int,
        imagePaddingBottom: Int,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) {
        // Mutates the existing layoutParams; the requestLayout at the end makes the new size and
        // margins take effect.
        layoutParams.width = imageSize
        layoutParams.height = imageSize

        // image margin configuration
        if (layoutParams is LinearLayoutCompat.LayoutParams) {
            // Outer edges get a margin only when untypedImageMarginEdges is true. Example: margin
            // 4 with the flag false gives the first image start 0 and end 4, the middle images 4
            // on each side, and the last image start 4 and end 0, so neighbors sit 8 apart and the
            // row has no outer margin.
            if (!isFirst || isFirst && untypedImageMarginEdges) {
                (layoutParams as LinearLayoutCompat.LayoutParams).marginStart = imageMargin
            }
            if (!isLast || isLast && untypedImageMarginEdges) {
                (layoutParams as LinearLayoutCompat.LayoutParams).marginEnd = imageMargin
            }
        }

        // image padding configuration
        setPadding(imagePaddingLeft, imagePaddingTop, imagePaddingRight, imagePaddingBottom)
        requestLayout()
    }

    /**
     * Set image and apply color according to current rating state.
     */
    private fun updateImage(isActive: Boolean, view: AppCompatImageView) {
        val drawable = if (isActive) activeDrawable else inactiveDrawable
        // UNDEFINED_COLOR means the drawable keeps its own colors. Example under WHEN_ACTIVE: an
        // active image keeps its native colors, while an inactive one is tinted with
        // inactiveColor.
        val color: Int = when (nativeColorRule) {
            NativeColorRule.ALWAYS -> UNDEFINED_COLOR
            NativeColorRule.NEVER ->
                if (isActive) activeColor
                else inactiveColor
            NativeColorRule.WHEN_ACTIVE ->
                if (isActive) UNDEFINED_COLOR
                else inactiveColor
            NativeColorRule.WHEN_INACTIVE ->
                if (isActive) activeColor
                else UNDEFINED_COLOR
        }
        // Skipped for a null drawable or an undefined color, so the drawable is shown unchanged; a
        // null drawable clears the image.
        if (drawable != null && color != UNDEFINED_COLOR) {
            drawable.clearColorFilter()
            // BlendModeColorFilter is available only from API 29; older versions use the
            // PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter =
                    BlendModeColorFilter(color, BlendMode.SRC_IN)
            } else {
                @Suppress("DEPRECATION")
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            drawable.invalidateSelf()
            // Also applies the tint through a DrawableCompat wrapper; the wrapper itself is
            // neither kept nor displayed.
            androidx.core.graphics.drawable.DrawableCompat.wrap(drawable)
                .mutate()
                .setTint(color)
        }
        view.setImageDrawable(drawable)
    }

    /**
     * Check whether [rating] matches [other] according to the current [indicatorType].
     */
    private fun matches(
        rating: Rating,
        other: Rating,
        evaluator: (Rating, Rating) -> Boolean
    ) = evaluator(rating, other)

    /**
     * Apply selected [rating]
     */
    fun performRatingChoice(rating: Rating, notifyListener: Boolean = true) {
        this.rating = rating
        // Reads indicatorType each time it runs, so every call uses the current type. Example for
        // rating 3: FILL activates indicators 1, 2 and 3 because 3 ≥ 1, 2 and 3, while SINGLE
        // activates only indicator 3.
        val evaluator: (Rating, Rating) -> Boolean = { first, second ->
            when (indicatorType) {
                IndicatorType.FILL -> first.value >= second.value
                IndicatorType.SINGLE -> first.value == second.value
            }
        }
        updateImage(matches(rating, Rating.RATING_NEGATIVE, evaluator), binding.negativeImageView)
        updateImage(matches(rating, Rating.RATING_NEGATIVE_LIGHT, evaluator), binding.negativeLightImageView)
        updateImage(matches(rating, Rating.RATING_NEUTRAL, evaluator), binding.neutralImageView)
        updateImage(matches(rating, Rating.RATING_POSITIVE_LIGHT, evaluator), binding.positiveLightImageView)
        updateImage(matches(rating, Rating.RATING_POSITIVE, evaluator), binding.positiveImageView)

        // Clicks use the default of true, while intRating and init pass false; the listener
        // receives rating.value, from 0 to 5.
        if (notifyListener)
            onRatingChangeListener?.onRatingChanged(rating.value)
    }

    /**
     * Set the lambda to listen the changes of the rating.
     */
    fun setOnRatingChangeListener(callback: (Int) -> Unit) {
        // Replaces any listener assigned earlier through onRatingChangeListener.
        onRatingChangeListener = CallbackRatingChangeListener(callback)
    }

    /**
     * Available rating states.
     */
    enum class Rating(val value: Int) {
        NO_RATING(0),
        RATING_NEGATIVE(1),
        RATING_NEGATIVE_LIGHT(2),
        RATING_NEUTRAL(3),
        RATING_POSITIVE_LIGHT(4),
        RATING_POSITIVE(5);

        companion object {
            /**
             * Accepts 0 through 5; any other number throws IllegalArgumentException.
             */
            fun fromValue(value: Int) =
                when (value) {
                    0 -> NO_RATING
                    1 -> RATING_NEGATIVE
                    2 -> RATING_NEGATIVE_LIGHT
                    3 -> RATING_NEUTRAL
                    4 -> RATING_POSITIVE_LIGHT
                    5 -> RATING_POSITIVE
                    else -> throw IllegalArgumentException("Value must be in range from 1 to 5 inclusive")
                }
        }
    }

    /**
     * Types of the indicators.
     */
    enum class IndicatorType(val value: Int) {
        FILL(0),
        SINGLE(1);

        companion object {
            /**
             * Attribute value 0 gives FILL and 1 gives SINGLE; if the attribute is absent, init
             * keeps SINGLE.
             */
            fun fromValue(value: Int) =
                when (value) {
                    0 -> FILL
                    1 -> SINGLE
                    else -> throw IllegalArgumentException("Value must be in range from 0 to 1 inclusive")
                }
        }
    }

    /**
     * Rules according to which native colors of drawables should be used.
     */
    enum class NativeColorRule(val value: Int) {
        NEVER(0),
        ALWAYS(1),
        WHEN_ACTIVE(2),
        WHEN_INACTIVE(3);

        companion object {
            /**
             * Maps attribute numbers 0, 1 and 2 to NEVER, WHEN_ACTIVE and WHEN_INACTIVE; any other
             * number throws.
             */
            fun fromValue(value: Int) =
                when (value) {
                    0 -> NEVER
                    1 -> WHEN_ACTIVE
                    2 -> WHEN_INACTIVE
                    else -> throw IllegalArgumentException("Value must be in range from 0 to 2 inclusive")
                }
        }
    }

    /**
     * Interface to listen the rating changes.
     */
    interface OnRatingChangeListener {
        fun onRatingChanged(selectedRating: Int)
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument of the LinearLayoutCompat constructor.
         */
        private const val DEFAULT_FLAGS = 0
        /**
         * Sentinel that updateImage compares against the chosen color to decide whether to tint.
         */
        private const val UNDEFINED_COLOR = 0
    }
}
