/*
 * Shows pre-order receipt lines in a RecyclerView. onCreateViewHolder gives the parent and the
 * item_pre_order_receipt layout to t_2.G and wraps the view it returns. Each bound holder wires a
 * click on its root view that hands the row's PreOrderReceiptItem, with this adapter, to an
 * OnSafeBindClick.
 */
package ua.com.wl.presentation.screens.pre_order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import receipts.PreOrderReceiptItem;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;

public final class PreOrderReceiptAdapter extends BaseListAdapter {

    
    /**
     * Public and mutable; nothing in this file calls it, because the click path goes through
     * OnSafeBindClick, which receives the adapter.
     */
    public Function1<? super Integer, Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.afollestad.materialdialogs.utils.a_2.r(parent, "parent");
        return new ReceiptItemViewHolder(t_2.G(parent, R.layout.item_pre_order_receipt));
    }

    public final class ReceiptItemViewHolder extends BaseViewHolder {public ReceiptItemViewHolder(View itemView) {super(itemView);}

        @Override
        public void onSafeBind(Object item) {
            com.afollestad.materialdialogs.utils.a_2.r(item, "item");
            // The row layout shows the receipt line itself (its item variable).
            super.onSafeBind(item);
            // The holder's scope is passed along with the handler. The item is cast to
            // PreOrderReceiptItem inside the lambda, so binding an item of another type fails with
            // ClassCastException on click, not during bind.
            ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope,
                    (Function2<View, Continuation<? super Unit>, Object>) (view, continuation) -> {
                        // A new OnSafeBindClick is created on every click, capturing this adapter
                        // and the bound item. The lambda always returns Unit.INSTANCE.
                        new OnSafeBindClick(PreOrderReceiptAdapter.this, (PreOrderReceiptItem) item).invoke(view);
                        return Unit.INSTANCE;
                    }, 6);
        }
    }

}
