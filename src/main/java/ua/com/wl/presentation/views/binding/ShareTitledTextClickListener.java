/*
 * Click listener that passes a fixed title and text to e_2.f together with the Activity behind the
 * view captured at construction. A click does something only when that view's Context is itself an
 * Activity.
 */
package ua.com.wl.presentation.views.binding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;
import com.facebook.internal.e_2;

public final class ShareTitledTextClickListener implements View.OnClickListener {
    public final View view;
    public final String title;
    public final String text;

    public ShareTitledTextClickListener(View view, String title, String text) {
        this.view = view;
        this.title = title;
        this.text = text;
    }

    @Override
    public final void onClick(View clicked) {
        View view2 = this.view;
        String str = this.title;
        String str2 = this.text;
        a_2.r(view2, "$view");
        a_2.r(str, "$title");
        Context context = view2.getContext();
        // A Context that merely wraps an Activity, such as a plain ContextThemeWrapper, fails this
        // check, so the click then does nothing.
        if (context instanceof Activity) {
            e_2.f((Activity) context, str, str2);
        }
    }
}
