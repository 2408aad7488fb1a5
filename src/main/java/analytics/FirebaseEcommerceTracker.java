/*
 * Sends each EcommerceTracker call to Firebase Analytics as one logged event. The constructor
 * obtains a FirebaseAnalytics instance held in the static field h8.a_2.a, creating it only if that
 * field is still null, and stores it for every method to reuse. Methods without arguments log a
 * bare event with a null parameter bundle. The others first copy their arguments into a fresh
 * Bundle under Firebase's predefined parameter keys.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEcommerceTracker implements EcommerceTracker {
    /**
     * Set once in the constructor from h8.a_2.a and used by every logging method below.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseEcommerceTracker() {
        FirebaseAnalytics firebaseAnalytics;
        FirebaseAnalytics initial = h8.a_2.a;
        // Double-checked locking: the unlocked null check skips the lock once the instance exists,
        // and the second check under the lock on h8.a_2.b stops two threads that both saw null
        // from each creating one.
        if (h8.a_2.a == null) {
            synchronized (h8.a_2.b) {
                if (h8.a_2.a == null) {
                    // FirebaseApp.getInstance() returns the default app and throws
                    // IllegalStateException if Firebase has not been initialized in the process,
                    // so this constructor must run after that setup.
                    FirebaseApp app = FirebaseApp.getInstance();
                    h8.a_2.a = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // Re-read after the locked block so a value stored by another thread is picked up.
        firebaseAnalytics = h8.a_2.a;
        com.afollestad.materialdialogs.utils.a_2.p(firebaseAnalytics);
        this.analytics = firebaseAnalytics;
    }

    @Override // analytics.EcommerceTracker
    public void logViewItemList() {
        // Passing null params is accepted by Firebase and logs the event name alone.
        this.analytics.logEvent("view_item_list", null);
    }

    @Override // analytics.EcommerceTracker
    public void logViewItem(int id, String name) {
        com.afollestad.materialdialogs.utils.a_2.r(name, "name");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        // The numeric id is logged as text, so id 42 is sent as "42" under item_id.
        String value = String.valueOf(id);
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");
        // The same item_id and item_name pair is used for view_item, select_content, add_to_cart
        // and remove_from_cart, so only the event name tells them apart.
        bundle.putString("item_id", value);
        bundle.putString("item_name", name);
        firebaseAnalytics.logEvent("view_item", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logSelectContent(int id, String name) {
        com.afollestad.materialdialogs.utils.a_2.r(name, "name");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        String value = String.valueOf(id);
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");
        bundle.putString("item_id", value);
        bundle.putString("item_name", name);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logAddToCart(int id, String name) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        String value = String.valueOf(id);
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");
        bundle.putString("item_id", value);
        bundle.putString("item_name", name);
        firebaseAnalytics.logEvent("add_to_cart", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logRemoveFromCart(int id, String name) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        String value = String.valueOf(id);
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");
        bundle.putString("item_id", value);
        bundle.putString("item_name", name);
        firebaseAnalytics.logEvent("remove_from_cart", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logViewCart() {
        this.analytics.logEvent("view_cart", null);
    }

    @Override // analytics.EcommerceTracker
    public void logAddShippingInfo(String type) {
        com.afollestad.materialdialogs.utils.a_2.r(type, "type");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        // The tier text is logged unchanged under shipping_tier.
        bundle.putString("shipping_tier", type);
        firebaseAnalytics.logEvent("add_shipping_info", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logPurchase() {
        this.analytics.logEvent("purchase", null);
    }

    @Override // analytics.EcommerceTracker
    public void logLogin() {
        this.analytics.logEvent("login", null);
    }

    @Override // analytics.EcommerceTracker
    public void logSignUp() {
        this.analytics.logEvent("sign_up", null);
    }

    @Override // analytics.EcommerceTracker
    public void logSearch(String query) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        // The raw query text is logged under the search_term parameter.
        bundle.putString("search_term", query);
        firebaseAnalytics.logEvent("search", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logEarnVirtualCurrency(String name) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        // The currency name is the only parameter sent with earn_virtual_currency.
        bundle.putString("virtual_currency_name", name);
        firebaseAnalytics.logEvent("earn_virtual_currency", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logViewPromotion(int id, String name) {
        com.afollestad.materialdialogs.utils.a_2.r(name, "name");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        String value = String.valueOf(id);
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");
        // Promotions use promotion_id and promotion_name instead of the item keys; id 7 is logged
        // as "7".
        bundle.putString("promotion_id", value);
        bundle.putString("promotion_name", name);
        firebaseAnalytics.logEvent("view_promotion", bundle);
    }

    @Override // analytics.EcommerceTracker
    public void logTutorialBegin() {
        this.analytics.logEvent("tutorial_begin", null);
    }

    @Override // analytics.EcommerceTracker
    public void logTutorialComplete() {
        this.analytics.logEvent("tutorial_complete", null);
    }
}
