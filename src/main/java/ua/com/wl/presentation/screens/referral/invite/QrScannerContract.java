package ua.com.wl.presentation.screens.referral.invite;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.zxing.integration.android.IntentIntegrator;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;

public final class QrScannerContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        // obj must be an IntentIntegrator or the cast throws. The settings below are written
        // into that same object before the intent is built.
        IntentIntegrator launcherBase = (IntentIntegrator) obj;
        // Scanning runs in CapturePortraitActivity and accepts QR codes only.
        launcherBase.setCaptureActivity(CapturePortraitActivity.class);
        launcherBase.setDesiredBarcodeFormats("QR_CODE");
        launcherBase.addExtra("PROMPT_MESSAGE", "");
        // Opens camera 0 and leaves orientation unlocked.
        launcherBase.setCameraId(0);
        Boolean bool = Boolean.FALSE;
        launcherBase.addExtra("SCAN_ORIENTATION_LOCKED", bool);
        return launcherBase.createScanIntent();
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return IntentIntegrator.parseActivityResult(resultCode, intent);
    }
}
