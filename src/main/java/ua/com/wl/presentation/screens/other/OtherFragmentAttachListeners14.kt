/*
 * Opens the const_terms_link string resource as a URI through an ACTION_VIEW intent.
 */
package ua.com.wl.presentation.screens.other

import android.content.Intent
import android.net.Uri
import io.uployal.chilltime.R

internal suspend fun OtherFragment.attachListeners14() {
    val uri = Uri.parse(getString(R.string.const_terms_link))
    if (uri != null) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
