/*
 * Lists four named features, each built with the value 1, as REQUIRED_FEATURES for the location
 * service.
 */
package location;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature[] REQUIRED_FEATURES = {new Feature("name_ulr_private", 1), new Feature("name_sleep_segment_request", 1), new Feature("support_context_feature_id", 1), new Feature("get_current_location", 1)};
}
