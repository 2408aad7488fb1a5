/*
 * Binds a card screen's barcode image to its view model: the barcode format comes from the view
 * model's Configurator and the code from the qrCode of the Profile held in its consumerInfo
 * LiveData. Change callbacks from the view model and from that LiveData set bits in dirtyFlags.
 * executeBindings takes and clears those bits under the object lock, re-reads both values and
 * redraws the barcode through BarcodeBindings. setViewModel registers the view model and requests
 * a rebind; executeBindings then registers the LiveData, so later profile updates also reach
 * onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.uployal.chilltime.R;

import profile.Profile;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class CardFragmentBindingImpl extends CardFragmentBinding3 {

    /**
     * Bit 0x1 marks a consumerInfo change, 0x2 a view model change and 0x4 a full invalidation;
     * the initial -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // barcode image, both found by binding tags since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observable local fields: 0 for the consumerInfo LiveData, 1
        // for the view model.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1]);
        // Clears the binding tag that mapBindings used to find this view.
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the root's dataBinding tag so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidation bit so the first executeBindings draws the barcode even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration or updateRegistration;
        // an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConsumerInfo((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModel((CardFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConsumerInfo(LiveData<Profile> viewModelConsumerInfo, int fieldId) {
        // Only fieldId 0 sets the bit; returning true asks the library to rebind, false ignores
        // the event.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CardFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String barcodeCode = null;
        Configurator.BarcodeFormat barcodeFormat = null;

        CardFragmentVM viewModel = this.viewModel;
        // The 0x7 mask covers all three bits, so any one of them, for example 0x2 after
        // setViewModel, reloads both the format and the code.
        if ((dirtyFlags & 0x7L) != 0) {

            Configurator viewModelConfigurator = viewModel != null ? viewModel.configurator : null;
            LiveData<Profile> viewModelConsumerInfo = viewModel != null ? viewModel.consumerInfo : null;
            // Registering on every pass keeps slot 0 following the view model's current
            // consumerInfo; with a null view model null is passed and no LiveData is observed.
            updateLiveDataRegistration(0, viewModelConsumerInfo);

            if (viewModelConfigurator != null) {
                barcodeFormat = viewModelConfigurator.getBarcodeFormat();
            }

            // A null view model, LiveData or Profile leaves barcodeCode null, and a null
            // Configurator leaves barcodeFormat null; those nulls are still passed to
            // loadBarcodeBitmap.
            Profile consumerInfoValue = viewModelConsumerInfo != null ? viewModelConsumerInfo.getValue() : null;
            if (consumerInfoValue != null) {
                barcodeCode = consumerInfoValue.qrCode;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BarcodeBindings.loadBarcodeBitmap(this.imageView,
                    getColorFromResource(this.imageView, R.color.colorBarcodeBit),
                    getColorFromResource(this.imageView, R.color.colorBarcodeEmptyBit),
                    barcodeFormat,
                    barcodeCode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x4, which the 0x7 mask in
            // executeBindings still treats as dirty.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((CardFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardFragmentVM viewModel) {
        // Watches the new view model as local field 1 so its change events reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
