/*
 * Binds the barcode scanner layout: the public constructor maps the layout into a four-slot array,
 * and the private one hands the scanner view, both buttons and the root frame to
 * BarcodeScannerBindingBase, then calls invalidateAll. There are no variables or observed fields,
 * so executeBindings only clears dirtyFlags. hasPendingBindings stays true from construction until
 * that first pass runs.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.uployal.chilltime.R;

public class BarcodeScannerBinding extends BarcodeScannerBindingBase {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is left to the root frame, so the three
     * entries use 1 to 3.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.barcode_scanner, 1);
        viewIndices.put(R.id.close_scanner_button, 2);
        viewIndices.put(R.id.flash_button, 3);
    }

    // region REGION_VIEW_MODELS
    @SuppressLint("RestrictedApi")
    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public BarcodeScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    // The layout's views are mapped once and handed on from here.
    @SuppressLint("RestrictedApi")
    private BarcodeScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields are reserved because this binding observes nothing.
        super(bindingComponent, root, 0,
                (DecoratedBarcodeView) bindings[1],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3],
                (FrameLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so no change can reach this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    // endregion

    // region REGION_TRIGGERS
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; any non-zero value means a pass is
            // pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // endregion

    // region REGION_UPDATES
    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    // endregion

}
