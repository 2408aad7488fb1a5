package notifyutil

import android.os.Build

/**
 * True when the device runs API level [sdkInt] or newer.
 */
fun isSdkAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt
