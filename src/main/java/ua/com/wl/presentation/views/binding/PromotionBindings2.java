/*
 * Static helpers that style promotion views by promotion type. Both the API enum
 * (PromotionTypeEnum) and the stored type (PromotionType) are handled. The ten types fall into two
 * groups, five discounts and five cash backs. Each group gets its own text colour, background and
 * type label. Null or any other type gives the secondary caption colour, no background or no
 * label. The file also parses a numeric string into a rounded whole number and holds the
 * case-number table for PromotionTypeEnum.
 */
package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.uployal.chilltime.R;

import java.util.Arrays;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

import com.afollestad.materialdialogs.utils.a_2;

import androidx.core.content.ContextCompat;
import promotions.PromotionResponse;

public final class PromotionBindings2 {

    /**
     * Colours the text of an API promotion: discount types take the discount colour, cash-back
     * types the cash-back colour.
     */
    public static final void setPromotionTextColor(final AppCompatTextView view, final PromotionResponse promotionResponse) {
        final PromotionTypeEnum type;
        a_2.r(view, "view");
        if (promotionResponse != null) {
            type = promotionResponse.getType();
        } else {
            type = null;
        }

        final PromotionTypeEnum promotionTypeEnum = type;
        // The null-response branch below and the default case give the same secondary colour, so
        // an unknown type reads like a missing one.
        if (promotionTypeEnum != null) {
            switch (promotionTypeEnum) {
                case OFFER_DISCOUNT:
                case PRODUCT_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    final Context context = view.getContext();
                    a_2.q(context, "view.context");
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorPromotionDiscount));
                    return;
                case OFFER_CASH_BACK:
                case PRODUCT_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    final Context context2 = view.getContext();
                    a_2.q(context2, "view.context");
                    view.setTextColor(ContextCompat.getColor(context2, R.color.colorPromotionCashBack));
                    return;
                default:
                    final Context context3 = view.getContext();
                    a_2.q(context3, "view.context");
                    view.setTextColor(ContextCompat.getColor(context3, R.color.colorTextCaptionSecondary));
                    return;
            }
        } else {
            final Context context3 = view.getContext();
            a_2.q(context3, "view.context");
            view.setTextColor(ContextCompat.getColor(context3, R.color.colorTextCaptionSecondary));
        }
    }

    /**
     * Does the same grouping as setPromotionTextColor for the stored PromotionType. A null type
     * goes straight to the secondary caption colour.
     */
    public static final void setPromotionTypeTextColor(final AppCompatTextView appCompatTextView, final PromotionType promotionType) {
        if (promotionType == null) {
            final Context context = appCompatTextView.getContext();
            a_2.q(context, "view.context");
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorTextCaptionSecondary));
            return;
        }
        switch (promotionType) {
            case OFFER_DISCOUNT:
            case PRODUCT_DISCOUNT:
            case RECEIPT_DISCOUNT:
            case CATEGORY_DISCOUNT:
            case CATEGORY_TREE_DISCOUNT:
                final Context context = appCompatTextView.getContext();
                a_2.q(context, "view.context");
                appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPromotionDiscount));
                return;
            case OFFER_CASH_BACK:
            case PRODUCT_CASH_BACK:
            case RECEIPT_CASH_BACK:
            case CATEGORY_CASH_BACK:
            case CATEGORY_TREE_CASH_BACK:
                final Context context2 = appCompatTextView.getContext();
                a_2.q(context2, "view.context");
                appCompatTextView.setTextColor(ContextCompat.getColor(context2, R.color.colorPromotionCashBack));
                return;
            default:
                final Context context3 = appCompatTextView.getContext();
                a_2.q(context3, "view.context");
                appCompatTextView.setTextColor(ContextCompat.getColor(context3, R.color.colorTextCaptionSecondary));
                return;
        }
    }


    /**
     * Sets an API promotion's background from its type group. The color resources are loaded
     * through getDrawable, so the background is a flat fill of that colour.
     */
    public static final void setPromotionBackground(View view, PromotionResponse promotionResponse) {
        PromotionTypeEnum type;
        a_2.r(view, "view");
        if (promotionResponse != null) {
            type = promotionResponse.getType();
        } else {
            type = null;
        }
        // drawable stays null for a null response, a null type or a type in neither group, and
        // setBackground(null) then removes any earlier background.
        Drawable drawable = null;
        if (type != null) {
            switch (type) {
                case OFFER_DISCOUNT:
                case PRODUCT_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    Context context = view.getContext();
                    a_2.q(context, "view.context");
                    drawable = ContextCompat.getDrawable(context, R.color.colorPromotionDiscount);
                    break;
                case OFFER_CASH_BACK:
                case PRODUCT_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    Context context2 = view.getContext();
                    a_2.q(context2, "view.context");
                    drawable = ContextCompat.getDrawable(context2, R.color.colorPromotionCashBack);
                    break;
            }
        }
        view.setBackground(drawable);
    }

    /**
     * Sets the background for a stored PromotionType the same way. A null type or a type in
     * neither group clears the background.
     */
    public static final void setPromotionTypeBackground(View view, PromotionType promotionType) {
        if (promotionType == null) {
            view.setBackground(null);
            return;
        }
        Drawable drawable;
        switch (promotionType) {
            case OFFER_DISCOUNT:
            case PRODUCT_DISCOUNT:
            case RECEIPT_DISCOUNT:
            case CATEGORY_DISCOUNT:
            case CATEGORY_TREE_DISCOUNT:
                final Context context = view.getContext();
                a_2.q(context, "view.context");
                drawable = ContextCompat.getDrawable(context, R.color.colorPromotionDiscount);
                break;
            case OFFER_CASH_BACK:
            case PRODUCT_CASH_BACK:
            case RECEIPT_CASH_BACK:
            case CATEGORY_CASH_BACK:
            case CATEGORY_TREE_CASH_BACK:
                final Context context2 = view.getContext();
                a_2.q(context2, "view.context");
                drawable = ContextCompat.getDrawable(context2, R.color.colorPromotionCashBack);
                break;
            default:
                drawable = null;
                break;
        }
        view.setBackground(drawable);
    }

    /**
     * Shows the overall type label, discount or cash back, for a stored promotion type. A null or
     * ungrouped type clears the text.
     */
    public static final void setPromotionTypeText(AppCompatTextView view, PromotionType promotionType) {
        if (promotionType == null) {
            view.setText(null);
            return;
        }
        String str;
        switch (promotionType) {
            case OFFER_DISCOUNT:
            case PRODUCT_DISCOUNT:
            case RECEIPT_DISCOUNT:
            case CATEGORY_DISCOUNT:
            case CATEGORY_TREE_DISCOUNT:
                str = view.getContext().getString(R.string.promotion_text_overall_type_discount);
                break;
            case OFFER_CASH_BACK:
            case PRODUCT_CASH_BACK:
            case RECEIPT_CASH_BACK:
            case CATEGORY_CASH_BACK:
            case CATEGORY_TREE_CASH_BACK:
                str = view.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                break;
            default:
                str = null;
                break;
        }
        view.setText(str);
    }

    /**
     * Parses the string as a float and prints it with no fraction digits in the default locale, so
     * "12.4" gives "12" and "2.5" gives "3". Non-numeric text makes parseFloat throw
     * NumberFormatException.
     */
    public static final String formatRoundedNumber(String inputString) {
        // Arrays.copyOf only copies the one-element argument array that is passed as the varargs
        // of String.format.
        String format = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(inputString))}, 1));
        a_2.q(format, "format(format, *args)");
        return format;
    }

    /**
     * Case numbers of the promotion-type switches the promotion bindings run (PromotionItemBinding,
     * PromotionFragmentBinding2): offer and product discount 1 and 2, their cash backs 3 and 4,
     * receipt 5 and 6, category 7 and 8, category tree 9 and 10 (discount, then cash back).
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum;

        static {
            // The array is sized from values() so every ordinal is a valid index. Constants not
            // assigned below keep case 0.
            int[] map = new int[PromotionTypeEnum.values().length];
            map[PromotionTypeEnum.OFFER_DISCOUNT.ordinal()] = 1;
            map[PromotionTypeEnum.PRODUCT_DISCOUNT.ordinal()] = 2;
            map[PromotionTypeEnum.OFFER_CASH_BACK.ordinal()] = 3;
            map[PromotionTypeEnum.PRODUCT_CASH_BACK.ordinal()] = 4;
            map[PromotionTypeEnum.RECEIPT_DISCOUNT.ordinal()] = 5;
            map[PromotionTypeEnum.RECEIPT_CASH_BACK.ordinal()] = 6;
            map[PromotionTypeEnum.CATEGORY_DISCOUNT.ordinal()] = 7;
            map[PromotionTypeEnum.CATEGORY_CASH_BACK.ordinal()] = 8;
            map[PromotionTypeEnum.CATEGORY_TREE_DISCOUNT.ordinal()] = 9;
            map[PromotionTypeEnum.CATEGORY_TREE_CASH_BACK.ordinal()] = 10;
            $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum = map;
        }
    }
}
