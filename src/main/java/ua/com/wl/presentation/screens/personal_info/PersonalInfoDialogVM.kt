/*
 * Backs a personal-info dialog: name, gender and a third text field are held in LiveData inputs
 * that the profile summary fills on each onCreate and that actions arriving on uiEvents overwrite.
 * The action collector starts only once per view model, but the profile load runs on every
 * onCreate, so a successful non-null load resets a recreated fragment's inputs to the stored
 * profile. updateProfile builds a save request from the current inputs and moves requestState
 * through its steps around the call.
 */
package ua.com.wl.presentation.screens.personal_info

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ui.UiEvent
import state.UiState
import app.repository.ProfileRepository
import app.util.AppHelpers
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import flows.toStateFlow

class PersonalInfoDialogVM(application: Application,
                           val consumerInteractor: ProfileRepository,
                           networkStatusTracker: NetworkStatusTracker
) : StatelessDialogFragmentViewModel(application) {

    /**
     * Set only by the collector started in init, so it holds null until the tracker's first value
     * arrives.
     */
    val networkOnline = MutableLiveData<Boolean>()

    val uiEvents = toStateFlow<UiEvent>(UiEvent.Idle)

    // The events are collected once per view model, though onCreate runs for each new fragment.
    private var eventsCollected = false
    @JvmField
    val requestState = toStateFlow<UiState<Unit>>(UiState.Idle)

    val nameInput = MutableLiveData<String>()
    val genderInput = MutableLiveData<Gender>()
    val phoneInput = MutableLiveData<String>()

    /**
     * The inputs under the names the layout binds: the full-name field (save needs it), the
     * birth-date field (yyyy-MM-dd) and the gender field.
     */
    @JvmField
    val email: MutableLiveData<String> = nameInput
    /**
     * This is the same object as phoneInput, which SetBirthDate actions and profile.birthDate fill
     * and which updateProfile sends as the address.
     */
    @JvmField
    val firstName: MutableLiveData<String> = phoneInput
    @JvmField
    val gender: MutableLiveData<Gender> = genderInput

    init {
        /** track network availability */
        AppHelpers.getViewModelScope(this@PersonalInfoDialogVM).launch {
            t_2.k(networkStatusTracker.availability) { networkOnline.value = it }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        /** listen UI events */
        if (!eventsCollected) AppHelpers.getViewModelScope(this@PersonalInfoDialogVM).launch {
            // Actions other than these three fall through the when and are ignored.
            uiEvents.collect { action ->
                when (action) {
                    is PersonalInfoAction.SetName -> d1_2.h0(nameInput, action.name)
                    is PersonalInfoAction.SetGender -> d1_2.h0(genderInput, action.gender)
                    is PersonalInfoAction.SetBirthDate -> d1_2.h0(phoneInput, action.birthDate)
                }
            }
        }
        eventsCollected = true

        /** requests */
        AppHelpers.getViewModelScope(this@PersonalInfoDialogVM).launch {
            // A failed load or a null summary leaves the inputs as they were.
            consumerInteractor.getProfileSummary().onSuccess { profile ->
                if(profile != null) {
                    d1_2.h0(nameInput, profile.fullName)
                    d1_2.h0(genderInput, profile.gender)
                    d1_2.h0(phoneInput, profile.birthDate)
                }
            }
        }
    }

    suspend fun fetchProfile() = consumerInteractor.getProfileSummary().getOrNull()

    suspend fun updateProfile() {
        d1_2.V(requestState, false, 1)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            // Null when no name was entered, otherwise the trimmed full name (for example "  Ann
            // Lee " becomes "Ann Lee"), whose parts feed the three setters below.
            val names = d1_2.a0(nameInput.value?.trim())
            val request = d.E {
                setFirstName { names.firstName }
                setPatronymic { names.patronymic }
                setLastName { names.familyName }
                // Matches by constant name, so valueOf throws if Gender has a constant that
                // GenderEnum lacks; an unset gender stays null.
                gender = genderInput.value?.let { GenderEnum.valueOf(it.name) }
                address = phoneInput.value
            }
            consumerInteractor.saveProfileSettings(request)
        }
            .onFlag { d1_2.F(requestState) }
            .onSuccess { d1_2.o0(requestState, null, 1) }
            .onError { e -> d1_2.v(requestState, e) }
            .onFlag { d1_2.r(requestState) }
    }
}
