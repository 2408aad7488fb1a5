package com.facebook.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.utils.ViewsKt;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.shop.ShopGroup;
import app.shop.model.Chain;
import app.shop.model.Shop;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import io.uployal.chilltime.R;
import ordering.ShopPreOrderDeliveryPricesRange;
import shop.permissions.ShopPermissions;
import ua.com.wl.presentation.views.custom.RatingView;

/**
 * The app's merged static helpers: HTML content, toasts, sharing, links and calls, the shop's
 * delivery price ranges, a chain mapper, rank progress and a few view setters. The
 * material-dialogs calls delegate in one line. Not Facebook SDK code: only the package name is
 * borrowed.
 */
public final class e_2 {

    /** Attributes of the progress wheel view. */
    public static final int[] H = R.styleable.ProgressWheel;

    private e_2() {
    }

    /** The top-level elements of the HTML body, or null without HTML. */
    public static Elements B(String html) {
        return html == null ? null : Jsoup.parse(html).body().children();
    }

    /** The list adapter of the dialog, if it has one. */
    public static RecyclerView.Adapter<?> C(MaterialDialog dialog) {
        return DialogListExtKt.getListAdapter(dialog);
    }

    /** Inflates layoutRes for parent, attached to root. */
    public static <T> T E(ViewGroup parent, int layoutRes, ViewGroup root) {
        return ViewsKt.inflate(parent, layoutRes, root);
    }

    /**
     * The shop's delivery prices as ranges of the order total, cheapest threshold first: each
     * price holds from its threshold up to the next one; the last has no upper bound.
     */
    public static List<ShopPreOrderDeliveryPricesRange> P(Shop shop) {
        ShopPermissions permissions = shop.permissions;
        if (permissions == null || permissions.preOrderDeliveryPossiblePrices == null) {
            return Collections.emptyList();
        }
        List<ShopPreOrderDeliveryPrice> prices = new ArrayList<>(permissions.preOrderDeliveryPossiblePrices);
        Collections.sort(prices, (first, second) -> {
            Float firstFrom = parseAmount(first.getTotalPriceFrom());
            Float secondFrom = parseAmount(second.getTotalPriceFrom());
            if (firstFrom == null) {
                return secondFrom == null ? 0 : -1;
            }
            return secondFrom == null ? 1 : Float.compare(firstFrom, secondFrom);
        });
        List<ShopPreOrderDeliveryPricesRange> ranges = new ArrayList<>(prices.size());
        for (int i = 0; i < prices.size(); i++) {
            ShopPreOrderDeliveryPrice price = prices.get(i);
            String until = i + 1 < prices.size() ? prices.get(i + 1).getTotalPriceFrom() : null;
            ranges.add(new ShopPreOrderDeliveryPricesRange(price.getPrice(), price.getTotalPriceFrom(), until));
        }
        return ranges;
    }

    private static Float parseAmount(String amount) {
        if (amount == null) {
            return null;
        }
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Cancels the toast on screen, if any, and shows message instead. */
    public static Toast Q(Toast previous, Context context, String message) {
        if (previous != null) {
            previous.cancel();
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /** Shows rating (1 to 5) on the rating view; none without one. */
    public static void R(RatingView view, Integer rating) {
        view.setIntRating(rating != null ? rating : 0);
    }

    /** Room chain of a chain group at position in the list; the stored chain's selection stays. */
    public static Chain S(ShopGroup<?> group, int position, Chain stored) {
        Chain chain = new Chain(group.getId(), group.getName(), group.getDescription(), group.getContacts(),
                group.getImage(), null, group.getThumbPhotos());
        chain.position = position;
        if (stored != null) {
            chain.selected = stored.selected;
        }
        return chain;
    }

    /** Moves the overlapping view down by offset pixels. */
    public static void T(View view, int offset) {
        if (view != null) {
            view.setTranslationY(offset);
        }
    }

    /** Moves the overlapping view sideways by offset pixels. */
    public static void U(View view, int offset) {
        if (view != null) {
            view.setTranslationX(offset);
        }
    }

    /** Opens the dialler with phone. */
    public static void e(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Lets the user share text, with title over the app chooser. */
    public static void f(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Opens link in the browser. */
    public static void g(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** A tint of the single color. */
    public static ColorStateList o(int color) {
        return ColorStateList.valueOf(color);
    }

    /** Shows adapter as the dialog's list (bit 2 of mask: the default layout manager). */
    public static MaterialDialog p(MaterialDialog dialog, RecyclerView.Adapter<?> adapter,
            RecyclerView.LayoutManager layoutManager, int mask) {
        return DialogListExtKt.customListAdapter(dialog, adapter, (mask & 2) != 0 ? null : layoutManager);
    }

    /**
     * How far current has come towards required, in percent (at most 100); null when nothing is
     * required.
     */
    public static Float x(Integer current, Integer required) {
        if (required == null || required == 0) {
            return null;
        }
        return Math.min(y(current, required), required) * 100.0F / required;
    }

    /**
     * The current value that counts towards required: at most required, and 0 when there is none
     * but something is required.
     */
    public static Integer y(Integer current, Integer required) {
        if (required == null) {
            return current;
        }
        return current == null ? 0 : Math.min(current, required);
    }
}
