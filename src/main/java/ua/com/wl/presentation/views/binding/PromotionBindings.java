package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

import offer.Offer;

import app.shop.model.Cart;

import offerpromotion.PromotionInfo;
import model.OfferPromo;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

import androidx.core.content.ContextCompat;

/**
 * Contains methods to bind views that are contained in some of the layouts being
 * used in the application.
 *
 * Currently the following views are bound:
 * 1) the promotion chip
 * 2) the total offer cost by weight
 */
public final class PromotionBindings {

    /**
     * Common representation of methods used for setting the total offer cost by weight.
     *
     * @param offer the offer being shown
     * @param cart the cart data holding the added count and weight of the offer
     */
    public static final void setOfferWeight(MaterialTextView view, Offer offer, Cart cart) {
        // A null offer or a non-weight offer shows the cart's piece count. Weight offers show
        // orderCounterWeight, with the weight unit choosing between the two-decimal and the plain
        // format. offer.weightUnit is read only on the weight branch.
        view.setText(a_2.g(offer != null ? offer.isWeight : null, Boolean.TRUE)
                ? a_2.f(offer.weightUnit, 0.05F)
                ? view.getContext()
                .getString(R.string.format_double_offer_weight_two_decimals, cart != null ? cart.orderCounterWeight : null)
                : view.getContext().getString(R.string.format_double_offer_weight, cart != null ? cart.orderCounterWeight : null)
                : String.valueOf(cart != null ? Integer.valueOf(cart.orderCounter) : null));
    }

    /**
     * Allows to set a certain string on the promotion chip.
     *
     * The chip shows the active promotion of the offer when it matches the overall type; otherwise the
     * novelty chip is applied if its conditions are met, and the chip is hidden if not.
     *
     * @param offerInfo the offer being shown
     * @param overallType the overall type of promotion that covers what type should be displayed
     * @param isMinPrice the parameter that, together with the novelty of the offer, allows the novelty chip
     */
    public static final void setPromotionChip(
            MaterialTextView view,
            Offer offerInfo,
            PromotionOverallType overallType,
            Boolean isMinPrice
    ) {
        // A null offer hides the chip; every path below dereferences offerInfo.
        if (offerInfo == null) {
            ViewExtKt.hide(view);
            return;
        }

        // Stays VISIBLE unless a novelty fallback fails. Paths that return early either set the
        // visibility themselves or leave it as it was.
        int visibility = View.VISIBLE;

        if (offerInfo.isPromotionActive()) {
            PromotionInfo promotions = offerInfo.promotions;
            PromotionOverallType enabledPromo = promotions != null ? promotions.getOverallType() : null;
            // An active promotion without an overall type returns without touching the chip, so a
            // reused view keeps its previous text and visibility.
            if (enabledPromo == null) {
                return;
            }

            // The requested overallType decides. A matching type shows that chip, UNDEFINED falls
            // back to novelty, and any other type hides it. ALL serves either DISCOUNT or
            // CASH_BACK. For example, enabledPromo DISCOUNT with overallType CASH_BACK hides the
            // chip.
            switch (enabledPromo) {
                case DISCOUNT:
                    if (overallType == PromotionOverallType.DISCOUNT) {
                        applyDiscountChip(view, offerInfo);
                        ViewExtKt.show(view);
                        return;
                    }
                    if (overallType != PromotionOverallType.UNDEFINED) {
                        ViewExtKt.hide(view);
                        return;
                    }
                    /*
                     * While having a chance to meet some other criterion, like the novelty one,
                     * it's fair to apply that one in place of a viable promo type
                     */
                    if (!applyNoveltyChip(isMinPrice, offerInfo, view)) {
                        visibility = View.GONE;
                    }
                    break;

                case CASH_BACK:
                    if (overallType == PromotionOverallType.CASH_BACK) {
                        applyCashBackChip(view, offerInfo);
                        ViewExtKt.show(view);
                        return;
                    }
                    if (overallType != PromotionOverallType.UNDEFINED) {
                        ViewExtKt.hide(view);
                        return;
                    }
                    if (!applyNoveltyChip(isMinPrice, offerInfo, view)) {
                        visibility = View.GONE;
                    }
                    break;

                case UNDEFINED:
                    if (!applyNoveltyChip(isMinPrice, offerInfo, view)) {
                        visibility = View.GONE;
                    }
                    break;

                case ALL:
                    if (overallType == PromotionOverallType.DISCOUNT) {
                        applyDiscountChip(view, offerInfo);
                        ViewExtKt.show(view);
                        return;
                    }
                    if (overallType == PromotionOverallType.CASH_BACK) {
                        applyCashBackChip(view, offerInfo);
                        ViewExtKt.show(view);
                        return;
                    }
                    if (overallType != PromotionOverallType.UNDEFINED) {
                        ViewExtKt.hide(view);
                        return;
                    }
                    if (!applyNoveltyChip(isMinPrice, offerInfo, view)) {
                        visibility = View.GONE;
                    }
                    break;

                // Any other enum value returns and leaves the chip unchanged.
                default:
                    return;
            }
        } else if (!applyNoveltyChip(isMinPrice, offerInfo, view)) {
            visibility = View.GONE;
        }

        view.setVisibility(visibility);
    }

