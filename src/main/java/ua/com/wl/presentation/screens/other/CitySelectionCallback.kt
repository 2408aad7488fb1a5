/*
 * Reacts to a pick in the city dialog: a new city becomes a profile update sent through the
 * fragment's view model when online, otherwise a network error toast is shown.
 */
package ua.com.wl.presentation.screens.other

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import app.shop.model.City
import app.data.profile.ProfileRequest

internal data class CitySelectionCallback(
    private val currentIndex: Int,
    private val cities: List<City>,
    private val owner: OtherFragment
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // currentIndex is -1 when the profile's city is missing from the list, so every pick then
        // counts as new.
        if (index != currentIndex) {
            val request: ProfileRequest = d.E(CityRequestBuilder(cities, index))
            val hasNetwork = owner.viewModel?.networkConnected?.value == true
            if (hasNetwork) {
                // Cancel the previous update so only the latest pick's request keeps running.
                owner.updateJob?.cancel()
                owner.updateJob = t_2.D(owner).launch {
                    owner.viewModel?.updateProfile(request)
                }
            } else {
                val message = owner.getString(R.string.alert_network_connection_error)
                owner.toast = e_2.Q(owner.toast, owner.requireContext(), message)
            }
        }
    }
}
