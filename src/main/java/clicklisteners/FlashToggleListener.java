/*
 * Toggles the barcode scanner's torch from an image button. The activity's flashEnabled field is
 * the shared state, and each click keeps three things in step: that flag, the button tint and the
 * scanner view's torch. For example, a click while flashEnabled is false sets it to true, tints
 * the button with the branded colour and turns the torch on; the next click reverses all three.
 */
package clicklisteners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.afollestad.materialdialogs.utils.a_2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.uployal.chilltime.R;

import androidx.core.content.ContextCompat;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;

public final class FlashToggleListener implements View.OnClickListener {
    public final CapturePortraitActivity activity;
    public final AppCompatImageButton flashButton;

    public FlashToggleListener(CapturePortraitActivity capturePortraitActivity, AppCompatImageButton appCompatImageButton) {
        this.activity = capturePortraitActivity;
        this.flashButton = appCompatImageButton;
    }

    @Override
    public final void onClick(View view) {
        CapturePortraitActivity capturePortraitActivity = this.activity;
        AppCompatImageButton appCompatImageButton = this.flashButton;
        int i2 = CapturePortraitActivity.DEFAULT_VALUE;
        a_2.r(capturePortraitActivity, "this$0");
        a_2.r(appCompatImageButton, "$flashButton");
        // The flag holds the state before this click, so it picks the direction, and each branch
        // writes the new value before touching the torch.
        if (capturePortraitActivity.flashEnabled) {
            capturePortraitActivity.flashEnabled = false;
            AppCompatImageButton appCompatImageButton2 = appCompatImageButton;
            // The light icon tint marks the torch as off, and the branded tint in the other branch
            // marks it as on.
            appCompatImageButton2.setColorFilter(ContextCompat.getColor(capturePortraitActivity, R.color.colorIconLightTint));
            DecoratedBarcodeView decoratedBarcodeView = capturePortraitActivity.getBinding().scannerView;
            // setTorchOff also tells the optional torch listener, after the torch has changed.
            decoratedBarcodeView.setTorchOff();
        } else {
            AppCompatImageButton appCompatImageButton3 = appCompatImageButton;
            capturePortraitActivity.flashEnabled = true;
            appCompatImageButton3.setColorFilter(ContextCompat.getColor(capturePortraitActivity, R.color.colorIconBrandedTint));
            DecoratedBarcodeView decoratedBarcodeView2 = capturePortraitActivity.getBinding().scannerView;
            // The scanner view is fetched from the activity's binding on each click rather than
            // held by this listener.
            decoratedBarcodeView2.setTorchOn();
        }
    }
}
