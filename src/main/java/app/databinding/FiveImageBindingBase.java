/*
 * Abstract binding base that only stores five image views, first to fifth in constructor order. A
 * concrete binding locates them and passes them in; this class binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FiveImageBindingBase extends ViewDataBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;

    public FiveImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatImageView thirdImage
        , AppCompatImageView fourthImage
        , AppCompatImageView fifthImage
    ) {
        // The local field count is forwarded unchanged to ViewDataBinding, which sizes its
        // observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }
}
