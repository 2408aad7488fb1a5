/*
 * Provides shared paging presets, single-value placeholder flows, runtime permission checks and a
 * short vibration. The permission helpers cover both the check made before asking and the check of
 * the answer, and the vibration picks its platform call by SDK level.
 */
package ua.com.wl.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf

/** Device, permission and paging helpers, called as DeviceUtils.x() from Kotlin and Java. */
object DeviceUtils {

val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Emits one empty PagingData and then completes.
 */
fun <T : Any> defaultPagingFlow() = flowOf(PagingData.empty<T>())

/**
 * Emits a single null and then completes.
 */
fun nullFlow() = flowOf(null)

/**
 * The first load fetches 20 items, two pages of 10, and the next page is asked for once the reader
 * is within 10 items of the loaded end.
 */
fun shortPagingConfig() = PagingConfig(
    pageSize = 10,
    prefetchDistance = 10,
    initialLoadSize = 20
)

fun pagingConfig() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    initialLoadSize = 40
)

/**
 * Same values as pagingConfig, also exposed as a static method for Java callers.
 */
@JvmStatic
fun pagingConfigDefault() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    initialLoadSize = 40
)

/**
 * Checks that all of the needed permissions are granted.
 */
fun hasPermissions(context: Context, permissions: Array<out String>) =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions.none {
        // Any result other than 0 counts as missing, so one missing permission makes the result
        // false; an empty array gives true, and so do SDK levels below M, where no check is made.
        ContextCompat.checkSelfPermission(context, it) != 0
    }

/**
 * Verifies results of permissions request.
 */
fun verifyPermissionResults(
    permissions: Array<out String>,
    grantResults: IntArray,
    expectedPermissions: Array<String>
) = permissions.size == expectedPermissions.size &&
        grantResults.size == expectedPermissions.size &&
        expectedPermissions.indices.all { permissions[it] == expectedPermissions[it] && grantResults[it] == PackageManager.PERMISSION_GRANTED }

/**
 * Can throw exception if Manifest.permission.VIBRATE is not granted.
 */
@JvmStatic @JvmOverloads
@SuppressLint("MissingPermission")
fun Context.vibrate(duration: Long = 25) {
    // The default duration is 25 ms, and JvmOverloads also gives Java an overload without it.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // API 26 and up use a one-shot effect at default amplitude, and older levels use the plain
    // duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    else vibrator.vibrate(duration)
}
}
