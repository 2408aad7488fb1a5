package ua.com.wl.presentation.views.custom

import app.databinding.FiveImageBindingBase

/*
 * The five images of view_rating as RatingView names them. The binding hands them over in the
 * order of their names (FeedbackRatingBinding passes slots 1, 2, 3, 5, 4): the positive image
 * comes fourth, the light positive one fifth.
 */
internal val FiveImageBindingBase.negativeImageView get() = firstImage
internal val FiveImageBindingBase.negativeLightImageView get() = secondImage
internal val FiveImageBindingBase.neutralImageView get() = thirdImage
internal val FiveImageBindingBase.positiveLightImageView get() = fifthImage
internal val FiveImageBindingBase.positiveImageView get() = fourthImage
