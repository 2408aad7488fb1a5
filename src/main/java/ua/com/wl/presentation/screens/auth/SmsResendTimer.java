/*
 * Counts down the SMS resend delay, writing the remaining whole seconds into the view model's
 * resendTimerText on each tick; on finish it enables resend and resets the text to the configured
 * interval.
 */
package ua.com.wl.presentation.screens.auth;

import android.os.CountDownTimer;

import com.google.android.play.core.assetpacks.d1_2;

public final class SmsResendTimer extends CountDownTimer {
    public final BaseSignFragmentVM viewModel;

    public SmsResendTimer(BaseSignFragmentVM baseSignFragmentVM, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = baseSignFragmentVM;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 29,400 ms left shows "29", and a tick under one second shows
        // "0".
        d1_2.h0(this.viewModel.resendTimerText, String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        d1_2.h0(this.viewModel.resendEnabled, Boolean.TRUE);
        BaseSignFragmentVM baseSignFragmentVM = this.viewModel;
        // 30 is the fallback passed with the DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS key.
        d1_2.h0(baseSignFragmentVM.resendTimerText, String.valueOf(baseSignFragmentVM.configurator.getLong("DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS", 30L)));
    }
}
