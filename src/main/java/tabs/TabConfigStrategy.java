package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.uployal.chilltime.R;

/**
 * Tab titles of a tabbed screen; the kind given at construction says which screen. Kind 8: the
 * social projects screen, whose pages are the current (0) and the previous (1) projects.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public TabConfigStrategy(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 8:
                tab.setText(position == 0 ? R.string.social_projects_current : R.string.social_projects_previous);
                break;
        }
    }
}
