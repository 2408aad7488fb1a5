/*
 * Holds the four views of the barcode scanner layout as final fields, each set once in the
 * constructor from arguments a subclass supplies; the rest of the binding lifecycle comes from
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBindingBase extends ViewDataBinding {

    // Const.
    public static final int DEFAULT_VALUE = 0;

    // Bindings.
    @NonNull
    public final DecoratedBarcodeView scannerView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageButton flashButton;

    @NonNull
    public final FrameLayout rootLayout;

    // Methods.
    public BarcodeScannerBindingBase(Object component,
                                        View root,
                                        int localFieldCount,
                                        DecoratedBarcodeView barcodeScanner,
                                        AppCompatImageButton closeScannerButton,
                                        AppCompatImageButton flashButton,
                                        FrameLayout cartLayout) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve;
        // BarcodeScannerBinding passes 0.
        super(component, root, localFieldCount);

        // Bindings.
        this.scannerView = barcodeScanner;
        this.closeButton = closeScannerButton;
        this.flashButton = flashButton;
        // The FrameLayout argument is kept as rootLayout, whose tag the subclass clears after
        // construction.
        this.rootLayout = cartLayout;
    }
}
