package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HowWorksFragmentBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int DEFAULT_MODE;

    // Views
    @NonNull
    public final ListView listView;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * titleText is taken but not kept, so callers reach only listView.
     */
    public HowWorksFragmentBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull ListView listView, @NonNull MaterialTextView titleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
    }
}
