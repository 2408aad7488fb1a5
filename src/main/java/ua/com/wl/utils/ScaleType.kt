package ua.com.wl.utils

/**
 * How ImageUtilsKt.loadImage fits a loaded image into its view (Glide CenterCrop, CenterInside or
 * FitCenter).
 */
enum class ScaleType {
    CENTER_CROP, CENTER_INSIDE, FIT_CENTER
}
