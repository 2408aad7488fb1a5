/*
 * An AppCompatActivity base that holds toolbar visibility and enabled state and installs a Toolbar
 * as the support action bar. visible is LiveData that starts at false. visibleState and
 * enabledState are state flows built through FlowExtensions.toStateFlow from null and true. Their
 * debounced views emit only after a value has held for 300 ms and 400 ms. The static
 * setupToolbar$default takes the activity, the toolbar, eleven settings and a bit mask, resets the
 * settings the mask selects to defaults, and then configures the action bar and the toolbar.
 */
package app.toolbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import flows.FlowExtensions;

public class ToolbarViewModel extends AppCompatActivity {

  public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);
  public final MutableStateFlow<Boolean> visibleState = FlowExtensions.toStateFlow(null);
  /**
   * Emits only once visibleState has stayed unchanged for 300 ms; faster changes are dropped and
   * only the latest value comes through. enabledDebounced works the same way with 400 ms.
   */
  public final Flow<Boolean> visibleDebounced = FlowKt.debounce(visibleState, 300L);

  public final MutableStateFlow<Boolean> enabledState = FlowExtensions.toStateFlow(true);
  public final Flow<Boolean> enabledDebounced = FlowKt.debounce(enabledState, 400L);

  static {
    // Runs once when the class loads, before any instance exists, and lets AppCompat use vector
    // drawables referenced from resources in every subclass.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Bit value 1 is never tested, so the toolbar argument has no default, and bits 2 to 2048 each
   * map to one setting in parameter order. For example, mask 6 (2 + 4) forces the use-logo and
   * show-home flags to false and keeps the rest as passed. The toolbar's methods are called
   * directly, so it must be non-null.
   */
  public static void setupToolbar$default(
      ToolbarViewModel toolbarViewModel,
      Toolbar toolbar,
      boolean show$default,
      boolean showHome,
      boolean homeAsUp,
      boolean zShowTitle,
      boolean showCustom,
      int navigationIconRes,
      Drawable navigationIcon,
      int logoRes,
      Drawable logo,
      String title,
      View.OnClickListener onClickListener,
      int mask,
      Object o) {
    // each set bit of mask replaces the matching argument with its default value
    if ((mask & 2) != 0) show$default = false;
    if ((mask & 4) != 0) showHome = false;
    if ((mask & 8) != 0) homeAsUp = false;
    if ((mask & 16) != 0) zShowTitle = false;
    if ((mask & 32) != 0) showCustom = false;
    if ((mask & 64) != 0) navigationIconRes = 0;
    if ((mask & 128) != 0) navigationIcon = null;
    if ((mask & 256) != 0) logoRes = 0;
    if ((mask & 512) != 0) logo = null;
    if ((mask & 1024) != 0) title = null;
    View.OnClickListener onClickListener2 = (mask & 2048) != 0 ? null : onClickListener;
    // Must come before getSupportActionBar so that the action bar read next is the one backed by
    // this toolbar.
    toolbarViewModel.getDelegate().setSupportActionBar(toolbar);
    androidx.appcompat.app.ActionBar actionBar = toolbarViewModel.getSupportActionBar();
    // When getSupportActionBar() returns null, the five display flags are skipped, but the toolbar below is still
    // configured.
    if (actionBar != null) {
      actionBar.setDisplayUseLogoEnabled(show$default);
      actionBar.setDisplayShowHomeEnabled(showHome);
      actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
      actionBar.setDisplayShowTitleEnabled(zShowTitle);
      actionBar.setDisplayShowCustomEnabled(showCustom);
    }
    // The Drawable is set first and a nonzero resource id then overrides it, so passing both shows
    // the resource icon. With a null drawable and id 0, the icon is cleared.
    toolbar.setNavigationIcon(navigationIcon);
    if (navigationIconRes != 0) {
      toolbar.setNavigationIcon(navigationIconRes);
    }
    // The logo follows the same order: the drawable first, then a nonzero resource id wins.
    toolbar.setLogo(logo);
    if (logoRes != 0) {
      toolbar.setLogo(logoRes);
    }
    // The title and the click listener are applied even when null, which replaces whatever the
    // toolbar held before.
    toolbar.setTitle(title);
    toolbar.setNavigationOnClickListener(onClickListener2);

  }
}
