/*
 * Turns a lock-acquisition failure into a SynchronizationException and supplies a tab callback
 * that leaves tabs unchanged. One shared INSTANCE serves both.
 */
package app.core;

import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;

import share.ShareConstants;
import com.google.android.datatransport.Encoding;

public final class LockTimeoutHandler implements
    DatabaseHelper.CursorMapper, TabLayoutMediator.TabConfigurationStrategy {

  public static final LockTimeoutHandler INSTANCE = new LockTimeoutHandler();

  /**
   * Never returns. The throwable it receives becomes the cause of the thrown exception, so callers
   * see the timeout message with the original failure attached.
   */
  @Override
  public Object apply(Object arg) {
    Throwable e = (Throwable) arg;
    Encoding tracer = DatabaseHelper.TRACER;

    throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
  }

  // The copied Crashlytics JSON reader (a package-private library interface) is left out.

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int ignored = ShareConstants.INIT_MARKER;
  }
}
