/*
 * Runs a payment page inside a WebView and reports back to the caller. launch starts the screen
 * with an "id" extra and a "payload" extra. onCreate binds the views, configures the WebView and
 * loads a bundled asset page, and once that page finishes loading, the payload is passed to the
 * page's pay function. Back presses walk the WebView history first; when there is none,
 * finishWithResult tears the WebView down and returns the same id. The webViewDestroyed flag tells
 * onPause and onDestroy to skip a WebView that has already been destroyed.
 */
package ua.com.wl.presentation.screens.web_view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.toolbar.ToolbarViewModel;

import clicklisteners.ActionClickListener;

import com.afollestad.materialdialogs.utils.a_2;

import io.uployal.chilltime.R;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

public final class WayForPayWebView extends ToolbarViewModel {
    /**
     * Matches the fallback that finishWithResult uses when the launching intent has no "id" extra.
     */
    public static final int DEFAULT_ID = 0;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public WebView webView;
    /**
     * Set only by finishWithResult. Once it is true, onPause and onDestroy leave the destroyed
     * WebView alone.
     */
    private boolean webViewDestroyed;

    /**
     * The result comes back to the launcher's callback with the same id. data is pasted unquoted
     * into a JavaScript call, so it must be a valid JavaScript expression such as a JSON object.
     */
    public static final void launch(androidx.activity.result.ActivityResultLauncher resultLauncher, Fragment fragment, int id, String data) {
        a_2.r(resultLauncher, "resultLauncher");
        a_2.r(data, "data");
        Intent intent = new Intent(fragment.getActivity(), WayForPayWebView.class);
        intent.putExtra("id", id);
        intent.putExtra("payload", data);
        resultLauncher.launch(intent, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewDestroyed) {
            return;
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.clearCache(true);
            webView2.destroy();
            return;
        }
        a_2.t0("webView");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewDestroyed) {
            return;
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.stopLoading();
            webView2.onPause();
            webView2.pauseTimers();
            return;
        }
        a_2.t0("webView");
        throw null;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        a_2.r(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.restoreState(bundle);
        } else {
            a_2.t0("webView");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.onResume();
            webView2.resumeTimers();
            return;
        }
        a_2.t0("webView");
        throw null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        a_2.r(bundle, "outState");
        super.onSaveInstanceState(bundle);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.saveState(bundle);
        } else {
            a_2.t0("webView");
            throw null;
        }
    }

    /**
     * Runs the same teardown as onPause and onDestroy, then sets the flag before finish(), because
     * those callbacks still run afterwards. The result carries the launch "id" (0 if absent) with
     * result code -1, which is Activity.RESULT_OK.
     */
    public final void finishWithResult() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.stopLoading();
            webView2.onPause();
            webView2.pauseTimers();
            WebView webView3 = this.webView;
            if (webView3 != null) {
                webView3.clearCache(true);
                webView3.destroy();
                webViewDestroyed = true;
                Intent intent = new Intent();
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                setResult(-1, intent);
                finish();
                return;
            }
            a_2.t0("webView");
            throw null;
        }
        a_2.t0("webView");
        throw null;
    }

    @Override
    public void onBackPressed() {
        WebView webView2 = this.webView;
        if (webView2 == null) {
            a_2.t0("webView");
            throw null;
        } else if (webView2.canGoBack()) {
            WebView webView3 = this.webView;
            if (webView3 != null) {
                webView3.goBack();
            } else {
                a_2.t0("webView");
                throw null;
            }
        } else {
            finishWithResult();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views can only be found after setContentView, and every later callback reads these
        // fields.
        setContentView(R.layout.activity_web_view);
        View findViewById = findViewById(R.id.toolbar);
        a_2.q(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.web_view);
        a_2.q(findViewById2, "findViewById(R.id.web_view)");
        this.webView = (WebView) findViewById2;
        View findViewById3 = findViewById(R.id.progress_bar);
        a_2.q(findViewById3, "findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) findViewById3;
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            a_2.t0("toolbar");
            throw null;
        }
        ToolbarViewModel.setupToolbar$default(this, toolbar2, true, false, false, true, false, R.drawable.ic_nav_back, null, 0, null, null, new ActionClickListener(this, 1), 940, null);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            WebSettings settings = webView2.getSettings();
            settings.setSupportZoom(true);
            settings.setUseWideViewPort(true);
            // JavaScript must be enabled, or the pay call made in onPageFinished cannot run.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDisplayZoomControls(true);
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView2.setLayerType(1, null);
            webView2.setScrollBarStyle(0);
            webView2.setWebViewClient(new WebViewClient() {
                // Once the local payment page is loaded, hand the payload to its pay() function.
                @Override
                public void onPageFinished(WebView webView, String url) {
                    // Only the bundled page triggers the call, so pages reached from it do not pay
                    // again. A missing payload extra turns into pay(null).
                    if (a_2.g(url, "file:///android_asset/wfp/way-for-pay.html") && webView != null) {
                        webView.evaluateJavascript("javascript:pay(" + WayForPayWebView.this.getIntent().getStringExtra("payload") + ")", null);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    // Any request that has a URL is loaded into this same WebView and true is
                    // returned, so navigation stays inside the screen. A request without a URL
                    // falls back to default handling.
                    String str = null;
                    Uri url = webResourceRequest == null ? null : webResourceRequest.getUrl();
                    if (url != null) {
                        str = url.toString();
                    }
                    if (str == null) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }
                    if (webView != null) {
                        webView.loadUrl(str);
                    }
                    return true;
                }
            });
            webView2.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int progress) {
                    super.onProgressChanged(webView, progress);
                    // Below 100 the bar is shown at the current value, so 40 shows a bar at 40. At
                    // 100 the bar is hidden through makeGone.
                    if (progress < 100) {
                        ProgressBar bar = WayForPayWebView.this.progressBar;
                        if (bar != null) {
                            ViewExtKt.makeVisible(bar);
                            ProgressBar bar2 = WayForPayWebView.this.progressBar;
                            if (bar2 != null) {
                                bar2.setProgress(progress);
                            } else {
                                a_2.t0("progressBar");
                                throw null;
                            }
                        } else {
                            a_2.t0("progressBar");
                            throw null;
                        }
                    } else {
                        ProgressBar bar3 = WayForPayWebView.this.progressBar;
                        if (bar3 != null) {
                            ViewExtKt.makeGone(bar3);
                        } else {
                            a_2.t0("progressBar");
                            throw null;
                        }
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    Toolbar toolbar = WayForPayWebView.this.toolbar;
                    if (toolbar == null) {
                        a_2.t0("toolbar");
                        throw null;
                    }
                    toolbar.setTitle(title);
                }
            });
            // Cookies, including third-party ones for this WebView, are enabled before the first
            // loadUrl so the page's first requests can use them.
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager instance = CookieManager.getInstance();
            WebView webView3 = this.webView;
            if (webView3 != null) {
                instance.setAcceptThirdPartyCookies(webView3, true);
                WebView webView4 = this.webView;
                if (webView4 != null) {
                    webView4.loadUrl("file:///android_asset/wfp/way-for-pay.html");
                } else {
                    a_2.t0("webView");
                    throw null;
                }
            } else {
                a_2.t0("webView");
                throw null;
            }
        } else {
            a_2.t0("webView");
            throw null;
        }
    }
}
