/*
 * Shows a ranks screen built from two pagers: a carousel of rank titles and a pager of rank
 * bodies, linked by sync callbacks so that scrolling one moves the other. The view model comes
 * from the injected factory, and its ranks data feeds two observers. Pager decoration, sync
 * callbacks and observers are attached only when the binding is fresh, so a reused binding does
 * not stack them twice. The toolbar offers back navigation and an info item that opens a bottom
 * sheet.
 */
package ua.com.wl.presentation.screens.ranks

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.RanksFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import pager.CarouselPageTransformer
import pager.SyncedPagerCallback
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.FragmentStateObserver
import ua.com.wl.presentation.screens.auth.sign_up.SignUpObserver

@ScreenAnnotation
class RanksFragment : BaseBindingFragment<RanksFragmentBinding, RanksFragmentVM>(),
        ToolbarHost, ScreenCallbacks {
    
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Must be assigned before createViewModel runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    internal val titleAdapter = RanksViewPagerAdapter()
    @JvmField
    internal val pagerAdapter = RankBodyAdapter()

    override fun createViewModel(savedInstanceState: Bundle?, binding: RanksFragmentBinding?): RanksFragmentVM {
        // The provider is scoped to this fragment and keyed by class, so repeated calls return the
        // same view model instance.
        return ViewModelProvider(this, viewModelFactory).get(RanksFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titlePager = binding?.mainPager
        titlePager?.adapter = titleAdapter
        // Tapping the title at index 2 moves the title pager to page 2, and the sync callback is
        // meant to carry the body pager along with it.
        titleAdapter.onRankSelected = { position ->
            titlePager?.setCurrentItem(position)
        }
        // Keeps one neighbouring page laid out on each side, so the carousel transformer has
        // adjacent titles to draw.
        titlePager?.offscreenPageLimit = 1
        titlePager?.setPageTransformer(CarouselPageTransformer(requireContext()))
        val itemDecoration = RankSpacingDecoration(requireContext(), R.dimen.viewpager_current_item_horizontal_margin)
        // A reused binding keeps its pagers' decoration and sync callbacks.
        if (!reusingBinding) titlePager?.addItemDecoration(itemDecoration)
        // keeps the title pager and the body pager scrolling together
        if (!reusingBinding) SyncedPagerCallback(false, titlePager, binding?.sidePager)

        val bodyPager = binding?.sidePager
        bodyPager?.adapter = pagerAdapter
        // This mirrors the earlier callback with the flag set and the roles swapped, so scrolling
        // in either pager moves the other.
        if (!reusingBinding) SyncedPagerCallback(true, bodyPager, binding?.mainPager)

        // Each call to observe adds another observer, so registering on a reused binding would
        // deliver every ranks update twice.
        if (!reusingBinding) {
            viewModel?.ranks?.observe(this, SignUpObserver(this, 10))
            viewModel?.ranks?.observe(this, FragmentStateObserver(this, 12))
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title {
            e0_2.j(this@RanksFragment)?.let {
                e0_2.n(it)
            }
        }
        menu { R.menu.menu_info }
        navigationClick {
            View.OnClickListener {
                NavHostFragment.findNavController(this@RanksFragment).navigateUp()
            }
        }
        // Returns true only for the info item, which marks it as handled; any other item returns
        // false and stays unhandled.
        onMenuItemClick = {
            if (it.itemId == R.id.menu_item_info) {
                // A new dialog is built on each tap, inflated without a parent view.
                BottomSheetDialog(requireActivity()).apply {
                    setContentView(requireActivity().layoutInflater.inflate(R.layout.info_bottom_sheet_dialog, null))
                }.show()
                true
            } else false
        }
    }

    override fun getLayoutId() = R.layout.fragment_ranks

    override fun getViewModelVariableId() = 8

}
