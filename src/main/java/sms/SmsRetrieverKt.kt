/*
 * These functions start SMS User Consent retrieval, register a receiver that hides the keyboard
 * before passing the consent intent to the caller, and take the first run of digits from message
 * text. The receiver only gets a retrieved-SMS broadcast after startSmsRetriever has begun
 * retrieval. listenForSms is where SmsRetrieverReceiver gets its listener.
 */
package sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern

/**
 * With this permission passed to registerReceiver, the exported receiver takes broadcasts only
 * from senders that hold it.
 */
private const val SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"

fun startSmsRetriever(activity: Activity) {
    val client = SmsRetriever.getClient(activity)
    // Starts the SMS User Consent call through the client, for a message from any sender
    client.startSmsUserConsent(null)
}

fun listenForSms(view: View, activity: Activity,
                 receiver: SmsRetrieverReceiver?,
                 onConsent: (Intent?) -> Unit) {
    val intentFilter =
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    // The listener is set before registration, so the first broadcast already reaches it. A null
    // receiver gets no listener.
    receiver?.listener = ConsentListener {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        onConsent(it)
    }
    ContextCompat.registerReceiver(activity, receiver, intentFilter, SMS_RETRIEVER_SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
}

fun extractCode(text: String?, onCode: (String) -> Unit) {
    // For "Your code is 4821, valid 10 min", find() stops at the first digit run, so onCode gets
    // "4821". With no digits, onCode is never called.
    val pattern = Pattern.compile("\\d+")
    val matcher = pattern.matcher(text as CharSequence)
    if (matcher.find()) {
        matcher.group(0)?.let {
            onCode(it)
        }
    }
}
