/*
 * Binds the pre-order details screen. The view model's pre-order LiveData fills the header
 * (number, creation time, status colour, icon and text), the shop card and the delivery, payment,
 * comment and price rows. Its UI state LiveData switches between progress, content, the included
 * error page and the swipe-refresh indicator. Setting the view model or a change in either
 * LiveData sets dirty bits; executeBindings takes and clears them under the lock, recomputes only
 * the values those bits reach and writes them to the views. A full rebind also sets up the list
 * and installs the retry listener, whose clicks reach onClick and post a click event to the view
 * model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.preorder.params.PreOrderParamsDto;
import bindings.ShopBindingAdapters;
import callback.BindingClickListener;
import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import preorder.PreOrder;
import androidx.appcompat.content.res.AppCompatResources;
import shops.ShopInfo;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.binding.PreOrderStatusBindings;
import ua.com.wl.utils.DateFormatter;
import ui.UiEvent;
import state.UiState;

/**
 * Implements BindingClickListener.ClickHandler so that the one listener created in the constructor
 * can route its clicks back to onClick.
 */
public class PreOrderFragmentBinding2 extends PreOrderFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * The layout has 33 bound views. Only the container at index 1 includes another layout: the
     * error page, whose binding lands at index 30.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);

    /**
     * Views 31 and 32 have ids but no expressions; they are only handed to the base binding's
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x8 are persistent: pre-order LiveData, state LiveData, view model and full
     * rebind. Starting at -1 makes the first pass run everything, before invalidateAll narrows it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final MaterialTextView mboundView10;

    /**
     * The included error page. Its clickHandler takes the UI state, its clickListener takes the
     * retry click and its textResId takes the page's visibility.
     */
    @Nullable
    public final ErrorPageBinding mboundView30;

    @NonNull
    public final MaterialTextView mboundView11;

    @NonNull
    public final LinearLayoutCompat mboundView13;

    @NonNull
    public final MaterialTextView mboundView14;

    @NonNull
    public final MaterialTextView mboundView15;

    @NonNull
    public final MaterialTextView mboundView16;

    @NonNull
    public final LinearLayoutCompat mboundView17;

    @NonNull
    public final MaterialTextView mboundView18;

    /**
     * The payment info block. When there is a comment it gets a bottom divider background, so the
     * comment block that follows is set apart from it.
     */
    @NonNull
    public final ConstraintLayout mboundView19;

    @NonNull
    public final ProgressBar mboundView2;

    @NonNull
    public final MaterialTextView mboundView20;

    @NonNull
    public final LinearLayoutCompat mboundView22;

    @NonNull
    public final MaterialTextView mboundView23;

    @NonNull
    public final TableRow mboundView24;

    @NonNull
    public final MaterialTextView mboundView25;

    @NonNull
    public final TableRow mboundView26;

    @NonNull
    public final MaterialTextView mboundView27;

    @NonNull
    public final TableRow mboundView28;

    @NonNull
    public final MaterialTextView mboundView29;

    /**
     * The status header, whose rounded background is tinted with the status colour.
     */
    @NonNull
    public final LinearLayoutCompat mboundView4;

    @NonNull
    public final AppCompatImageView mboundView5;

    @NonNull
    public final MaterialTextView mboundView6;

    @NonNull
    public final AppCompatImageView mboundView9;

    /**
     * The retry listener with source id 1. It is attached to the error page only on a full rebind
     * (bit 0x8).
     */
    public final View.OnClickListener mCallback2;

    static {
        // Index 1 is the FrameLayout that hosts the error page. The page's own binding object is
        // stored at bindings[30], not its root view.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{30},
                new int[]{R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_icon_image_view, 31);
        sViewsWithIds.put(R.id.payment_method_info_layout, 32);
    }

    public PreOrderFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 33-slot array indexed as the statics and
        // the layout assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PreOrderFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the pre-order LiveData, 1 is the state LiveData and 2 is the
        // view model. onFieldChange maps them to dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3, (MaterialTextView) bindings[8], (MaterialTextView) bindings[7],
                (MaterialButton) bindings[21], (AppCompatImageView) bindings[31],
                (LinearLayoutCompat) bindings[32], (RecyclerView) bindings[12],
                (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        // Each setTag(null) clears the layout tag mapBindings used to find that view, so the tag
        // is not left on the view.
        subtitleView.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        mboundView10 = (MaterialTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView30 = (ErrorPageBinding) bindings[30];
        // Registering the included binding lets hasPendingBindings, invalidateAll and
        // setLifecycleOwner below reach it as part of this binding.
        setContainedBinding(mboundView30);
        mboundView11 = (MaterialTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (LinearLayoutCompat) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (MaterialTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (MaterialTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (MaterialTextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (LinearLayoutCompat) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (MaterialTextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (ConstraintLayout) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (ProgressBar) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (MaterialTextView) bindings[20];
        mboundView20.setTag(null);
        mboundView22 = (LinearLayoutCompat) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (MaterialTextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (TableRow) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (MaterialTextView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (TableRow) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (MaterialTextView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (TableRow) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (MaterialTextView) bindings[29];
        mboundView29.setTag(null);
        mboundView4 = (LinearLayoutCompat) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (MaterialTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView9 = (AppCompatImageView) bindings[9];
        mboundView9.setTag(null);
        titleView.setTag(null);
        actionButton.setTag(null);
        list.setTag(null);
        scrollContainer.setTag(null);
        refreshLayout.setTag(null);
        // Stores this binding on the root, so that a later lookup on the same view returns it
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PreOrderFragmentVM vm = viewModel;
        if (vm != null) {
            // A retry from the error page is reported as one shared click event on the view
            // model's uiEvent LiveData.
            vm.uiEvent.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    protected void executeBindings() {
        // The whole body sits in a try block because SimpleDateFormat.parse below throws a checked
        // ParseException, which this override cannot declare.
        try {
            long dirtyFlags;
            // Taking and zeroing the flags under the lock means changes that arrive during binding
            // set fresh bits and schedule another pass, rather than being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            PreOrderFragmentVM vm = viewModel;
            String comment;
            String deliveryPrice;
            String discountedPrice;
            boolean hasPreOrder;
            boolean hasDeliveryPrice;
            boolean is12HourFormat;
            int errorVisibility;
            UiState<kotlin.Unit> state;
            int progressVisibility;
            String shopLogo;
            String shopName;
            String shopAddress;
            int contentVisibility;
            boolean refreshing;
            int paymentInfoVisibility;
            int commentVisibility;
            String numberText;
            boolean hasPrice;
            PreOrder preOrder;
            boolean discountedPriceMissing;
            boolean hasDeliveryTime;
            boolean hasDiscount;
            String price;
            String createdAtText;
            String discount;
            String deliveryPriceText;
            Drawable paymentInfoBackground;
            int deliveryTypeVisibility;
            int shopAddressVisibility;
            // Bits 0x1 (pre-order), 0x2 (state) and 0x4 (view model) mark changed sources, 0x8 a full rebind
            if ((dirtyFlags & 0xfL) != 0L) {
                // 0xd is pre-order, view model or full rebind: every value that comes from the
                // pre-order or the configurator is recomputed only then.
                if ((dirtyFlags & 0xdL) != 0L) {
                    Configurator configurator;
                    LiveData<PreOrder> preOrderData;
                    if (vm != null) {
                        configurator = vm.configurator;
                        preOrderData = vm.preOrder;
                    } else {
                        configurator = null;
                        preOrderData = null;
                    }
                    // Registers slot 0 on the current LiveData, or drops the registration when it
                    // is null. Later pre-order emissions then raise bit 0x1.
                    updateLiveDataRegistration(0, preOrderData);
                    if (configurator != null) {
                        // Without a view model or configurator the screen falls back to 24-hour
                        // times.
                        is12HourFormat = configurator.is12HourFormat();
                    } else {
                        is12HourFormat = false;
                    }
                    if (preOrderData != null) {
                        preOrder = preOrderData.getValue();
                    } else {
                        preOrder = null;
                    }
                    int number;
                    String deliveryTime;
                    PreOrderParamsDto params;
                    String createdAt;
                    ShopInfo shop;
                    if (preOrder != null) {
                        number = preOrder.getNumber();
                        discount = preOrder.getDiscount();
                        deliveryTime = preOrder.getDeliveryTime();
                        params = preOrder.getParams();
                        createdAt = preOrder.getCreatedAt();
                        price = preOrder.getPrice();
                        comment = preOrder.getComment();
                        deliveryPrice = preOrder.getDeliveryPrice();
                        discountedPrice = preOrder.getDiscountedPrice();
                        shop = preOrder.getShop();
                    } else {
                        // With no pre-order yet the title still renders, with number 0, and every
                        // optional row ends up hidden.
                        number = 0;
                        discount = null;
                        createdAt = null;
                        price = null;
                        deliveryTime = null;
                        params = null;
                        comment = null;
                        deliveryPrice = null;
                        discountedPrice = null;
                        shop = null;
                    }
                    hasPreOrder = preOrder != null;
                    // The bits above 0x8 live only in this local copy. They record which side of
                    // each test was taken, so later steps evaluate a value only when its guard
                    // holds, for example reading the payment link only when a pre-order exists.
                    dirtyFlags |= hasPreOrder ? 0x200000L : 0x100000L;
                    // The title is the pre_order_text_number template filled with the number, so
                    // an absent pre-order yields the template with 0.
                    numberText = titleView.getResources()
                            .getString(R.string.pre_order_text_number, Integer.valueOf(number));
                    hasDiscount = discount != null;
                    hasDeliveryTime = deliveryTime != null;
                    createdAtText = DateFormatter.formatDate(createdAt, false, is12HourFormat);
                    hasPrice = price != null;
                    boolean commentEmpty = TextUtils.isEmpty(comment);
                    hasDeliveryPrice = deliveryPrice != null;
                    // Formatted even when the delivery price is null. The row showing it is hidden
                    // in that case by showDeliveryPrice.
                    deliveryPriceText = mboundView27.getResources()
                            .getString(R.string.format_string_currency, deliveryPrice);
                    discountedPriceMissing = discountedPrice == null;
                    // Each pair marks present versus absent. The present bit later allows parsing
                    // the string, so parseDouble never sees a null.
                    dirtyFlags |= hasDiscount ? 0x20000000L : 0x10000000L;
                    dirtyFlags |= hasDeliveryTime ? 0x2000000L : 0x1000000L;
                    dirtyFlags |= hasPrice ? 0x8000L : 0x4000L;
                    dirtyFlags |= hasDeliveryPrice ? 0x800000L : 0x400000L;
                    dirtyFlags |= discountedPriceMissing ? 0x8000000L : 0x4000000L;
                    PreOrderPaymentMethodEnum paymentMethod;
                    PreOrderDeliveryTypeEnum deliveryType;
                    if (params != null) {
                        paymentMethod = params.getPaymentMethod();
                        deliveryType = params.getDeliveryType();
                    } else {
                        paymentMethod = null;
                        deliveryType = null;
                    }
                    if (shop != null) {
                        shopName = shop.getName();
                        shopAddress = shop.getAddress();
                        shopLogo = shop.getLogo();
                    } else {
                        shopLogo = null;
                        shopName = null;
                        shopAddress = null;
                    }
                    boolean hasComment = !commentEmpty;
                    boolean hasPaymentMethod = paymentMethod != null;
                    boolean hasDeliveryType = deliveryType != null;
                    boolean shopAddressEmpty = TextUtils.isEmpty(shopAddress);
                    if (hasComment) {
                        // A comment both shows the comment block and selects the divider
                        // background for the payment block, so one test sets both marker bits.
                        dirtyFlags |= 0x80000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x40000000L;
                    }
                    dirtyFlags |= hasPaymentMethod ? 0x80000000000L : 0x40000000000L;
                    dirtyFlags |= hasDeliveryType ? 0x20000000000L : 0x10000000000L;
                    if (hasComment) {
                        paymentInfoBackground = AppCompatResources.getDrawable(mboundView19.getContext(),
                                R.drawable.layer_list_bg_divider_bottom_small);
                    } else {
                        paymentInfoBackground = null;
                    }
                    // An empty comment counts as missing, not only a null one, because
                    // TextUtils.isEmpty tests both.
                    commentVisibility = hasComment ? View.VISIBLE : View.GONE;
                    paymentInfoVisibility = hasPaymentMethod ? View.VISIBLE : View.GONE;
                    deliveryTypeVisibility = hasDeliveryType ? View.VISIBLE : View.GONE;
                    boolean hasShopAddress = !shopAddressEmpty;
                    dirtyFlags |= hasShopAddress ? 0x800000000L : 0x400000000L;
                    shopAddressVisibility = hasShopAddress ? View.VISIBLE : View.GONE;
                } else {
                    // Only the state or view model branch is dirty. These placeholders are never
                    // written to views, because every use of them is guarded by the 0xd test
                    // again.
                    deliveryPriceText = null;
                    paymentInfoBackground = null;
                    preOrder = null;
                    numberText = null;
                    discount = null;
                    createdAtText = null;
                    price = null;
                    comment = null;
                    deliveryPrice = null;
                    discountedPrice = null;
                    shopLogo = null;
                    shopName = null;
                    shopAddress = null;
                    hasDiscount = false;
                    hasDeliveryTime = false;
                    discountedPriceMissing = false;
                    hasPrice = false;
                    paymentInfoVisibility = 0;
                    commentVisibility = 0;
                    deliveryTypeVisibility = 0;
                    hasPreOrder = false;
                    hasDeliveryPrice = false;
                    is12HourFormat = false;
                    shopAddressVisibility = 0;
                }
                // 0xe is state, view model or full rebind: the visibility values for progress,
                // content, error and refresh come only from the UI state.
                if ((dirtyFlags & 0xeL) != 0L) {
                    LiveData<UiState<kotlin.Unit>> stateData;
                    if (vm != null) {
                        stateData = vm.state;
                    } else {
                        stateData = null;
                    }
                    updateLiveDataRegistration(1, stateData);
                    if (stateData != null) {
                        state = stateData.getValue();
                    } else {
                        state = null;
                    }
                    boolean errorVisible;
                    boolean contentVisible;
                    boolean progressVisible;
                    // Each flag is taken as is from the state. With no state yet everything is
                    // hidden and refreshing is off.
                    if (state != null) {
                        refreshing = state.isRefreshing;
                        progressVisible = state.isLoading;
                        errorVisible = state.isError;
                        contentVisible = state.isContent;
                    } else {
                        errorVisible = false;
                        progressVisible = false;
                        contentVisible = false;
                        refreshing = false;
                    }
                    dirtyFlags |= progressVisible ? 0x8000000000L : 0x4000000000L;
                    dirtyFlags |= errorVisible ? 0x2000000000L : 0x1000000000L;
                    dirtyFlags |= contentVisible ? 128L : 64L;
                    errorVisibility = errorVisible ? View.VISIBLE : View.GONE;
                    progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
                    contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
                } else {
                    // Placeholders for a pass where only the pre-order changed. They are applied
                    // only under the 0xe test further down.
                    errorVisibility = 0;
                    state = null;
                    progressVisibility = 0;
                    contentVisibility = 0;
                    refreshing = false;
                }
            } else {
                // Nothing relevant is dirty. All values are placeholders, and no view write below
                // runs except executeBindingsOn for the error page.
                hasPreOrder = false;
                hasDeliveryPrice = false;
                is12HourFormat = false;
                errorVisibility = 0;
                shopAddress = null;
                shopName = null;
                paymentInfoBackground = null;
                preOrder = null;
                discount = null;
                createdAtText = null;
                price = null;
                state = null;
                numberText = null;
                deliveryPriceText = null;
                comment = null;
                deliveryPrice = null;
                discountedPrice = null;
                shopLogo = null;
                shopAddressVisibility = 0;
                deliveryTypeVisibility = 0;
                hasDiscount = false;
                hasDeliveryTime = false;
                discountedPriceMissing = false;
                hasPrice = false;
                progressVisibility = 0;
                commentVisibility = 0;
                paymentInfoVisibility = 0;
                contentVisibility = 0;
                refreshing = false;
            }
            String discountedPriceText;
            // Bit 0x4000000 means a discounted price exists. Its currency text later replaces the
            // regular price text.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                discountedPriceText = mboundView25.getResources()
                        .getString(R.string.format_string_currency, discountedPrice);
            } else {
                discountedPriceText = null;
            }
            // The payment link is read only when a pre-order exists (bit 0x200000), so the getter
            // is never called on null.
            boolean hasPaymentLink = (dirtyFlags & 0x200000L) != 0L
                    && (preOrder != null ? preOrder.getPaymentLink() : null) != null;
            // Holds the regular price as a number for the total. It stays 0.0 when the price is
            // absent.
            double priceValue = 0.0;
            // The price row shows only for a present price above zero: "0.00" hides it, "12.5"
            // shows it. Non-numeric text makes parseDouble throw.
            boolean showPrice = (dirtyFlags & 0x8000L) != 0L && Double.parseDouble(price) > 0.0;
            String priceText;
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // Set when there is no discounted price (bit 0x8000000). The regular price is then
                // what the price row shows.
                priceText = mboundView25.getResources().getString(R.string.format_string_currency, price);
            } else {
                priceText = null;
            }
            // Delivery price and discount rows follow the same rule as the price: present and
            // parsing to more than zero.
            boolean showDeliveryPrice = (dirtyFlags & 0x800000L) != 0L && Double.parseDouble(deliveryPrice) > 0.0;
            boolean showDiscount = (dirtyFlags & 0x20000000L) != 0L && Double.parseDouble(discount) > 0.0;
            // The delivery date row needs both a delivery time (bit 0x2000000) and a delivery
            // date.
            boolean showDeliveryDate = (dirtyFlags & 0x2000000L) != 0L
                    && (preOrder != null ? preOrder.getDeliveryDate() : null) != null;
            int priceVisibility;
            int deliveryPriceVisibility;
            int deliveryDateVisibility;
            int discountVisibility;
            // The guards above depend on marker bits that only the 0xd branch sets. Here each
            // shown flag is also forced false when its source is absent.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (!hasPrice) {
                    showPrice = false;
                }
                if (!hasPreOrder) {
                    hasPaymentLink = false;
                }
                if (!hasDeliveryPrice) {
                    showDeliveryPrice = false;
                }
                if (!hasDeliveryTime) {
                    showDeliveryDate = false;
                }
                // The discounted price, when present, replaces the regular one
                if (!discountedPriceMissing) {
                    // Example: price "100" and discounted price "80" leave the price row showing
                    // the currency text of "80".
                    priceText = discountedPriceText;
                }
                if (!hasDiscount) {
                    showDiscount = false;
                }
                dirtyFlags |= showPrice ? 0x200000000L : 0x100000000L;
                dirtyFlags |= hasPaymentLink ? 0x20000L : 0x10000L;
                dirtyFlags |= showDeliveryPrice ? 32L : 16L;
                dirtyFlags |= showDeliveryDate ? 2048L : 1024L;
                dirtyFlags |= showDiscount ? 512L : 256L;
                priceVisibility = showPrice ? View.VISIBLE : View.GONE;
                deliveryPriceVisibility = showDeliveryPrice ? View.VISIBLE : View.GONE;
                deliveryDateVisibility = showDeliveryDate ? View.VISIBLE : View.GONE;
                discountVisibility = showDiscount ? View.VISIBLE : View.GONE;
            } else {
                priceVisibility = 0;
                deliveryPriceVisibility = 0;
                deliveryDateVisibility = 0;
                hasPaymentLink = false;
                discountVisibility = 0;
                priceText = null;
            }
            // The action button needs a payment link (bit 0x20000) and a status other than
            // REJECTED. A pre-order without a status passes the status test.
            boolean actionVisible = (dirtyFlags & 0x20000L) != 0L
                    && (preOrder != null ? preOrder.getStatus() : null) != PreOrderStatusEnum.REJECTED;
            int actionButtonVisibility;
            if ((dirtyFlags & 0xdL) != 0L) {
                // Without a payment link the button stays hidden, whatever the status.
                if (!hasPaymentLink) {
                    actionVisible = false;
                }
                dirtyFlags |= actionVisible ? 8192L : 4096L;
                actionButtonVisibility = actionVisible ? View.VISIBLE : View.GONE;
            } else {
                actionButtonVisibility = 0;
            }
            // All pre-order views are written together in this block, because each of them depends
            // on the same dirty bits 0xd.
            if ((dirtyFlags & 0xdL) != 0L) {
                TextViewBindingAdapter.setText(subtitleView, createdAtText);
                TextViewBindingAdapter.setText(mboundView10, shopName);
                TextViewBindingAdapter.setText(mboundView11, shopAddress);
                mboundView11.setVisibility(shopAddressVisibility);
                mboundView13.setVisibility(deliveryTypeVisibility);

                PreOrderParamsDto orderParams;
                PreOrderDeliveryTypeEnum deliveryType;
                if (preOrder != null && (orderParams = preOrder.getParams()) != null) {
                    deliveryType = orderParams.getDeliveryType();
                } else {
                    deliveryType = null;
                }
                // Only the DELIVERY type shows the courier label. Every other type, or no type,
                // hides it.
                if (deliveryType == PreOrderDeliveryTypeEnum.DELIVERY) {
                    mboundView14.setVisibility(View.VISIBLE);
                    mboundView14.setText(mboundView14.getContext()
                            .getString(R.string.pre_order_text_delivery_type_by_courier));
                } else {
                    mboundView14.setVisibility(View.GONE);
                }

                if (preOrder != null && (orderParams = preOrder.getParams()) != null) {
                    deliveryType = orderParams.getDeliveryType();
                } else {
                    deliveryType = null;
                }
                int deliveryTypeCase;
                if (deliveryType == null) {
                    deliveryTypeCase = -1;
                } else {
                    // The enum is switched through the shared mapping table in
                    // PreOrderStatusBindings, so case numbers here follow that table, not the
                    // enum's ordinals.
                    deliveryTypeCase = PreOrderStatusBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$payment$PreOrderDeliveryTypeEnum[deliveryType.ordinal()];
                }
                String deliveryTypeText;
                // Case 1 shows the street and house number joined by a space, case 2 the takeaway
                // text and case 3 the table text. Any other type, or none, clears the text.
                if (deliveryTypeCase != 1) {
                    if (deliveryTypeCase != 2) {
                        if (deliveryTypeCase != 3) {
                            deliveryTypeText = null;
                        } else {
                            deliveryTypeText = mboundView15.getContext()
                                    .getString(R.string.pre_order_text_delivery_type_table);
                        }
                    } else {
                        deliveryTypeText = mboundView15.getContext()
                                .getString(R.string.pre_order_text_delivery_type_takeaway);
                    }
                } else {
                    deliveryTypeText = androidx.databinding.g_2.c(preOrder.getParams().getStreetName(), " ",
                            preOrder.getParams().getHouseNumber());
                }
                mboundView15.setText(deliveryTypeText);

                if (preOrder != null && (orderParams = preOrder.getParams()) != null) {
                    deliveryType = orderParams.getDeliveryType();
                } else {
                    deliveryType = null;
                }
                // Only case 3 gets text: a fixed prefix joined to the table number. Every other
                // case sets null.
                mboundView16.setText((deliveryType == null ? -1
                        : PreOrderStatusBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$payment$PreOrderDeliveryTypeEnum[deliveryType.ordinal()])
                        == 3 ? androidx.fragment.app.l_2.f("\u2116", preOrder.getParams().getTableNumber()) : null);

                mboundView17.setVisibility(deliveryDateVisibility);
                // This runs for any pre-order with both a delivery date and time, whatever the
                // date row's visibility. The combined
                // date and time must match yyyy-MM-dd HH:mm:ss, or parse throws a ParseException,
                // which the catch below rethrows unchanged.
                if (preOrder != null && preOrder.getDeliveryDate() != null
                        && preOrder.getDeliveryTime() != null) {
                    String deliveryDateTime = androidx.databinding.g_2.c(preOrder.getDeliveryDate(), " ",
                            preOrder.getDeliveryTime());
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The 12-hour pattern uses an English locale so the AM/PM marker is fixed. The
                    // 24-hour pattern takes the default locale.
                    SimpleDateFormat outputFormat = is12HourFormat
                            ? new SimpleDateFormat("dd.MM.yyyy hh:mm a", Locale.ENGLISH)
                            : new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    // Both formats are created on every pass. SimpleDateFormat is not thread-safe,
                    // and here it is not shared.
                    Date date = inputFormat.parse(deliveryDateTime);
                    if (date != null) {
                        mboundView18.setText(outputFormat.format(date));
                    }
                }
                mboundView19.setBackground(paymentInfoBackground);
                mboundView19.setVisibility(paymentInfoVisibility);

                PreOrderPaymentMethodEnum paymentMethod;
                if (preOrder != null && (orderParams = preOrder.getParams()) != null) {
                    paymentMethod = orderParams.getPaymentMethod();
                } else {
                    paymentMethod = null;
                }
                int paymentMethodCase;
                // A missing payment method gives case -1 and clears the text, but the whole
                // payment block is hidden anyway by paymentInfoVisibility.
                if (paymentMethod == null) {
                    paymentMethodCase = -1;
                } else {
                    paymentMethodCase = PreOrderStatusBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$payment$PreOrderPaymentMethodEnum[paymentMethod.ordinal()];
                }
                String paymentMethodText;
                // Case 1 is cash, case 2 card and case 3 online, by the string each case loads.
                if (paymentMethodCase != 1) {
                    if (paymentMethodCase != 2) {
                        if (paymentMethodCase != 3) {
                            paymentMethodText = null;
                        } else {
                            paymentMethodText = mboundView20.getContext()
                                    .getString(R.string.pre_order_text_payment_method_online);
                        }
                    } else {
                        paymentMethodText = mboundView20.getContext()
                                .getString(R.string.pre_order_text_payment_method_card);
                    }
                } else {
                    paymentMethodText = mboundView20.getContext()
                            .getString(R.string.pre_order_text_payment_method_cash);
                }
                mboundView20.setText(paymentMethodText);

                mboundView22.setVisibility(commentVisibility);
                TextViewBindingAdapter.setText(mboundView23, comment);
                mboundView24.setVisibility(priceVisibility);
                TextViewBindingAdapter.setText(mboundView25, priceText);
                mboundView26.setVisibility(deliveryPriceVisibility);
                TextViewBindingAdapter.setText(mboundView27, deliveryPriceText);
                mboundView28.setVisibility(discountVisibility);

                // The total is computed apart from the visibility flags, parsing the raw strings
                // again. A missing delivery price counts as 0.0.
                String deliveryPriceRaw;
                double deliveryPriceValue;
                if (preOrder != null && (deliveryPriceRaw = preOrder.getDeliveryPrice()) != null) {
                    deliveryPriceValue = Double.parseDouble(deliveryPriceRaw);
                } else {
                    deliveryPriceValue = 0.0;
                }
                String totalText;
                // Without a discounted price the total is price plus delivery; "100.5" and "20"
                // give 120.5 in format_double_currency. With one, the discounted price replaces
                // the price: "80" and "20" give 100.0.
                if ((preOrder != null ? preOrder.getDiscountedPrice() : null) == null) {
                    if (preOrder != null) {
                        String priceRaw = preOrder.getPrice();
                        if (priceRaw != null) {
                            priceValue = Double.parseDouble(priceRaw);
                        }
                    }
                    totalText = mboundView29.getContext()
                            .getString(R.string.format_double_currency, Double.valueOf(priceValue + deliveryPriceValue));
                } else {
                    double discountedPriceValue = Double.parseDouble(preOrder.getDiscountedPrice());
                    totalText = mboundView29.getContext()
                            .getString(R.string.format_double_currency,
                                    Double.valueOf(discountedPriceValue + deliveryPriceValue));
                }
                mboundView29.setText(totalText);

                PreOrderStatusEnum status;
                if (preOrder != null) {
                    status = preOrder.getStatus();
                } else {
                    status = null;
                }
                // The labelled block lets statuses outside the six cases, including null, leave
                // the header background unchanged instead of tinting it.
                statusBackground:
                {
                    int colorRes;
                    switch (status == null ? -1
                            : PreOrderStatusBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$PreOrderStatusEnum[status.ordinal()]) {
                        case 1:
                            colorRes = R.color.colorPreOrderStatusOpened;
                            break;
                        case 2:
                            colorRes = R.color.colorPreOrderStatusRejected;
                            break;
                        case 3:
                            colorRes = R.color.colorPreOrderStatusConfirmed;
                            break;
                        case 4:
                            colorRes = R.color.colorPreOrderStatusProcessed;
                            break;
                        case 5:
                            colorRes = R.color.colorPreOrderStatusInDelivery;
                            break;
                        case 6:
                            colorRes = R.color.colorPreOrderStatusClosed;
                            break;
                        default:
                            break statusBackground;
                    }
                    // The colour d1_2.l returns for the case's resource tints the rounded-top
                    // drawable d1_2.x returns. When that drawable is null the background is set to
                    // null untinted.
                    int color = com.google.android.play.core.assetpacks.d1_2.l(mboundView4.getContext(), colorRes);
                    Drawable background = com.google.android.play.core.assetpacks.d1_2.x(mboundView4.getContext(),
                            R.drawable.shape_rect_surface_rounded_top);
                    if (background != null) {
                        background.setTint(color);
                    }
                    mboundView4.setBackground(background);
                }
                // Icon and text take the whole pre-order, so they are recomputed on every
                // pre-order pass, even when only the view model changed.
                PreOrderStatusBindings.setStatusIcon(mboundView5, preOrder);
                PreOrderStatusBindings.setStatusText(mboundView6, preOrder);
                BarcodeBindings.setBarcode(mboundView9, shopLogo);
                TextViewBindingAdapter.setText(titleView, numberText);
                actionButton.setVisibility(actionButtonVisibility);
            }
            // Bit 0x8 is set only by invalidateAll. The list setup and the retry listener are
            // therefore installed once per full rebind, not on every data change.
            if ((8L & dirtyFlags) != 0L) {
                mboundView30.setClickListener(mCallback2);
                ViewExtensions.setHasFixedSize(list, true);
                RecyclerView recyclerView = list;
                // Spacing values are read in pixels from dimension resources and truncated to int
                // for the item decoration.
                float firstSpacing = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
                float secondSpacing = list.getResources().getDimension(R.dimen.unit_dp_4);
                float thirdSpacing = list.getResources().getDimension(R.dimen.unit_dp_16);
                ViewExtensions.setItemDecoration(recyclerView,
                        new LinearSpacingItemDecoration((int) firstSpacing, (int) secondSpacing, (int) thirdSpacing));
                ViewExtensions.setItemAnimator(list, new com.facebook.appevents.ml.d());
                // Nested scrolling is turned off because the list sits inside the NestedScrollView
                // scroll container, which does the scrolling.
                ViewExtensions.setNestedScrollingEnabled(list, false);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // The error page reads icon and message from the state it is given, and takes its
                // own visibility from textResId.
                mboundView30.setClickHandler(state);
                mboundView30.setTextResId(errorVisibility);
                com.facebook.appevents.ml.d.Z(mboundView2, progressVisibility);
                scrollContainer.setVisibility(contentVisibility);
                // Refreshing follows the state's isRefreshing flag, so a new state ends the
                // pull-to-refresh spinner.
                ShopBindingAdapters.setRefreshing(refreshLayout, refreshing);
            }
            // Runs on every pass so that bindings set on the included page above are applied at
            // once.
            executeBindingsOn(mboundView30);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones, so callers see
            // the real ParseException or runtime error.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the pre-order LiveData (0x1), slot 1 the state LiveData (0x2) and slot 2 the
        // view model (0x4). Any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                PreOrderFragmentVM vm = (PreOrderFragmentVM) object;
                // Only whole-object notifications (field id 0) dirty the view model. Notifications
                // for single properties are ignored here.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData<?> stateData = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData<?> preOrderData = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 8 is the view model. Registering it in slot 2 makes its own change
        // notifications reach onFieldChange.
        if (8 == variableId) {
            PreOrderFragmentVM vm = (PreOrderFragmentVM) variable;
            updateRegistration(2, vm);
            viewModel = vm;
            synchronized (this) {
                // Bit 0x4 falls in both 0xd and 0xe, so a new view model rebinds both the
                // pre-order side and the state side.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error page counts as pending for this binding too.
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough: it lies in every guard mask (0xd, 0xe and 0x8), so the
            // next pass recomputes everything.
            mDirtyFlags = 8L;
        }
        mboundView30.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included page needs the owner too, so its own LiveData observations follow the same
        // lifecycle.
        mboundView30.setLifecycleOwner(lifecycleOwner);
    }

    // Rethrows checked exceptions (such as date parsing errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of erasure the cast to E is never checked at run time, so the throwable leaves
        // as it came, and the return type lets callers write throw.
        throw (E) thrown;
    }
}
