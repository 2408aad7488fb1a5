/*
 * Keeps chain click callbacks that each view holder wraps into suspend view handlers bound to one
 * chain.
 */
package ua.com.wl.presentation.screens.chains

import android.view.View
import app.shop.model.Chain

class ChainsAdapter {
    // region Members
    var onItemClick: ((Chain) -> Unit)? = null
    var onInfoClick: ((Chain) -> Unit)? = null
    // endregion Members

    // region ViewHolder
    inner class ChainItemViewHolder {

        /**
         * Reads the callback when the handler runs, so later assignments apply; a null callback
         * ignores clicks.
         */
        fun onSafeBindItemClick(item: Chain): suspend (View) -> Unit = {
            onItemClick?.invoke(item)
        }

        fun onSafeBindInfoClick(item: Chain): suspend (View) -> Unit = {
            onInfoClick?.invoke(item)
        }
    }
    // endregion ViewHolder
}
