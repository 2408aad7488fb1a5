/*
 * Abstract base that keeps two text views of a layout. The constructor also receives an image view
 * and a third text view but does not store them, so this class gives no access to them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding4 extends ViewDataBinding {
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    public TextPairBinding4(Object o, View view, int n, MaterialTextView firstText, MaterialTextView secondText, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(o, view, n);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
