package ua.com.wl.presentation.screens.profile

/** What a finished profile operation asks the screen to do, carried by UiState.Effect. */
sealed class ProfileOperation {

    /** Show [message] to the user. */
    data class ShowMessage(@JvmField val message: String) : ProfileOperation()
}
