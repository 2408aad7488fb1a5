/*
 * Represents a login outcome, registered or not, each holding the phone number and the way to
 * authenticate.
 */
package ua.com.wl.presentation.screens.auth.authentication

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum

sealed class AuthResult(@JvmField val phoneNumber: String) {
    class Registered(phoneNumber: String, @JvmField val authWay: AuthWayEnum) : AuthResult(phoneNumber)
    class NotRegistered(phoneNumber: String, @JvmField val authWay: AuthWayEnum) : AuthResult(phoneNumber)
}
