/*
 * Abstract data-binding base for a badge layout: a public nullable Integer count field paired with
 * the abstract setter setBadgeCount, built through ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BadgeBinding2 extends ViewDataBinding {
    public Integer badgeCount;

    public abstract void setBadgeCount(Integer num);

    public BadgeBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(obj, view, i);
    }
}
