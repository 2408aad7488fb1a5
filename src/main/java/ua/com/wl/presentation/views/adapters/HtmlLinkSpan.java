package ua.com.wl.presentation.views.adapters;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Handler for clicking on span link
 *
 * [adapter] adapter whose link listener receives the click
 * [span] URL span
 *
 */
public final class HtmlLinkSpan extends ClickableSpan {
    public final HtmlContentAdapter adapter;
    public final URLSpan span;

    public HtmlLinkSpan(HtmlContentAdapter htmlContentAdapter, URLSpan urlSpan) {
        this.adapter = htmlContentAdapter;
        this.span = urlSpan;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when no listener is set. The URL is passed exactly as the original span
        // holds it.
        HtmlContentAdapter.OnLinkClickListener listener = adapter.listener;
        if (listener != null) {
            String url = this.span.getURL();
            listener.onLinkClick(url);
        }
    }
}
