/*
 * Click listener whose view and text are fixed at construction, so each click takes that view's
 * Context, not the clicked view's, and passes it with the same text to e_2.g.
 */
package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;
import com.facebook.internal.e_2;

public final class ShareTextClickListener implements View.OnClickListener {
    public final View view;
    public final String text;

    public ShareTextClickListener(View view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void onClick(View clicked) {
        View view2 = this.view;
        String str = this.text;
        a_2.r(view2, "$view");
        // The Context is fetched on every click rather than stored, so it reflects the view's
        // context at click time.
        Context context = view2.getContext();
        a_2.q(context, "view.context");
        e_2.g(context, str);
    }
}
