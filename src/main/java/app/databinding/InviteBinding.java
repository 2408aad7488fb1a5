/*
 * Abstract data-binding base for the invite screen layout, holding the image view that is passed
 * to the constructor and a view model field paired with the abstract setter setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public abstract class InviteBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView imageView;
    public InviteFragmentVM viewModel;

    public abstract void setViewModel(InviteFragmentVM inviteFragmentVM);

    public InviteBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
    }
}
