/*
 * Watches Google Play in-app update state for one activity, attached as a lifecycle observer. In
 * onCreate it finds the content view and two tagged views, then starts two independent jobs in the
 * owner's lifecycleScope. The first turns install-state listener callbacks into a flow and reacts
 * to DOWNLOADED and PENDING statuses. The second fetches update info once and either offers to
 * finish a downloaded update or offers to start a new one, preferring IMMEDIATE over FLEXIBLE.
 * Both jobs end when that scope is cancelled, which is also when the listener is unregistered.
 */
package ua.com.wl.dlp.core.update

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.ml.e_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.uployal.chilltime.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UpdateManager(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager
) : DefaultLifecycleObserver {

    /**
     * Called both from the install-status flow and from the startup check when an earlier update
     * is already downloaded; the action passed to e_2.K calls completeUpdate.
     */
    private fun showUpdateDownloaded(view: View) {
        e_2.K(
            view,
            R.string.dlp_in_app_update_ready_to_install,
            Snackbar.LENGTH_INDEFINITE,
            { appUpdateManager.completeUpdate() },
            R.string.dlp_in_app_update_ready_to_install_button
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        // findViewWithTag checks the view and its descendants and returns null when nothing
        // matches, so the content view itself is the fallback container.
        val snackbarContainer: View = contentView.findViewWithTag("main_activity_root_view") ?: contentView
        // May be null if no view carries this tag; it is passed on unchanged as the last argument
        // to e_2.K.
        val bottomNavigationView = contentView.findViewWithTag<View>("main_activity_bottom_navigation")

        // Install state updates from the update manager, unregistered when the flow is closed
        val installState = callbackFlow {
            // The listener callback is not a coroutine, so each state is sent from its own child
            // coroutine in the producer scope, because send is a suspending call.
            val listener = InstallStateUpdatedListener { state ->
                launch { send(state) }
            }
            appUpdateManager.registerListener(listener)
            // awaitClose keeps the producer open until the collector is cancelled; without it,
            // callbackFlow would fail as soon as the block returned.
            awaitClose { appUpdateManager.unregisterListener(listener) }
        }

        // Collection is tied to owner.lifecycleScope, so the listener stays registered only while
        // that scope is active.
        t_2.q(installState.map { it.installStatus() })
            .onEach { installStatus ->
                Log.v("UpdateManager", "InstallStatus: $installStatus")
                // Only DOWNLOADED and PENDING cause any action; every other status is only logged.
                when (installStatus) {
                    InstallStatus.DOWNLOADED -> {
                        showUpdateDownloaded(snackbarContainer)
                    }
                    InstallStatus.PENDING -> {
                        e_2.K(
                            snackbarContainer,
                            R.string.dlp_in_app_update_downloading
                        )
                    }
                    else -> { }
                }
            }
            .launchIn(owner.lifecycleScope)

        owner.lifecycleScope.launchWhenCreated {
            val appUpdateInfo = try {
                // Wait for the update info task to complete
                val task = appUpdateManager.appUpdateInfo
                // An already finished task is read directly, and its exception is rethrown so both
                // paths end in the same catch.
                if (task.isComplete) {
                    task.exception?.let { throw it }
                    task.result
                } else {
                    // Suspends until the task completes, then resumes once with either the result
                    // or the exception.
                    suspendCoroutine { continuation ->
                        task.addOnCompleteListener {
                            val exception = task.exception
                            if (exception != null) {
                                continuation.resumeWithException(exception)
                            } else {
                                continuation.resume(task.result)
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                // On any failure the check stops here, so no update prompt is offered during this
                // lifecycle.
                Log.w("UpdateManager", t)
                return@launchWhenCreated
            }
            Log.v("UpdateManager", "updateAvailability: ${appUpdateInfo.updateAvailability()}")
            when (appUpdateInfo.updateAvailability()) {
                // An update started earlier is still in progress; the install prompt appears only
                // once it is downloaded.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showUpdateDownloaded(snackbarContainer)
                    }
                }
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    @Suppress("DEPRECATION", "UNUSED_VARIABLE")
                    val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                    // Prefer an immediate update, fall back to a flexible one
                    val updateType = when {
                        // IMMEDIATE is checked first, so FLEXIBLE is used only when IMMEDIATE is
                        // not allowed; -1 means neither was accepted.
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) ->
                            AppUpdateType.IMMEDIATE
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)) ->
                            AppUpdateType.FLEXIBLE
                        else -> -1
                    }
                    Log.v("UpdateManager", "updateType: $updateType")
                    // -1 means neither update type is allowed, so no prompt is offered.
                    if (updateType != -1) {
                        e_2.K(
                            snackbarContainer,
                            R.string.dlp_in_app_update_new_version_is_available,
                            Snackbar.LENGTH_INDEFINITE,
                            {
                                // Uses the same type that passed isUpdateTypeAllowed above; the
                                // task returned here is not observed.
                                appUpdateManager.startUpdateFlow(
                                    appUpdateInfo,
                                    activity,
                                    AppUpdateOptions.defaultOptions(updateType)
                                )
                            },
                            R.string.dlp_in_app_update_action,
                            null,
                            5000,
                            bottomNavigationView
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing is released here, because the flow and the update check end when lifecycleScope is
     * cancelled.
     */
    override fun onDestroy(owner: LifecycleOwner) {
    }
}
