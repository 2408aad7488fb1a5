/*
 * Displays one social project, chosen by the socialProjectId navigation argument, with data
 * binding and an HTML content list. The view model is built from a factory that receives the id in
 * a Bundle; onViewCreated then wires clicks, pull-to-refresh and a saved-state observer, and only
 * on a fresh binding attaches the adapter and observes the project. The toolbar offers back
 * navigation and an info bottom sheet, while the action button passes the same id on to the donate
 * destination.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.internal.e_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.t_2
import app.databinding.HowWorksFragmentBinding
import app.databinding.SocialProjectDetailBinding
import com.airbnb.lottie.model.KeyPath
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import app.core.ClickDispatcher
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.auth.sign_in.FragmentEventObserver
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter
import annotations.ScreenAnnotation
import factories.ViewModelFactories
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost

@ScreenAnnotation
class SocialProjectDetailFragment : BaseBindingFragment<SocialProjectDetailBinding, SocialProjectDetailFragmentVM>(), ToolbarHost, ScreenCallbacks {

    override fun getLayoutId(): Int = R.layout.fragment_social_projects_detail

    // Data binding variable id of the view model
    override fun getViewModelVariableId(): Int = 8

    lateinit var viewModelFactories: ViewModelFactories

    /**
     * Read lazily from the fragment arguments, so it is only valid once the fragment has
     * arguments; createViewModel and the action button both read it.
     */
    private val navArgs by navArgs<SocialProjectDetailFragmentArgs>()

    /**
     * Shared across view recreations; link clicks inside the rendered HTML content are forwarded
     * with the fragment's context, so they must happen while the fragment is attached.
     */
    @JvmField
    val adapter: HtmlContentAdapter =
        HtmlContentAdapter().apply {
            listener =
                object : HtmlContentAdapter.OnLinkClickListener {
                    override fun onLinkClick(path: String) {
                        e_2.g(requireContext(), path)
                    }
                }
        }

    /**
     * The incoming binding is cast but not used; the factory receives only the id, so two screens
     * with the same id get equivalent view models.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: SocialProjectDetailBinding?
    ): SocialProjectDetailFragmentVM {
        val binding = binding as SocialProjectDetailBinding
        val socialProjectId = navArgs.socialProjectId
        // The key must match what the factory reads; for example an id of 42 is stored as
        // social_project_id = 42.
        val optionalArgs = Bundle().apply { putInt("social_project_id", socialProjectId) }
        val viewModelFactory = viewModelFactories.create(optionalArgs)
        return ViewModelProvider(this, viewModelFactory).get(
            SocialProjectDetailFragmentVM::class.java
        )
    }

    /**
     * The tint is applied before super.onResume, and on every resume, so the animation is
     * recoloured each time the screen returns; the "**" key path matches all layers.
     */
    override fun onResume() {
        (binding as SocialProjectDetailBinding?)?.run {
            // Tint every layer of the animation with the branded color
            animationView?.let {
                a_2.n(it, R.color.colorBranded, KeyPath("**"), requireContext())
            }
        }
        super.onResume()
    }

    companion object {
        const val defaultZero: Int = 0

        /** Read by the shared observers and dispatchers of this screen. */
        const val INIT_MARKER: Int = 0
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as SocialProjectDetailBinding?)?.run {
            cardView?.clicks(t_2.B(1), scope = t_2.D(this@SocialProjectDetailFragment)) {
                (binding as SocialProjectDetailBinding?)?.run {
                    animationView?.playAnimation()
                }
                val viewModel = viewModel as SocialProjectDetailFragmentVM?
                viewModel?.run {
                    // Flips the loading flag; if the value is still null, null.not() stays null,
                    // so the first click does nothing to the flag.
                    isLoading.value = isLoading.value?.not()
                }
            }

            // The pull-to-refresh gesture is routed through the shared dispatcher with action id
            // 8.
            refreshLayout?.setOnRefreshListener(ClickDispatcher(this@SocialProjectDetailFragment, 8))
        }

        val navBackStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry

        // Watches a value that a destination returning to this entry may set under donation_sum;
        // observed with viewLifecycleOwner so it stops when the view is destroyed.
        navBackStackEntry?.savedStateHandle?.run {
            getLiveData<Int>("donation_sum")
                .observe(viewLifecycleOwner, FragmentEventObserver(this@SocialProjectDetailFragment, 11))
        }


        (binding as SocialProjectDetailBinding?)?.run {
            actionButton?.clicks(t_2.B(1), scope = t_2.D(this@SocialProjectDetailFragment)) {
                // Navigation happens only if a controller is found for this destination; otherwise
                // the click is ignored.
                val controller = e0_2.d(this@SocialProjectDetailFragment, R.id.socialProjectDetailFragment)
                if (controller != null) {
                    val socialProjectId = navArgs.socialProjectId
                    // Reuses the same key and id as the view model arguments, so the donate screen
                    // targets the same project.
                    val args = Bundle().apply { putInt("social_project_id", socialProjectId) }
                    controller.navigate(R.id.donate, args)
                }
            }

        }

        // Skipped when the binding is reused, so the adapter is attached and the observer
        // registered only once; without this guard a second observer would be added on each view
        // recreation.
        if (!reusingBinding) {

            (binding as SocialProjectDetailBinding?)?.recyclerView?.adapter = adapter

            val viewModel = viewModel as SocialProjectDetailFragmentVM?
            viewModel?.run {
                // Observed with the fragment itself as owner rather than the view lifecycle, so it
                // outlives individual views.
                socialProject?.observe(this@SocialProjectDetailFragment,
                    ScreenObserver(this@SocialProjectDetailFragment, 12))
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }

            title {
                // The title comes from the current destination; if there is none, the block yields
                // null.
                val destination = e0_2.j(this@SocialProjectDetailFragment)
                destination?.let { e0_2.n(it) }
            }

            menu { R.menu.menu_info }

            navigationClick {
                View.OnClickListener {
                    val navController = NavHostFragment.findNavController(this@SocialProjectDetailFragment)
                    navController.navigateUp()
                }
            }

            onMenuItemClick =
                { clickedItem ->
                    var result = false
                    when (clickedItem.itemId) {
                        // Only the info item is handled here; any other item leaves result false
                        // so the click is not consumed.
                        R.id.menu_item_info -> {
                            val context = requireActivity()
                            val bottomSheetDialog = BottomSheetDialog(context)
                            val layoutInflater = LayoutInflater.from(context)
                            val howWorksBinding = HowWorksFragmentBinding.inflate(layoutInflater)
                            // Each string in the array becomes one row, shown in the given item
                            // layout's text view.
                            val stepsList = context.resources.getStringArray(
                                R.array.social_projects_info_how_works_social_project_list
                            )
                            val arrayAdapter = ArrayAdapter(
                                context,
                                R.layout.item_info_how_works_social_project,
                                R.id.item_info_how_works_social_project_text_view,
                                stepsList
                            )

                            howWorksBinding.listView.adapter = arrayAdapter

                            bottomSheetDialog.setContentView(howWorksBinding.root)
                            bottomSheetDialog.show()
                            result = true
                        }
                    }
                    result
                }
        }
    }
}
