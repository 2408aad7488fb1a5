/*
 * Chooses the payment method caption for checkout from the shop's pre-order payment options and
 * the offers being ordered. Options are fetched through PreOrderUtils, and ONLINE is dropped when
 * a weight offer is present. A single remaining option is shown and reported through the notifier.
 * Otherwise the method stored in the shop's pre-order parameters is shown, or a select-a-method
 * tip when none is set. The nested class builds ordinal-to-case tables for three pre-order enums.
 */
package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import io.uployal.chilltime.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.channels.Channel;

import app.shop.model.Shop;

import offer.Offer;

import preorder.PreOrderPaymentOption;
import preorder.PreOrderUtils;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import ua.com.wl.presentation.screens.cart.ordering.CheckoutStep;

/**
 * Holds no state; each call reads only its arguments and the view's context, so it can be rebound
 * freely.
 */
public final class PreOrderBindings {

    /**
     * Sets a payment method text based on the shop pre-order payment options.
     *
     * The online payment option is left out when any of the given offers is a weight one. If only a single
     * payment option is left, it is shown and sent to the notifier; otherwise the payment method of the shop
     * pre-order parameters is shown, or a tip to select one if it is not set.
     *
     * @param textView the view presenting the payment method
     * @param shop the chosen shop
     * @param offers the list of offers
     * @param notifier the event notifier
     */
    public static final void setPaymentMethodText(
            MaterialTextView textView,
            Shop shop,
            List<Offer> offers,
            Channel<CheckoutStep> notifier
    ) {
        // A null shop leaves the text view exactly as it was, with no caption change and no event
        // sent.
        if (shop != null) {
            ForegroundColorSpan span = null;

            // weightOffers stays null when offers is null; an empty result and a null one are both
            // treated as having no weight offers below.
            Collection<Offer> weightOffers;
            if (offers != null) {
                weightOffers = new ArrayList<>();
                Iterator<Offer> iterator = offers.iterator();
                while (iterator.hasNext()) {
                    Offer offer = iterator.next();
                    // An offer is collected only when its isWeight passes the a_2.g check against
                    // Boolean.TRUE, so a null isWeight does not count as a weight offer.
                    if (a_2.g(offer.isWeight, Boolean.TRUE)) {
                        weightOffers.add(offer);
                    }
                }
            } else {
                weightOffers = null;
            }

            Context context = textView.getContext();
            // Only the second element of the returned pair, the option list, is used here.
            List<PreOrderPaymentOption> paymentOptions =
                    (List<PreOrderPaymentOption>) PreOrderUtils.getPaymentOptions(shop, context).component2();

            // Example: the options are CASH and ONLINE and one offer is sold by weight, so ONLINE
            // is removed, one option remains, and the cash caption is shown and sent.
            if (weightOffers != null && !weightOffers.isEmpty()) {
                ArrayList<PreOrderPaymentOption> filtered = new ArrayList<>();
                Iterator<PreOrderPaymentOption> iterator = paymentOptions.iterator();
                while (iterator.hasNext()) {
                    PreOrderPaymentOption option = iterator.next();
                    if (option.method != PreOrderPaymentMethod.ONLINE) {
                        filtered.add(option);
                    }
                }
                paymentOptions = filtered;
            }

            // Exactly one option is needed to pick the method automatically; zero options, as when
            // every option was ONLINE and got filtered out, go to the stored-method branch
            // instead.
            if (paymentOptions.size() == 1) {
                PreOrderPaymentMethod method = paymentOptions.get(0).method;

                Pair<String, Integer> staticText;
                // The default case covers ONLINE and any other constant, so the online caption is
                // shown for them.
                switch (method) {
                    case CASH: {
                        Context textContext = textView.getContext();
                        String text = textContext != null
                                ? textContext.getString(R.string.ordering_text_payment_method_cash) : null;
                        Context colorContext = textView.getContext();
                        Integer color = colorContext != null
                                ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                        staticText = new Pair<>(text, color);
                        break;
                    }
                    case CARD: {
                        Context textContext = textView.getContext();
                        String text = textContext != null
                                ? textContext.getString(R.string.ordering_text_payment_method_card) : null;
                        Context colorContext = textView.getContext();
                        Integer color = colorContext != null
                                ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                        staticText = new Pair<>(text, color);
                        break;
                    }
                    default: {
                        Context textContext = textView.getContext();
                        String text = textContext != null
                                ? textContext.getString(R.string.ordering_text_payment_method_online) : null;
                        Context colorContext = textView.getContext();
                        Integer color = colorContext != null
                                ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                        staticText = new Pair<>(text, color);
                        break;
                    }
                }

                String caption = staticText.component1();
                Integer color = staticText.component2();
                SpannableString text = new SpannableString(caption);
                if (color != null) {
                    span = new ForegroundColorSpan(color.intValue());
                }
                // The span covers the whole caption; it is only created when a color was resolved
                // through d1_2.l.
                text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(text);

                // Only this single-option branch reports a payment method; the fallback branch
                // below changes the text and sends nothing.
                if (notifier != null) {
                    a_2.g0(notifier, new CheckoutStep.PaymentMethod(paymentOptions.get(0).method));
                }
            } else {
                // Missing stats give a null method, which falls through to the tip caption.
                ShopPreOrderParams stats = shop.getStats();
                PreOrderPaymentMethod method;
                if (stats != null) {
                    method = stats.paymentMethod;
                } else {
                    method = null;
                }

                Pair<String, Integer> replacer;
                if (method == PreOrderPaymentMethod.CASH) {
                    Context textContext = textView.getContext();
                    String text = textContext != null
                            ? textContext.getString(R.string.ordering_text_payment_method_cash) : null;
                    Context colorContext = textView.getContext();
                    Integer color = colorContext != null
                            ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                    replacer = new Pair<>(text, color);
                } else if (method == PreOrderPaymentMethod.CARD) {
                    Context textContext = textView.getContext();
                    String text = textContext != null
                            ? textContext.getString(R.string.ordering_text_payment_method_card) : null;
                    Context colorContext = textView.getContext();
                    Integer color = colorContext != null
                            ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                    replacer = new Pair<>(text, color);
                } else if (method == PreOrderPaymentMethod.ONLINE) {
                    Context textContext = textView.getContext();
                    String text = textContext != null
                            ? textContext.getString(R.string.ordering_text_payment_method_online) : null;
                    Context colorContext = textView.getContext();
                    Integer color = colorContext != null
                            ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionPrimary)) : null;
                    replacer = new Pair<>(text, color);
                } else {
                    Context textContext = textView.getContext();
                    String text = textContext != null
                            ? textContext.getString(R.string.ordering_tip_select_payment_method) : null;
                    Context colorContext = textView.getContext();
                    Integer color = colorContext != null
                            ? Integer.valueOf(d1_2.l(colorContext, R.color.colorTextCaptionSecondary)) : null;
                    replacer = new Pair<>(text, color);
                }

                String caption = replacer.component1();
                Integer color = replacer.component2();
                SpannableString text = new SpannableString(caption);
                if (color != null) {
                    span = new ForegroundColorSpan(color.intValue());
                }
                text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(text);
            }
        }
    }

    /**
     * Case numbers of the ordering switches the layouts' bindings run (OrderingTipBinding): each
     * constant maps to its position in declaration order counted from 1, so case 1 is DELIVERY,
     * CASH or WAITING.
     */
    public static final class WhenMappings {
        /**
         * Each table is sized from values().length when the class is initialized, so every
         * constant of its enum gets an entry.
         */
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType =
                cases(ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType.values().length);
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod =
                cases(PreOrderPaymentMethod.values().length);
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderOperatorCallback =
                cases(ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback.values().length);

        /**
         * Example: count 3 gives the array [1, 2, 3], indexed by ordinal.
         */
        private static int[] cases(int count) {
            int[] map = new int[count];
            for (int ordinal = 0; ordinal < count; ordinal++) {
                map[ordinal] = ordinal + 1;
            }
            return map;
        }
    }
}
