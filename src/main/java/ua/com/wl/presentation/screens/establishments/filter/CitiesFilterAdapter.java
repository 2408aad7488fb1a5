/*
 * Shows CityFilterWrapper rows in a paged list, diffed with FilterItemDiffCallback, and inflates
 * item_city for every holder. Each bind passes the row to the base bind and wires a root-view
 * click. That click's action is built from this adapter and the bound wrapper, and onCityClick is
 * the handler field the host sets.
 */
package ua.com.wl.presentation.screens.establishments.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.FilterItemDiffCallback;

public final class CitiesFilterAdapter extends BasePagingAdapter<CityFilterWrapper, CitiesFilterAdapter.CityItemViewHolder> {

    public Function1<? super CityFilterWrapper, Unit> onCityClick;

    public final class CityItemViewHolder extends BaseViewHolder<CityFilterWrapper> {
        public CityItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(CityFilterWrapper cityFilterWrapper) {
            com.afollestad.materialdialogs.utils.a_2.r(cityFilterWrapper, "item");
            // The row shows the city through its item variable.
            super.onSafeBind(cityFilterWrapper);

            // A new action is built on every bind with the current wrapper, so a recycled row
            // reports the city it shows now.
            ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope, new CityItemClickAction(CitiesFilterAdapter.this, cityFilterWrapper), 6);
        }
    }

    public CitiesFilterAdapter() {
        super(FilterItemDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public CityItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        com.afollestad.materialdialogs.utils.a_2.r(viewGroup, "parent");
        // viewType is ignored, so every row inflates item_city.
        return new CityItemViewHolder(t_2.G(viewGroup, R.layout.item_city));
    }
}
