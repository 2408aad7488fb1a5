package clicks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener whose kind, given at construction, says what the target is. Kind 2 expects a
 * BottomSheetDialog and closes it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 2: the close button of a bottom sheet.
            case 2:
                ((BottomSheetDialog) target).dismiss();
                break;
        }
    }
}
