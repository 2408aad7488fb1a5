/*
 * Dialog button callback that makes the sign-up fragment enqueue its consumer sync work, ignoring
 * the dialog.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.afollestad.materialdialogs.MaterialDialog

internal class EnqueueSyncAction(private val fragment: SignUpFragment) : (MaterialDialog) -> Unit {

    override fun invoke(materialDialog: MaterialDialog) {
        fragment.enqueueConsumerSyncWorker()
    }
}
