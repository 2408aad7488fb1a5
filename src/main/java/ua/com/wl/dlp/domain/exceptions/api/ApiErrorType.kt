package ua.com.wl.dlp.domain.exceptions.api

/**
 * Kind of failure behind an API call, read from the cause of an [ApiException]; screens pick the
 * error icon and text by it.
 */
enum class ApiErrorType {
    NETWORK_CONNECTION,
    RESPONSE_PARSING,
    SSL_CERTIFICATE,
    INTERNAL_SERVER_ERROR,
    SERVER_UNREACHABLE
}
