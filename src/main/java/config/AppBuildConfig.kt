package config

/**
 * The app's build facts sent to the backend and shown in About: the platform name and the
 * version name the DI graph supplies (e.g. "2022.12.20.10.06").
 */
class AppBuildConfig(val versionName: String) {

    val platform: String = "android"

    val version: String get() = versionName
}
