/*
 * Single-method callback that passes the SMS consent intent onward, possibly null.
 */
package sms

import android.content.Intent

fun interface ConsentListener {
    fun onConsent(smsRetrieverIntent: Intent?)
}
