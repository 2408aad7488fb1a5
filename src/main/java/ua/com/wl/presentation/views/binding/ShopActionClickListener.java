/*
 * Click listener for shop details that works in one of two modes, set by which constructor is
 * used. A shop location starts Google Maps navigation to its coordinates. A string value is
 * handed, with the bound view's context, to a helper. The view given at construction, not the
 * clicked view, supplies the context.
 */
package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;

import com.afollestad.materialdialogs.utils.a_2;

import androidx.core.content.ContextCompat;

public final class ShopActionClickListener
        implements View.OnClickListener {
    // 0 opens navigation to the shop location, 1 handles the string value
    public final int mode;
    public final View view;
    /**
     * Holds a ShopLocation in mode 0 and a String in mode 1. Each constructor fixes the mode
     * together with the data, so the casts in onClick match.
     */
    public final Object data;

    public ShopActionClickListener(ShopLocation location, View view) {
        this.mode = 0;
        this.data = location;
        this.view = view;
    }

    /**
     * Selects mode 1; the string may be null, since it is passed on unchecked.
     */
    public ShopActionClickListener(View view, String phone) {
        this.mode = 1;
        this.view = view;
        this.data = phone;
    }

    @Override
    public void onClick(View view) {
        // The view argument of the click is ignored; this.view is used in both branches.
        switch (this.mode) {
            case 0:
                ShopLocation location = (ShopLocation) this.data;
                View view2 = this.view;
                a_2.r(view2, "$view");
                String str = location != null ? location.latitude : null;
                String str2 = location != null ? location.longitude : null;
                // Navigation starts only when both latitude and longitude are non-null and
                // non-empty. Otherwise the click does nothing.
                if (!(str == null || str.length() == 0) && !(str2 == null || str2.length() == 0)) {
                    // Latitude "50.45" and longitude "30.52" give the URI
                    // google.navigation:q=50.45,30.52. setPackage then limits the VIEW intent to
                    // the Google Maps app.
                    Uri uri = Uri.parse("google.navigation:q=" + str + "," + str2);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.google.android.apps.maps");
                    Context context = view2.getContext();
                    ContextCompat.startActivity(context, intent, null);
                }
                break;
            // Every mode other than 0 lands here, and the data is cast to String.
            default:
                View view3 = this.view;
                String data = (String) this.data;
                a_2.r(view3, "$view");
                Context context2 = view3.getContext();
                a_2.q(context2, "view.context");
                com.facebook.internal.e_2.e(context2, data);
                break;

        }
    }
}
