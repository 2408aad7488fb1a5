/*
 * View model for a dialog in which the user picks a donation amount for a social project and
 * submits it. The project id comes from the dialog's extras, and the chosen amount sits in a state
 * flow that the layout reads as LiveData. donate sends an amount through the social project
 * repository off the main thread and feeds the outcome into donationState. Profile stats are
 * requested once when the view model is created.
 */
package ua.com.wl.presentation.screens.social_project.bottom_sheet

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.d1_2
import donate.DonateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ProfileRepository
import app.repository.SocialProjectRepository
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers

class ToParticipateInSocialProjectFragmentVM(
    extras: Bundle,
    application: Application,
    val consumerInteractor: ProfileRepository,
    val socialProjectInteractor: SocialProjectRepository
) : StatelessDialogFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when the "social_project_id" key is missing.
     */
    val socialProjectId = extras.getInt("social_project_id")
    val donationState: MutableStateFlow<UiState<Long>> = MutableStateFlow(UiState.Idle)
    @JvmField
    val messageEvent = MutableLiveData<Boolean>()
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val profile = consumerInteractor.observeProfile()
        .asLiveData(com.facebook.appevents.ml.d.s(this))

    /**
     * Starts at 0 until setDonationAmount is called.
     */
    val donationAmount = MutableStateFlow(0L)

    /** The chosen amount as the layout observes it (preset buttons, donate button, picture). */
    @JvmField
    val donationAmountData: LiveData<Long> = donationAmount.asLiveData(viewModelScope.coroutineContext)

    init {
        // Runs once per view model and is cancelled with viewModelScope if the dialog is cleared
        // first.
        viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            consumerInteractor.getProfileStats()
        }
    }

    /**
     * The parameter shadows the donationAmount flow, so the argument is what gets sent, not the
     * flow's current value.
     */
    fun donate(donationAmount: Long) {
        viewModelScope.launch {
            // Marks the donation state as loading before the request starts
            d1_2.V(donationState, false, 1)
            // The repository call runs on IO, and the chained handlers run once the coroutine
            // resumes with its result.
            withContext(Dispatchers.IO) {
                socialProjectInteractor
                    .updateSocialProject(socialProjectId, DonateRequest(donationAmount))
            }
                .onSuccess { d1_2.n0(donationState, donationAmount) }
                .onError { error -> d1_2.v(donationState, error) }
                .onComplete { d1_2.r(donationState) }
        }
    }

    fun setDonationAmount(amount: Long) {
        donationAmount.value = amount
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    fun setLoading(value: Boolean) {
        isLoading.value = value
    }
}
