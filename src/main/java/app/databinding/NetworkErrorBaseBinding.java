/*
 * Abstract base that keeps the error layout, tip text and retry button of a network error layout.
 * SplashErrorBinding fills them from its mapped slots 1, 2 and 3.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NetworkErrorBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat errorLayout;
    public final MaterialTextView networkTipText;
    public final MaterialButton retryButton;

    public NetworkErrorBaseBinding(Object o, View view, int n, LinearLayoutCompat errorLayout, MaterialTextView networkTipText, MaterialButton retryButton) {
        super(o, view, n);
        this.errorLayout = errorLayout;
        this.networkTipText = networkTipText;
        this.retryButton = retryButton;
    }
}
