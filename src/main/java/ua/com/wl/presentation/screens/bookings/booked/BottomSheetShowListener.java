/*
 * Expands bottom sheet dialogs when they appear, using two shared instances chosen by type.
 * BOOKED_LISTENER serves the booked screen, and PARTICIPATE_LISTENER also turns off the collapsed
 * state. Dialogs that are not a BottomSheetDialog are left untouched.
 */
package ua.com.wl.presentation.screens.bookings.booked;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Apart from type, the listener holds no state, so one instance of each kind can be shared by
     * every dialog.
     */
    public static final BottomSheetShowListener BOOKED_LISTENER = new BottomSheetShowListener(0);
    public static final BottomSheetShowListener PARTICIPATE_LISTENER = new BottomSheetShowListener(1);

    public final int type;

    public BottomSheetShowListener(int paramId) {
        this.type = paramId;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.type) {
            case 0:
                int i = BookedFragment.TYPE_BOOKED;
                // The instanceof check leaves plain dialogs alone, since only BottomSheetDialog
                // exposes getBehavior.
                if (dialog instanceof BottomSheetDialog) {
                    ((BottomSheetDialog) dialog).getBehavior().setState(3);
                    return;
                }
                return;
            // Any type other than 0 lands here, not just 1.
            default:
                int i2 = ToParticipateInSocialProjectFragment.DEFAULT_MODE;
                // Unlike type 0, this branch also skips the collapsed state before expanding.
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                    behavior.setSkipCollapsed(true);
                    bottomSheetDialog.getBehavior().setState(3);
                    return;
                }
                return;
        }
    }
}
