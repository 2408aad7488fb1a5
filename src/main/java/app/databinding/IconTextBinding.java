/*
 * Abstract binding holding an icon image, its background image and a title text, plus a
 * notification item field that starts null and is left for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import notifications.NotificationItem;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final ImageView iconBackground;
    public final MaterialTextView titleText;
    public NotificationItem iconItem;

    /**
     * obj, view and n go to ViewDataBinding, and the three views are stored as given.
     */
    public IconTextBinding(Object obj, View view, int n, AppCompatImageView iconImage,
                           ImageView iconBackground, MaterialTextView titleText) {
        super(obj, view, n);
        this.iconImage = iconImage;
        this.iconBackground = iconBackground;
        this.titleText = titleText;
    }
}
