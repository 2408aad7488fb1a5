/*
 * Binds the loyalty card sign-up view model to its views. Three LiveData fields and the view model
 * itself are observed in four slots, and each change sets one bit in dirtyFlags. executeBindings
 * reads the state, barcode and effect values, then sets visibility on the root, error, form, card
 * and loading containers by the runtime type of the state or effect. It also puts the barcode into
 * the title text and attaches a click listener to the logo image. Each group is applied only when
 * one of its own bits, the view model bit or the full-rebind bit 0x10 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.CardSignUpEffect;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.CardSignUpState;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.ClickDispatcher;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;

public class SignUpByLoyaltyCardFragmentBinding2 extends SignUpByLoyaltyCardFragmentBinding {

    /**
     * Views at indexes 8 to 18 are found by id only. They have no binding expressions here and
     * reach the base class through the constructor.
     */
    public static final SparseIntArray includedIds = new SparseIntArray();
    static {
        includedIds.put(R.id.loyalty_card_image, 8);
        includedIds.put(R.id.sign_up_by_loyalty_card_title, 9);
        includedIds.put(R.id.scan_card_button, 10);
        includedIds.put(R.id.create_new_card_and_continue_button, 11);
        includedIds.put(R.id.image, 12);
        includedIds.put(R.id.your_card_number_title, 13);
        includedIds.put(R.id.scan_barcode_again_button, 14);
        includedIds.put(R.id.continue_button, 15);
        includedIds.put(R.id.scan_again_button, 16);
        includedIds.put(R.id.create_new_card, 17);
        includedIds.put(R.id.image_server_error, 18);
    }

    public final MaterialCardView cardView;
    public final LinearLayoutCompat errorContainer;
    public final ConstraintLayout formContainer;
    public final ConstraintLayout loadingContainer;

    /**
     * Bits: 0x1 is slot 0 (sideEffectsLiveData), 0x2 is slot 1 (loyaltyBarcode), 0x4 is the view
     * model in slot 2, 0x8 is slot 3 (viewStateLiveData) and 0x10 is a full rebind.
     */
    public long dirtyFlags = -1L;

    public SignUpByLoyaltyCardFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 19 views in total, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, includedIds));
    }

    private SignUpByLoyaltyCardFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // 4 observed slots, numbered 0 to 3 as in onFieldChange. The array indexes pick which
        // mapped view fills each base-class field.
        super(dataBindingComponent, view, 4, (LinearLayoutCompat) os[5], (MaterialTextView) os[4],
                (AppCompatImageView) os[7], (MaterialButton) os[15], (MaterialTextView) os[17],
                (MaterialTextView) os[11], (AppCompatImageView) os[12], (AppCompatImageView) os[18],
                (AppCompatImageView) os[8], (MaterialButton) os[16], (MaterialTextView) os[14],
                (MaterialButton) os[10], (MaterialTextView) os[9], (MaterialTextView) os[13]);
        // Layout tags only serve to map the views and are cleared once each view is captured.
        root.setTag(null);
        titleText.setTag(null);
        logoImage.setTag(null);
        ((FrameLayout) os[0]).setTag(null);
        this.cardView = (MaterialCardView) os[1];
        this.cardView.setTag(null);
        this.errorContainer = (LinearLayoutCompat) os[2];
        this.errorContainer.setTag(null);
        this.formContainer = (ConstraintLayout) os[3];
        this.formContainer.setTag(null);
        this.loadingContainer = (ConstraintLayout) os[6];
        this.loadingContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit set, so the first pass applies every group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask that executeBindings tests (0x15, 0x16, 0x1C and 0x14), so
            // all groups rerun.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Variable id 8 is the view model. It is observed in slot 2, and bit 0x4 makes every group
        // rebind because 0x4 is in each mask too.
        if (8 == variableId) {
            SignUpByLoyaltyCardFragmentVM signUpByLoyaltyCardFragmentVM = (SignUpByLoyaltyCardFragmentVM) object;
            updateRegistration(2, signUpByLoyaltyCardFragmentVM);
            this.loyaltyCardVm = signUpByLoyaltyCardFragmentVM;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 3:
                return onChangeLoyaltyCardVmViewStateLiveData((LiveData<Object>) object, fieldId);
            case 2:
                return onChangeLoyaltyCardVm((SignUpByLoyaltyCardFragmentVM) object, fieldId);
            case 1:
                return onChangeLoyaltyCardVmLoyaltyBarcode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 0:
                return onChangeLoyaltyCardVmSideEffectsLiveData((LiveData<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoyaltyCardVmSideEffectsLiveData(LiveData<Object> liveData, int fieldId) {
        // Only field id 0 marks a change; the other handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeLoyaltyCardVmLoyaltyBarcode(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeLoyaltyCardVm(SignUpByLoyaltyCardFragmentVM signUpByLoyaltyCardFragmentVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeLoyaltyCardVmViewStateLiveData(LiveData<Object> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every group in this pass uses the same view model.
        SignUpByLoyaltyCardFragmentVM signUpByLoyaltyCardFragmentVM = this.loyaltyCardVm;
        int shownVisibility = 0;
        CardSignUpState state;
        String barcode;
        CardSignUpEffect effect;
        // 0x1F covers all five bits. Without any of them, nothing is read and every group below is
        // skipped.
        if ((dirty & 0x1FL) != 0L) {
            // The state value is needed on 0x1, 0x4 or 0x10. Slot 0 is re-registered so that a
            // replaced view model's LiveData is observed instead of the old one.
            if ((dirty & 0x15L) != 0L) {
                LiveData<CardSignUpState> stateData;
                if (signUpByLoyaltyCardFragmentVM != null) {
                    stateData = signUpByLoyaltyCardFragmentVM.sideEffectsLiveData;
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(0, stateData);
                if (stateData != null) {
                    state = stateData.getValue();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            // The barcode value is read on 0x2, 0x4 or 0x10 and observed in slot 1; the value is
            // cast to String.
            if ((dirty & 0x16L) != 0L) {
                LiveData barcodeData;
                if (signUpByLoyaltyCardFragmentVM != null) {
                    barcodeData = signUpByLoyaltyCardFragmentVM.loyaltyBarcode;
                } else {
                    barcodeData = null;
                }
                updateLiveDataRegistration(1, barcodeData);
                if (barcodeData != null) {
                    barcode = (String) barcodeData.getValue();
                } else {
                    barcode = null;
                }
            } else {
                barcode = null;
            }
            // The effect value is read on 0x4, 0x8 or 0x10 and observed in slot 3.
            if ((dirty & 0x1CL) != 0L) {
                LiveData<CardSignUpEffect> effectData;
                if (signUpByLoyaltyCardFragmentVM != null) {
                    effectData = signUpByLoyaltyCardFragmentVM.viewStateLiveData;
                } else {
                    effectData = null;
                }
                updateLiveDataRegistration(3, effectData);
                if (effectData != null) {
                    effect = effectData.getValue();
                } else {
                    effect = null;
                }
            } else {
                effect = null;
            }
        } else {
            state = null;
            barcode = null;
            effect = null;
        }
        // Each of root, errorContainer and formContainer is visible only for its own effect type
        // (Default, Error or Form); a null effect hides all three.
        if ((dirty & 0x1CL) != 0L) {
            View rootView = this.root;
            a_2.r(rootView, "<this>");
            rootView.setVisibility(effect instanceof CardSignUpEffect.Default ? 0 : 8);
            View errorView = this.errorContainer;
            a_2.r(errorView, "<this>");
            errorView.setVisibility(effect instanceof CardSignUpEffect.Error ? 0 : 8);
            View formView = this.formContainer;
            a_2.r(formView, "<this>");
            formView.setVisibility(effect instanceof CardSignUpEffect.Form ? 0 : 8);
        }
        if ((dirty & 0x16L) != 0L) {
            // Example: a barcode change alone leaves dirty at 0x2. That passes 0x16 but not 0x1C,
            // 0x14 or 0x15, so only titleText is updated.
            TextViewBindingAdapter.setText(this.titleText, barcode);
        }
        if ((dirty & 0x14L) != 0L) {
            View logoView = this.logoImage;
            a_2.r(logoView, "<this>");
            // A new ClickDispatcher is built with the view model current at bind time, so it is
            // replaced whenever bit 0x4 or 0x10 is set.
            logoView.setOnClickListener(new ClickDispatcher(signUpByLoyaltyCardFragmentVM, 0));
        }
        if ((dirty & 0x15L) != 0L) {
            View cardLayout = this.cardView;
            a_2.r(cardLayout, "<this>");
            // cardView shows only for a Card state, and loadingContainer only for a Loading state,
            // with shownVisibility 0 meaning VISIBLE. A null state hides both.
            cardLayout.setVisibility(state instanceof CardSignUpState.Card ? 0 : 8);
            View loadingView = this.loadingContainer;
            a_2.r(loadingView, "<this>");
            loadingView.setVisibility(!(state instanceof CardSignUpState.Loading) ? 8
                    : shownVisibility);
        }
    }
}
