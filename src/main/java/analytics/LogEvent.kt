package analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Sends the app-internal broadcast [name] carrying [params] as extras (MainActivity's consumer
 * receiver listens for these actions).
 */
fun Context.logEvent(name: String, params: Bundle?) {
    sendBroadcast(Intent(name).apply { params?.let { putExtras(it) } })
}
