package app.backend;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

import tracing.Tracer;

import model.EventContext;
import model.EventContextImpl;

import priority.PriorityMapping;

import app.core.DatabaseHelper;

import json.JsonUtil;

import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

/**
 * Has no state, so the three shared instances behave the same. Each instance's name only tells
 * which interface it is used through.
 */
public final class CursorMapper implements DatabaseHelper.CursorFunction, JsonUtil.ObjectReader, com.google.android.material.tabs.c_2.b_2 {

    public static final CursorMapper CURSOR_MAPPER = new CursorMapper();
    public static final CursorMapper JSON_PARSER = new CursorMapper();
    public static final CursorMapper TAB_CONFIGURATOR = new CursorMapper();

    @Override
    public Object mapCursor(Object arg) {
        final Cursor cursor = (Cursor) arg;
        Tracer tracer = DatabaseHelper.TRACER;
        ArrayList maps = new ArrayList();
        // Reads from the cursor's current position to its end, and uses only columns 1 to 3. An
        // empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            EventContext.Builder request = EventContext.builder();
            request.setName(cursor.getString(1));
            request.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));

            // Column 3 holds Base64-encoded extras, possibly null.
            String extras = cursor.getString(3);
            // A null column stays null instead of being decoded. Flag 0 is Base64.DEFAULT.
            byte[] bytes = extras == null ? null : Base64.decode(extras, 0);
            ((EventContextImpl.Builder) request).extras = bytes;

            maps.add(request.build());
        }
        return maps;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return JsonUtil.readObject(reader);
    }

    @Override
    public void f(TabLayout.f_2 tab, int i) {
        String[] titles = OnboardingViewPagerFragment.TAB_TITLES;
    }

}
