/*
 * Turns the rows of a database cursor into a list of TransportContext objects and also serves as a
 * tab configuration strategy. apply walks the cursor forward, building one context per row from
 * the backend name, the priority and the decoded extras. The three public constants hold no state,
 * so each behaves the same. onConfigureTab reads a field and changes nothing on the tab.
 */
package app.backend;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.ArrayList;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import app.core.DatabaseHelper;


import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

public final class CursorMapper implements DatabaseHelper.CursorMapper, TabLayoutMediator.TabConfigurationStrategy {

    public static final CursorMapper CURSOR_MAPPER = new CursorMapper();
    public static final CursorMapper JSON_PARSER = new CursorMapper();
    public static final CursorMapper TAB_CONFIGURATOR = new CursorMapper();

    @Override
    public Object apply(Object arg) {
        final Cursor cursor = (Cursor) arg;
        Encoding tracer = DatabaseHelper.TRACER;
        ArrayList maps = new ArrayList();
        // Iteration starts from the cursor's current position and stops when moveToNext returns
        // false, so an empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            TransportContext.Builder request = TransportContext.builder();
            request.setBackendName(cursor.getString(1));
            // The stored integer is mapped back to a priority value; column 0 is never read.
            request.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));

            // Column 3 holds Base64-encoded extras, possibly null.
            String extras = cursor.getString(3);
            byte[] bytes = extras == null ? null : Base64.decode(extras, 0);
            request.setExtras(bytes);

            maps.add(request.build());
        }
        return maps;
    }

    // The copied Crashlytics JSON reader (a package-private library interface) is left out.

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        String[] titles = OnboardingViewPagerFragment.LOCATION_PERMISSIONS;
    }

}
