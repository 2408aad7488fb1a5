package ua.com.wl.dlp

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout that the app's binder mappers list inflates through DataBindingUtil into its binding class:
 * a layout that lacks a view, a tag or an include that its binding looks up fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {

    private fun SparseIntArray.keys() = (0 until size()).map { keyAt(it) }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.create().get()
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keys() + ua.com.wl.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keys()
        val failures = layouts.mapNotNull { id ->
            val name = activity.resources.getResourceEntryName(id)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(activity.layoutInflater, id, FrameLayout(activity), false)
                if (binding == null) "$name: no binding" else null
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
