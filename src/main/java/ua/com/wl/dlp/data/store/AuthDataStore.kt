package ua.com.wl.dlp.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.auth.response.SignResponse
import app.auth.response.TokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AuthDataStore(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_data_store")

    private val authTokenKey = stringPreferencesKey("auth_token")
    private val refreshTokenKey = stringPreferencesKey("refresh_token")

    /**
     * Emits null while no token is stored; getters take only the current value via first().
     */
    private val authTokenFlow: Flow<String?> = context.dataStore.data.map { it[authTokenKey] }
    private val refreshTokenFlow: Flow<String?> = context.dataStore.data.map { it[refreshTokenKey] }

    /**
     * Removes both tokens and any other key in this store, so both getters then return null.
     */
    suspend fun clearDataStore() {
        context.dataStore.edit { preferences -> preferences.clear() }
    }

    // A null value leaves the stored token unchanged.
    var authToken: String?
        get() = runBlocking(Dispatchers.IO) { authTokenFlow.first() }
        set(value) {
            // Blocks the calling thread until the write is committed, so a following getter call
            // sees the new value.
            runBlocking(Dispatchers.IO) {
                context.dataStore.edit { preferences ->
                    value?.let {
                        preferences[authTokenKey] = it
                    }
                }
            }
        }

    // A null value leaves the stored token unchanged.
    var refreshToken: String?
        get() = runBlocking(Dispatchers.IO) { refreshTokenFlow.first() }
        set(value) {
            runBlocking(Dispatchers.IO) {
                context.dataStore.edit { preferences ->
                    value?.let {
                        preferences[refreshTokenKey] = it
                    }
                }
            }
        }

    /**
     * The token the verify call checks: the stored auth token.
     */
    val verifyTokenData: String?
        get() = authToken

    /**
     * The token the refresh call trades in: the stored refresh token.
     */
    val refreshTokenData: String?
        get() = refreshToken

    /**
     * Stores the pair a sign-in or sign-up returned; a null token leaves the stored one as is.
     */
    fun saveTokens(response: SignResponse?) {
        authToken = response?.token
        refreshToken = response?.refreshToken
    }

    /**
     * Stores the pair a verify or refresh call returned.
     */
    fun saveTokens(response: TokenResponse?) {
        authToken = response?.token
        refreshToken = response?.refreshToken
    }

}

/**
 * Sets the auth token (the [AuthDataStore.authToken] setter, named as the interactor's helpers
 * call it).
 */
fun AuthDataStore.setAuthToken(token: String?) {
    authToken = token
}

/**
 * Sets the refresh token (the [AuthDataStore.refreshToken] setter).
 */
fun AuthDataStore.setRefreshToken(token: String?) {
    refreshToken = token
}

/**
 * Reads the auth token (the [AuthDataStore.authToken] getter, as Kotlin callers name it).
 */
fun AuthDataStore.getAuthToken(): String? = authToken
