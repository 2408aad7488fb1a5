/*
 * This receiver handles the SMS Retriever broadcast and reads its status. On success it forwards
 * the consent intent to the listener set by listenForSms.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {

    /**
     * While this is null, successful broadcasts are received but dropped.
     */
    var listener: ConsentListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only SUCCESS is handled, so any other status code, such as a timeout, produces no
            // callback.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = extras
                        .getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    listener?.onConsent(consentIntent)
                }
            }
        }
    }
}
