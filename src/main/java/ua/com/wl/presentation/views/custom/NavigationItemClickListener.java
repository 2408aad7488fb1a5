/*
 * Click listener that, on any click, selects the item whose id is stored in cradleResourceId on
 * the CurvedBottomNavigationView given at construction, whichever view was clicked.
 */
package ua.com.wl.presentation.views.custom;

import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;

public final class NavigationItemClickListener implements View.OnClickListener {
    public final CurvedBottomNavigationView navigationView;

    public NavigationItemClickListener(CurvedBottomNavigationView curvedBottomNavigationView) {
        this.navigationView = curvedBottomNavigationView;
    }

    @Override
    public final void onClick(View view) {
        CurvedBottomNavigationView curvedBottomNavigationView = this.navigationView;
        int i = CurvedBottomNavigationView.DEFAULT_FLAGS;
        a_2.r(curvedBottomNavigationView, "this$0");
        // cradleResourceId is read at click time, so a change made after this listener was created
        // is picked up.
        curvedBottomNavigationView.setSelectedItemId(curvedBottomNavigationView.cradleResourceId);
    }
}
