package app.toolbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.l_2;
import androidx.appcompat.app.n;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c1_2;
import androidx.lifecycle.t_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__DelayKt;
import kotlinx.coroutines.flow.y0_2;

import v3.ViewExtensions;

public class ToolbarViewModel extends l_2 {

  public final t_2<Boolean> visible = new t_2<>(false);
  public final y0_2<Boolean> visibleState = ViewExtensions.stateFlowOf(null);
  public final Flow<Boolean> visibleDebounced = FlowKt__DelayKt.a(visibleState, 300L);

  public final y0_2<Boolean> enabledState = ViewExtensions.stateFlowOf(true);
  public final Flow<Boolean> enabledDebounced = FlowKt__DelayKt.a(enabledState, 400L);

  static {
    // reading n.s makes sure its class is initialized first
    int s = n.s;
    c1_2.a = true;
  }

  /**
   * Bit values 2 through 2048 each reset one argument, in parameter order, to false, 0 or null,
   * and bit 1 is never tested. For example, mask 3072 (1024 | 2048) clears only title and the
   * click listener.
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
    toolbarViewModel.u().y(toolbar);
    androidx.appcompat.app.a_2 actionBar = toolbarViewModel.v();
    // When v() returns null, the five display flags are skipped, but the toolbar below is still
    // configured.
    if (actionBar != null) {
      actionBar.o(show$default);
      actionBar.m(showHome);
      actionBar.q(homeAsUp);
      actionBar.p(zShowTitle);
      actionBar.n(showCustom);
    }
    // The drawable is applied first, then a non-zero resource replaces it. With null and 0 the
    // icon ends up cleared.
    toolbar.setNavigationIcon(navigationIcon);
    if (navigationIconRes != 0) {
      toolbar.setNavigationIcon(navigationIconRes);
    }
    // The order matches the navigation icon: a non-zero logoRes wins over logo.
    toolbar.setLogo(logo);
    if (logoRes != 0) {
      toolbar.setLogo(logoRes);
    }
    toolbar.setTitle(title);
    toolbar.setNavigationOnClickListener(onClickListener2);

  }
}
