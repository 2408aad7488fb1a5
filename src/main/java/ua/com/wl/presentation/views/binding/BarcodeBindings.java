/*
 * Draws a barcode image into an image view once the view's size is known. It waits for the first
 * global layout, then passes the measured width and height, the paddings, the format and the
 * content to e0_2.f and sets the returned bitmap on the view. setBarcode instead hands the string
 * to ImageUtilsKt.loadImage.
 */
package ua.com.wl.presentation.views.binding;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.e0_2;

import ua.com.wl.data.properties.Configurator;

import ua.com.wl.utils.ImageUtilsKt;

/**
 * Binding methods for barcode image views.
 */
public final class BarcodeBindings {

    /**
     * Allows to display a barcode/qr code image with the respective content once the view has been
     * laid out.
     */
    public static final void loadBarcodeBitmap(
            AppCompatImageView view,
            int paddingX,
            int paddingY,
            Configurator.BarcodeFormat barcodeFormat,
            String content
    ) {
        // When the observer is not alive, no listener is registered and the call does nothing.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so drawing runs on one layout pass only
                    // and later layouts do not rebuild the bitmap.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int width = view.getWidth();

                    int height = view.getHeight();

                    // If the width or height is zero, nothing is drawn and the view's image stays
                    // as it was, because the listener is already gone.
                    if (width > 0 && height > 0) {
                        Bitmap bitmap = e0_2.f(
                                width,
                                height,
                                paddingX,
                                paddingY,
                                barcodeFormat,
                                content
                        );

                        view.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    public static final void setBarcode(AppCompatImageView view, String barcode) {
        ImageUtilsKt.loadImage(view, barcode, 0, 0, 0, null, 60);
    }
}
