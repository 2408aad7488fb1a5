package ua.com.wl.presentation.screens.chains;

import androidx.lifecycle.u_2;

import com.afollestad.materialdialogs.c_2;

import d4.e_2;

import f3.f_2;

import io.uployal.chilltime.R;

import java.util.List;

import kotlinx.coroutines.d1_2;
import kotlinx.coroutines.h1_2;

import ua.com.wl.utils.DialogUtils;

/**
 * Observer bound to one clicked position. Each update either warns about an empty list or restarts
 * the job for that position.
 */
public final class ChainsListObserver implements u_2 {
    public final ChainsFragment fragment;
    public final int position;

    public ChainsListObserver(ChainsFragment chainsFragment, int i) {
        this.fragment = chainsFragment;
        this.position = i;
    }

    // An empty list shows the attention dialog; otherwise the previous job is cancelled and a new one started.
    @Override
    public final void d(Object obj) {
        ChainsFragment chainsFragment = this.fragment;
        int i = this.position;
        List list = (List) obj;
        int initialPosition = ChainsFragment.initialPosition;
        com.afollestad.materialdialogs.utils.a_2.r(chainsFragment, "this$0");
        if (list.isEmpty()) {
            // Any dialog still showing is dismissed first, so repeated empty updates never stack
            // attention dialogs.
            c_2 dialog = chainsFragment.viewModelFactory;
            if (dialog != null) {
                dialog.dismiss();
            }
            chainsFragment.viewModelFactory = DialogUtils.showMessageDialog(chainsFragment.n0(), chainsFragment.A(R.string.chains_attention_title), chainsFragment.A(R.string.chains_attention_message), false, false, null, null, null, null, 504);
            return;
        }
        d1_2 job = chainsFragment.viewBindingJob;
        if (job != null) {
            // Cancelling the previous job keeps at most one of these jobs running per fragment.
            d1_2.a_2.a(job, null, 1, null);
        }
        d1_2 newJob = e_2.G(f_2.F(chainsFragment), null, null, new ChainsFragment$onItemClickHandler$1$1(chainsFragment, i, null), 3, null);
        // Stored so the next update can cancel it. The completion handler added next receives this
        // same list.
        chainsFragment.viewBindingJob = newJob;
        ((h1_2) newJob).n0(new ChainsFragment$onItemClickHandler$1$2(chainsFragment, list));
    }
}
