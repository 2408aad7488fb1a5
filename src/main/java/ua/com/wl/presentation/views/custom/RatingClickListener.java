package ua.com.wl.presentation.views.custom;

import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;
import kotlin.jvm.functions.Function1;

/**
 * The type picks the branch. Type 0 expects a RatingView and chooses positive-light. Any other
 * type expects an Function1, and a mismatch throws ClassCastException.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RatingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RatingView ratingView = (RatingView) this.target;
                a_2.r(ratingView, "this$0");
                ratingView.performRatingChoice(RatingView.Rating.RATING_POSITIVE_LIGHT, true);
                return;
            default:
                ((Function1) this.target).invoke(view);
                return;
        }
    }
}
