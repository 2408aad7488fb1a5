/*
 * An activity-result contract that launches a barcode scan. createIntent configures the
 * IntentIntegrator passed in and asks it for the scan intent. parseResult hands the returned code
 * and intent to IntentIntegrator.parseActivityResult.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.r;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.zxing.integration.android.IntentIntegrator;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;

public final class QrScanContract extends ActivityResultContract<Object, Object> {

    @Override
    public Intent createIntent(final Context context, final Object input) {
        r(context, "context");
        r(input, "input");

        // The input must be an IntentIntegrator or the cast throws. It is modified in place, so the
        // caller's object keeps these settings.
        final IntentIntegrator integrator = (IntentIntegrator) input;

        integrator.setCaptureActivity(CapturePortraitActivity.class);

        // Only QR and Code 128 barcodes are accepted, and the prompt text is empty.
        integrator.setDesiredBarcodeFormats("QR_CODE", "CODE_128");
        integrator.setPrompt("");

        // Camera id 0 is requested and the screen orientation is not locked.
        integrator.setCameraId(0);

        integrator.setOrientationLocked(false);

        return integrator.createScanIntent();
    }

    @Override
    public Object parseResult(final int resultCode, final Intent intent) {
        return IntentIntegrator.parseActivityResult(resultCode, intent);
    }

}
