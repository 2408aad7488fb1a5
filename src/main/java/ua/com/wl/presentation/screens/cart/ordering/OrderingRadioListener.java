/*
 * Reacts to a choice in the ordering fragment's radio group. The fastest option launches a
 * coroutine running AttachListeners1Kt.sendSkipStep and hides the delivery label. The date-time
 * option shows that label, and any other id changes nothing.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.OrderingFragmentBinding;

import kotlinx.coroutines.BuildersKt;

import com.afollestad.materialdialogs.utils.a_2;

import io.uployal.chilltime.R;

public final class OrderingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final OrderingFragment fragment;

    public OrderingRadioListener(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int visibility;
        OrderingFragment orderingFragment = this.fragment;
        int defaultMode = OrderingFragment.DEFAULT_FLAG;
        a_2.r(orderingFragment, "this$0");
        // Stays null when the fragment's binding is null, which makes both branches return before
        // touching any view.
        TextView label = null;
        if (checkedId == R.id.fastest_radio_button) {
            // Launched with CoroutineStart.DEFAULT, so the method goes on to hide the label
            // without waiting for sendSkipStep to finish.
            BuildersKt.launch(t_2.D(orderingFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> AttachListeners1Kt.sendSkipStep(orderingFragment, continuation));
            // A null binding skips the visibility change, but the coroutine above has already been
            // launched.
            OrderingFragmentBinding orderingFragmentBinding = (OrderingFragmentBinding) orderingFragment.binding;
            if (orderingFragmentBinding != null) {
                label = orderingFragmentBinding.deliveryLabel;
            }
            if (label == null) {
                return;
            }
            // 8 is View.GONE, so the label also gives up its layout space.
            visibility = 8;
        } else if (checkedId != R.id.datetime_radio_button) {
            return;
        } else {
            OrderingFragmentBinding orderingFragmentBinding = (OrderingFragmentBinding) orderingFragment.binding;
            if (orderingFragmentBinding != null) {
                label = orderingFragmentBinding.deliveryLabel;
            }
            if (label == null) {
                return;
            }
            // 0 is View.VISIBLE.
            visibility = 0;
        }
        label.setVisibility(visibility);
    }
}
