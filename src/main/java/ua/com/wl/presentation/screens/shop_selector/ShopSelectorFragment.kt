/*
 * Shows a paged, searchable list of shops and, when location access is granted, searches by the
 * device's position. onViewCreated attaches the adapter and a LocationHelper once per fresh
 * binding. onResume then chooses between starting location updates, asking once to enable
 * location, showing a permission dialog, or loading at once. The first location fix and the
 * dialog's negative button both end in initLoadingData, which streams filteredShopsData into the
 * adapter. The search view and pull-to-refresh both write searchQueryState, and two flags limit
 * the GPS request and the dialog to one each per fragment instance.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.t_2
import app.databinding.ShopSelectorFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import callbacks.ActivityResultDispatcher
import callbacks.PermissionResultHandler
import com.afollestad.materialdialogs.callbacks.onShow
import app.preferences.PermissionPreferences
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.data.system.LocationSettings
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils
import ua.com.wl.utils.DialogUtils
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.ToolbarHost

@ScreenAnnotation
class ShopSelectorFragment :
    BaseBindingFragment<ShopSelectorFragmentBinding, ShopSelectorFragmentVM>(), ToolbarHost,
    ScreenCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: PermissionPreferences

    private val args by navArgs<ShopSelectorFragmentArgs>()

    /**
     * Set before the dialog is built, so later resumes of the same instance never show a second
     * permission dialog.
     */
    private var permissionDialogShown = false
    /**
     * Limits requestGps to one call per fragment instance.
     */
    private var locationRequested = false
    /**
     * The code cancels each job before replacing it, so a newer tap or load supersedes the older
     * one.
     */
    private var pagingJob: Job? = null
    private var loadingJob: Job? = null

    private var locationHelper: LocationHelper? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The grant result goes to PermissionResultHandler.INSTANCE,
     * not to code here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler.INSTANCE)

    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultDispatcher(this, 7)
        )

    @JvmField
    val adapter = ShopSelectorAdapter().apply {
        // Opens the shop screen with the tapped shop's id under "shop_id". If the lookup returns
        // null, the tap does nothing.
        onShopSelected = { shop ->
            e0_2.d(this@ShopSelectorFragment, R.id.shopSelectorFragment)?.navigate(
                R.id.shop,
                bundleOf("shop_id" to shop.shopId)
            )
        }
        onInfoClicked = { shop ->
            pagingJob?.cancel()
            pagingJob = lifecycleScope.launch {
                // The extra is removed before selectShop, so it is gone even if the selection
                // fails or is cancelled.
                activity?.intent?.removeExtra("data_string")
                viewModel?.selectShop(shop.shopId)
            }.also { job ->
                job.invokeOnCompletion {
                    // invokeOnCompletion fires on normal finish, failure and cancellation alike,
                    // so a job cancelled by a later tap still runs this block.
                    t_2.E(this@ShopSelectorFragment) {
                        val controller = e0_2.d(this@ShopSelectorFragment, R.id.shopSelectorFragment)
                        if (controller != null) {
                            e0_2.r(controller, false, 1)
                        }
                    }
                }
            }
        }
    }

    @JvmField
    var autoLoad = true
    @JvmField
    var isSearchEnabled = true

    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Only ever turns the dialog off. An unchecked or missing check box leaves the stored
         * preference unchanged.
         */
        fun savePermissionDialogChoice(fragment: ShopSelectorFragment, view: View) {
            if (view.findViewById<MaterialCheckBox?>(R.id.check_box)?.isChecked == true) {
                fragment.appPreferences.setShowLocationPermissionsDialog(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_selector

    override fun getViewModelVariableId(): Int = 8

    /**
     * The injected factory must be set before this runs, or the lateinit access throws.
     */
    override fun createViewModel(arguments: Bundle?, binding: ShopSelectorFragmentBinding) =
        ViewModelProvider(this, viewModelFactory).get(ShopSelectorFragmentVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback stays enabled, so when navBackSupported is false the back press is consumed
        // and nothing happens.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (args.navBackSupported) findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.refreshLayout?.setOnRefreshListener {
            updateAdapterData()
        }

        setHasOptionsMenu(true)

        // Skipped for a reused binding, so the adapter, its state observer and the LocationHelper
        // are not attached twice.
        if (!reusingBinding) {
            binding?.shopList?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
            adapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, ScreenObserver(this, 11))

            // On the first fix, latitude 50.45 and longitude 30.52 become the query "50.45;30.52".
            // Updates then stop, so later fixes do not restart loading.
            locationHelper = LocationHelper(
                requireContext().applicationContext,
                LocationSettings(true, false),
                intentSenderLauncher,
                onLocation = { location ->
                    val coordinates = "${location.latitude};${location.longitude}"
                    viewModel?.searchQuery = coordinates
                    locationHelper?.stopUpdates()
                    initLoadingData()
                }
            ).also { helper ->
                lifecycle.addObserver(helper)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if (DeviceUtils.hasPermissions(activity.applicationContext, DeviceUtils.locationPermissions)) {
                if (locationHelper?.isLocationEnabled == true) {
                    locationHelper?.startUpdates()
                } else if (!locationRequested) {
                    locationRequested = true
                    locationHelper?.requestGps(activity)
                }
            } else if (appPreferences.showLocationPermissionsDialog && !permissionDialogShown) {
                permissionDialogShown = true
                DialogUtils.showCustomViewDialog(requireContext(),
                    getString(R.string.establishments_location_permissions_alert_title),
                    R.layout.md_alert_checkable,
                    false, false,
                    getString(R.string.establishments_location_permissions_action_positive),
                    { dialog ->
                        savePermissionDialogChoice(this, dialog.getCustomView())
                        // Loading is not started here. It depends on the permission check in a
                        // later onResume.
                        permissionLauncher.launch(LOCATION_PERMISSIONS)
                    },
                    getString(R.string.establishments_location_permissions_action_negative),
                    { dialog ->
                        savePermissionDialogChoice(this, dialog.getCustomView())
                        initLoadingData()
                    }
                ).onShow { dialog ->
                    dialog.getCustomView().apply {
                        // Texts are filled once the dialog is shown, and a missing view is skipped
                        // by the safe call.
                        findViewById<MaterialTextView>(R.id.message_text_view)?.text =
                            getString(R.string.establishments_location_permissions_alert_message)
                        findViewById<MaterialCheckBox>(R.id.check_box)?.text =
                            getString(R.string.establishments_location_permissions_choice_do_not_show)
                    }
                }
            } else {
                initLoadingData()
            }
        }
    }

    fun initLoadingData() {
        loadingJob?.cancel()
        // collectLatest cancels a pending submitData when newer PagingData arrives. This matters
        // because submitData suspends while its generation is in use.
        loadingJob = lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            viewModel?.filteredShopsData?.collectLatest { data ->
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    adapter.submitData(data)
                }
            }
        }
    }

    // Clears the search and reloads the shop list
    private fun updateAdapterData() {
        t_2.D(this).launch {
            searchMenuItem?.collapseActionView()
            // Null also resets the three-character rule in the search listener, so typing "ab"
            // afterwards is ignored.
            viewModel?.searchQueryState?.value = null
            adapter.reload()
        }
    }

    /**
     * Null until onCreateOptionsMenu runs, so an earlier refresh skips collapsing the search.
     */
    private var searchMenuItem: MenuItem? = null

    override fun getToolbarContent(): ToolbarContent =
        e0_2.A { content ->
            content.title { e0_2.j(this)?.let { e0_2.n(it) } }
            content.menu { R.menu.menu_toolbar }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val searchItem = menu.findItem(R.id.action_search)
        // Assumes action_search has a SearchView action view. Any other type throws
        // ClassCastException.
        val searchView = searchItem.actionView as SearchView

        searchView.apply {
            queryHint = getString(R.string.shop_selector_search_hint)
            findViewById<AutoCompleteTextView>(R.id.search_src_text).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            findViewById<View>(R.id.search_plate).setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorTransparent))
        }
        searchMenuItem = searchItem

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, so filtering
            // follows text changes only.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Worked cases: null to "ab" and "a" to "ab" are ignored. "ab" to "abc", "abc" to
                // "ab" and "abc" to "abcd" are stored, so shrinking below three after a longer
                // query still updates the filter.
                val lastQuery = viewModel?.searchQueryState?.value
                // Ignore changes while both the previous and the new query are shorter than 3 characters
                if ((lastQuery == null && newText.length < 3)
                    || (lastQuery != null &&
                            (lastQuery.length >= 3 || newText.length < 3)
                            && (lastQuery.length < 3 || newText.length >= 3)
                            && (lastQuery.length < 3 || newText.length < 3))) {
                    return false
                }

                viewModel?.searchQueryState?.value = newText
                return false
            }
        })
    }
}
