/*
 * Click listener whose type, fixed at construction, picks the action. Type 0 treats the target as
 * a RatingView and chooses RATING_POSITIVE, and any other type treats it as a BottomSheetDialog
 * and dismisses it. A target of the wrong class makes the click throw ClassCastException.
 */
package ua.com.wl.presentation.views.custom;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.afollestad.materialdialogs.utils.a_2;

public final class RatingOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RatingOrDismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RatingView ratingView = (RatingView) this.target;
                a_2.r(ratingView, "this$0");
                ratingView.performRatingChoice(RatingView.Rating.RATING_POSITIVE, true);
                return;
            default:
                AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                a_2.r(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
