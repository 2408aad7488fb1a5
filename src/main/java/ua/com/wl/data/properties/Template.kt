package ua.com.wl.data.properties

/**
 * The business plan the app is configured for (`DLP_TEMPLATE` in configurations.properties); each
 * plan turns on its own set of screens and push types.
 */
enum class Template {
    START,
    OPTIMAL,
    PREMIUM,
    RETAIL
}
