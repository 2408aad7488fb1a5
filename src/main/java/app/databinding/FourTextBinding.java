/*
 * Holds four text views, passed to the constructor in first-to-fourth order, plus an Offer field
 * named info that layout expressions can read; the constructor only stores the views and hands the
 * rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import offer.Offer;

public abstract class FourTextBinding extends ViewDataBinding {
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public Offer info;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    public FourTextBinding(Object obj, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, i);
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        this.thirdText = materialTextView3;
        this.fourthText = materialTextView4;
    }
}
