/*
 * Renders the user's referral code as a QR barcode in an image view, driven by an
 * InviteFragmentVM. Setting the view model watches it in slot 1. Each binding pass then registers
 * its consumerProfile LiveData in slot 0 and reads referralCode from the current value. Callbacks
 * from either slot only set a dirty bit under a lock, and executeBindings clears the bits and
 * reloads the barcode.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.uployal.chilltime.R;

import profile.Profile;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

/**
 * imageView and viewModel come from InviteBinding.
 */
public class InviteFragmentBinding3 extends InviteBinding {

    // Bits: 1 = profile LiveData changed, 2 = view model changed, 4 = full rebind.
    public long mDirtyFlags = -1L;

    public InviteFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        // There are two view slots with no includes or id lookups. Slot 0 is the root
        // ConstraintLayout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private InviteFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for consumerProfile and 1 for the view model.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass draws the barcode.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together keeps a change that arrives mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final InviteFragmentVM viewModel = this.viewModel;
        String referralCode = null;
        final long consumerProfileFlags = dirtyFlags & 7L;
        if (consumerProfileFlags != 0L) {
            LiveData<Profile> consumerProfile = null;
            if (viewModel != null) {
                consumerProfile = viewModel.consumerProfile;
            }
            updateLiveDataRegistration(0, consumerProfile);
            // referralCode stays null when there is no view model, no LiveData, or no value yet.
            final Profile profile = consumerProfile != null ? consumerProfile.getValue() : null;
            if (profile != null) {
                referralCode = profile.referralCode;
            }
        }
        // Any of bits 1, 2 or 4 reloads the barcode, with the bit and empty-bit colors and QR
        // format, even when referralCode is null.
        if (consumerProfileFlags != 0L) {
            final AppCompatImageView barcodeView = this.imageView;
            BarcodeBindings.loadBarcodeBitmap(barcodeView, ViewDataBinding.getColorFromResource(barcodeView, R.color.colorBarcodeBit),
                    ViewDataBinding.getColorFromResource(this.imageView, R.color.colorBarcodeEmptyBit),
                    Configurator.BarcodeFormat.QR, referralCode);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConsumerProfile((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModel((InviteFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConsumerProfile(LiveData<Profile> consumerProfile, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(InviteFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted. Other ids return false.
        if (8 == variableId) {
            this.setViewModel((InviteFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteFragmentVM viewModel) {
        // Watching the view model in slot 1 makes its all-properties change set bit 2, so
        // consumerProfile is read again.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next pass redraws the barcode.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
