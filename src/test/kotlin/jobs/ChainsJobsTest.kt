package jobs

import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ua.com.wl.presentation.screens.chains.ChainsFragment

/** The shop chains of the consumer's city and one chain with its shops. */
@RunWith(AppTestRunner::class)
class ChainsJobsTest {

    /** The chains the list's cards show (a card shows the chain's image; the chain is its binding's). */
    private fun AppHost.chainCards(): Map<String, android.view.View> =
        views<com.google.android.material.card.MaterialCardView>().mapNotNull { card ->
            (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(card) as? app.databinding.ProductInfoCardBindingBase)
                ?.chain?.let { it.name to card }
        }.toMap()

    @Test
    fun chainsListOpensAChainWithItsShops() {
        AppHost().use { host ->
            host.signUp(city = "Riverside").switchTab(R.id.nav_item_other)
            check(host.runUntil { host.screenName().endsWith("OtherFragment") }) { "no Other hub: ${host.screenName()}" }
            // No screen of the app opens the chains list: it is opened over the Other hub.
            androidx.navigation.fragment.NavHostFragment.findNavController(host.currentFragment()!!).navigate(R.id.chainsFragment)
            // Both chains have shops in Riverside.
            assertTrue(host.runUntil { host.currentFragment() is ChainsFragment && host.chainCards().keys == setOf("Green Bean Cafe", "Oven Corner Bakery") })
            val card = app.databinding.ProductInfoCardBindingBase::class.java.cast(androidx.databinding.DataBindingUtil.getBinding(host.chainCards().getValue("Oven Corner Bakery")))
            // The card's info button opens the chain: its name, description and its one shop.
            host.tap(card.infoButton)
            assertTrue(host.runUntil { host.screenName().endsWith("ChainFragment") && "Oven Corner Riverside" in host.texts() })
            assertTrue(host.texts().containsAll(listOf("Oven Corner Bakery", "Bread baked every morning.")))
        }
    }
}
