package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.r;

import android.content.Context;
import android.content.Intent;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;

/**
 * Builds the scan Intent from an integrator and turns the activity result back into a value.
 */
public final class QrScanContract extends c.a_2 {

    @Override
    public Intent a(final Context context, final Object input) {
        r(context, "context");
        r(input, "input");

        // The input must be an ra.a_2 instance or the cast throws. It is modified in place, so the
        // caller's object keeps these settings.
        final ra.a_2 integrator = (ra.a_2) input;

        integrator.e = CapturePortraitActivity.class;

        integrator.e("QR_CODE", "CODE_128");
        integrator.c.put("PROMPT_MESSAGE", "");

        integrator.d(0);

        integrator.c.put("SCAN_ORIENTATION_LOCKED", false);

        return integrator.a();
    }

    @Override
    public Object c(final int resultCode, final Intent intent) {
        return ra.a_2.c(resultCode, intent);
    }

}
