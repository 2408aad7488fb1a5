/*
 * Authentication domain events; the session event reports whether the user signed out or the token
 * expired.
 */
package ua.com.wl.dlp.domain.interactors.events

import events.DomainEvent

sealed class AuthEvents : DomainEvent {

    data class SessionEvent(
        val fallbackType: FallbackType
    ) : AuthEvents() {

        enum class FallbackType {
            SIGNED_OUT,
            TOKEN_EXPIRED
        }
    }
}
