/*
 * Shows a paged list of shops and feeds the device location to the list adapter. onCreate builds a
 * location helper whose callback passes each location fix, with the adapter's location live data,
 * to d1_2.h0. onResume calls requestLocation, which either starts updates, asks to turn on GPS, or
 * shows an explanation dialog that leads to a permission request; onPause stops updates. The
 * permission result calls requestLocation again without the dialog. On a fresh binding,
 * onViewCreated attaches the adapter and collects the view model's paging flow into it.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.ShopsFragmentBinding
import javax.inject.Inject
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import app.preferences.PermissionPreferences
import ua.com.wl.core.FragmentStateObserver
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.data.system.LocationSettings
import ua.com.wl.presentation.screens.article.ScreenStateObserver
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils
import ua.com.wl.utils.DialogUtils

@ScreenAnnotation
class ShopsFragment : BaseBindingFragment<ShopsFragmentBinding, ShopsFragmentVM>() {

    companion object {

        /**
         * Sent as the city id to the filter screen when the view model has no filtered city.
         */
        const val DEFAULT_VALUE = -1

        private const val SHOP_ID_ARG_KEY = "shop_id"

        private const val CITY_ID_ARG_KEY = "city_id"

        /**
         * onRequestPermissionsResult ignores any result that carries a different code.
         */
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 157

        // Stores the "do not show again" choice of the dialog's checkbox
        private fun saveDontShowAgain(fragment: ShopsFragment, view: View) {
            val checkBox = view.findViewById<MaterialCheckBox>(R.id.check_box)
            // A missing checkbox counts as unchecked, and an unchecked box leaves the stored
            // preference as it was, so a later fragment instance may show the dialog again.
            if (checkBox?.isChecked == true) {
                fragment.appPreferences.showLocationPermissionsDialog = false
            }
        }

    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ShopsFragmentBinding): ShopsFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(ShopsFragmentVM::class.java)
    }

    private var locationHelper: LocationHelper? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appPreferences: PermissionPreferences
    private var requestingLocation = false
    private var locationDialogShown = false
    @JvmField
    val adapter = ShopsAdapter()
    @JvmField
    var firstLoadPending = true
    @JvmField
    var locationRequested = true

    /**
     * Set at construction, before any view exists; a tap passes the shop's shopId under
     * SHOP_ID_ARG_KEY, and nothing happens if no nav controller is found.
     */
    init {
        adapter.onShopClick = { shop ->
            val navController = e0_2.d(this, R.id.establishmentsFragment)
            navController?.navigate(R.id.shop,
                    Bundle().apply { putInt(SHOP_ID_ARG_KEY, shop.shopId) })
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation(autoRequest: Boolean) {
        if (DeviceUtils.hasPermissions(requireContext(), DeviceUtils.locationPermissions)) {
            if (locationHelper?.isLocationEnabled == true) {
                locationHelper?.startUpdates()
            }
            else if (!requestingLocation) {
                // Set before asking so later calls, such as the one on every onResume(), skip this branch
                // while a request is pending. Only this line sets the flag.
                requestingLocation = true

                locationHelper?.requestGps(requireActivity())
            }
        }
        else if (autoRequest && !locationDialogShown && appPreferences.showLocationPermissionsDialog) {
            // Set before the dialog opens, so this fragment instance shows the explanation at most
            // once, even if it is dismissed and onResume() runs again.
            locationDialogShown = true
            (
                    DialogUtils.showCustomViewDialog(requireContext(),
                            getString(R.string.establishments_location_permissions_alert_title),
                            R.layout.md_alert_checkable, false, false,
                            getString(R.string.establishments_location_permissions_action_positive),
                            { dialog ->
                                saveDontShowAgain(this, dialog.getCustomView())
                                // The answer arrives in onRequestPermissionsResult; the negative
                                // button below only stores the checkbox choice.
                                requestPermissions(DeviceUtils.locationPermissions, LOCATION_PERMISSIONS_REQUEST_CODE)
                            },
                            getString(R.string.establishments_location_permissions_action_negative),
                            { dialog ->
                                saveDontShowAgain(this, dialog.getCustomView())
                            })
            ).onShow { dialog ->
                dialog.getCustomView().apply {
                    // Labels are filled in when the dialog shows; the safe calls skip any view the
                    // layout lacks.
                    findViewById<MaterialTextView>(R.id.message_text_view)?.text = getString(R.string.establishments_location_permissions_alert_message)
                    findViewById<MaterialCheckBox>(R.id.check_box)?.text = getString(R.string.establishments_location_permissions_choice_do_not_show)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shops

    override fun getViewModelVariableId(): Int = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the application context, not the activity, so the helper holds no reference to the
        // activity.
        locationHelper = LocationHelper(requireContext().applicationContext,
                LocationSettings(true, false),
                onLocation = { location -> d1_2.h0(adapter.locationLiveData, location) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh reloads the adapter inside a coroutine.
        binding?.refreshLayout?.setOnRefreshListener {
            t_2.D(this).launch {
                adapter.reload()
            }
        }

        binding?.addButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            val navController = e0_2.d(this, R.id.establishmentsFragment)
            // Example: with no filtered city the filter screen receives DEFAULT_VALUE, that is -1.
            navController?.navigate(R.id.filter,
                    Bundle().apply { putInt(CITY_ID_ARG_KEY, viewModel?.filteredCityId ?: DEFAULT_VALUE) })
        }

        // The observer is bound to viewLifecycleOwner, so it is dropped when this view is
        // destroyed and added again on the next onViewCreated.
        e0_2.l(this, CITY_ID_ARG_KEY)?.observe(viewLifecycleOwner, FragmentStateObserver(this, 3))

        // On a reused binding the adapter, the state observer and the flow collection from the
        // earlier pass are still in place; running this again would start another collector, and
        // the observer below lives as long as the fragment.
        if (!reusingBinding) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())

            adapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, ScreenStateObserver(this, 6))

            // If the view model or its flow is null nothing is collected; otherwise each page is
            // submitted on the main dispatcher, because adapter updates belong on the main thread.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                viewModel?.shopsPagingFlow?.let { pagingFlow ->
                    t_2.k(pagingFlow) { pagingData ->
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(pagingData)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // Dropped here; onCreate() builds a new helper, and the safe calls skip it in between.
        locationHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        // Stops location work whenever the fragment pauses; the next onResume restarts it through
        // requestLocation.
        locationHelper?.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requestLocation(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // With autoRequest false, a granted permission leads to updates or a GPS request but never
        // reopens the explanation dialog.
        if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE
                && DeviceUtils.verifyPermissionResults(permissions, grantResults, DeviceUtils.locationPermissions)) {
            requestLocation(false)
        }
    }

}
