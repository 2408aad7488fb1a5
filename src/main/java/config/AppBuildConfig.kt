package config

/**
 * The app's build facts sent to the backend and shown in About: the version name the DI graph supplies (e.g. "2022.12.20.10.06").
 */
class AppBuildConfig(val versionName: String) {

    /** What the sign-up screens register the device with (PATCH consumer/device/ app_version): the version name. */
    val platform: String get() = versionName

    val version: String get() = versionName
}
