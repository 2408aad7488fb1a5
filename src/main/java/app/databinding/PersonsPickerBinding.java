/*
 * Abstract binding for a persons picker screen that keeps the continue button and the NumberPicker
 * as final fields, filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PersonsPickerBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  public final NumberPicker personsPicker;

  public static final int DEFAULT_PERSONS = 0x0;

  /**
   * Argument order is button, picker, then the tip text view, which TipFragmentBinding fills from
   * slots 3, 2 and 1.
   */
  public PersonsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, NumberPicker personsPicker,
      MaterialTextView tipNumberOfPersons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.personsPicker = personsPicker;
  }
}