    /**
     * Returns whether novelty styling was applied. On false the chip is not touched and the caller
     * sets the visibility. offerInfo must not be null.
     */
    public static final boolean applyNoveltyChip(
            Boolean isMinPrice,
            Offer offerInfo,
            MaterialTextView chip
    ) {
        boolean isVisible;

        if (a_2.g(isMinPrice, Boolean.TRUE) && a_2.g(offerInfo.isNovelty, Boolean.TRUE)) {
            chip.setText(chip.getContext().getString(R.string.offer_tip_novelty));

            Context context = chip.getContext();
            chip.setTextColor(ContextCompat.getColor(context, R.color.colorTextViewChipNovelty));

            chip.setBackgroundResource(R.drawable.background_text_view_chip_novelty);

            isVisible = true;
        } else {
            isVisible = false;
        }

        return isVisible;
    }

    /**
     * The text color and background are set on each call, so a chip styled earlier as discount or
     * novelty takes the cash-back look.
     */
    public static final void applyCashBackChip(MaterialTextView view, Offer offerInfo) {
        Context context = view.getContext();
        PromotionInfo promotions = offerInfo.promotions;
        OfferPromo cashBack;
        String value;
        Float percent;
        // A missing promotions, cashBack or value leaves percent null for the format. value must
        // parse as a float, such as "5" or "2.5"; otherwise Float.parseFloat throws
        // NumberFormatException.
        if (promotions != null && (cashBack = promotions.cashBack) != null && (value = cashBack.percent) != null) {
            percent = Float.parseFloat(value);
        } else {
            percent = null;
        }

        view.setText(context.getString(R.string.offer_tip_promo_cashback, percent));

        Context colorContext = view.getContext();
        view.setTextColor(ContextCompat.getColor(colorContext, R.color.colorTextViewChipPromoCashBack));

        view.setBackgroundResource(R.drawable.background_text_view_chip_promo_cash_back);
    }

    public static final void applyDiscountChip(MaterialTextView view, Offer offerInfo) {
        Context context = view.getContext();
        PromotionInfo promotions = offerInfo.promotions;
        OfferPromo discount;
        String value;
        Float percent;
        // Same rules as the cash-back chip, but reading promotions.discount.
        if (promotions != null && (discount = promotions.discount) != null && (value = discount.percent) != null) {
            percent = Float.parseFloat(value);
        } else {
            percent = null;
        }

        view.setText(context.getString(R.string.offer_tip_promo_discount, percent));

        Context colorContext = view.getContext();
        view.setTextColor(ContextCompat.getColor(colorContext, R.color.colorTextViewChipPromoDiscount));

        view.setBackgroundResource(R.drawable.background_text_view_chip_promo_discount);
    }

    /**
     * A promotion percent as the promotion type labels show it: rounded to a whole number with a
     * percent sign, e.g. "12.6" gives "13%".
     */
    public static final String formatValue(String percent) {
        return PromotionBindings2.formatRoundedNumber(percent) + "%";
    }
}
