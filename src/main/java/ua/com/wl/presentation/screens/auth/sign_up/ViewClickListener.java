/*
 * Handles clicks for three kinds of target chosen by an id set at construction: id 0 dismisses a
 * Snackbar, id 1 opens the cart through the main activity's current navigation controller, and
 * every other id resets a RatingView to neutral. The target is cast to the type its id expects, so
 * a mismatched pair fails with ClassCastException on click.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import io.uployal.chilltime.R;

import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.views.custom.RatingView;

public final class ViewClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id tells which kind of target this listener was created for.
        switch (this.id) {
            case 0:
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                int defaultCode = SignUpFragment.DEFAULT_CODE;
                snackbar.dismiss();
                return;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                int activityDefault = MainActivity.DEFAULT_INDEX;
                com.afollestad.materialdialogs.utils.a_2.r(activity, "this$0");
                LiveData<NavController> liveData = activity.navControllerData;
                if (liveData != null) {
                    // If the navigation controller LiveData has no value yet, the click does
                    // nothing, and no navigation is queued for later.
                    NavController navController = liveData.getValue();
                    if (navController != null) {
                        navController.navigate(R.id.action_global_cart, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                RatingView ratingView = (RatingView) this.target;
                com.afollestad.materialdialogs.utils.a_2.r(ratingView, "this$0");
                // Any id other than 0 and 1 lands here, including negatives.
                ratingView.setIntRating(RatingView.Rating.RATING_NEUTRAL.getValue());
                return;
        }
    }
}
