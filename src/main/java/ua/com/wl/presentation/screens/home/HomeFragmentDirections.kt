package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.uployal.chilltime.R

/**
 * Not instantiable; the companion's functions are the navigation actions of homeFragment
 * (nav_graph_main_home), each an action id with its arguments packed into a Bundle.
 */
class HomeFragmentDirections private constructor() {
  data class Card(val navBackSupported: Boolean) : NavDirections {
    override val actionId: Int = R.id.card

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("nav_back_supported", this.navBackSupported)
      return result
    }
  }

  data class NewsFeed(val source: String) : NavDirections {
    override val actionId: Int = R.id.newsFeed

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("source", this.source)
      return result
    }
  }

  companion object {
    /** The loyalty card with the consumer's QR code, opened over home so it can go back. */
    fun qrScannerAction(): NavDirections = Card(true)

    /** The consumer's balance and rank: the ranks screen. */
    fun accountAction(): NavDirections = ActionOnlyNavDirections(R.id.ranks)

    /** "More" of the news section: the current shop's news. */
    fun offersDestination2(): NavDirections = NewsFeed("shop")

    /** "More" of the novelties section. */
    fun offersDestination1(): NavDirections = ActionOnlyNavDirections(R.id.noveltyOffers)

    /** "More" of the promotions section. */
    fun promotionListAction(): NavDirections = ActionOnlyNavDirections(R.id.promotions)

    /** "More" of the social projects (donations) section. */
    fun donationsDestination(): NavDirections = ActionOnlyNavDirections(R.id.socialProjectsListFragment)

    /** The balance history. */
    fun historyDestination(): NavDirections = ActionOnlyNavDirections(R.id.transactionsHistory)

    /** The shops of the city, on the map and in a list. */
    fun branchesAction(): NavDirections = ActionOnlyNavDirections(R.id.action_global_establishments)

    /** How bonuses are counted: the ranks screen. */
    fun calculationMechanicsAction(): NavDirections = ActionOnlyNavDirections(R.id.ranks)
  }
}
