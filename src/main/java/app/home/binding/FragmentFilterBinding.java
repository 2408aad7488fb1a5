/*
 * Holds typed references to a filter screen's controls: two radio groups, the radio buttons inside
 * them and an apply button. It declares no data variables, so callers read and listen to these
 * views directly. The constructor receives the layout's views in a fixed order, including two text
 * views that it does not keep as fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFilterBinding extends ViewDataBinding {

    /**
     * All fields are final and set once in the constructor, so the same view objects stay attached
     * for the binding's whole life.
     */
    public final MaterialRadioButton activeDateRadioButton;

    public final MaterialRadioButton allTypesRadioButton;

    public final MaterialButton applyButton;

    public final MaterialRadioButton categoryCashbackRadioButton;

    public final MaterialRadioButton categoryDiscountRadioButton;

    public final MaterialRadioButton offerCashBackRadioButton;

    public final MaterialRadioButton offerDiscountRadioButton;

    public final RadioGroup orderByGroup;

    public final MaterialRadioButton percentRadioButton;

    public final MaterialRadioButton receiptCashBackRadioButton;

    public final MaterialRadioButton receiptDiscountRadioButton;

    public final RadioGroup typeGroup;

    /**
     * Most parameters share the MaterialRadioButton type, so arguments passed in the wrong order
     * still type-check but attach each field to the wrong button. The order must match the casts
     * in FragmentFilterBindingImpl.
     */
    public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialRadioButton activeDateRadioButton, MaterialRadioButton allTypesRadioButton,
            MaterialButton applyButton, MaterialRadioButton categoryCashbackRadioButton,
            MaterialRadioButton categoryDiscountRadioButton, MaterialRadioButton offerCashBackRadioButton,
            MaterialRadioButton offerDiscountRadioButton, RadioGroup orderByGroup,
            MaterialTextView orderByTextView, MaterialRadioButton percentRadioButton,
            MaterialRadioButton receiptCashBackRadioButton, MaterialRadioButton receiptDiscountRadioButton,
            RadioGroup typeGroup, MaterialTextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeDateRadioButton = activeDateRadioButton;
        this.allTypesRadioButton = allTypesRadioButton;
        this.applyButton = applyButton;
        this.categoryCashbackRadioButton = categoryCashbackRadioButton;
        this.categoryDiscountRadioButton = categoryDiscountRadioButton;
        this.offerCashBackRadioButton = offerCashBackRadioButton;
        this.offerDiscountRadioButton = offerDiscountRadioButton;
        this.orderByGroup = orderByGroup;
        this.percentRadioButton = percentRadioButton;
        this.receiptCashBackRadioButton = receiptCashBackRadioButton;
        this.receiptDiscountRadioButton = receiptDiscountRadioButton;
        this.typeGroup = typeGroup;
    }
}
