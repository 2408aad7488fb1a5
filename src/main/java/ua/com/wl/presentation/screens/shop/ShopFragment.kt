/*
 * Shows one shop, loaded by a view model built for the shopId navigation argument. onCreate
 * attaches a LocationHelper as a lifecycle observer and hands each fix, with the view model's
 * location, to d1_2.h0; onDestroy detaches and drops it. onViewCreated wires pull-to-refresh and
 * the gallery click on every call. Only on a new binding does it also attach the two adapters and
 * observe the shop. Each shop value then updates the image, the services list and the presets
 * list.
 */
package ua.com.wl.presentation.screens.shop

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.ShopFragmentBinding
import factories.ViewModelFactories
import gallery.showPhotoGallery
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import app.shop.model.Shop
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.ViewExtKt.makeGone
import ua.com.wl.core.extensions.widgets.ViewExtKt.makeVisible
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.data.system.LocationSettings
import ua.com.wl.utils.ScaleType
import ua.com.wl.utils.ImageUtilsKt.loadImage

@ScreenAnnotation
class ShopFragment : BaseBindingFragment<ShopFragmentBinding, ShopFragmentVM>(),
        ToolbarHost, ScreenCallbacks {

    /**
     * A null shop leaves every view as it was, and each view is null-checked on its own, so a
     * missing binding skips that view's update.
     */
    private fun observeViewModel(shop: Shop?) {
        shop?.run {
            binding?.filterIcon?.let { imageView ->
                loadImage(
                    imageView, thumbPhotoUrls?.let { it.firstOrNull() }, R.drawable.pic_no_image, R.drawable.pic_no_image,
                    R.drawable.pic_no_image, ScaleType.CENTER_CROP, null,
                    { resource, _ -> imageView.setImageDrawable(resource) }
                )
            }
            // A null services list hides emptyLayout but leaves embeddedAdapter holding whatever
            // it was last given.
            availableServices?.let {
                binding?.emptyLayout?.let { makeVisible(it) }
                embeddedAdapter.submitData2(it, false)
            } ?: binding?.emptyLayout?.let { makeGone(it) }

            // An empty result shows priceText in place of productList, while a non-empty one shows
            // the list and submits the result to productsAdapter.
            e_2.P(this).let { presets ->
                if (presets.isEmpty()) {
                    binding?.priceText?.let { makeVisible(it) }
                    binding?.productList?.let { makeGone(it) }
                } else {
                    binding?.priceText?.let { makeGone(it) }
                    binding?.productList?.let { makeVisible(it) }
                    productsAdapter.submitData2(presets, false)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    private val navArgs: ShopFragmentArgs by navArgs()
    /**
     * Both adapters belong to the fragment instance rather than the view, so they keep their data
     * when the view is rebuilt.
     */
    private val embeddedAdapter = ShopServiceAdapter()
    private val productsAdapter = ShopDeliveryPriceAdapter()

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ShopFragmentBinding
    ): ShopFragmentVM {
        // The shop id reaches the factory under "shop_id", but ViewModelProvider returns any
        // ShopFragmentVM already stored for this fragment, so the factory is used only on the
        // first call.
        val factory = viewModelFactories.create(
            Bundle().apply { putInt("shop_id", navArgs.shopId) }
        )
        return ViewModelProvider(this, factory).get(ShopFragmentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext().applicationContext
        locationHelper = LocationHelper(
            context,
            LocationSettings(true, false),
            onLocation = { location ->
                viewModel?.location?.let { d1_2.h0(it, location) }
            }
        ).also {
            // It is tied to the fragment's lifecycle, not the view's, so it lives from onCreate
            // until onDestroy.
            lifecycle.addObserver(it)
        }
    }

    /**
     * This initializer runs at construction, before onCreate, so the helper assigned there is not
     * overwritten.
     */
    private var locationHelper: LocationHelper? = null

    override fun onDestroy() {
        // After removal the helper gets no further lifecycle events, and clearing the field
        // releases it.
        locationHelper?.let { lifecycle.removeObserver(it) }
        locationHelper = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener { viewModel?.refresh() }
        binding?.sortLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // The gallery opens only once a shop has loaded with a non-null thumb URL list.
            viewModel?.shop?.value?.thumbPhotoUrls?.let { urls ->
                showPhotoGallery(requireActivity(), urls)
            }
        }
        // A reused binding already has its adapters and a shop observer from an earlier pass, and
        // observing again here would run observeViewModel twice for each value.
        if (reusingBinding) return
        binding?.itemList?.adapter = embeddedAdapter
        binding?.productList?.adapter = productsAdapter
        viewModel?.shop?.observe(this) { observeViewModel(it) }
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            title {
                e0_2.j(this@ShopFragment)?.let { e0_2.n(it) }
            }
            navigationClick {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun getViewModelVariableId(): Int {
        return 8
    }
}
