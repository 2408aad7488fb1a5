package androidx.room;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class u_2 implements sqlite.OpenHelper.Factory {

    /**
     * Mode 2 starting with two fresh b_2 entries and an empty list, so clone() always has a list
     * to iterate.
     */
    public u_2() {
        this.a = 2;
        this.b = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.c = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.d = new ArrayList<>();
    }

    public u_2(ViewPager2 viewPager, androidx.viewpager2.widget.e_2 widget, RecyclerView recyclerView) {
        this.a = 1;
        this.b = viewPager;
        this.c = widget;
        this.d = recyclerView;
    }

    /**
     * Mode 0, the open-helper factory: b is the delegate factory, c the executor the query
     * callback runs on and d the callback.
     */
    public u_2(sqlite.OpenHelper.Factory delegate, Executor queryCallbackExecutor, RoomDatabase.d queryCallback) {
        this.a = 0;
        this.b = delegate;
        this.c = queryCallbackExecutor;
        this.d = queryCallback;
    }

    /**
     * b keeps the passed object itself, while c holds whatever its clone() returns.
     */
    public u_2(com.google.android.gms.internal.measurement.b_2 original) {
        this.a = 2;
        this.b = original;
        this.c = original.clone();
        this.d = new ArrayList<>();
    }

    @Override
    public sqlite.OpenHelper a(sqlite.OpenHelper.Configuration configuration) {
        com.afollestad.materialdialogs.utils.a_2.r(configuration, "configuration");
        // Built by the mode 0 constructor: b is a Factory, c an Executor and d a RoomDatabase.d.
        sqlite.OpenHelper helper = ((sqlite.OpenHelper.Factory) this.b).a(configuration);
        com.afollestad.materialdialogs.utils.a_2.q(helper, "delegate.create(configuration)");
        return new t_2(helper, (Executor) c, (RoomDatabase.d) d);
    }

    // selects which of the roles held in b, c and d this instance plays
    public final int a;
    public Object b;
    public Object c;
    public final Object d;

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.a) {
            case 2: {
                // The copy's c is cloned from this b, not from this c, and each item of d is
                // cloned into the copy's own list.
                u_2 copy = new u_2(((com.google.android.gms.internal.measurement.b_2) this.b).clone());
                for (com.google.android.gms.internal.measurement.b_2 item : (List<com.google.android.gms.internal.measurement.b_2>) this.d) {
                    ((List) copy.d).add(item.clone());
                }
                return copy;
            }
            // Other modes fall back to Object.clone(), which copies no field deeply.
            default:
                return super.clone();
        }
    }
}
