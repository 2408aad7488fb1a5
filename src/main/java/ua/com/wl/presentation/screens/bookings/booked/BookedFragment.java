/*
 * Shows the booked screen as a cancellable bottom sheet. The view model comes from a factory built
 * from the fragment arguments, and the dialog is expanded when shown. Two buttons get click
 * handlers once the view exists. Dismissal is forwarded to a parent fragment that listens for it,
 * so the screen that opened the sheet can react when it closes.
 */
package ua.com.wl.presentation.screens.bookings.booked;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import annotations.ScreenAnnotation;

import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.BookedFragmentBinding;

import factories.ViewModelFactories;

import io.uployal.chilltime.R;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

import app.ui.binding.ViewModelFragment;
import app.ui.binding.ViewModelLifecycle;

/**
 * Booked screen, shown as a bottom sheet dialog.
 */
@ScreenAnnotation
public final class BookedFragment extends ViewModelFragment {

    public static final int TYPE_BOOKED = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booked;
    }

    @Override public int getVariableId() {
        return 8;
    }

    @Override
    public ViewModelLifecycle createViewModel(
        Bundle savedInstanceState,
        ViewDataBinding dataBinding) {
        
        BookedFragmentBinding binding = (BookedFragmentBinding) dataBinding;
        // viewModelFactories must be assigned before this runs, or this line throws
        // NullPointerException. requireArguments also throws IllegalStateException when the
        // fragment was started without arguments.
        ViewModelFactories factories = viewModelFactories;
        ViewModelProvider.Factory constructor = factories.create(requireArguments());
        // ViewModelProvider keyed on this fragment returns the existing view model on recreation,
        // so the factory only builds one on first use.
        return (BookedFragmentVM) new ViewModelProvider(this, constructor).get(BookedFragmentVM.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel on back and on outside touch are both enabled, and the show listener expands the
        // sheet once the dialog appears.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(BottomSheetShowListener.BOOKED_LISTENER);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is null-checked separately for each button, so a missing binding or button
        // skips that handler instead of crashing.
        final BookedFragmentBinding binding = (BookedFragmentBinding) this.binding;
        if (binding != null) {
            final MaterialButton closeButton = binding.primaryButton;
            if (closeButton != null) {
                ViewExtKt.clicks(closeButton,
                        t_2.B(1),
                        0L,
                        false,
                        t_2.D(this),
                        new BookedFragmentClickListener(this),
                        6);
            }
        }

        final BookedFragmentBinding binding1 = (BookedFragmentBinding) this.binding;
        if (binding1 != null) {
            final MaterialButton moreInfoButton = binding1.secondaryButton;
            if (moreInfoButton != null) {
                ViewExtKt.clicks(moreInfoButton,
                        0L,
                        0L,
                        true,
                        t_2.D(this),
                        new ShareClickListener(this),
                        3);
            }
        }
    }

    public ViewModelFactories viewModelFactories;

    /**
     * The dismissal is passed on to the parent fragment, but only when that fragment implements
     * OnDismissListener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment fragment = getParentFragment();
        if (fragment instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
        }
    }
}
