/*
 * Abstract data-binding base that keeps one image view in a final field and passes its first three
 * constructor arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding
extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView imageView;

    public ImageViewBaseBinding(Object object, View view, int n, View view2, AppCompatImageView appCompatImageView) {
        super(object, view, n);
        this.imageView = appCompatImageView;
    }
}
