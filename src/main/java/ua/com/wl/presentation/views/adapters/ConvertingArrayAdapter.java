/*
 * Shows each item as the string its converter returns, in both the closed view and the drop-down
 * rows, and hands out a Filter that never narrows the items. Both view methods reuse a supplied
 * view or create one from item_spinner, then write the converted text into item_text_view.
 */
package ua.com.wl.presentation.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.play.core.appupdate.t_2;

import kotlin.jvm.functions.Function1;

import io.uployal.chilltime.R;

/**
 * Adapter for selecting data
 *
 * [converter] implementation of converting selecting data
 *
 */
public final class ConvertingArrayAdapter<T> extends ArrayAdapter<T> {

    public final Function1<T, String> converter;

    /**
     * The cast narrows the wildcard so the field can be invoked with T directly.
     */
    public ConvertingArrayAdapter(Context context, Function1<? super T, String> intPredicate) {
        // Resource id 0 is passed because getView and getDropDownView build their own rows.
        super(context, 0);
        this.converter = (Function1<T, String>) intPredicate;
    }

    /**
     * performFiltering returns empty results and publishResults does nothing, so typed text never
     * changes the item list. Only convertResultToString does work: it gives the text for a chosen
     * item, or an empty string when the item or its conversion is null.
     */
    public final Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object obj) {
            String result = "";
            if (obj != null) {
                String converted = ConvertingArrayAdapter.this.converter.invoke((T) obj);
                if (converted != null) {
                    result = converted;
                }
            }
            return result;
        }

        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            return new Filter.FilterResults();
        }
    };

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        View itemView = view == null ? t_2.G(parent, R.layout.item_spinner) : view;
        ((TextView) itemView.findViewById(R.id.item_text_view)).setText(converter.invoke(getItem(position)));
        return itemView;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View itemView = view == null ? t_2.G(parent, R.layout.item_spinner) : view;
        ((TextView) itemView.findViewById(R.id.item_text_view)).setText(converter.invoke(getItem(position)));
        return itemView;
    }
}
