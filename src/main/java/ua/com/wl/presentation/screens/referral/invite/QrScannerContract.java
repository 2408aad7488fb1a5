package ua.com.wl.presentation.screens.referral.invite;

import android.content.Context;
import android.content.Intent;

import contracts.ResultContract;

import scanner.ContextLauncherBase;

import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity;

public final class QrScannerContract extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        // obj must be a ContextLauncherBase or the cast throws. The settings below are written
        // into that same object before the intent is built.
        ContextLauncherBase launcherBase = (ContextLauncherBase) obj;
        // Scanning runs in CapturePortraitActivity and accepts QR codes only.
        launcherBase.captureActivity = CapturePortraitActivity.class;
        launcherBase.setBarcodeFormats("QR_CODE");
        launcherBase.extras.put("PROMPT_MESSAGE", "");
        // Opens camera 0 and leaves orientation unlocked.
        launcherBase.setCameraId(0);
        Boolean bool = Boolean.FALSE;
        launcherBase.extras.put("SCAN_ORIENTATION_LOCKED", bool);
        return launcherBase.createIntent();
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return ContextLauncherBase.parseResult(resultCode, intent);
    }
}
