/*
 * Holds the list view of the "how it works" bottom-sheet layout and offers a static inflate that
 * builds the binding through DataBindingUtil, which picks the concrete binding class registered
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public abstract class HowWorksFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE;

    // Views
    @NonNull
    public final ListView listView;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * titleText is accepted but not kept as a field, so only the list is reachable directly.
     */
    public HowWorksFragmentBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull ListView listView, @NonNull MaterialTextView titleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * Inflates the "how it works" sheet content, unattached.
     */
    @NonNull
    public static HowWorksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no parent layout params, so the caller must add it
        // to the sheet itself.
        return DataBindingUtil.inflate(inflater, R.layout.info_how_works_social_project_bottom_sheet_dialog, null, false);
    }
}
