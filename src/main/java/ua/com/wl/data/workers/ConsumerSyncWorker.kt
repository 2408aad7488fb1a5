/*
 * Syncs consumer data, the city's shops and the current shop's stats in the background as a
 * WorkManager coroutine worker, with the "work_step" input choosing which stages run. doWork runs
 * the stages in a fixed order: profile, settings and profile fetch, then the shop list when the
 * configurator says cities are not loaded, then the current shop's stats. Each loader turns a
 * repository Result into a nullable Failure, and a Failure ends the work early with an "error_msg"
 * string in the output data. TaskResumer lets the Firebase token Task be awaited from a suspending
 * call.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.facebook.appevents.ml.d
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import bindings.ShopBindingAdapters
import app.repository.ProfileRepository
import app.repository.SocialRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.dlp.domain.Result as DomainResult
import ua.com.wl.utils.CoroutineDispatchers

class ConsumerSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    private val configurator: Configurator,
    private val shopsInteractor: SocialRepository,
    private val consumerInteractor: ProfileRepository
) : CoroutineWorker(context, parameters) {

    /**
     * ALL runs every stage and each other value runs one stage; the names must match the
     * "work_step" input exactly.
     */
    enum class WorkStep {
        ALL, CONSUMER_DATA_SYNC, CITIES_AND_SHOPS_SYNC, CURRENT_SHOP_DATA_SYNC
    }

    /**
     * A missing "work_step" falls back to ALL, but an unknown name makes valueOf throw while the
     * worker is constructed.
     */
    private val workStep = WorkStep.valueOf(inputData.getString("work_step") ?: WorkStep.ALL.name)
    private var shopCount: Int = 0

    /**
     * doWork runs on the dispatcher from CoroutineDispatchers instead of the CoroutineWorker
     * default.
     */
    override val coroutineContext = CoroutineDispatchers.defaultDispatcher

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            if (workStep == WorkStep.ALL || workStep == WorkStep.CONSUMER_DATA_SYNC) {
                // Each loader returns null on success, so these lines return only on a Failure,
                // and a later step never runs after an earlier one fails.
                loadProfile()?.let { return failureFromError(it) }
                loadBarcode()?.let { return failureFromError(it) }
                loadCurrRank()?.let { return failureFromError(it) }
            }

            if (!configurator.citiesLoaded && (workStep == WorkStep.ALL || workStep == WorkStep.CITIES_AND_SHOPS_SYNC)) {
                val cityShopsResult = loadCityShops()
                shopCount = cityShopsResult.second
                if (cityShopsResult.first != null && shopCount == 1) return failureFromError(cityShopsResult.first!!)
                // Only a city with exactly one shop gets that shop marked current; for example, a
                // count of 0 or 3 skips the call.
                if (shopCount == 1)
                    markShopAsCurrent()?.let { return failureFromError(it) }
            }

            if (workStep == WorkStep.ALL || workStep == WorkStep.CURRENT_SHOP_DATA_SYNC) {
                // The result of this stage is not checked, so the worker reports Success whatever
                // it returns.
                loadCurrentShopDetails()
            }

            ListenableWorker.Result.Success()
        } catch (exception: Exception) {
            // Any exception thrown by a stage becomes a Failure carrying the exception's message,
            // or fixed text when the message is null.
            failureWithMessage(exception.message ?: "Background worker error")
        }
    }

    private fun failureWithMessage(message: String): ListenableWorker.Result = Data.Builder().putString("error_msg", message).build().let {
        ListenableWorker.Result.Failure(it)
    }

    private fun failureFromError(failure: DomainResult.Failure): ListenableWorker.Result = failureWithMessage(d.B(applicationContext, failure.throwable))

    private suspend fun loadProfile(): DomainResult.Failure? {
        // A token that cannot be read is treated as missing
        val fcmToken = try {
            // When the task is already complete, its result is read at once, and an error or
            // cancellation is thrown so that the catch turns it into a null token.
            val task = FirebaseMessaging.getInstance().token
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) throw exception
                if (task.isCanceled) throw CancellationException("Task $task was cancelled normally")
                task.result
            } else {
                // An unfinished task suspends the coroutine until TaskResumer resumes it on
                // completion.
                suspendCancellableCoroutine<String?> {
                    task.addOnCompleteListener(TaskResumer(it))
                }
            }
        } catch (ex: Exception) {
            null
        }
        // Without a token only the stats are fetched; with one, the token is saved as the comment
        // field of the settings sent.
        val result = if (fcmToken == null) {
            consumerInteractor.getProfileStats()
        } else {
            consumerInteractor.saveProfileSettings(d.E { comment = fcmToken })
        }
        return result as? DomainResult.Failure
    }

    private suspend fun loadCurrRank(): DomainResult.Failure? =
        consumerInteractor.getProfile(ShopBindingAdapters.getLanguage()) as? DomainResult.Failure

    private suspend fun loadBarcode(): DomainResult.Failure? = consumerInteractor.getProfileSettings() as? DomainResult.Failure

    private suspend fun loadCityShops(): Pair<DomainResult.Failure?, Int> {
        // cityId is null when the summary call fails or has no summary, and the search still runs.
        val cityId = consumerInteractor.getProfileSummary().map { it?.cityId }.getOrNull()
        // Asks for page 1 with up to 128 entries.
        val shopsResult = shopsInteractor.searchSocialPosts(cityId, null, false, 1, 128, null, null, null, true)
        return (shopsResult as? DomainResult.Failure) to shopsResult.getOrThrow().data.size
    }

    private suspend fun markShopAsCurrent(): DomainResult.Failure? = shopsInteractor.markShopAsCurrent() as? DomainResult.Failure

    /** Loads the stats of the current shop; the premium template resolves the shop with the configurator's flags. */
    private suspend fun loadCurrentShopDetails() {
        if (configurator.template != Template.PREMIUM) {
            shopsInteractor.fetchCurrentShop().sOnSuccess { it?.let { shopsInteractor.getSocialStats(it.shopId) } }
        } else {
            shopsInteractor.fetchCurrentShop(configurator.citiesLoaded, configurator.shopsLoaded).getOrNull()?.let {
                shopsInteractor.getSocialStats(it.shopId)
            }
        }
    }

    private class TaskResumer<TResult>(
        private val cont: CancellableContinuation<String?>
    ) : OnCompleteListener<TResult> {

        /**
         * An exception resumes the caller with that exception, a cancelled task cancels the
         * continuation, and otherwise the result is passed on cast to String?.
         */
        override fun onComplete(task: Task<TResult>) {
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(task.result as String?)
                }
            } else {
                cont.resumeWithException(exception)
            }
        }
    }
}
