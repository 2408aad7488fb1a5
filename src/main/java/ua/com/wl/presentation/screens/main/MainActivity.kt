/*
 * Hosts the main screen: a bottom navigation view with one nav host fragment per tab, the cart
 * card, the toolbar menu with the bonus balance, and handling of push-notification extras and
 * shop-menu links. onCreate binds the view model's live data to views, then branches on the
 * LOGIN_WITHOUT_REGISTRATION extra; a guest run skips the event collector, the cart click, the
 * observers and the broadcast receiver. setupNavigation builds the tabs on a fresh start or after
 * state restore, and publishes the shown tab's NavController through navControllerData.
 * handleIntent, back handling, the options menu and onNavigationItemChanged all read that holder,
 * and handleIntent returns early while it is null. Domain events from eventsCenter are collected
 * for as long as the lifecycle scope lives, and an ordering-ready event enqueues unique sync work.
 */
package ua.com.wl.presentation.screens.main

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import annotations.ScreenAnnotation
import base.BaseActivity
import navigation.NavBackStackListener
import navigation.NavItemSelectedListener
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.home.binding.ActivityMainBinding
import deeplink.DeepLink
import events.DomainEvent
import events.OrderingEvent
import io.uployal.chilltime.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import work.enqueueUniqueWork
import toolbar.toolbarContent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.map
import toolbar.BottomNavigationHelper
import navreselect.NavItemReselectedListener
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.dlp.core.update.UpdateManager
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.presentation.receivers.ConsumerReceiver
import ua.com.wl.presentation.screens.article.ScreenObserver
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.auth.sign_in.FragmentEventObserver
import ua.com.wl.presentation.screens.auth.sign_up.ViewClickListener

