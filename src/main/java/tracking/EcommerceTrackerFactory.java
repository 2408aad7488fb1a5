package tracking;

import analytics.EcommerceTracker;
import analytics.FirebaseEcommerceTracker;
import dagger.internal.Factory;

/**
 * Provider of the app's EcommerceTracker, a FirebaseEcommerceTracker. It holds nothing, so one
 * shared instance serves the whole graph.
 */
public final class EcommerceTrackerFactory implements Factory<EcommerceTracker> {

  @Override
  public EcommerceTracker get() {
    return new FirebaseEcommerceTracker();
  }

  /** Holds the single instance, created on first use. */
  public static final class InstanceHolder {
    public static final EcommerceTrackerFactory INSTANCE = new EcommerceTrackerFactory();
  }
}
