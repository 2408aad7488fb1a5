package base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.toolbar.ToolbarViewModel
import dagger.android.HasAndroidInjector
import toolbar.ToolbarContent

/**
 * Base of the app's data-binding activities: sets [layoutId] as content view ([binding]), creates
 * the [viewModel], keeps the [toolbar] content of the screen shown and gives back presses to
 * [handleBackPressed] first. Dagger injects the activity before onCreate runs.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : ToolbarViewModel(), HasAndroidInjector {

    @JvmField
    var binding: B? = null

    @JvmField
    var viewModel: VM? = null

    /** Toolbar content of the screen now shown, set when a screen resumes. */
    @JvmField
    var toolbar: ToolbarContent? = null

    val requiredBinding: B
        get() = binding!!

    abstract val layoutId: Int

    abstract fun createViewModel(savedInstanceState: Bundle?): VM

    /** ActionBar display options (ActionBar.DISPLAY_*) of the activity's toolbar. */
    open fun getToolbarStyle(): Int = 0

    /** Handles a back press before the default handling; true when it was handled. */
    open fun handleBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<B>(this, layoutId).also { it.lifecycleOwner = this }
        viewModel = createViewModel(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    // Falls through to the default handling (finishing the activity).
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.displayOptions = getToolbarStyle()
    }
}
