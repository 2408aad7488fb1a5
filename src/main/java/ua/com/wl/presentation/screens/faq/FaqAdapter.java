/*
 * Shows FAQ entries in a list, creating one FaqItemViewHolder per row from the item_faq layout.
 * Each bind casts the item to FaqItem, runs the base binding, then registers a click handler on
 * the row's root view within the holder's scope.
 */
package ua.com.wl.presentation.screens.faq;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.FaqItemBinding;
import io.uployal.chilltime.R;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;

import holders.BaseViewHolder;

public final class FaqAdapter extends BaseListAdapter {

    public final class FaqItemViewHolder extends BaseViewHolder {
        public static final int STABILITY = 0;

        public FaqItemViewHolder(View view) {
            super(view);
        }

        /** The row's card: its parent is the scene root of the expand/collapse transition. */
        public final View getContainer() {
            return ((FaqItemBinding) this.binding).card;
        }

        @Override
        public void onSafeBind(Object o) {
            a_2.r((FaqItem) o, "item");
            super.onSafeBind(o);
            // The first numeric argument works out to 1000.0F * 0.5 = 500.0, which is cast to
            // 500L. The handler object is given this holder so it can reach the bound row.
            ViewExtKt.clicks(this.rootView, (long) (1000.0F * 0.5), 0L, false, this.scope, new FaqItemViewHolderOnSafeBind1(this), 6);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a_2.r(viewGroup, "parent");
        return new FaqItemViewHolder(t_2.G(viewGroup, R.layout.item_faq));
    }
}
