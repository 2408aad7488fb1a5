package ua.com.wl.presentation.screens.establishments.filter

import android.view.View

/** Click handler of a city row: forwards the bound item to the adapter's listener, if any. */
internal class CityItemClickAction(
    private val adapter: CitiesFilterAdapter,
    private val item: CityFilterWrapper
) : suspend (View) -> Unit {
    /**
     * If the adapter has no listener, this does nothing.
     */
    override suspend fun invoke(view: View) {
        adapter.onCityClick?.invoke(item)
    }
}
