/*
 * Drives a sign-up form from a SignUpFragmentVM. setVariable registers the view model, and each
 * LiveData read during a pass is registered under a local field id, so a later change arrives
 * through onFieldChange as one dirty bit. executeBindings copies and clears those bits, recomputes
 * only the values whose bits are set, and writes the affected views. The submit button's enabled
 * state comes from a short-circuit chain of card number, email, district, terms and promo code.
 * Later LiveData in that chain are read and observed only when the earlier checks pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;
import ua.com.wl.utils.InputValidator;

public class SignUpBinding extends SignUpFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x100 are the nine observed sources (local fields 0 to 8), and 0x200 is a full
     * invalidation. Higher bits only record branch outcomes inside executeBindings. All bits start
     * set until invalidateAll replaces them with 0x200.
     */
    public long mDirtyFlags = -1L;
    public final MaterialTextView termsText;

    static {
        // Views without bound expressions get slots 9 to 14. The bound views take slots 0 to 8
        // through their layout tags, giving the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.close_sign_up_btn, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat, 11);
        sViewsWithIds.put(R.id.cities_spinner_layout, 12);
        sViewsWithIds.put(R.id.cities_spinner, 13);
        sViewsWithIds.put(R.id.layout_terms_check_box, 14);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings before the superclass is initialized.
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observer slots, one for each id used with
        // updateLiveDataRegistration and updateRegistration (0 to 8).
        super(bindingComponent, root, 9
            , (AutoCompleteTextView) bindings[13]
            , (TextInputLayout) bindings[12]
            , (AppCompatImageView) bindings[9]
            , (MaterialButton) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[8]
            , (PasswordField) bindings[2]
            , (MaterialCheckBox) bindings[5]
            , (MaterialTextView) bindings[10]
            );
        // Once resolved, each bound view has the binding marker tag from the layout cleared.
        this.submitButton.setTag(null);
        this.promoCodeField.setTag(null);
        this.contentLayout.setTag(null);
        this.termsText = (MaterialTextView) bindings[6];
        this.termsText.setTag(null);
        this.emailField.setTag(null);
        this.subtitleView.setTag(null);
        this.resendView.setTag(null);
        this.passwordInput.setTag(null);
        this.termsCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpFragmentVM viewModel = mViewModel;
        Integer missingDistrictIndex = null;
        // Branch bit for the drop-down-cities-off case, used when the promo code check reads the
        // configurator again.
        long dropDownCitiesOffFlag = 4194304L;
        Boolean viewModelTermsAcceptedD;
        Configurator viewModelConfigurator;
        boolean viewModelCardNumberValid;
        LiveData viewModelPromoCode;
        InputValidator viewModelValidator;
        String viewModelCardNumberD;
        int promoCodeVisibility;
        String smsCodeTip;
        LiveData viewModelEmail;
        String viewModelResendTextD;
        boolean viewModelResendEnabledD;
        String viewModelEmailD;
        boolean viewModelDropDownCitiesOn;
        LiveData viewModelTermsAccepted;
        boolean viewModelTermsAcceptedChecked;
        String viewModelPromoCodeD;
        // 0x3ff covers every source bit and the invalidation bit. When none is set, all
        // intermediate values take the defaults in the else branch.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // 0x280 means the view model changed or everything was invalidated; these are the only
            // changes that can swap the configurator.
            long configuratorFlags = dirtyFlags & 0x280L;
            if (configuratorFlags != 0L) {
                if (viewModel != null) {
                    viewModelConfigurator = viewModel.configurator;
                } else {
                    viewModelConfigurator = null;
                }
                if (viewModelConfigurator != null) {
                    viewModelDropDownCitiesOn = viewModelConfigurator.isDropDownCitiesOn();
                } else {
                    viewModelDropDownCitiesOn = false;
                }
                if (configuratorFlags != 0L) {
                    if (viewModelDropDownCitiesOn) {
                        // Branch bits are set on the local copy only, so they never leave
                        // mDirtyFlags pending.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The promo code field shows only
                // when the configurator reports drop-down cities on, so a null view model or
                // configurator hides it.
                if (!viewModelDropDownCitiesOn) {
                    promoCodeVisibility = 8;
                } else {
                    promoCodeVisibility = 0;
                }
            } else {
                viewModelConfigurator = null;
                viewModelDropDownCitiesOn = false;
                promoCodeVisibility = 0;
            }
            // The subtitle is the sms-code tip string formatted with the current phone number. It
            // is rebuilt when the phone LiveData, the view model or everything changes.
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData viewModelPhoneNumber;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                } else {
                    viewModelPhoneNumber = null;
                }
                // Registering under id 0 makes phone changes arrive as onFieldChange(0, ...) and
                // set bit 0x1. A null LiveData drops the previous registration.
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                String viewModelPhoneNumberD = viewModelPhoneNumber != null ? (String) viewModelPhoneNumber.getValue() : null;
                smsCodeTip = subtitleView.getResources().getString(R.string.sign_in_tip_send_sms_code, viewModelPhoneNumberD);
            } else {
                smsCodeTip = null;
            }
            // 0x3ce is the union of every source feeding the submit button: card number, promo
            // code, terms, email, view model, district index and full rebind. The card check
            // therefore reruns whenever any of them changes.
            long cardNumberFlags = dirtyFlags & 0x3ceL;
            if (cardNumberFlags != 0L) {
                LiveData viewModelCardNumber;
                if (viewModel != null) {
                    viewModelCardNumber = viewModel.cardNumber;
                    viewModelValidator = viewModel.validator;
                } else {
                    viewModelCardNumber = null;
                    viewModelValidator = null;
                }
                // Registering under id 1 makes later card number changes arrive as
                // onFieldChange(1, ...), which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    viewModelCardNumberD = (String) viewModelCardNumber.getValue();
                } else {
                    viewModelCardNumberD = null;
                }
                // Without a validator the card number counts as invalid. The outcome is recorded
                // as 0x20000 (valid) or 0x10000 (invalid).
                if (viewModelValidator != null) {
                    viewModelCardNumberValid = viewModelValidator.isValidCode(viewModelCardNumberD);
                } else {
                    viewModelCardNumberValid = false;
                }
                if (cardNumberFlags != 0L) {
                    if (viewModelCardNumberValid) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelCardNumberD = null;
                viewModelValidator = null;
                viewModelCardNumberValid = false;
            }
            // The promo code text is refreshed on its own changes (0x4). The LiveData reference is
            // kept for the later promo code check.
            if ((dirtyFlags & 0x284L) != 0L) {
                if (viewModel != null) {
                    viewModelPromoCode = viewModel.promoCode;
                } else {
                    viewModelPromoCode = null;
                }
                updateLiveDataRegistration(2, viewModelPromoCode);
                viewModelPromoCodeD = viewModelPromoCode != null ? (String) viewModelPromoCode.getValue() : null;
            } else {
                viewModelPromoCodeD = null;
                viewModelPromoCode = null;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                if (viewModel != null) {
                    viewModelTermsAccepted = viewModel.termsAccepted;
                } else {
                    viewModelTermsAccepted = null;
                }
                updateLiveDataRegistration(3, viewModelTermsAccepted);
                if (viewModelTermsAccepted != null) {
                    viewModelTermsAcceptedD = (Boolean) viewModelTermsAccepted.getValue();
                } else {
                    viewModelTermsAcceptedD = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset terms value reads as
                // unchecked.
                viewModelTermsAcceptedChecked = ViewDataBinding.safeUnbox(viewModelTermsAcceptedD);
            } else {
                viewModelTermsAcceptedD = null;
                viewModelTermsAccepted = null;
                viewModelTermsAcceptedChecked = false;
            }
            if ((dirtyFlags & 0x2b0L) != 0L) {
                LiveData viewModelResendText;
                LiveData viewModelResendEnabled;
                if (viewModel != null) {
                    viewModelResendEnabled = viewModel.resendEnabled;
                    viewModelResendText = viewModel.resendText;
                } else {
                    viewModelResendEnabled = null;
                    viewModelResendText = null;
                }
                // Enabled state and text are observed separately under ids 4 and 5. Both are read
                // again whenever either changes, because mask 0x2b0 includes 0x10 and 0x20.
                updateLiveDataRegistration(4, viewModelResendEnabled);
                updateLiveDataRegistration(5, viewModelResendText);
                Boolean resendEnabledValue = viewModelResendEnabled != null ? (Boolean) viewModelResendEnabled.getValue() : null;
                viewModelResendTextD = viewModelResendText != null ? (String) viewModelResendText.getValue() : null;
                viewModelResendEnabledD = ViewDataBinding.safeUnbox(resendEnabledValue);
            } else {
                viewModelResendTextD = null;
                viewModelResendEnabledD = false;
            }
            // The email text is written to its field on email changes (0x40). The same LiveData is
            // read again later for validity.
            if ((dirtyFlags & 0x2c0L) != 0L) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateLiveDataRegistration(6, viewModelEmail);
                viewModelEmailD = viewModelEmail != null ? (String) viewModelEmail.getValue() : null;
            } else {
                viewModelEmailD = null;
                viewModelEmail = null;
            }
        } else {
            viewModelEmailD = null;
            viewModelResendTextD = null;
            viewModelEmail = null;
            smsCodeTip = null;
            viewModelTermsAccepted = null;
            viewModelPromoCodeD = null;
            viewModelCardNumberD = null;
            viewModelValidator = null;
            viewModelPromoCode = null;
            viewModelTermsAcceptedD = null;
            viewModelConfigurator = null;
            viewModelResendEnabledD = false;
            viewModelDropDownCitiesOn = false;
            promoCodeVisibility = 0;
            viewModelTermsAcceptedChecked = false;
            viewModelCardNumberValid = false;
        }
        boolean fieldsValid;
        // Bit 0x20000 means the card number was valid, and only then is the email read. The email
        // passes when it is non-empty after trimming; for example, an email of three spaces trims
        // to empty, so fieldsValid is false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                viewModelEmail = viewModel.email;
            }
            updateLiveDataRegistration(6, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailD = (String) viewModelEmail.getValue();
            }
            fieldsValid = !TextUtils.isEmpty(viewModelEmailD != null ? viewModelEmailD.trim() : null);
        } else {
            fieldsValid = false;
        }
        long fieldsFlags = dirtyFlags & 0x3ceL;
        if (fieldsFlags != 0L) {
            // fieldsValid requires both the card and email checks. Its outcome is recorded as
            // 0x800 (true) or 0x400 (false) to gate the district step.
            if (!viewModelCardNumberValid) {
                fieldsValid = false;
            }
            if (fieldsFlags != 0L) {
                if (fieldsValid) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            fieldsValid = false;
        }
        int districtSelected;
        // The district index is read and observed (id 8) only after the card and email checks
        // pass. Any non-null index counts as selected, including 0.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData viewModelDistrictIndex;
            if (viewModel != null) {
                viewModelDistrictIndex = viewModel.districtIndex;
            } else {
                viewModelDistrictIndex = null;
            }
            updateLiveDataRegistration(8, viewModelDistrictIndex);
            // missingDistrictIndex is always null, so a null LiveData counts as no district
            // selected.
            if ((viewModelDistrictIndex != null ? (Integer) viewModelDistrictIndex.getValue() : missingDistrictIndex) != null) {
                districtSelected = 1;
            } else {
                districtSelected = 0;
            }
        } else {
            districtSelected = 0;
        }
        long districtFlags = dirtyFlags & 0x3ceL;
        if (districtFlags != 0L) {
            // districtSelected is forced to 0 whenever fieldsValid is false, which stops the chain
            // here. The outcome becomes 0x2000 or 0x1000.
            if (!fieldsValid) {
                districtSelected = 0;
            }
            if (districtFlags != 0L) {
                if (districtSelected != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            districtSelected = 0;
        }
        // With a district selected (0x2000), the terms value is read again. Otherwise termsValid
        // below is false whatever the check box holds.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                viewModelTermsAccepted = viewModel.termsAccepted;
            }
            updateLiveDataRegistration(3, viewModelTermsAccepted);
            viewModelTermsAcceptedChecked = ViewDataBinding.safeUnbox(viewModelTermsAccepted != null ? (Boolean) viewModelTermsAccepted.getValue() : viewModelTermsAcceptedD);
        }
        long termsFlags = dirtyFlags & 0x3ceL;
        boolean termsValid;
        // termsValid needs a selected district and an accepted terms value. Its outcome becomes
        // 0x80000 (true) or 0x40000 (false).
        if (termsFlags != 0L) {
            if (districtSelected != 0) {
                termsValid = viewModelTermsAcceptedChecked;
            } else {
                termsValid = false;
            }
            if (termsFlags != 0L) {
                if (termsValid) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            termsValid = false;
        }
        long promoCodeFlags = dirtyFlags & 0x80000L;
        boolean promoCodeMatches;
        // Only when terms are valid is the promo code read and passed to the validator's
        // matchesPattern with its emailRegex field. A null validator makes the match false.
        if (promoCodeFlags != 0L) {
            if (viewModel != null) {
                viewModelPromoCode = viewModel.promoCode;
            }
            updateLiveDataRegistration(2, viewModelPromoCode);
            if (viewModelPromoCode != null) {
                viewModelPromoCodeD = (String) viewModelPromoCode.getValue();
            }
            if (viewModelValidator != null) {
                promoCodeMatches = viewModelValidator.matchesPattern(viewModelPromoCodeD, viewModelValidator.emailRegex);
            } else {
                promoCodeMatches = false;
            }
            if (promoCodeFlags != 0L) {
                if (promoCodeMatches) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            promoCodeMatches = false;
        }
        boolean promoCodeValid;
        // A matching promo code must also be non-empty to count as valid. Otherwise promoCodeValid
        // stays false.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            promoCodeValid = !TextUtils.isEmpty(viewModelPromoCodeD);
        } else {
            promoCodeValid = false;
        }
        long promoCodeCheckFlags = dirtyFlags & 0x80000L;
        if (promoCodeCheckFlags != 0L) {
            if (!promoCodeMatches) {
                promoCodeValid = false;
            }
            if (promoCodeCheckFlags != 0L) {
                // 2097152 is 0x200000 (promo code valid) and 1048576 is 0x100000 (promo code
                // invalid).
                dirtyFlags |= promoCodeValid ? 2097152L : 1048576L;
            }
        } else {
            promoCodeValid = false;
        }
        boolean promoCodeHidden;
        boolean formValid;
        // Only an invalid promo code (0x100000) makes the configurator matter here.
        // promoCodeHidden is true when drop-down cities are off, which is also when the promo code
        // field is GONE.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                viewModelConfigurator = viewModel.configurator;
            }
            if (viewModelConfigurator != null) {
                viewModelDropDownCitiesOn = viewModelConfigurator.isDropDownCitiesOn();
            }
            // When the configurator bits are set, the drop-down branch is recorded again, using
            // dropDownCitiesOffFlag (0x400000) for the off case.
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= viewModelDropDownCitiesOn ? 8388608L : dropDownCitiesOffFlag;
            }
            formValid = true;
            promoCodeHidden = !viewModelDropDownCitiesOn;
        } else {
            formValid = true;
            promoCodeHidden = false;
        }
        // An invalid promo code only passes while the promo code field is hidden
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!promoCodeValid) {
                formValid = promoCodeHidden;
            }
        } else {
            // Without valid terms, the form is invalid whatever the promo code holds.
            formValid = false;
        }
        // termsValid already implies that card, email and district passed, so formValid is true
        // only when every check passes and the promo code is valid or hidden. For example, a valid
        // card, email "x", district 0, accepted terms, an empty promo code and drop-down cities
        // off give true. With drop-down cities on, the same inputs give false.
        long formFlags = dirtyFlags & 0x3ceL;
        if (formFlags != 0L) {
            if (!termsValid) {
                formValid = false;
            }
            if (formFlags != 0L) {
                // 32768 is 0x8000 (form valid) and 16384 is 0x4000 (form invalid).
                dirtyFlags |= formValid ? 32768L : 16384L;
            }
        } else {
            formValid = false;
        }
        // The submit button is updated whenever any validity input changed, even when the result
        // is the same as before.
        if ((dirtyFlags & 0x3ceL) != 0L) {
            this.submitButton.setEnabled(formValid);
        }
        if ((0x284L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.promoCodeField, viewModelPromoCodeD);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.promoCodeField.setVisibility(promoCodeVisibility);
        }
        // The terms-link step runs only on a full invalidation (0x200), since no observed source
        // feeds it.
        if ((0x200L & dirtyFlags) != 0L) {
            TextView termsTextView = this.termsText;
            com.facebook.appevents.ml.d.c(termsTextView,
                    termsTextView.getResources().getString(R.string.const_terms_link));
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailD);
        }
        // The subtitle is written on phone number changes, view model changes or a full rebind
        // (mask 0x281).
        if ((0x281L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, smsCodeTip);
        }
        if ((0x290L & dirtyFlags) != 0L) {
            this.resendView.setEnabled(viewModelResendEnabledD);
        }
        // The resend text and enabled state are passed on together whenever either changes.
        // setEnabled above uses the narrower mask 0x290.
        if ((0x2b0L & dirtyFlags) != 0L) {
            com.google.android.play.core.assetpacks.d1_2.i0(this.resendView, viewModelResendEnabledD, viewModelResendTextD);
        }
        // The password input shows the card number value and is refreshed on card number changes
        // (0x2).
        if ((0x282L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelCardNumberD);
        }
        // The check box is compared first, so it is only set when its state differs from
        // termsAccepted.
        if ((dirtyFlags & 0x288L) != 0L) {
            CompoundButton button = this.termsCheckBox;
            if (button.isChecked() != viewModelTermsAcceptedChecked) {
                button.setChecked(viewModelTermsAcceptedChecked);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData, and the view model, reports a change with fieldId 0. That sets the
        // source's dirty bit and returns true so ViewDataBinding requests a rebind; other field
        // ids return false.
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    LiveData viewModelPhoneNumber = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    LiveData viewModelCardNumber = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    LiveData viewModelPromoCode = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    LiveData viewModelTermsAccepted = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    LiveData viewModelResendEnabled = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    LiveData viewModelResendText = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    LiveData viewModelEmail = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // The view model itself, as local field 7, marks bit 0x80, the same bit setVariable
            // sets.
            case 7:
                {
                    SignUpFragmentVM viewModel = (SignUpFragmentVM) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    LiveData viewModelDistrictIndex = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 8 is the view model. It is registered as observable local field 7, stored,
        // marked with bit 0x80, and a rebind is requested; other ids return false.
        if (8 == variableId) {
            SignUpFragmentVM viewModel = (SignUpFragmentVM) variable;
            updateRegistration(7, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set here. Each mask over the source bits (such as 0x280, 0x3ce and
                // 0x2c0) includes it, so a full invalidation recomputes everything.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }
}
