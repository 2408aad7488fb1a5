/*
 * Runs one of four click actions on a single stored target, chosen by an integer fixed at
 * construction: finish the portrait scanner activity, finish the WayForPay web view through its
 * own result method, toggle QR visibility on the card view model, or invoke a Kotlin no-argument
 * function. The target is kept as a plain Object and cast only inside onClick, so each instance
 * pairs one id with one target type.
 */
package clicklisteners;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;

import kotlin.jvm.functions.Function0;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import ua.com.wl.presentation.screens.web_view.WayForPayWebView;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action runs on the stored target.
    public final int actionId;
    /**
     * Must be of the type that actionId's branch casts to; a mismatch surfaces only on click, as a
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, then id.
     */
    public ActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.actionId) {
            case 0:
                {
                    Activity activity = (CapturePortraitActivity) this.target;
                    int defaultValue = CapturePortraitActivity.DEFAULT_VALUE;
                    a_2.r(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    WayForPayWebView webView = (WayForPayWebView) this.target;
                    int defaultValue = WayForPayWebView.DEFAULT_ID;
                    a_2.r(webView, "this$0");
                    webView.finishWithResult();
                    return;
                }
            case 2:
                ((CardFragmentVM) this.target).toggleQrVisibility();
                return;
            // Any actionId other than 0 to 2, including negatives, casts the target to
            // Function0.
            default:
                {
                    Function0 handler = (Function0) this.target;
                    a_2.r(handler, "$handler");
                    // Whatever the function returns is discarded.
                    handler.invoke();
                    return;
                }
        }
    }
}
