/*
 * Shows a screen where the user picks a sort order and a promotion type for a PromotionsFilter and
 * hands the result back on apply. onCreate copies the filter from the navigation arguments into
 * the public filter property. onViewCreated checks the radio buttons that match it and then
 * attaches the two check listeners, which replace filter on every change. Apply passes the current
 * filter to e0_2.v under the key "promotion_filter" and navigates up, while the close icon only
 * navigates up.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.home.binding.FragmentFilterBinding
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import app.ui.fragment.BaseFragment
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost

class PromotionsFilterFragment : BaseFragment(), ToolbarHost, ScreenCallbacks {

    private val navArgs: PromotionsFilterFragmentArgs by navArgs()
    /**
     * Public and reassignable because both check listeners write it, each change replacing the
     * whole instance.
     */
    lateinit var filter: PromotionsFilter
    private lateinit var binding: FragmentFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not read here, so after recreation filter starts again from the
        // navigation argument.
        filter = navArgs.filter.copy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned object is cast to FragmentFilterBinding, and the cast throws
        // ClassCastException if it is of another type.
        binding = t_2.H(
            /* inflater = */ inflater,
            R.layout.fragment_promotions_filter,
            /* parent = */ container,
            /* attachToParent = */ false,
            4
        ) as FragmentFilterBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The buttons are checked before the listeners are attached below, so restoring the UI
            // does not write back into filter. A null promoOrderBy falls to else and leaves no
            // sort button checked.
            when (filter.promoOrderBy) {
                PromoOrderBy.ACTIVE_DATE -> activeDateRadioButton.isChecked = true
                PromoOrderBy.PERCENT_DESC -> percentRadioButton.isChecked = true
                else -> { /* ignore */
                }
            }
            when (filter.promoType) {
                null -> allTypesRadioButton.isChecked = true
                PromoType.OFFER_DISCOUNT -> offerDiscountRadioButton.isChecked = true
                PromoType.OFFER_CASH_BACK -> offerCashBackRadioButton.isChecked = true
                PromoType.RECEIPT_DISCOUNT -> receiptDiscountRadioButton.isChecked = true
                PromoType.RECEIPT_CASH_BACK -> receiptCashBackRadioButton.isChecked = true
                PromoType.CATEGORY_DISCOUNT -> categoryDiscountRadioButton.isChecked = true
                PromoType.CATEGORY_CASH_BACK -> categoryCashbackRadioButton.isChecked = true
                else -> { /* ignore */
                }
            }
            orderByGroup.setOnCheckedChangeListener(PromoOrderByCheckListener(this@PromotionsFilterFragment))
            typeGroup.setOnCheckedChangeListener(PromoTypeCheckListener(this@PromotionsFilterFragment))

            // filter is read when the click happens, so it carries every change the listeners made
            // up to then.
            applyButton.clicks(singleClick = true, scope = t_2.D(this@PromotionsFilterFragment)) {
                e0_2.v(this@PromotionsFilterFragment, "promotion_filter", filter)
                findNavController().navigateUp()
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            navigationIcon { R.drawable.ic_nav_close }
            title { e0_2.j(this@PromotionsFilterFragment)?.let { e0_2.n(it) } }
            // Leaving through the close icon skips e0_2.v, so unapplied selections are not handed
            // back.
            navigationClick { View.OnClickListener { findNavController().navigateUp() } }
        }
}