@ScreenAnnotation
class MainActivity : BaseActivity<ActivityMainBinding, MainActivityVM>(), ToolbarHost,
    BottomNavigationHelper {

    /**
     * Dagger fills these injected fields before use; androidInjector is handed out through
     * androidInjector() so that child components can be injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventsCenter: EventsCenter<DomainEvent>

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var configurator: Configurator

    /**
     * Raw link text from the data_string extra; when it is present, the shop-selection observer is
     * not attached, the text is parsed for a shop-menu link and the offers tab is selected after
     * the tabs are built.
     */
    private var dataString: String? = null

    /** The nav controller of the tab shown; set once the tabs are built. */
    @JvmField
    var navControllerData: LiveData<NavController>? = null

    /** Whether the cart has offers: the cart card shows on screens that have finished setting up. */
    @JvmField
    var cartVisible: LiveData<Boolean> = MutableLiveData(false)

    /** Whether the screen shown has finished setting up (InitializableScreen); set by MainFragmentCallbacks. */
    @JvmField
    var isInitialized = false
    /**
     * Set and registered only on the non-guest path, so it stays null for guests.
     */
    private var consumerReceiver: ConsumerReceiver? = null

    /**
     * Null until onCreate reads the extra; true marks a guest session, in which the map menu item
     * finishes this activity and starts AuthActivity instead of navigating.
     */
    private var loginWithoutRegistration: Boolean? = null

    @Volatile
    private var onManageEvent = false

    /**
     * Read on each access, so a toolbar value set later takes over from the menu_main fallback.
     */
    private val defaultToolbarContent get() = toolbar ?: toolbarContent { menu { R.menu.menu_main } }

    override val layoutId: Int
        get() = R.layout.activity_main

    /**
     * The injected factory builds the view model, scoped to this activity through
     * ViewModelProvider.
     */
    override fun createViewModel(savedInstanceState: Bundle?): MainActivityVM =
        ViewModelProvider(this, viewModelFactory)[MainActivityVM::class.java]

    override fun getToolbarStyle(): Int = 8

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.let { vm ->
            // 8: the view model's variable of the layout.
            binding?.setVariable(8, vm)
            lifecycle.addObserver(vm)
            // A null cart status counts as no offers, so the card stays hidden.
            cartVisible = vm.cartStatus.map { it?.hasOffers() == true }
            // The card shows only when offers exist and isInitialized is already true; a later
            // change of isInitialized alone does not rerun this observer.
            cartVisible.observe(this) { binding?.cartCard?.isVisible = it && isInitialized }
        }

        // Any configuration other than the default drops the card tab from the bottom menu.
        if (!configurator.isDefault()) {
            binding?.navigationView?.menu?.removeItem(R.id.nav_item_card)
        }

        dataString = intent.getStringExtra("data_string")
        // getBooleanExtra falls back to false, so after this line the value is never null and
        // exactly one of the two branches below runs.
        loginWithoutRegistration = intent.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        if (loginWithoutRegistration == true) {
            navControllerData?.value?.navigate(R.id.homeFragment, null)
        } else if (loginWithoutRegistration == false) {
            lifecycleScope.launch {
                // consume suspends inside lifecycleScope, so collection stops when the activity is
                // destroyed.
                eventsCenter.consume(EventCollector(this@MainActivity))
            }
            binding?.cartCard?.setOnClickListener(ViewClickListener(this, 1))

            // Shop selection events are observed only when no link text came in.
            if (dataString == null) {
                viewModel?.selectShopEvents?.observe(this, FragmentEventObserver(this, 5))
            }

            viewModel?.navigationEventsLiveData?.observe(this, ScreenObserver(this, 7))

            consumerReceiver = ConsumerReceiver()

            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the receiver, which
            // listens only for these two actions.
            IntentFilter().apply {
                addAction("ua.com.wl.dlp.BONUSES_BALANCE")
                addAction("ua.com.wl.dlp.CONSUMER_PROFILE")
                ContextCompat.registerReceiver(this@MainActivity, consumerReceiver, this, ContextCompat.RECEIVER_NOT_EXPORTED)
            }

            if (dataString != null && loginWithoutRegistration == false) {
                // Parsing runs on the IO dispatcher. Example: path segments shops, 12, menu with
                // table_number 5 give ShopMenuLink(12, "5"); a non-numeric second segment or a
                // missing table_number gives null, and no shop is selected.
                lifecycleScope.launch(Dispatchers.IO) {
                    val shopMenuLink = dataString?.let { link ->
                        val uri = Uri.parse(link)
                        if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                            uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { shopId ->
                                uri.getQueryParameter("table_number")?.let { tableNumber ->
                                    DeepLink.ShopMenuLink(shopId, tableNumber)
                                }
                            }
                        } else {
                            null
                        }
                    }

                    if (shopMenuLink is DeepLink.ShopMenuLink) {
                        viewModel?.selectShop(shopMenuLink.shopId)
                    }
                }
            }
        }

        // true also reports nested fragments, so the callbacks see screens inside the nav host
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            MainFragmentCallbacks(this),
            true
        )

        // Tabs are built here only on a fresh start; after a restore, onRestoreInstanceState
        // builds them from the fragments the manager brings back.
        savedInstanceState ?: setupNavigation()

        // The update manager follows this activity's lifecycle from here on.
        lifecycle.addObserver(updateManager)

        lifecycleScope.launch {
            // A count of 0 hides rootLayout; any other count, or null when there is no view model
            // or profile, shows it.
            viewModel?.fetchProfile()?.unreadNotificationsCount.let { count ->
                binding?.rootLayout?.visibility = if (count == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        defaultToolbarContent.menuRes?.let {
            // finally makes handleOptionsMenu run even if inflation throws; when menuRes is null,
            // nothing is inflated and the balance item is left alone.
            try {
                menuInflater.inflate(it, menu)
            } finally {
                handleOptionsMenu(menu)
            }
        }
        // Always returns true, so the menu is displayed whatever the superclass returns.
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The map item is consumed in both modes; other items go to the toolbar content's handler,
        // and the result is false when that handler is null.
        return if (item.itemId == R.id.menu_item_map) {
            if (loginWithoutRegistration == true) {
                com.afollestad.materialdialogs.utils.a_2.o0(this) {
                    finish()
                    startActivity(Intent(this, AuthActivity::class.java))
                }
            } else {
                navControllerData?.value?.navigate(R.id.action_global_establishments, null)
            }

            true
        } else {
            defaultToolbarContent.onItemSelected?.invoke(item) ?: false
        }
    }

    /**
     * The balance text is filled asynchronously after fetchProfile and is set to null when no
     * profile comes back.
     */
    private fun handleOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_item_balance)?.let { balanceItem ->
            lifecycleScope.launch {
                val rootView = balanceItem.actionView
                rootView.findViewById<AppCompatTextView>(R.id.balance_text_view).apply {
                    text = viewModel?.fetchProfile()?.bonusesBalance?.toString()
                }
                // Clicks are wired only when the toolbar content's items lack the balance id,
                // including when items is null; they route back through onOptionsItemSelected.
                if (defaultToolbarContent.items?.find { it == R.id.menu_item_balance } == null) {
                    rootView.clicks(t_2.B(1), scope = lifecycleScope) {
                        onOptionsItemSelected(balanceItem)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregisterReceiver throws when no receiver was registered, as on the guest path where
        // consumerReceiver stays null. The app-wide eventsCenter is not cancelled here: its
        // collection in lifecycleScope ends with the activity, and the session events still
        // pass through it to App after a sign-in.
        try {
            unregisterReceiver(consumerReceiver)
        } catch (e: Exception) {
        } finally {
            // Cleared in all cases, so a second destroy pass finds nothing to unregister.
            consumerReceiver = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Notification intents that arrive while the activity lives go through the same path as at
        // start-up.
        handleIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Rebuilding after restore re-attaches the selected tab's host fragment and re-installs
        // the listeners, which are not restored by the framework.
        setupNavigation()
    }

    private fun handleIntent(intent: Intent?) {
        // Nothing happens without extras, a binding or built tabs.
        val extras = intent?.extras ?: return
        val navigationView = binding?.navigationView ?: return
        val navControllerLiveData = navControllerData ?: return

        // Earlier deep-link observers are dropped, so only the observer added at the end reacts.
        if (navControllerLiveData.hasObservers()) {
            navControllerLiveData.removeObservers(this)
        }
        // The tab shown is first popped back to its start destination, even when the extras are
        // later ignored.
        navControllerLiveData.value?.let { it.popBackStack(it.graph.startDestinationId, false) }

        val clickAction = extras.getString("click_action")
        val showPushType = extras.getString("show_push_type")

        // show_push_type picks the tab: for example show_pre_order goes with nav_item_purchases
        // and show_news_item with nav_item_other.
        when (showPushType) {
            "show_offer" -> {
                d.Q(extras, "offer_id")

                d1_2.g0(navigationView, R.id.nav_item_offers)
            }

            "show_promotion" -> {
                d.Q(extras, "promotion_id")
                d.Q(extras, "shop_id")

                d1_2.g0(navigationView, R.id.nav_item_home)
            }

            "show_shop" -> {
                d.Q(extras, "shop_id")

                d1_2.g0(navigationView, R.id.nav_item_home)
            }

            "new_order" -> {
                d.Q(extras, "rate_id")

                d1_2.g0(navigationView, R.id.nav_item_purchases)
            }

            "show_pre_order" -> {
                d.Q(extras, "pre_order_id")

                d1_2.g0(navigationView, R.id.nav_item_purchases)
            }

            "show_table_reservation" -> {
                d.Q(extras, "table_reservation_id")

                d1_2.g0(navigationView, R.id.nav_item_other)
            }

            "show_qr_code",
            "cash_back",
            "bonuses_reward",
            "rank_reached",
            "friend_invitation",
            "shop_reward" -> {
                d1_2.g0(navigationView, R.id.nav_item_other)
            }

            "show_news_item" -> {
                d.Q(extras, "news_item_id")

                d1_2.g0(navigationView, R.id.nav_item_other)
            }

            // Other click actions keep the current tab but are still observed below
            "show_notification" -> if (clickAction == "NOTIFICATIONS_CATEGORY") {
                d1_2.g0(navigationView, R.id.nav_item_other)
            }

            else -> when (clickAction) {
                "YOU_BLOCKED",
                "YOU_UNBLOCKED" -> {
                    d1_2.g0(navigationView, R.id.nav_item_card)
                }
                else -> return
            }
        }

        supportFragmentManager.apply {
            executePendingTransactions()
        }

        // LiveData passes its current controller to a new observer once the activity is started,
        // so the observer also runs for the tab already shown.
        navControllerLiveData.observe(
            this,
            DeepLinkObserver(showPushType, clickAction, extras, navControllerLiveData, this)
        )
    }

    private fun setupNavigation() {
        // Five graphs either way; the bookings flag swaps only the fourth, purchases for bookings
        // history.
        val navGraphIds = if (configurator.isEnabled("DLP_SHOW_BOOKINGS", false)) {
            listOf(
                R.navigation.nav_graph_main_home,
                R.navigation.nav_graph_main_offers,
                R.navigation.nav_graph_main_card,
                R.navigation.nav_nested_graph_bookings_history_fragment,
                R.navigation.nav_graph_main_other
            )
        } else {
            listOf(
                R.navigation.nav_graph_main_home,
                R.navigation.nav_graph_main_offers,
                R.navigation.nav_graph_main_card,
                R.navigation.nav_graph_main_purchases,
                R.navigation.nav_graph_main_other
            )
        }

        val navigationView = requiredBinding.navigationView

        val tagsArray: SparseArray<String> = SparseArray()

        val liveNavController = MutableLiveData<NavController>()

        // Holders shared with the navigation listeners, which keep updating them
        val firstItemGraphId = Ref.IntRef()

        val currentFragmentTag = Ref.ObjectRef<String?>()

        val isOnFirstFragment = Ref.BooleanRef()

        // Each tab's host fragment is tagged by its position, for example index 2 gives
        // bottomNavigation#2, and tagsArray maps its graph id to that tag.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"

            val navHostFragment = d1_2.b0(
                navGraphId,
                R.id.main_host_fragment,
                fragmentTag,
                supportFragmentManager
            )

            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstItemGraphId.element = graphId
            }
            tagsArray.put(graphId, fragmentTag)

            // A tab is shown only when its graph id equals the selected menu item id, so menu item
            // ids must match the graph ids.
            val mode = navigationView.selectedItemId == graphId

            if (mode) {
                liveNavController.value = navHostFragment.navController

                val isPrimaryNavFragment = index == 0

                // commitNow settles attach and detach before the listeners below are installed;
                // only the first tab can become the primary navigation fragment, and only when it
                // is the selected one.
                supportFragmentManager.beginTransaction()
                    .attach(navHostFragment)
                    .apply {

                        if (isPrimaryNavFragment) {
                            setPrimaryNavigationFragment(navHostFragment)
                        }
                    }
                    .commitNow()
            } else {
                supportFragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commitNow()
            }
        }

        // Stays null when no graph id matches the selected item.
        currentFragmentTag.element = tagsArray.get(navigationView.selectedItemId)

        val firstFragmentTag = tagsArray.get(firstItemGraphId.element)

        // Example: with the first tab selected both tags are bottomNavigation#0, so the flag
        // starts true.
        isOnFirstFragment.element = currentFragmentTag.element == firstFragmentTag

        navigationView.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(
                supportFragmentManager,
                tagsArray,
                currentFragmentTag,
                firstFragmentTag,
                isOnFirstFragment,
                liveNavController
            )
        )

        navigationView.setOnNavigationItemReselectedListener(
            NavItemReselectedListener(tagsArray, supportFragmentManager)
        )

        // The second pass runs after the listeners are set, so a graph that handles the intent's
        // deep link switches the selected item through NavItemSelectedListener.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = d1_2.b0(
                navGraphId,
                R.id.main_host_fragment,
                "bottomNavigation#$index",
                supportFragmentManager
            )

            val handledDeepLink = navHostFragment.navController.handleDeepLink(intent)

            if (handledDeepLink && navigationView.selectedItemId !=
                navHostFragment.navController.graph.id
            ) {
                navigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        val backStackListener = NavBackStackListener(
            isOnFirstFragment,
            supportFragmentManager,
            firstFragmentTag,
            navigationView,
            firstItemGraphId,
            liveNavController
        )

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Published only once all tabs exist; handleIntent on the next line depends on it being
        // non-null.
        navControllerData = liveNavController

        handleIntent(intent)

        // A link in data_string opens on the offers tab.
        if (dataString != null && loginWithoutRegistration == false) {
            requiredBinding.navigationView.selectedItemId = R.id.nav_item_offers
        }
    }

    override fun handleBackPressed(): Boolean {
        // Returns navigateUp's result; false when there is no controller yet.
        navControllerData?.value?.let { return it.navigateUp() }

        return false
    }

    override fun onNavigationItemChanged(itemId: Int, backToStart: Boolean) {
        // The pop acts on the tab shown before the selection changes.
        if (backToStart) {
            navControllerData?.value?.let { it.popBackStack(it.graph.startDestinationId, false) }
        }

        binding?.navigationView?.selectedItemId = itemId
    }

    /**
     * Collects domain events; only OrderingEvent.Ready does anything, and every other event is
     * ignored. The work request carries the step name as both tag and input, has no constraints
     * and retries with linear backoff starting at 10 seconds, so later retries wait longer, for
     * example about 20 and then 30 seconds.
     */
    private class EventCollector(private val activity: MainActivity) : FlowCollector<DomainEvent> {
        override suspend fun emit(value: DomainEvent) {
            when (value) {
                is OrderingEvent.Ready -> {
                    val context = activity.applicationContext
                    val workStep = ConsumerSyncWorker.WorkStep.CURRENT_SHOP_DATA_SYNC
                    val inputData = Data.Builder()
                        .putString("work_step", workStep.name)
                        .build()
                    val workRequest = OneTimeWorkRequest.Builder(ConsumerSyncWorker::class.java)
                        .addTag(workStep.name)
                        .setInputData(inputData)
                        .setConstraints(Constraints.NONE)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                        .build()
                    enqueueUniqueWork(context, "ConsumerSyncWorker", workRequest)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
