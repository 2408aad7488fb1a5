/*
 * Declares the analytics calls for catalog, promotion and cart views, cart changes, shipping
 * choice, purchase, login, sign-up, search, virtual currency and tutorial progress, each taking
 * only the details that event needs.
 */
package analytics;

public interface EcommerceTracker {
    void logTutorialBegin();

    void logPurchase();

    void logAddShippingInfo(String type);

    void logSignUp();

    void logViewItemList();

    void logEarnVirtualCurrency(String name);

    void logLogin();

    void logAddToCart(int id, String name);

    void logTutorialComplete();

    void logSelectContent(int id, String name);

    void logViewCart();

    void logSearch(String query);

    void logViewItem(int id, String name);

    void logRemoveFromCart(int id, String name);

    void logViewPromotion(int id, String name);
}
