package ua.com.wl.presentation.views.custom

import app.databinding.FiveImageBindingBase

/*
 * The five images of view_rating as RatingView names them, from the most negative to the most
 * positive indicator.
 */
internal val FiveImageBindingBase.negativeImageView get() = firstImage
internal val FiveImageBindingBase.negativeLightImageView get() = secondImage
internal val FiveImageBindingBase.neutralImageView get() = thirdImage
internal val FiveImageBindingBase.positiveLightImageView get() = fourthImage
internal val FiveImageBindingBase.positiveImageView get() = fifthImage
