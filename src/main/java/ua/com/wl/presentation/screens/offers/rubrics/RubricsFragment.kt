/*
 * Shows a shop's rubrics as tabs over a pager, with header views that lead to the cart, the shop,
 * search and shop selection. onViewCreated wires the click handlers and drives two motion layouts
 * from the host activity's ToolbarViewModel, so that activity must implement ToolbarViewModel.
 * When the binding is new it also observes the view model's rubric list and login flag. The
 * tabLayoutMediator and rubricsJob fields hold the current tab wiring and rebuild job, and
 * resetTabs clears them before each new adapter goes in. The isLoading flag comes from the
 * "LOGIN_WITHOUT_REGISTRATION" intent extra; while it is true, the shop and search actions open a
 * dialog instead of navigating.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import analytics.EcommerceTracker
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.t_2
import app.databinding.RubricsFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import annotations.ScreenAnnotation
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import app.toolbar.ToolbarViewModel
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator

@ScreenAnnotation
class RubricsFragment : BaseBindingFragment<RubricsFragmentBinding, RubricsFragmentVM>(), ToolbarHost {

    /**
     * Used only in createViewModel, so it must be injected before that call or the lateinit read
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed to d.O and read when the toolbar chooses between a back button and a logo.
     */
    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var analytics: EcommerceTracker

    // Data binding variable id of the view model
    override fun getViewModelVariableId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_rubrics

    override fun createViewModel(savedInstanceState: Bundle?, binding: RubricsFragmentBinding?): RubricsFragmentVM {
        // Scoped to this fragment, so the same view model instance comes back while the fragment's
        // ViewModelStore lives.
        return ViewModelProvider(this, viewModelFactory).get(RubricsFragmentVM::class.java)
    }

    override fun onPause() {
        // Sets the toolbar visibility back to true whenever the screen pauses; the cart click sets
        // it to null just before it navigates away.
        super.onPause()
        (activity as ToolbarViewModel).visibleState.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logViewItemList()

        (viewModel as RubricsFragmentVM?)?.isLoading?.value =
                activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        (binding as RubricsFragmentBinding?)?.cardView?.let {
            it.clicks(t_2.B(1), scope = t_2.D(this@RubricsFragment)) {
                (activity as ToolbarViewModel).visibleState.value = null

                val appNavigator = e0_2.d(this@RubricsFragment, R.id.rubricsFragment)
                appNavigator?.navigate(R.id.action_global_cart, null)
            }
        }
        (binding as RubricsFragmentBinding?)?.countText?.let {
            it.clicks(t_2.B(2), scope = t_2.D(this@RubricsFragment)) {
                // While the login flag is true, this tap opens the dialog and never opens the
                // shop.
                if ((viewModel as RubricsFragmentVM?)?.isLoading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    val shop = (viewModel as RubricsFragmentVM?)?.currentShop?.value
                    // With no current shop the tap does nothing.
                    if (shop != null) {
                        val shopId = shop.shopId
                        val appNavigator = e0_2.d(this@RubricsFragment, R.id.rubricsFragment)
                        if (appNavigator != null) {
                            val args = Bundle()
                            args.putInt("shop_id", shopId);
                            appNavigator.navigate(R.id.shop, args)
                        }
                    }
                }
            }
        }
        (binding as RubricsFragmentBinding?)?.titleText?.let {
            it.clicks(t_2.B(1), scope = t_2.D(this@RubricsFragment)) {
                (viewModel as RubricsFragmentVM?)?.isEmptyState?.value = false

                val shop = (viewModel as RubricsFragmentVM?)?.currentShop?.value
                if (shop != null) {
                    d.O(requireActivity(), configurator, shop, false, (viewModel as RubricsFragmentVM?)?.isEmptyState);
                }
            }
        }
        (binding as RubricsFragmentBinding?)?.subtitleText?.let {
            it.clicks(t_2.B(1), scope = t_2.D(this@RubricsFragment)) {
                (viewModel as RubricsFragmentVM?)?.isRefreshing?.value = false

                val shop = (viewModel as RubricsFragmentVM?)?.currentShop?.value
                if (shop != null) {
                    d.O(requireActivity(), configurator, shop, true, (viewModel as RubricsFragmentVM?)?.isRefreshing);
                }
            }
        }
        (binding as RubricsFragmentBinding?)?.topLayout?.let {
            it.clicks(t_2.B(1), scope = t_2.D(this@RubricsFragment)) {
                val appNavigator = e0_2.d(this@RubricsFragment, R.id.rubricsFragment)
                val args = Bundle()
                appNavigator?.navigate(R.id.action_global_select_shop, args)
            }
        }

        t_2.D(this).launch {
            // true moves the motion layout to its start state, false to its end state, and null
            // leaves it unchanged; the header block below follows the same rule.
            t_2.k((activity as ToolbarViewModel).enabledDebounced) { value ->
                when (value) {
                    true -> (binding as RubricsFragmentBinding?)?.motionContent?.transitionToStart();
                    false -> (binding as RubricsFragmentBinding?)?.motionContent?.transitionToEnd();
                    null -> {}
                }
            }
        }
        t_2.D(this).launch {
            t_2.k((activity as ToolbarViewModel).visibleDebounced) { value ->
                when (value) {
                    true -> (binding as RubricsFragmentBinding?)?.motionHeader?.transitionToStart();
                    false -> (binding as RubricsFragmentBinding?)?.motionHeader?.transitionToEnd();
                    null -> {}
                }
            }
        }

        // Observers are added only for a new binding, so a reused binding does not get a second
        // set.
        if (!reusingBinding) {
            (binding as RubricsFragmentBinding?)?.pager?.setSaveEnabled(false);

            (binding as RubricsFragmentBinding?)?.pager?.let { t_2.u(a_2.M(it)) }

            (binding as RubricsFragmentBinding?)?.let { rubricsBinding ->
                (viewModel as RubricsFragmentVM?)?.rubrics?.observe(this, Observer { rubrics ->
                    if (!rubrics.isNullOrEmpty()) {
                        // Each shopId emission rebuilds the pager and tabs, so switching shops
                        // replaces every rubric page.
                        // The collector of the previous rubric list stops, so only the newest list
                        // is paged.
                        rubricsJob?.cancel()
                        // Runs in the fragment's lifecycleScope, so it ends when the fragment is
                        // destroyed, even if no newer list arrives.
                        rubricsJob = lifecycleScope.launch {
                            (viewModel as RubricsFragmentVM?)?.shopId?.let { shopIdFlow ->
                                t_2.k(shopIdFlow) { shopId ->
                                    // Without a selected shop id the current shop is fetched
                                    val resolvedShopId = shopId
                                            ?: (viewModel as RubricsFragmentVM?)?.fetchShop()?.shopId
                                    // If there is neither a selected shop id nor a fetched one,
                                    // the tabs are only cleared and stay empty.
                                    if (resolvedShopId == null) {
                                        resetTabs(rubricsBinding);
                                    } else {
                                        // The old mediator is detached before the new adapter is
                                        // set, so it stops updating tabs for the replaced pager
                                        // content.
                                        resetTabs(rubricsBinding);

                                        // Keeps one page on each side of the current page alive.
                                        rubricsBinding.pager.setOffscreenPageLimit(1);

                                        rubricsBinding.pager.setAdapter(RubricsPagerAdapter(this@RubricsFragment, rubrics, resolvedShopId))

                                        val mediator = TabLayoutMediator(
                                                rubricsBinding.tabLayout, rubricsBinding.pager) { tab, position ->
                                            tab.text = rubrics[position].name
                                        }
                                        tabLayoutMediator = mediator
                                        mediator.attach()

                                        // Every rebuild jumps straight to tab 0 without animation,
                                        // so the previously selected tab is not kept.
                                        rubricsBinding.pager.setCurrentItem(tabIndezixDefault, /*smoothScroll =*/ false)
                                    }
                                }
                            }
                        }
                    } else {
                        // A null or empty list clears the pager and tabs instead of leaving the
                        // old pages in place.
                        resetTabs(rubricsBinding)
                    }
                })
                (viewModel as RubricsFragmentVM?)?.isLoading?.observe(viewLifecycleOwner, Observer { value ->
                    if (value == true) {
                        (viewModel as RubricsFragmentVM?)?.getShopWhenLoginWithoutRegistration()
                    }
                })
            }
        }
    }

    private fun showLoginWithoutDialog() {
        a_2.o0(requireActivity()) {
            // Sign-out runs only from the dialog callback, inside the fragment's lifecycleScope.
            lifecycleScope.launch {
                (viewModel as RubricsFragmentVM?)?.signOut()
            }
        }
    }

    companion object {
        /**
         * Index of the tab selected after each rebuild.
         */
        const val tabIndezixDefault = 0;

        // Detaches the tab mediator and clears the pager and the tabs
        private fun RubricsFragment.resetTabs(binding: RubricsFragmentBinding) {
            // Safe on the first call, when no mediator exists yet.
            tabLayoutMediator?.let { mediator ->
                if (mediator.isAttached) {
                    mediator.detach()
                }
            }
            binding.pager.setAdapter(null)
            binding.tabLayout.removeAllTabs()
        }
    }

    /**
     * The last mediator created; resetTabs detaches it but does not clear it, and the next rebuild
     * replaces it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Holds the rebuild job so that a new rubric list can cancel the previous one.
     */
    private var rubricsJob: Job? = null

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        val toolbar_use_left_back_button = configurator.useLeftBackButton();

        // A Boolean is either true or false, so exactly one of the back button or the logo is
        // added.
        if ((toolbar_use_left_back_button)) {
            backButton { true }
        } else if (!(toolbar_use_left_back_button)) {
            logo { R.drawable.ic_app_logo_toolbar }
        }
        menu { R.menu.menu_offers }
        // Navigation-icon taps go up the back stack with the fragment's NavController.
        navigationClick {
            View.OnClickListener {
                val appNavigator = NavHostFragment.findNavController(this@RubricsFragment)
                appNavigator.navigateUp()
            }
        }

        onMenuItemClick = { item ->
            when (item.itemId) {
                R.id.menu_item_search -> {
                    if ((viewModel as RubricsFragmentVM?)?.isLoading?.value == true) {
                        showLoginWithoutDialog()
                    } else {
                        val appNavigator = e0_2.d(this@RubricsFragment, R.id.rubricsFragment)
                        if (appNavigator != null) {
                            val args = Bundle()
                            // Falls back to shop id 0 when no current shop is loaded.
                            args.putInt("shop_id", (viewModel as RubricsFragmentVM?)?.currentShop?.value?.shopId ?: 0)
                            args.putBoolean("is_cart_enabled", true)
                            appNavigator.navigate(R.id.searchOffers, args)
                        }
                    }
                    // Returns true to mark the search item as handled; any other item returns
                    // false, so other handlers can take it.
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
