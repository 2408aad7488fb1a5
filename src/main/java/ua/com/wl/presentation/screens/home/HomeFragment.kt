package ua.com.wl.presentation.screens.home

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataAdapter
import app.ui.base2.BaseBindingFragment
import app.home.binding.FragmentHomeBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promotions.PromotionResponse
import state.PagingUiState
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.utils.CoroutineDispatchers

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeFragmentVM>() {

    private val hideLabelsAndIngredients = { labelsLayout: View, ingredientsTextView: View ->
        labelsLayout.visibility = View.GONE
        ingredientsTextView.visibility = View.GONE
    }

    /**
     * Must be assigned before observeViewModel runs.
     */
    private lateinit var promotionsAdapter: PagingDataAdapter<PromotionResponse, *>

    private fun observeViewModel() {
        lifecycleScope.launch {
            launch {
                // collectLatest cancels a pending submitData when newer paging data arrives,
                // because submitData suspends until the next submission replaces it.
                viewModel?.promotions?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.main) {
                        promotionsAdapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    private fun showLoginWithoutDialog() {
        activity?.finish()
        startActivity(Intent(activity, AuthActivity::class.java))
    }

    private suspend infix fun openPromotion(promo: PromotionResponse) {
        // Navigation is skipped silently when no controller owns the home destination.
        val navController = findNavControllerForDestination(R.id.homeFragment) ?: return
        val promotionId = promo.id
        // Falls back to shop id 0 when no view model or shop is available.
        val shopId = viewModel?.fetchShop()?.shopId ?: 0
        navController.navigate(
            R.id.promotion, bundleOf(
                "promotion_id" to promotionId,
                "shop_id" to shopId,
                "is_cart_enabled" to true,
                "is_pre_order_allowed" to true
            )
        )
    }

    private fun setStubVisibility() {
        lifecycleScope.launch {
            // The shop is read once before observing, so later shop changes do not affect the
            // stub.
            val shop = viewModel?.fetchShop()

            viewModel?.run {
                qrCode.asLiveData(viewModelScope.coroutineContext).observe(this@HomeFragment) { state ->
                    val isNotAllowed = state is PagingUiState.NotLoading && state.isVisible()
                    // A null view model, shop or permissions counts as booking not allowed.
                    val allowedToBook = shop?.permissions?.isBookingAllowed == true

                    // The stub is shown only when booking is not allowed for the shop
                    binding?.errorStub?.root?.isVisible = !allowedToBook && isNotAllowed
                }
            }
        }
    }


}
