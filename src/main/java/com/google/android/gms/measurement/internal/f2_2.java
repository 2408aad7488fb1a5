package com.google.android.gms.measurement.internal;

/**
 * The supplier interface of a play-services-measurement config flag as the shrunk build named it
 * (the library holds it under an internal name only): {@code zza()} gives the flag's value.
 * AppHelpers, SettingsHelper and kotlinx.coroutines.e0_2 implement it with copied flag code.
 */
public interface f2_2 {

    Object zza();
}
