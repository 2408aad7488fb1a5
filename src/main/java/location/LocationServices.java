/*
 * Builds the shared API descriptor once in a static block, named "LocationServices.API" and tied
 * to a LocationClientBuilder and a new client key.
 */
package location;

public class LocationServices {
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d.c_2> API;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        LocationClientBuilder clientBuilder = new LocationClientBuilder();
        API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", clientBuilder, clientKey);
    }
}
