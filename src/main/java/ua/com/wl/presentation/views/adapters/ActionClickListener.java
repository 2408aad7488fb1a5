package ua.com.wl.presentation.views.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.InviteBinding;

import io.uployal.chilltime.R;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

/**
 * Click listener shared by two callers, chosen by [mode]
 *
 * [mode] 0 passes a video url to the html adapter's link listener, any other value shows the QR code dialog
 * [target] the html adapter, or the view whose context shows the dialog
 * [payload] the video url, or the viewModel bound to the dialog
 *
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The casts below must match mode. For example, mode 0 with a View target throws
     * ClassCastException on the first click.
     */
    @Override
    public final void onClick(View view) {
        if (mode != 0) {
            View anchorView = (View) target;
            InviteFragmentVM inviteFragmentVM = (InviteFragmentVM) payload;
            Context context = anchorView.getContext();
            // A new dialog and binding are built on every click, and nothing here dismisses an
            // earlier one.
            Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            InviteBinding binding = (InviteBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_show_qr_code, null, false);
            binding.setViewModel(inviteFragmentVM);
            dialog.setContentView(binding.getRoot());
            dialog.show();
            return;
        }
        HtmlContentAdapter htmlContentAdapter = (HtmlContentAdapter) target;
        String videoUrl = (String) payload;
        // The listener is read at click time, so one set after binding still gets the click. With
        // no listener the click is ignored.
        HtmlContentAdapter.OnLinkClickListener onLinkClickListener = htmlContentAdapter.listener;
        if (onLinkClickListener != null) {
            onLinkClickListener.onLinkClick(videoUrl);
        }
    }
}
