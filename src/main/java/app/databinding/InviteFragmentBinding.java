/*
 * Holds the views of an invite screen, namely a code input, a Lottie animation, a list, three text
 * views and two buttons in a coordinator layout, along with an InviteFragmentVM reference for
 * layout expressions. The constructor stores the views and passes the root view and observable
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public abstract class InviteFragmentBinding extends ViewDataBinding {
    public final AppCompatEditText codeEditText;
    public final CoordinatorLayout coordinatorLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public final MaterialTextView headerText;
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;
    public final MaterialButton inviteButton;
    public final MaterialButton shareButton;
    public InviteFragmentVM viewModel;

    /**
     * Argument order differs from field order: the first MaterialButton becomes inviteButton and
     * the second, which follows the scroll view, becomes shareButton, while the three text views
     * map to header, body and footer in that order.
     */
    public InviteFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, CoordinatorLayout coordinatorLayout2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, NestedScrollView nestedScrollView, MaterialButton materialButton2, AppCompatEditText appCompatEditText) {
        super(obj, view, i);
        this.inviteButton = materialButton;
        this.coordinatorLayout = coordinatorLayout2;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView2;
        this.headerText = materialTextView;
        this.bodyText = materialTextView2;
        this.footerText = materialTextView3;
        this.shareButton = materialButton2;
        this.codeEditText = appCompatEditText;
    }
}
