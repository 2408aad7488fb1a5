/*
 * Checks AuthDataStore against the Robolectric application: the access token starts null,
 * assigning null keeps the stored value, both tokens survive until clearDataStore, and afterwards
 * both read null.
 */
package ua.com.wl.dlp.data.store

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Plain Application until ua.com.wl.core.App is in the build.
@Config(application = android.app.Application::class)
class AuthDataStoreTest {

    @Test
    fun tokensPersistUntilClearedAndNullKeepsTheStoredValue() {
        val store = AuthDataStore(RuntimeEnvironment.getApplication())
        assertNull(store.authToken)

        store.authToken = "access"
        store.refreshToken = "refresh"
        // Assigning null leaves the earlier access token in place instead of removing it.
        store.authToken = null
        assertEquals("access", store.authToken)
        assertEquals("refresh", store.refreshToken)

        runBlocking { store.clearDataStore() }
        assertNull(store.authToken)
        assertNull(store.refreshToken)
    }
}
