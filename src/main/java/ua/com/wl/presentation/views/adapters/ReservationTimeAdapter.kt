/*
 * Binds time strings to button rows and passes the tapped row's string to onItemClick.
 */
package ua.com.wl.presentation.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.t_2
import app.databinding.ButtonBinding
import io.uployal.chilltime.R
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator
import holders.BaseViewHolder

class ReservationTimeAdapter(val configurator: Configurator) : BaseListAdapter<String, BaseViewHolder<String>>() {

    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TimeItemViewHolder(
            t_2.G(parent, R.layout.item_time)
    )

    inner class TimeItemViewHolder(itemView: View) : BaseViewHolder<String>(itemView), LifecycleOwner {

        override fun onSafeBind(item: String) {
            super.onSafeBind(item)
            (binding as ButtonBinding).rootLayout.clicks(scope = scope) {
                onItemClick?.invoke(item)
            }
            // Applies the binding at once, so a reused row shows its new time straight away.
            binding.executePendingBindings()
        }
    }
}
