package jobs

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Loyalty card, ranks, balance and notifications history, promotions and news, for a new account (and a guest's news). */
@RunWith(AppTestRunner::class)
class ContentJobsTest {

    @Test
    fun cardShowsTheConsumersCodeAsQrCodeAndBalance() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_card)
            assertTrue(host.runUntil { host.screenName().endsWith("CardFragment") && host.texts().any { it.startsWith("29") } })
            val code = host.texts().first { it.startsWith("29") }
            val images = host.views<ImageView>().mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }
            assertEquals(listOf(code), images.mapNotNull { decode(it) })
            assertTrue(host.texts().toString(), host.texts().any { it.matches(Regex("\\d+ bonuses")) })
            assertFalse(host.texts().any { it.startsWith("Your card is blocked") })
            // The card's title offers the business phone to call: the dialer gets it.
            host.tap((host.currentFragment() as ua.com.wl.presentation.screens.card.CardFragment).binding!!.titleText)
            assertTrue(host.dialogTexts().toString(), host.runUntil { "+380441230000" in host.dialogTexts() })
            host.tapInDialog("+380441230000")
            assertTrue(host.handedOff.any { it.action == android.content.Intent.ACTION_DIAL && it.dataString == "tel:+380441230000" })
            // The card is shown at full brightness; leaving it gives the screen back its own.
            host.switchTab(R.id.nav_item_home)
            assertEquals(android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, host.activity.window.attributes.screenBrightness)
        }
    }

    @Test
    fun ranksShowTheCurrentAndNextRank() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_other)
            host.tapText("Ranks")
            assertTrue(host.runUntil { host.screenName().endsWith("RanksFragment") && "Welcome level." in host.texts() })
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Bronze", "Silver")))
        }
    }

    @Test
    fun balanceHistoryListsTheBonusOperationsByDay() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_other)
            host.tapText("Balance history")
            assertTrue(host.runUntil { host.screenName().endsWith("TransactionsHistoryFragment") && "Adding your last name" in host.texts() })
            val texts = host.texts()
            assertEquals(texts.toString(), "+ 10", texts[texts.indexOf("Adding your last name") + 1])
            assertTrue(texts.toString(), "Adding your first name" in texts)
        }
    }

    @Test
    fun notificationsAreMarkedReadAndOpenWhatTheyAreAbout() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_other)
            // The unread count next to the rank: the welcome bonus, a new coupon, and two past orders' cash back and rating.
            assertTrue(host.runUntil { "6" in host.texts() })
            host.tapText("Notifications")
            assertTrue(host.runUntil { "You got 50 bonuses." in host.texts() })
            assertTrue(host.texts().toString(), host.scrollTo("Order R-00002 is closed. Please rate it."))
            assertTrue(host.runUntil { "POST /api/mobile/v2/notification/read/ -> 200" in host.printed() })
            host.tapText("Your order")
            assertTrue(host.runUntil { host.screenName().endsWith("OrderRateFragment") })
            host.back()
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") && "Bronze" in host.texts() && "6" !in host.texts() })
        }
    }

    @Test
    fun promotionsOfTheShopAreFilteredByType() {
        AppHost().use { host ->
            host.signUp()
            assertTrue(host.runUntil { "Promotions" in host.texts() })
            host.tapTextAfter("Promotions", "See all")
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionsFragment") && "Big order discount" in host.texts() })
            assertTrue("Cappuccino mornings" in host.texts())
            host.tap(host.activity.findViewById(R.id.filter_button))
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionsFilterFragment") })
            host.tapText("Discount on the receipt").tapText("Apply")
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionsFragment") && "Cappuccino mornings" !in host.texts() })
            assertTrue(host.texts().toString(), "Big order discount" in host.texts())
            val filtered = "GET /api/mobile/v2/promotion/?shop=4&type=RECEIPT_DISCOUNT&order_by=-percent&page=1&"
            assertTrue(host.printed().contains(filtered))
            // Pulling the list down loads it again from its first page.
            host.pullToRefresh()
            assertTrue(host.runUntil { host.printed().split(filtered).size == 3 })
            assertTrue(host.texts().toString(), "Big order discount" in host.texts() && "Cappuccino mornings" !in host.texts())
        }
    }

    @Test
    fun promotionShowsItsTerms() {
        AppHost().use { host ->
            host.signUp()
            assertTrue(host.runUntil { "Cappuccino mornings" in host.texts() })
            host.tapText("Cappuccino mornings")
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionFragment") && "15% off cappuccino." in host.texts() })
            val texts = host.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("15% discount on a product", "Can be used several times")))
            // Not a receipt promotion: no least receipt total (above the offer and its prices).
            assertFalse(texts.toString(), texts.takeWhile { it != "Cappuccino" }.any { it.endsWith("₴") })
            assertTrue(host.runUntil { "GET /api/mobile/v2/offer/?city=2&shop=4&promotion=1&" in host.printed() })
            // The promotion's offer is listed below its terms.
            assertTrue(host.texts().toString(), host.runUntil { "Cappuccino" in host.texts() })
            // Its "+" puts it in the cart: the row then shows its count with a minus (out of the shop's hours the
            // app first warns that the shop is closed).
            host.addToCart("Cappuccino")
            assertTrue(host.texts().toString(), host.runUntil { "−" in host.texts() })
        }
    }

    @Test
    fun promotionFromAPushWithoutAShopPutsItsOfferInTheCurrentShopsCart() {
        AppHost().use { host ->
            host.signUp()
            host.launch(AppHost.launcherIntent().putExtra("show_push_type", "show_promotion").putExtra("promotion_id", 1))
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("PromotionFragment") })
            assertTrue(host.texts().toString(), host.runUntilListed("Cappuccino"))
            host.addToCart("Cappuccino")
            assertTrue(host.texts().toString(), host.runUntil { "−" in host.texts() })
        }
    }

    @Test
    fun newsFeedShowsTheNewsOfTheConsumersCity() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_other)
            host.tapText("News")
            assertTrue(host.runUntil { host.screenName().endsWith("NewsFeedFragment") && "Seasonal drinks" in host.texts() })
            // Hillport's consumer: the Riverside news stay out.
            assertFalse(host.texts().toString(), "Harbour cafe is open" in host.texts())
        }
    }

    @Test
    fun guestsNewsFeedShowsTheNewsOfTheFirstCity() {
        AppHost().use { host ->
            host.browseAsGuest()
            host.switchTab(R.id.nav_item_other)
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") && "News" in host.texts() })
            host.tapText("News")
            // Without an account the feed is the first city's (Riverside): its news, and those of its shops, newest first.
            assertTrue(host.runUntil { host.screenName().endsWith("NewsFeedFragment") && "Bread baking class" in host.texts() })
            assertTrue(host.texts().toString(), "Seasonal drinks" in host.texts())
            assertTrue(host.texts().toString(), host.scrollTo("Harbour cafe is open"))
            assertTrue(host.printed().contains("GET /api/mobile/v2/business/city/?page=1&page_size=1 "))
        }
    }

    @Test
    fun readingAnArticleCreditsItsBonusesOnce() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_card)
            assertTrue(host.runUntil { balance(host) != null })
            val before = balance(host)!!
            host.switchTab(R.id.nav_item_other).tapText("News")
            assertTrue(host.runUntil { "Seasonal drinks" in host.texts() })
            host.tapText("Seasonal drinks")
            assertTrue(host.runUntil { host.screenName().endsWith("ArticleFragment") && "10.00" in host.texts() })
            host.tapText("10.00")
            assertTrue(host.runUntil { "10.00" !in host.texts() })
            assertTrue(host.printed().contains("POST /api/mobile/v2/news/2/view/ -> 200"))
            // The list takes one tap on an item a second (a double-tap guard).
            host.back().run(1000).tapText("Seasonal drinks")
            assertTrue(host.runUntil { host.screenName().endsWith("ArticleFragment") && "Ask for the seasonal latte in every cafe." in host.texts() })
            assertFalse("10.00" in host.texts())
            host.back().back().switchTab(R.id.nav_item_card)
            assertTrue(host.runUntil { balance(host) == before + 10 })
        }
    }

    /** Taps the first shown text reading [text] that comes after the text [heading] (a section's "See all"). */
    private fun AppHost.tapTextAfter(heading: String, text: String): AppHost {
        val shown = views<TextView>()
        val label = shown.drop(shown.indexOfFirst { it.text.toString() == heading } + 1).first { it.text.toString() == text }
        var target: View = label
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        return tap(target)
    }

    /** The bonuses balance the card screen shows. */
    private fun balance(host: AppHost): Int? =
        host.texts().firstNotNullOfOrNull { Regex("(\\d+) bonuses").matchEntire(it)?.groupValues?.get(1)?.toInt() }

    /** What a scanner at the checkout reads from the card's image, or null. */
    private fun decode(bitmap: android.graphics.Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return runCatching {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        }.getOrNull()
    }
}
