/*
 * Applies a chosen city id to the sign-up form. For id 0 it looks the id up in the city list
 * captured at construction. On a match it locks the city field to that city and tells the view
 * model. The list comes from the observer that registers this one each time a new list arrives, so
 * matching uses the latest list. Other ids return without acting.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import app.ui.base2.BaseBindingFragment;

import cities.CityDto;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RubricsFragmentBinding;
import app.databinding.SignUpFragmentBinding;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.UiEvent;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;

/**
 * This observer carries two captured objects. Id 0 expects a city list and a SignUpFragment; any
 * other id expects a RubricsFragment and its RubricsFragmentBinding.
 */
public final class SignUpCitiesObserver implements Observer {
    public final int id;
    public final Object first;
    public final Object second;

    public SignUpCitiesObserver(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MutableStateFlow<UiEvent> uiEvents;
        // The id tells which screen this observer was created for.
        switch (this.id) {
            case 0:
                List cities = (List) this.first;
                BaseBindingFragment fragment = (SignUpFragment) this.second;
                // The observed value is the selected city id; a null id matches no city, so
                // nothing changes.
                Integer cityId = (Integer) obj;
                int defaultCode = SignUpFragment.DEFAULT_CODE;
                com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
                com.afollestad.materialdialogs.utils.a_2.q(cities, "cities");
                Iterator it = cities.iterator();
                Object found;
                // Finds the first city whose id matches the selected one.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    int foundId = ((CityDto) found).getId();
                    // Ints are compared by value: for cities with ids 3 and 7 and a selected id of
                    // 7, the loop skips the first and stops on the second; if no id matches, found
                    // ends null.
                    if (cityId != null && foundId == cityId.intValue()) {
                        break;
                    }
                }
                CityDto city = (CityDto) found;
                if (city != null) {
                    SignUpFragmentBinding signUpFragmentBinding = (SignUpFragmentBinding) fragment.binding;
                    TextInputLayout dropdownLayout;
                    if (signUpFragmentBinding != null) {
                        dropdownLayout = signUpFragmentBinding.inputLayout;
                    } else {
                        dropdownLayout = null;
                    }
                    if (dropdownLayout != null) {
                        // The input layout and the text field are both disabled, so once a city is
                        // applied it cannot be changed through this form.
                        dropdownLayout.setEnabled(false);
                    }
                    // The CitySelected event is sent only when the binding and its dropdown field
                    // exist, so with no view the view model is not told either.
                    SignUpFragmentBinding currentBinding = (SignUpFragmentBinding) fragment.binding;
                    if (currentBinding != null) {
                        AutoCompleteTextView autoCompleteTextView = currentBinding.dropdownField;
                        if (autoCompleteTextView != null) {
                            SignUpFragmentVM signUpFragmentVM = (SignUpFragmentVM) fragment.viewModel;
                            if (signUpFragmentVM != null) {
                                uiEvents = signUpFragmentVM.uiEvents;
                            } else {
                                uiEvents = null;
                            }
                            if (uiEvents != null) {
                                // The event reaches the view model before the field text changes;
                                // with no view model only the visible field is updated.
                                uiEvents.setValue(new SignUpEvent.CitySelected(city.getId()));
                            }
                            autoCompleteTextView.setText(city.getName());
                            autoCompleteTextView.setEnabled(false);
                            autoCompleteTextView.setClickable(false);
                        }
                    }
                    return;
                }
                return;
            default:
                // RubricsFragment observes its rubrics with its own observer; no screen builds this kind.
                return;
        }
    }
}
