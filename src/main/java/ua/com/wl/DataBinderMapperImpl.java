/*
 * Maps this app's four layouts to their generated binding classes. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then name that same layout before the matching binding is built. LayoutTags holds the reverse
 * table, from tag to resource id. Layouts outside these four give null or 0, and
 * collectDependencies lists two further mappers, including the dlp mapper whose BR name table
 * convertBrIdToString reads.
 */
package ua.com.wl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.home.binding.ActivityMainBindingImpl;
import app.home.binding.FragmentFilterBindingImpl;
import app.home.binding.FragmentPromotionsBindingImpl;
import app.home.binding.HomeFragmentBinding;

import io.uployal.chilltime.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these four.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_FRAGMENTHOME = 2;

    private static final int LAYOUT_FRAGMENTPROMOTIONS = 3;

    private static final int LAYOUT_FRAGMENTPROMOTIONSFILTER = 4;

    /**
     * Keys are R.layout ids and values are the LAYOUT_ constants, one entry for each of the four
     * layouts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_filter, LAYOUT_FRAGMENTPROMOTIONSFILTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity two, one for each mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ua.com.wl.dlp.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, which skips the switch and goes straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails hard instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag "layout/<name>_0", which are the same strings used as
            // keys in LayoutTags. For example, fragment_home with the tag "layout/fragment_home_0"
            // builds a HomeFragmentBinding, and any other tag throws with the received tag in the
            // message. A tag string changed here must also be changed there.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(g_2.b("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(g_2.b("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPROMOTIONS: {
                    if ("layout/fragment_promotions_0".equals(tag)) {
                        return new FragmentPromotionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(g_2.b("The tag for fragment_promotions is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPROMOTIONSFILTER: {
                    if ("layout/fragment_promotions_filter_0".equals(tag)) {
                        return new FragmentFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(g_2.b("The tag for fragment_promotions_filter is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout without a tag throws; in every
            // other case this method returns null, because no binding is built here from several
            // root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /** Variable names by BR id: the app's layouts share one table, kept with the dlp mapper's. */
    @Override
    public String convertBrIdToString(int localId) {
        return ua.com.wl.dlp.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same value an unknown tag gives.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // Unboxes the id that was found; a tag missing from the table also gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse of the tag checks in getDataBinder: it maps a tag string to its R.layout id, for the
     * four layouts only.
     */
    public static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

        static {
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutTags.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
            layoutTags.put("layout/fragment_promotions_filter_0", R.layout.fragment_promotions_filter);
        }
    }
}
