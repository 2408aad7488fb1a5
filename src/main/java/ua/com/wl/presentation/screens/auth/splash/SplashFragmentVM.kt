/*
 * Drives the splash screen: on resume it parses the incoming deep link and, for a shop menu link,
 * loads that shop's social stats to keep the returned city id. authentication then checks the
 * stored token, fetches the current user and, on JWT errors, falls back to a session refresh,
 * reporting each stage through authState. The city id is saved to profile settings only if the
 * onResume fetch has finished before authentication reads it.
 */
package ua.com.wl.presentation.screens.auth.splash

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.ml.E
import com.google.android.play.core.assetpacks.stopLoading
import com.google.android.play.core.assetpacks.V
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.resetState
import com.google.android.play.core.assetpacks.emitError
import deeplink.DeepLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.Profile
import app.repository.AuthRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import state.createState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.getAuthToken
import ua.com.wl.utils.CoroutineDispatchers
import state.UiState

class SplashFragmentVM(
    application: Application,
    private val authDataStore: AuthDataStore,
    private val authInteractor: AuthRepository,
    private val shopsInteractor: SocialRepository,
    private val consumerInteractor: ProfileRepository
) : StatelessFragmentViewModel(application) {

    val deepLink = MutableLiveData<String>()
    /**
     * Holds the city id taken from the linked shop, not a shop id; it stays null until the
     * onResume fetch succeeds.
     */
    private val shopId: MutableLiveData<Int?> = MutableLiveData()

    internal val authState: MutableStateFlow<UiState<Unit>> = createState(UiState.Idle)

    override fun onResume() {
        viewModelScope.launch {
            // A shop menu link looks like .../shops/{id}/menu...?table_number=...
            val link: DeepLink? = deepLink.value?.let { Uri.parse(it) }?.let {
                // Both segments may sit anywhere in the path, but the id is always read from index
                // 1. For /shops/42/menu?table_number=7 the segments are shops, 42 and menu, giving
                // shopId 42 and tableNumber "7". A non-numeric id or a missing table_number yields
                // null.
                if (it.pathSegments.contains("shops") && it.pathSegments.contains("menu")) {
                    DeepLink.ShopMenuLink(
                        shopId = it.pathSegments.getOrNull(1)?.toIntOrNull() ?: return@let null,
                        tableNumber = it.getQueryParameter("table_number") ?: return@let null
                    )
                } else null
            }
            // Any other link, or no link at all, ends the coroutine without a network call.
            val id = (link as? DeepLink.ShopMenuLink)?.shopId ?: return@launch
            withContext(CoroutineDispatchers.defaultDispatcher) {
                shopsInteractor.getSocialStats(id)
            }.sOnSuccess { shop ->
                // Remembers the city of the linked shop for the profile settings
                shopId.value = shop?.city?.id
            }
        }
    }

    suspend fun authentication() {
        val token = authDataStore.getAuthToken()
        // A null or empty token skips all network work.
        if (token.isNullOrEmpty()) {
            authState.emitError(null)
        } else {
            authState.V()
            withContext(CoroutineDispatchers.defaultDispatcher) {
                // Skipped when no city id has been stored, so only the user fetch runs.
                shopId.value?.let {
                    consumerInteractor.saveProfileSettings(E {
                        this.setCityId { it }
                    })
                }
                authInteractor.getCurrentUser()
            }.onStatus {
                authState.stopLoading()
            }.onSuccess {
                authState.o0()
            }.sOnFailure {
                // Only these two messages lead to a refresh; every other failure goes straight to
                // emitError.
                when (it.message) {
                    "ERROR_JWT_EXPIRED", "ERROR_JWT_INVALID" -> {
                        authState.V()
                        withContext(CoroutineDispatchers.defaultDispatcher) {
                            authInteractor.refreshSession()
                                .onStatus {
                                    authState.stopLoading()
                                }.onSuccess {
                                    authState.o0()
                                }.onFailure { e ->
                                    authState.emitError(e)
                                }
                        }
                    }

                    else -> {
                        authState.emitError(it)
                    }
                }
            }.onStatus {
                authState.resetState()
            }
        }
    }

    suspend fun fetchProfile(): Profile {
        // A failed summary surfaces as an exception from getOrThrow rather than as a returned
        // value.
        return consumerInteractor.getProfileSummary().getOrThrow()
    }
}
