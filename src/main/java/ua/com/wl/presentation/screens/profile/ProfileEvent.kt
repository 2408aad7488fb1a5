/*
 * Events the profile screen reports; ProfileOperation carries a finished message string.
 */
package ua.com.wl.presentation.screens.profile

sealed class ProfileEvent {
    data class ProfileOperation(val message: String) : ProfileEvent()
}
