package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import io.uployal.chilltime.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.presentation.views.adapters.FlipperImageAdapter;

/**
 * Binding methods for caption text views and date flippers.
 */
public final class FlipperBindings {

    /**
     * The static fields below are shared by every flipper bound through this class, so positions
     * recorded for different flippers overwrite one another.
     */
    public static final FlipperBindings INSTANCE = null;

    /* The flag indicates whether the flipper needs to be updated */
    public static boolean pendingUpdate;

    // The selection position last applied to the flipper
    public static final List<Integer> selectedValues = new ArrayList<>();

    /**
     * Allows to bind a caption text view to any one of two supported modes: date or time picker.
     *
     * @param view the TextView object presenting caption
     * @param isDatePickerMode the boolean value that allows to apply setting relatively to a
     * specific mode
     * @param inputValue the input value being presented on the TextView
     */
    public static final void setCaptionText(AppCompatTextView view, boolean isDatePickerMode, String inputValue) {
        // Null or empty input shows a stub in the secondary caption color: the select-date tip in
        // date mode, the time stub otherwise. Input made only of spaces counts as real text.
        Pair<String, Integer> setPair;
        if (!(inputValue == null || inputValue.length() == 0)) {
            String text = String.valueOf(inputValue);
            Context context = view.getContext();
            Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
            setPair = new Pair<>(text, color);
        } else {
            Context context = view.getContext();
            String stub;
            if (isDatePickerMode) {
                stub = context.getString(R.string.book_tip_select_date);
            } else {
                stub = context.getString(R.string.book_stub_time);
            }
            Context colorContext = view.getContext();
            Integer color = ContextCompat.getColor(colorContext, R.color.colorTextCaptionSecondary);
            setPair = new Pair<>(stub, color);
        }

        String caption = setPair.component1();
        int colour = ((Number) setPair.component2()).intValue();

        SpannableString text = new SpannableString(caption);
        // The span covers the whole caption, from 0 to its length. It is exclusive at both ends,
        // so text inserted later at either edge would not take the color.
        text.setSpan(new ForegroundColorSpan(colour), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(text);
    }

    /**
     * Allows to set date instances on an AdapterViewFlipper.
     *
     * @param flipper the AdapterViewFlipper instance
     * @param dates the dates list
     * @param today the stub date shown when no valid date is available
     * @param selectionPosition the current selection position
     */
    public static final void setFlipperItems(
            AdapterViewFlipper flipper,
            List<String> dates,
            String today,
            int selectionPosition
    ) {
        // The first call only records the position and marks no update. Later calls set
        // pendingUpdate only when the position differs, so positions 2, then 2, then 5 give one
        // update, on the third call.
        if (selectedValues.size() == 0) {
            selectedValues.add(selectionPosition);
        } else if (selectedValues.size() == 1
                && ((Number) kotlin.collections.CollectionsKt.first(selectedValues)).intValue() != selectionPosition) {
            selectedValues.set(0, selectionPosition);

            pendingUpdate = true;
        }

        // A null dates list leaves allDates empty, so the stub fallback below applies.
        ArrayList<String> allDates = new ArrayList<>();
        if (dates != null) {
            List<String> copy = kotlin.collections.CollectionsKt.toList(dates);
            if (copy != null) {
                allDates.addAll(copy);
            }
        }

        /*
         * Filter out the empty dates
         */
        List displayedDates = new ArrayList<>();
        Iterator<String> iterator = allDates.iterator();
        while (iterator.hasNext()) {
            String date = iterator.next();
            if (!a_2.g(date, "")) {
                displayedDates.add(date);
            }
        }

        /*
         * Fall back to the stub value when no valid date is left on the list
         */
        List response;
        if (displayedDates.isEmpty()) {
            // With a null today the adapter gets an empty list.
            if (today != null) {
                response = com.google.android.play.core.appupdate.t_2.R(today);
            } else {
                response = EmptyList.INSTANCE;
            }
        } else {
            response = displayedDates;
        }

        Context context = flipper.getContext();
        // A new adapter is set on every call, whether or not the position changed.
        BaseAdapter adapter = new FlipperImageAdapter(response, context);
        flipper.setAdapter(adapter);

        /*
         * The adapter is notified explicitly once the selection position has changed
         */
        if (pendingUpdate) {
            adapter.notifyDataSetChanged();

            // Reset after notifying, so one position change causes one notify.
            pendingUpdate = false;
        }
    }
}
