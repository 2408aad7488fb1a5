/*
 * Runs the splash screen: unless the nav argument skips it, the screen watches network status and,
 * once online, waits a configured delay and asks the view model to authenticate. Offline, it asks
 * the view model for a profile and opens the main screen if one comes back, or otherwise shows the
 * error layout with its retry button. The view model's auth state goes to a SwitchObserver built
 * on this fragment. Opening the main screen first runs a unique consumer sync job, then starts
 * MainActivity, or shows a retry dialog if the sync fails. splashJob is shared so that only the
 * latest scheduled step stays pending.
 */
package ua.com.wl.presentation.screens.auth.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import app.databinding.NetworkErrorBaseBinding
import io.uployal.chilltime.R
import network.networkStatus
import work.enqueueUniqueWork
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.ViewExtKt.makeGone
import ua.com.wl.core.extensions.widgets.ViewExtKt.makeVisible
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver
import ua.com.wl.presentation.screens.main.MainActivity

@ScreenAnnotation
class SplashFragment : BaseBindingFragment<NetworkErrorBaseBinding, SplashFragmentVM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    private val navArgs: SplashFragmentArgs by navArgs()

    /**
     * The pending delayed step. Each new schedule cancels it first, so repeated status changes
     * never leave two authentications or navigations queued.
     */
    private var splashJob: Job? = null

    /**
     * The last sync-failure dialog shown. It is kept here and is not dismissed by this fragment.
     */
    @JvmField
    var dialog: MaterialDialog? = null

    override fun getLayoutId() = R.layout.fragment_splash

    // data binding variable id of the view model
    override fun getViewModelVariableId() = 8

    override fun createViewModel(bundle: Bundle?, viewDataBinding: NetworkErrorBaseBinding): SplashFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(SplashFragmentVM::class.java)

    /**
     * onStart runs on every return to the foreground, so the network observer is rebuilt each
     * time.
     */
    override fun onStart() {
        super.onStart()
        if (navArgs.skipSplash) {
            navigateToAuthentication()
        } else {
        // Clears earlier observers first; otherwise each stop/start cycle would add another one
        // and one status change would schedule the splash several times.
        networkStatus().removeObservers(viewLifecycleOwner)
        networkStatus()
            .observe(viewLifecycleOwner) { status -> handleNetworkStatus(status) }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Stores the launch intent's data string (null if there is none) in the view model before
        // any authentication starts.
        viewModel?.deepLink?.value = activity?.intent?.dataString
        activity?.window
            ?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // A retry tap only reschedules while the network reports AVAILABLE; otherwise it does
        // nothing.
        binding?.retryButton?.clicks(t_2.B(1), scope = lifecycleScope){
            if (networkStatus().value == NetworkHelper.Status.AVAILABLE) {
                scheduleSplash()
            }
        }

        viewModel?.let { vm ->
            vm.authState.asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, SwitchObserver(this, 3))
        }
    }

    /** To the phone screen, unless the splash screen is no longer the current destination. */
    fun navigateToAuthentication() {
        // Navigates only while the splash is still the current destination, so a second call after
        // leaving it is a no-op.
        findNavController().takeIf { it.currentDestination?.id == R.id.splashFragment }
            ?.navigate(R.id.authentication, Bundle())
    }

    /** Authentication went through: the consumer data are synced, then the main screen opens. */
    fun navigateNext() = enqueueSyncWorker()

    /**
     * The start failed for another reason than the session: the error layout with its retry
     * button (the network tip hidden while [isLoading]).
     */
    fun handleLoadError(isLoading: Boolean) = setLoadingVisible(isLoading)

    /**
     * A retry from the failure dialog calls this again, enqueuing the same unique name and
     * attaching another observer.
     */
    fun enqueueSyncWorker() {
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        // Step ALL is passed both as a tag and as input data under "work_step". With linear
        // backoff from 10000 ms, retries wait 10 s, 20 s, 30 s and so on.
        val workRequest = OneTimeWorkRequest.Builder(ConsumerSyncWorker::class.java)
            .addTag(workStep.name)
            .setInputData(workDataOf("work_step" to workStep.name))
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()
        enqueueUniqueWork(requireContext(), "ConsumerSyncWorker", workRequest)
        t_2.T(requireContext(), workRequest.id)
            .observe(viewLifecycleOwner) { workInfo ->
                when (workInfo?.state) {
                    WorkInfo.State.SUCCEEDED -> navigateToMain()
                    WorkInfo.State.FAILED -> {
                        dialog = MaterialDialog(requireContext()).show {
                            title(R.string.sync_data_title)
                            message(R.string.sync_data_descr)
                            positiveButton { enqueueSyncWorker() }
                        }
                    }
                    else -> Unit
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the no-limits layout flag set in onViewCreated, so later screens in the activity
        // are not laid out under the system bars.
        activity?.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun handleNetworkStatus(status: NetworkHelper.Status?) {
        when (status) {
            // An undefined status only hides the error layout and schedules nothing.
            NetworkHelper.Status.UNDEFINED -> binding?.errorLayout?.let { makeGone(it) }
            NetworkHelper.Status.AVAILABLE -> {
                binding?.errorLayout?.let { makeGone(it) }
                scheduleSplash()
            }
            NetworkHelper.Status.UNAVAILABLE -> {
                // Cancels any pending online step before trying the offline path.
                splashJob?.cancel()
                splashJob = lifecycleScope.launch {
                    val profile = viewModel?.fetchProfile()
                    when (profile) {
                        // No profile offline: the error layout is shown with the network tip
                        // visible.
                        null -> {
                            setLoadingVisible(false)
                        }
                        else -> {
                            binding?.errorLayout?.isVisible = false
                            // Same configured wait as the online path, 2000 ms by default.
                            delay(configurator.getLong("DLP_SPLASH_SCREEN_DURATION_MILLIS", 2000L))
                            navigateToMain()
                        }
                    }
                }
            }
            else -> setLoadingVisible(false)
        }
    }

    fun navigateToMain() {
        // Finishes this activity and those below it in the task, so Back from the main screen does
        // not return here.
        activity?.finishAffinity()
        val bundle = Bundle().apply {
            // Forwards all launch extras (an empty bundle if there are none) and adds the data
            // string under "data_string".
            putAll(activity?.intent?.extras ?: Bundle())
            putString("data_string", activity?.intent?.dataString)
        }
        val intent = Intent(activity, MainActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(intent)
    }

    private fun scheduleSplash() {
        splashJob?.cancel()
        // For example, AVAILABLE arriving twice 1 s apart leads to a single authentication, 2 s
        // after the second.
        splashJob = lifecycleScope.launch {
                delay(configurator.getLong("DLP_SPLASH_SCREEN_DURATION_MILLIS", 2000L))
                viewModel?.authentication()
        }
    }

    /**
     * The error layout is made visible whatever the argument; the argument only hides the network
     * tip when true.
     */
    fun setLoadingVisible(isVisible: Boolean = false) {
        binding?.errorLayout?.let { makeVisible(it) }

        binding?.networkTipText?.isVisible = !isVisible
    }

    companion object {
        const val ZERO = 0
    }
}
