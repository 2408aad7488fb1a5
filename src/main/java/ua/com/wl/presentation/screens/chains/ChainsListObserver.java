package ua.com.wl.presentation.screens.chains;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import io.uployal.chilltime.R;

import java.util.List;

import kotlinx.coroutines.Job;

import ua.com.wl.utils.DialogUtils;

/**
 * Observer bound to one clicked position. Each update either warns about an empty list or restarts
 * the job for that position.
 */
public final class ChainsListObserver implements Observer {
    public final ChainsFragment fragment;
    public final int position;

    public ChainsListObserver(ChainsFragment chainsFragment, int i) {
        this.fragment = chainsFragment;
        this.position = i;
    }

    // An empty list shows the attention dialog; otherwise the previous job is cancelled and a new one started.
    @Override
    public final void onChanged(Object obj) {
        ChainsFragment chainsFragment = this.fragment;
        int i = this.position;
        List list = (List) obj;
        int initialPosition = ChainsFragment.initialPosition;
        com.afollestad.materialdialogs.utils.a_2.r(chainsFragment, "this$0");
        if (list.isEmpty()) {
            // Any dialog still showing is dismissed first, so repeated empty updates never stack
            // attention dialogs.
            MaterialDialog dialog = chainsFragment.viewModelFactory;
            if (dialog != null) {
                dialog.dismiss();
            }
            chainsFragment.viewModelFactory = DialogUtils.showMessageDialog(chainsFragment.requireContext(), chainsFragment.getString(R.string.chains_attention_title), chainsFragment.getString(R.string.chains_attention_message), false, false, null, null, null, null, 504);
            return;
        }
        Job job = chainsFragment.viewBindingJob;
        if (job != null) {
            // Cancelling the previous job keeps at most one of these jobs running per fragment.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The handler selects the chain and, once that finishes, goes back (one shop) or on to the
        // shop selection with this same list.
        Job newJob = chainsFragment.onItemClickHandler(i, list);
        // Stored so the next update can cancel it.
        chainsFragment.viewBindingJob = newJob;
    }
}
