/*
 * Abstract base for a radio-button binding that keeps the button in an Object-typed field when the
 * four-argument constructor is used; the three-argument constructor leaves radioButton null, and
 * neither one sets dataHolder.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonBindingBase extends ViewDataBinding {

    public Object radioButton;
    public Object dataHolder;

    public RadioButtonBindingBase(Object bindingComponent, View root, int uniContent) {

        super(bindingComponent, root, uniContent);
    }

    public RadioButtonBindingBase(Object bindingComponent, View root, int uniContent, MaterialRadioButton radioButton) {

        super(bindingComponent, root, uniContent);
        this.radioButton = radioButton;
    }
}
