/*
 * Builds the article screen, binding fragment_article to ArticleFragmentVM and showing a back
 * toolbar. createViewModel gives the view model factory the news item id from the navigation
 * arguments. The refresh gesture and a tap on the overlap layout both post RefreshArticle to the
 * view model's actions. The tap posts it only when online is true, and otherwise shows a network
 * error toast. Observers and the list adapter are attached only when the binding is not reused,
 * and the toast is cancelled when the view is destroyed.
 */
package ua.com.wl.presentation.screens.article

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import app.databinding.ArticleFragmentBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import app.ui.base2.BaseBindingFragment
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter

@ScreenAnnotation
class ArticleFragment : BaseBindingFragment<ArticleFragmentBinding, ArticleFragmentVM>(), ToolbarHost, ScreenCallbacks {

    override fun getToolbarContent(): ToolbarContent = e0_2.A { toolbarContent: ToolbarContent.Builder ->
        toolbarContent.navigationIcon {
            R.drawable.ic_nav_back
        }
        toolbarContent.title {
            e0_2.j(this@ArticleFragment)?.let { e0_2.n(it) }
        }
        toolbarContent.navigationClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_article

    // data binding variable id of the view model
    override fun getViewModelVariableId() = 8

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ArticleFragmentBinding
    ): ArticleFragmentVM {
        // navArgs is a lazy delegate, so declaring it lower in the class is fine, and the
        // arguments are read on first access here.
        val args = navArgs
        // The factory gets a Bundle with a single entry, the article id under "news_item_id".
        val factory =
            viewModelFactories.create(Bundle().apply { putInt("news_item_id", args.newsItemId) })
        // The provider is scoped to this fragment, so later calls get the same view model instance
        // instead of a new one.
        return ViewModelProvider(this, factory).get(ArticleFragmentVM::class.java)
    }

    /**
     * This keeps the last toast so that it can be passed to the next message call and cancelled in
     * onDestroyView.
     */
    var toast: Toast? = null
    /**
     * The adapter is created once per fragment instance and is reused when the binding is reused.
     * Link clicks pass the clicked link, which may be null, along with the context to e_2.g.
     */
    val adapter: HtmlContentAdapter = HtmlContentAdapter().apply {
        listener = object : HtmlContentAdapter.OnLinkClickListener {
            override fun onLinkClick(link: String?) {
                e_2.g(requireContext(), link)
            }
        }
    }
    private val navArgs by navArgs<ArticleFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A pull-to-refresh goes through onVHRefresh, which posts the same action as the overlap
        // tap.
        binding?.refreshLayout?.setOnRefreshListener(this::onVHRefresh)
        binding?.overlapLayout?.clicks(
            throttle = t_2.B(1),
            scope = t_2.D(this)
        ) {
            // Only an exact true counts as online, so a null value, such as before any update,
            // takes the toast branch.
            if (viewModel?.online?.value == true) {
                viewModel?.actions?.value = ArticleAction.RefreshArticle
            } else {
                toast = e_2.Q(
                    toast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
            }
        }
        // Observers use the fragment itself as lifecycle owner. Running this again on a reused
        // binding would register duplicate observers and set the adapter twice.
        if (reusingBinding.not()) {
            binding?.articlesList?.adapter = adapter
            viewModel?.article?.observe(this, ScreenObserver(this, 0))
            viewModel?.uiState?.observe(this, ScreenStateObserver(this, 0))
        }
    }

    //region helpers
    //______________________________________________________________________________________________
    private fun onVHRefresh() {
        viewModel?.actions?.value = ArticleAction.RefreshArticle
    }

    @JvmField
    var loadingDialog: MaterialDialog? = null

    /**
     * This does nothing when no loading dialog is set.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
    //______________________________________________________________________________________________
    //endregion

    override fun onDestroyView() {
        // The toast is cancelled before super so a queued message does not appear after the view
        // is gone.
        toast?.cancel()
        super.onDestroyView()
    }
}
