/*
 * Drives the app end to end through AppHost to check checkout, online payment, the receipts list,
 * receipt rating and pre-orders. The tests assert on the texts on screen, the dialog texts and the
 * log the stub backend prints. Each test opens its own AppHost in a use block. Most tests reach
 * the checkout form through checkout(), which signs up, picks a shop, fills the cart and returns
 * the OrderingFragment binding that later taps go through. The payment tests call
 * placeOnlineOrder, openPaymentPage, providerApproves and closePaymentPage in that order, because
 * the provider report needs the request that only the opened page yields.
 */
package jobs

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragment
import ua.com.wl.presentation.screens.web_view.WayForPayWebView
import org.robolectric.Shadows.shadowOf

/** Checkout, online payment, receipts (orders), their rating, pre-orders. */
@RunWith(AppTestRunner::class)
class OrderJobsTest {

    @Test
    fun checkoutPlacesDeliveryPreOrder() {
        AppHost().use { host ->
            val form = checkout(host, "Green Bean Central", "Honey Lavender Latte", 2)
            // No delivery price is shown before a delivery type is chosen.
            assertFalse(host.texts().toString(), host.texts().any { it.startsWith("-") })
            // Opens the list dialog of delivery types; tapItem then taps the row by its text. The
            // same pair sets the payment method below.
            host.tap(form.deliveryLayout)
            tapItem(host, "Delivery")
            type(host, form.streetInput, "Mill Road")
            type(host, form.houseInput, "7")
            type(host, form.entranceInput, "2")
            type(host, form.commentInput, "Ring twice")
            host.tapText("At a set date and time")
            host.tap(form.deliveryLabel)
            // One day ahead at hour 12 yields the "$tomorrow 12:00:00" slot that the printed
            // pre-order line expects, and the "12:00" in the confirmation dialog.
            pickDateTime(host, days = 1, hour = 12)
            host.tap(form.increasePersonsButton)
            host.tap(form.paymentLayout)
            tapItem(host, "Cash")
            // Two lattes and the shop's delivery price.
            assertTrue(host.texts().toString(), host.runUntil { host.texts().containsAll(listOf("Cash", "170.00 ₴", "50.00 ₴", "220.00 ₴")) })
            host.tapText("Place order")
            // LocalDate.toString gives ISO yyyy-MM-dd, the form the backend prints the pre-order
            // date in.
            val tomorrow = java.time.LocalDate.now().plusDays(1)
            assertTrue(host.printed(), host.runUntil { host.printed().contains("pre-order 1001 for consumer 1 at shop 1: 220.00, DELIVERY $tomorrow 12:00:00 to Mill Road 7, CASH") })
            assertTrue(host.runUntil { host.dialogTexts().containsAll(listOf("Your order has been placed", "12:00")) })
            // The success dialog's close button leads back to the home screen.
            host.tap(host.dialog()!!.window!!.decorView.findViewById(R.id.close_dialog))
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("HomeFragment") })
        }
    }

    @Test
    fun deliveryBelowMinimalTotalIsStoppedWithItsAlert() {
        AppHost().use { host ->
            val form = checkout(host, "Green Bean Central", "Cinnamon Roll", 1)
            host.tap(form.deliveryLayout)
            tapItem(host, "Delivery")
            type(host, form.streetInput, "Mill Road")
            type(host, form.houseInput, "7")
            host.tap(form.paymentLayout)
            tapItem(host, "Cash")
            host.tapText("Place order")
            // One roll is 55.00, under the 150.00 delivery minimum, so the app stops the order
            // with this alert.
            assertTrue(host.dialogTexts().toString(), host.runUntil { host.dialogTexts().contains("The minimal order total for delivery is 150.00 ₴.") })
            // No POST in the log shows that the refusal happened in the app and never reached the
            // backend.
            assertFalse(host.printed().contains("POST /api/mobile/v2/pre-order/"))
        }
    }

    @Test
    fun orderRefusedByBackendShowsErrorAndKeepsForm() {
        AppHost().use { host ->
            val form = checkout(host, "Green Bean Central", "Honey Lavender Latte", 2)
            host.tap(form.deliveryLayout)
            tapItem(host, "Delivery")
            host.tap(form.paymentLayout)
            tapItem(host, "Cash")
            // No address given: the shop can't deliver.
            host.tapText("Place order")
            // Delivery is chosen but street and house are left empty, so the backend answers 400.
            assertTrue(host.runUntil { host.printed().contains("POST /api/mobile/v2/pre-order/ -> 400") })
            // The refusal is shown as an error; the form and the cart stay for another try.
            assertTrue(host.dialogTexts().toString(), host.runUntil { host.dialogTexts().firstOrNull() == "Error" })
            host.tapInDialog("Close")
            assertTrue(host.screenName().endsWith("OrderingFragment"))
            // The chosen delivery type and the 170.00 cart total both survive the refusal.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Delivery", "170.00 ₴", "Place order")))
        }
    }

    @Test
    fun clearingCheckoutAfterConfirmResetsTheForm() {
        AppHost().use { host ->
            val form = checkout(host, "Green Bean Central", "Cinnamon Roll", 1)
            host.tap(form.deliveryLayout)
            tapItem(host, "Delivery")
            type(host, form.streetInput, "Mill Road")
            host.tapText("Clear")
            assertTrue(host.runUntil { host.dialogTexts().contains("Cancel the order? The data you entered will be lost.") })
            host.tapInDialog("Confirm")
            // The placeholder text comes back only once the delivery type has been reset.
            assertTrue(host.texts().toString(), host.runUntil { host.texts().contains("Select the delivery type") })
            // The entries are gone; the cart stays.
            assertEquals("", form.streetInput.text.toString())
            assertTrue(host.texts().containsAll(listOf("Select the payment method", "55.00 ₴", "Place order")))
            assertFalse(host.printed().contains("POST /api/mobile/v2/pre-order/"))
        }
    }

    @Test
    fun onlinePaymentHandsOffToPaymentPageAndPlacesOrder() {
        AppHost().use { host ->
            placeOnlineOrder(host)
            val request = openPaymentPage(host)
            // The reference is "PO" followed by the pre-order id 1001, and the amount is the
            // one-roll takeaway total.
            assertEquals("PO1001", request.get("orderReference").asString)
            assertEquals("55.00", request.get("amount").asString)
            // The payment is approved while the page is still open, so the backend records it
            // before the app leaves the page.
            providerApproves(host, request)
            closePaymentPage(host)
            // Closing the page returns to checkout, which then shows the placed-order dialog.
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("OrderingFragment") })
            assertTrue(host.runUntil { host.dialogTexts().contains("Your order has been placed") })
        }
    }

    @Test
    fun ordersListShowsReceiptsOfAccount() {
        AppHost().use { host ->
            val list = orders(host)
            assertTrue(host.texts().containsAll(listOf("Order #R-00002", "Oven Corner Riverside", "+20 bonuses")))
            // Scrolling by one full height brings the older receipt R-00001 into view, because
            // only rows that are laid out show up in texts().
            list.scrollBy(0, list.height)
            assertTrue(host.texts().toString(), host.runUntil { host.texts().containsAll(listOf("Order #R-00001", "Green Bean Central", "+11 bonuses")) })
            host.tapText("Pre-orders")
            // No order was placed in this test, so the pre-orders tab is empty.
            assertTrue(host.texts().toString(), host.runUntil { host.texts().contains("You have no pre-orders yet") })
        }
    }

    @Test
    fun orderReceiptShowsItsLines() {
        AppHost().use { host ->
            orders(host)
            host.tapText("Order #R-00002")
            assertTrue(host.runUntil { host.screenName().endsWith("OrderFragment") && host.texts().contains("Sourdough Bread") })
            // "× 2" is the count on the Cinnamon Roll line, and 155.00 is the receipt total.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Receipt", "Oven Corner Riverside", "Cinnamon Roll", "× 2", "155.00 ₴", "+20 bonuses")))
        }
    }

    @Test
    fun rateOrderFromListSendsRatingAndComment() {
        AppHost().use { host ->
            orders(host)
            // The first RatingView sits on the top row, R-00002, which is the receipt the printed
            // rating names.
            host.tap(host.views<ua.com.wl.presentation.views.custom.RatingView>().first())
            assertTrue(host.runUntil { host.screenName().endsWith("OrderRateFragment") && host.dialogTexts().contains("Rate") })
            val sheet = host.dialog()!!.window!!.decorView
            // The positive choice sends rating 5, as the expected log line shows.
            host.tap(sheet.findViewById(R.id.positive_image_view))
            // single() fails unless the sheet holds exactly one EditText, the comment field.
            type(host, host.views(sheet).filterIsInstance<android.widget.EditText>().single(), "Warm and quick")
            host.tapInDialog("Rate")
            assertTrue(host.printed(), host.runUntil { host.printed().contains("order R-00002 rated 5: Warm and quick") })
            // ShadowToast keeps the text of the most recent toast, so the thank-you message can be
            // read after it has been shown.
            assertTrue(host.runUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Thank you for your rating!" })
        }
    }

    @Test
    fun preOrderLeftUnpaidIsListedAndPaidFromItsDetails() {
        AppHost().use { host ->
            placeOnlineOrder(host)
            // The request is not needed here; the page only has to open so that leaving it unpaid
            // can be tested.
            openPaymentPage(host)
            // The user leaves the payment page without paying.
            closePaymentPage(host)
            assertTrue(host.runUntil { host.dialogTexts().contains("Your order has been placed") })
            host.tap(host.dialog()!!.window!!.decorView.findViewById(R.id.close_dialog))
            host.switchTab(R.id.nav_item_purchases)
            assertTrue(host.runUntil { host.texts().contains("Pre-orders") })
            host.tapText("Pre-orders")
            // The unpaid pre-order is listed with its takeaway shop and its 55.00 total.
            assertTrue(host.texts().toString(), host.runUntil { host.texts().containsAll(listOf("Pre-order #1001", "takeaway at Green Bean Central", "55.00 ₴")) })
            host.tapText("Pre-order #1001")
            assertTrue(host.runUntil { host.screenName().endsWith("PreOrderFragment") && host.texts().contains("Pay") })
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Opened", "Cinnamon Roll", "Takeaway", "Online payment")))
            host.tapText("Pay")
            val request = openPaymentPage(host)
            assertEquals("PO1001", request.get("orderReference").asString)
            providerApproves(host, request)
            // Counts the detail loads made before the page is closed, so the check below can tell
            // a fresh reload from the loads already in the log.
            val loads = Regex("GET /api/mobile/v2/pre-order/1/ -> 200").findAll(host.printed()).count()
            closePaymentPage(host)
            // Back on the details, reloaded: the paid pre-order asks for no payment.
            assertTrue(host.runUntil { Regex("GET /api/mobile/v2/pre-order/1/ -> 200").findAll(host.printed()).count() > loads })
            // Once paid, the details no longer offer "Pay".
            assertTrue(host.texts().toString(), host.runUntil { host.screenName().endsWith("PreOrderFragment") && !host.texts().contains("Pay") })
            assertTrue(host.texts().contains("Cinnamon Roll"))
        }
    }

    /** Checks out one cinnamon roll for takeaway, paid online, and places the order. */
    private fun placeOnlineOrder(host: AppHost) {
        val form = checkout(host, "Green Bean Central", "Cinnamon Roll", 1)
        host.tap(form.deliveryLayout)
        tapItem(host, "Takeaway")
        host.tap(form.paymentLayout)
        tapItem(host, "Online payment")
        host.tapText("Place order")
        // check throws IllegalStateException rather than an assertion error. The prefix leaves out
        // delivery and payment, so it matches whatever follows the total.
        check(host.runUntil { host.printed().contains("pre-order 1001 for consumer 1 at shop 1: 55.00") })
    }

    /**
     * Waits for the payment page; its WebView finishes loading the bundled page as Android's does, and the app hands the
     * page the payment request (pay(...)); returns that request.
     */
    private fun openPaymentPage(host: AppHost): JsonObject {
        check(host.runUntil { host.activity is WayForPayWebView }) { host.screenName() }
        val page = (host.activity as WayForPayWebView).webView
        // The app loads the payment page from its bundled assets, not from a remote address.
        assertEquals("file:///android_asset/wfp/way-for-pay.html", shadowOf(page).lastLoadedUrl)
        // The WebView reads the page from the app's assets; the page takes the request in its pay().
        val html = host.activity.assets.open("wfp/way-for-pay.html").bufferedReader().readText()
        assertTrue(html.contains("function pay("))
        // The shadow WebView only records the URL, so the test calls the app's client
        // onPageFinished itself; that call is what leads the app to evaluate pay(...).
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        val script = shadowOf(page).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("javascript:pay({"))
        // Strips the wrapper, so "javascript:pay({...})" becomes "{...}", which is then parsed as
        // the request object.
        return JsonParser.parseString(script.removePrefix("javascript:pay(").removeSuffix(")")).asJsonObject
    }

    /** The payment provider, as it does once the user has paid on its form: reports the approved payment to the request's serviceUrl. */
    private fun providerApproves(host: AppHost, request: JsonObject) {
        // Reference, amount and currency are copied from the request so that the backend can match
        // the report to the pre-order.
        val report = JsonObject().apply {
            addProperty("orderReference", request.get("orderReference").asString)
            addProperty("amount", request.get("amount").asString)
            addProperty("currency", request.get("currency").asString)
            addProperty("transactionStatus", "Approved")
        }
        // The report goes over a real HTTP connection to whatever serviceUrl the app put in the
        // request.
        val connection = java.net.URL(request.get("serviceUrl").asString).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Closing the stream in use finishes the JSON body before the response is read.
        connection.outputStream.use { it.write(report.toString().toByteArray()) }
        // Reading responseCode sends the request and waits for the answer.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
        // "PO1001" with the prefix removed gives "pre-order 1001 paid online".
        assertTrue(host.printed().contains("pre-order ${request.get("orderReference").asString.removePrefix("PO")} paid online"))
    }

    /** Closes the payment page with its toolbar's back arrow. */
    private fun closePaymentPage(host: AppHost) {
        // The toolbar's back arrow is the ImageButton whose parent is the Toolbar; first() throws
        // if none is found.
        host.tap(host.views<android.widget.ImageButton>().first { it.parent is androidx.appcompat.widget.Toolbar })
        check(host.runUntil { host.activity !is WayForPayWebView }) { host.screenName() }
    }

    /** Signs up (the backend issues the sample receipts) and opens the Purchases tab; returns the orders list. */
    private fun orders(host: AppHost): androidx.recyclerview.widget.RecyclerView {
        host.signUp(city = "Riverside")
        // Waits for both the shop selector and its location dialog, which "Not now" then
        // dismisses.
        check(host.runUntil { host.screenName().endsWith("ShopSelectorFragment") && host.dialog() != null })
        host.tapInDialog("Not now")
        selectShop(host, "Green Bean Central")
        check(host.runUntil { host.screenName().endsWith("HomeFragment") })
        host.switchTab(R.id.nav_item_purchases)
        check(host.runUntilListed("Order #R-00002")) { host.texts().toString() }
        // OrdersFragment is looked up among the fragments of the current fragment's parent
        // manager, not taken from currentFragment(); its list is returned for scrolling.
        return (host.currentFragment()!!.parentFragmentManager.fragments.first { it is ua.com.wl.presentation.screens.purchases.orders.OrdersFragment }
            as ua.com.wl.presentation.screens.purchases.orders.OrdersFragment).binding!!.ordersList
    }

    /**
     * Signs up in Riverside, picks [shop], adds [count] of the new product [offer] from the home screen, opens the cart
     * from the cart card and goes on to the checkout; returns the checkout form.
     */
    private fun checkout(host: AppHost, shop: String, offer: String, count: Int): app.databinding.OrderingFragmentBinding {
        host.signUp(city = "Riverside")
        check(host.runUntil { host.screenName().endsWith("ShopSelectorFragment") && host.dialog() != null })
        host.tapInDialog("Not now")
        selectShop(host, shop)
        // Waiting for the offer's text ensures that its "+" exists before tapPlus looks for it.
        check(host.runUntil { host.screenName().endsWith("HomeFragment") && host.texts().contains(offer) })
        // Notices raised by a tap are closed before the next tap, so that each "+" is tapped on
        // the home screen and not on a dialog.
        repeat(count) {
            tapPlus(host, offer)
            closeDialogs(host)
        }
        host.tap(host.activity.findViewById(R.id.cart_layout))
        check(host.runUntil { host.screenName().endsWith("CartFragment") })
        host.tapText("Checkout")
        check(host.runUntil { host.screenName().endsWith("OrderingFragment") })
        // The pause gives the checkout screen time to raise its notices, so that closeDialogs
        // clears them before the binding is returned.
        host.run(1000)
        closeDialogs(host)
        return (host.currentFragment() as OrderingFragment).binding!!
    }

    /** Taps the card of the shop [name] in the shop selector (the cards show the shops' logos). */
    private fun selectShop(host: AppHost, name: String) {
        val selector = host.currentFragment() as ShopSelectorFragment
        // The position is looked up again on each call, and is null until the shop has loaded.
        // peek reads an item without asking the paging adapter to load more.
        fun position() = (0 until selector.adapter.itemCount).firstOrNull { selector.adapter.peek(it)?.name == name }
        check(host.runUntil { position() != null }) { "no shop $name" }
        val list = selector.binding!!.shopList
        // findViewHolderForAdapterPosition is null for rows that are not laid out, so the row is
        // scrolled into view first.
        list.scrollToPosition(position()!!)
        check(host.runUntil { list.findViewHolderForAdapterPosition(position()!!) != null }) { "shop $name not laid out" }
        host.tap(list.findViewHolderForAdapterPosition(position()!!)!!.itemView)
    }

    /** Taps the "+" next to the offer [name] on the screen in front. */
    private fun tapPlus(host: AppHost, name: String) {
        val texts = host.views<TextView>()
        // The first "+" after the offer's name in view order is taken as that offer's button. If
        // the name is missing, indexOfFirst returns -1 and drop throws.
        val at = texts.indexOfFirst { it.text.toString() == name }
        host.tap(texts.drop(at).first { it.text.toString() == "+" })
    }

    /** Closes the notices shown (e.g. "Shop is closed") with their only button. */
    private fun closeDialogs(host: AppHost) {
        // The last dialog text is taken to be the button. The loop repeats until no dialog is
        // left, so stacked notices are closed one by one.
        while (host.dialog() != null) host.tapInDialog(host.dialogTexts().last())
    }

    /** Taps the row that reads [text] in the list dialog showing. */
    private fun tapItem(host: AppHost, text: String) {
        val dialog = host.dialog() ?: error("no dialog on ${host.screenName()}")
        var row: View = host.views(dialog.window!!.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.text?.toString()?.trim() == text } ?: error("no \"$text\" in the dialog: ${host.dialogTexts()}")
        // The text view itself may not take clicks, so the loop climbs to the nearest parent that
        // has a click listener, the row.
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        host.tap(row)
    }

    /** Types [text] into [field] as a user does, then pauses as before the next field. */
    private fun type(host: AppHost, field: android.widget.EditText, text: String) {
        // Focus comes first so that the field gets the text as it does when a user types.
        field.requestFocus()
        field.setText(text)
        host.run(800)
    }

    /** In the date and time sheet: swipes the date wheel to [days] days from today, sets the clock to [hour]:00 and continues. */
    private fun pickDateTime(host: AppHost, days: Int, hour: Int) {
        val sheet = host.dialog()!!.window!!.decorView
        val dates = sheet.findViewById<NumberPicker>(R.id.date_picker)
        // Each 4-pixel scroll moves the wheel a little. Scrolling up raises the value and
        // scrolling down lowers it until it equals days; with days 1 the wheel lands on tomorrow.
        while (dates.value < days) dates.scrollBy(0, -4)
        while (dates.value > days) dates.scrollBy(0, 4)
        val clock = sheet.findViewById<TimePicker>(R.id.time_picker)
        clock.hour = hour
        clock.minute = 0
        host.tap(sheet.findViewById(R.id.continue_button))
    }
}
