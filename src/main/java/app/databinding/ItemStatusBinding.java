/*
 * Abstract binding base shared by two status-item layouts; each constructor fills the same four
 * fields from a different set of views. cardView and progressView are typed Object so they can
 * hold either layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class ItemStatusBinding extends ViewDataBinding {
    public final Object cardView;
    public Object dataObject;
    public final AppCompatImageView iconView;
    public final Object progressView;
    public final MaterialTextView titleView;

    public ItemStatusBinding(Object obj, View view, int i, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ProgressWheel progressWheel) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.iconView = appCompatImageView;
        this.titleView = materialTextView;
        this.progressView = progressWheel;
    }

    /**
     * For this layout the second image view goes into cardView and the second text view into
     * progressView, so code reading those fields must check the runtime type before casting.
     */
    public ItemStatusBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.titleView = materialTextView;
        this.cardView = appCompatImageView2;
        this.progressView = materialTextView2;
    }
}
