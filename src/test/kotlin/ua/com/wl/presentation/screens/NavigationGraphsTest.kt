/*
 * Builds a NavController for each navigation graph, with stub navigators in place of the fragment,
 * dialog and activity ones, then for each source destination in the table moves to that source and
 * navigates by each listed id. A failure to resolve is rethrown as an AssertionError that names
 * the graph, source and id. It also checks the id each graph declares. The globals list and the
 * shared map add the screens that every tab reaches to the per-tab entries.
 */
package ua.com.wl.presentation.screens

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every action and destination id the code navigates by resolves from the graph and the destination
 * it is used from (the table below is taken from the navigate calls, MainActivity and DeepLinkObserver).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationGraphsTest {

    /** Takes the place of the fragment, dialog and activity navigators: keeps the back stack, shows nothing. */
    private class StubNavigator(private val navigatorName: String) : Navigator<NavDestination>(navigatorName) {
        /**
         * Destinations are plain NavDestinations, so graphs can inflate and navigate without
         * creating any fragment, dialog or activity.
         */
        override fun createDestination() = NavDestination(navigatorName)
    }

    private fun controller(graph: Int) = NavController(RuntimeEnvironment.getApplication()).apply {
        // The navigators are registered before setGraph because inflating the graph looks up each
        // destination's navigator by its name.
        listOf("fragment", "dialog", "activity").forEach { navigatorProvider.addNavigator(it, StubNavigator(it)) }
        setGraph(graph)
    }

    /**
     * Global actions, listed for each tab's start destination.
     */
    private val globals = listOf(R.id.action_global_select_shop, R.id.action_global_establishments, R.id.action_global_cart)

    /** Screens every tab reaches through the global actions. */
    private val shared = mapOf(
        R.id.establishmentsFragment to listOf(R.id.shop, R.id.filter),
        R.id.shopSelectorFragment to listOf(R.id.shop),
        R.id.cartFragment to listOf(R.id.offer, R.id.ordering),
        R.id.offerFragment to listOf(R.id.promotion),
        R.id.promotionFragment to listOf(R.id.offer)
    )

    /** graph -> (graph id, source destination -> ids navigated by from it) */
    private val table = mapOf(
        R.navigation.nav_graph_auth to (R.id.nav_graph_auth to mapOf(
            R.id.splashFragment to listOf(R.id.authentication),
            R.id.authenticationFragment to listOf(R.id.signIn, R.id.signUp),
            R.id.signUpFragment to listOf(
                R.id.action_signUpFragment_to_signUpByLoyaltyCardFragment,
                R.id.action_signUpFragment_to_onboardingViewPagerFragment
            ),
            R.id.signUpByLoyaltyCardFragment to listOf(R.id.action_signUpByLoyaltyCardFragment_to_onboardingViewPagerFragment)
        )),
        R.navigation.nav_graph_main_home to (R.id.nav_item_home to shared + mapOf(
            R.id.homeFragment to globals + listOf(
                R.id.homeFragment, R.id.offer, R.id.promotion, R.id.socialProjectDetailFragment, R.id.article,
                R.id.newsFeed, R.id.noveltyOffers, R.id.promotions, R.id.socialProjectsListFragment,
                R.id.transactionsHistory, R.id.ranks, R.id.book, R.id.card
            ),
            R.id.promotionsFragment to listOf(R.id.promotion, R.id.filter),
            R.id.newsFeedFragment to listOf(R.id.article),
            R.id.noveltyOffersFragment to listOf(R.id.offer),
            R.id.socialProjectsFragment to listOf(R.id.socialProjectDetail),
            R.id.socialProjectDetailFragment to listOf(R.id.donate),
            R.id.transactionsHistoryFragment to listOf(R.id.socialProjectDetail),
            R.id.bookFragment to listOf(R.id.booking)
        )),
        R.navigation.nav_graph_main_offers to (R.id.nav_item_offers to shared + mapOf(
            R.id.rubricsFragment to globals + listOf(R.id.shop, R.id.searchOffers, R.id.offer),
            R.id.searchOffersFragment to listOf(R.id.offer)
        )),
        R.navigation.nav_graph_main_card to (R.id.nav_item_card to shared + mapOf(R.id.cardFragment to globals)),
        R.navigation.nav_graph_main_purchases to (R.id.nav_item_purchases to shared + mapOf(
            R.id.purchasesFragment to globals + listOf(R.id.order, R.id.rateOrder, R.id.preOrder),
            R.id.orderFragment to listOf(R.id.promo, R.id.rateOrder),
            R.id.preOrderFragment to listOf(R.id.offer)
        )),
        R.navigation.nav_nested_graph_bookings_history_fragment to (R.id.nav_item_purchases to shared + mapOf(
            R.id.bookingsFragment to globals + listOf(R.id.booking)
        )),
        R.navigation.nav_graph_main_other to (R.id.nav_item_other to shared + mapOf(
            R.id.otherFragment to globals + listOf(
                R.id.aboutDeveloper, R.id.newsFeed, R.id.notificationsHistory, R.id.bookings, R.id.settings, R.id.faq,
                R.id.feedback, R.id.invite, R.id.inviteFragment, R.id.profile, R.id.ranks, R.id.transactionsHistory
            ),
            R.id.notificationsHistoryFragment to listOf(
                R.id.ranks, R.id.shop, R.id.offer, R.id.promo, R.id.coupon, R.id.article, R.id.booking, R.id.preOrder,
                R.id.rateOrder, R.id.card, R.id.invite, R.id.transactionsHistory
            ),
            R.id.bookingsFragment to listOf(R.id.booking),
            R.id.newsFeedFragment to listOf(R.id.article),
            R.id.transactionsHistoryFragment to listOf(R.id.socialProjectDetail),
            R.id.socialProjectDetailFragment to listOf(R.id.donate),
            R.id.preOrderFragment to listOf(R.id.offer),
            R.id.profileFragment to listOf(R.id.deleteAccount),
            R.id.deleteAccountFirstStepFragment to listOf(R.id.deleteAccountSecondStepFragment),
            R.id.chainsFragment to listOf(R.id.chain, R.id.action_global_select_shop),
            R.id.chainFragment to listOf(R.id.shop),
            R.id.couponsFragment to listOf(R.id.coupon),
            R.id.couponFragment to listOf(R.id.barcode)
        ))
    )

    @Test
    fun everyNavigatedIdResolvesFromItsDestination() {
        val names = RuntimeEnvironment.getApplication().resources
        for ((graph, entry) in table) {
            val (graphId, sources) = entry
            // The graph's own id must equal the expected one; for each main tab that is the id of
            // its bottom-navigation item.
            assertEquals(graphId, controller(graph).graph.id)
            for ((source, ids) in sources) for (id in ids) {
                // A new controller for each id, so the previous navigate cannot leave the back
                // stack at another destination.
                val controller = controller(graph)
                // After setGraph the start destination is current; any other source is reached by
                // navigating to its id first.
                if (controller.currentDestination!!.id != source) controller.navigate(source)
                assertEquals(source, controller.currentDestination!!.id)
                // navigate throws IllegalArgumentException when neither an action nor a destination has the id
                try {
                    // navigate resolves the id as an action of the current destination or of the
                    // graph, or else as a destination id.
                    controller.navigate(id)
                } catch (e: IllegalArgumentException) {
                    // The message uses resource entry names, such as graph, source and target,
                    // instead of raw integers.
                    throw AssertionError(names.getResourceEntryName(graph) + ": " +
                        names.getResourceEntryName(source) + " -> " + names.getResourceEntryName(id), e)
                }
            }
        }
    }
}
