package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.zxing.integration.android.IntentResult;

import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

/**
 * Activity result handler whose kind, given at construction, says which screen launched the
 * request. Kind 10: InviteFragment's QR scan; a scanned code becomes the invite code, a cancelled
 * scan leaves it as it is.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 10: {
                InviteFragment fragment = (InviteFragment) target;
                String contents = ((IntentResult) result).getContents();
                InviteFragmentVM viewModel = (InviteFragmentVM) fragment.viewModel;
                if (contents != null && viewModel != null) {
                    viewModel.inviteCode.setValue(contents);
                }
                break;
            }
        }
    }
}
