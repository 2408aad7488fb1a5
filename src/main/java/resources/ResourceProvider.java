package resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for lists set up by data binding layouts.
 */
public final class ResourceProvider {

    private ResourceProvider() {
    }

    /** A vertical linear layout manager (LinearLayoutManager does not use the context it is given). */
    public static RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
    }
}
