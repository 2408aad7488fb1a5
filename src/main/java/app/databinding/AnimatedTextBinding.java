/*
 * Abstract data-binding base whose two constructors both pass only the component, root view and
 * local field count to ViewDataBinding; it declares no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedTextBinding extends ViewDataBinding {

    public AnimatedTextBinding(Object obj, View view, int i, AppCompatTextView textView, LottieAnimationView animationView) {
        super(obj, view, i);
    }

    public AnimatedTextBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
