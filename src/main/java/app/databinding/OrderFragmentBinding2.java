/*
 * Binds the order-details screen to OrderFragmentVM by observing the view model's order LiveData
 * and UI-state LiveData. On each rebind it fills the order header, shop block, receipt total,
 * rating and list visibilities, and it drives the progress bar, the content scroll view, the
 * refresh indicator and the included error page. onFieldChange and setVariable set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and updates only the view groups whose masks match. The included error page's invalidation,
 * pending state, lifecycle owner and execution all follow this binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import orderinfo.OrderRsInfo;
import orderinfo.OrderShop;
import orders.Order;
import app.data.promotion.OrderPromotion;
import rates.OrderRate;
import receipts.OrderReceipt;
import bindings.ShopBindingAdapters;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.properties.Template;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.custom.RatingView;
import ua.com.wl.utils.DateFormatter;
import ui.UiEvent;
import state.UiState;

public class OrderFragmentBinding2 extends OrderFragmentBinding implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 22 slots; slot 1, the FrameLayout, hosts the included
        // layout_stub_error_page, whose binding lands in slot 20.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[] {"layout_stub_error_page"},
                new int[] {20},
                new int[] {R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        // table_layout is located by its id rather than by a binding tag, and it goes to slot 21.
        sViewsWithIds.put(R.id.table_layout, 21);
    }
    // views
    public final View.OnClickListener clickCallback;

    @NonNull
    public final MaterialTextView orderNumberView;

    /**
     * Slot 20 holds the included error page's binding. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final ErrorPageBinding layoutStubError;

    /**
     * Shown only when the order's rs info has a non-null, non-zero change in bonuses and a price
     * in money other than "0.00"; see executeBindings.
     */
    @NonNull
    public final TableRow tableRow;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView amountView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView dateView;

    /**
     * Receives shop.name and is GONE when that value is null or empty.
     */
    @NonNull
    public final MaterialTextView statusView;

    @NonNull
    public final MaterialTextView totalView;

    public OrderFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns one object per slot, either a view or
        // an included binding, indexed as in INCLUDES and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, sViewsWithIds));
    }

    private OrderFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the registrations used below: 0 is the order
        // LiveData, 1 the UI-state LiveData and 2 the view model. The base constructor assigns
        // these views by position, so each cast must stay paired with its slot.
        super(bindingComponent, root, 3
                ,(MaterialTextView) bindings[5]
                ,(MaterialTextView) bindings[4]
                ,(MaterialTextView) bindings[11]
                ,(LinearLayoutCompat) bindings[18]
                ,(RecyclerView) bindings[19]
                ,(RatingView) bindings[15]
                ,(RecyclerView) bindings[16]
                ,(NestedScrollView) bindings[3]
                ,(SwipeRefreshLayout) bindings[0]
                ,(TableLayout) bindings[21]
                ,(MaterialTextView) bindings[17]
        );
        this.titleText.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.orderNumberView = (MaterialTextView) bindings[10];
        this.orderNumberView.setTag(null);
        this.layoutStubError = (ErrorPageBinding) bindings[20];
        setContainedBinding(this.layoutStubError);
        this.tableRow = (TableRow) bindings[12];
        this.tableRow.setTag(null);
        this.titleView = (MaterialTextView) bindings[13];
        this.titleView.setTag(null);
        this.amountView = (MaterialTextView) bindings[14];
        this.amountView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.imageView = (AppCompatImageView) bindings[6];
        this.imageView.setTag(null);
        this.dateView = (MaterialTextView) bindings[7];
        this.dateView.setTag(null);
        this.statusView = (MaterialTextView) bindings[8];
        this.statusView.setTag(null);
        this.totalView = (MaterialTextView) bindings[9];
        this.totalView.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.itemsContainer.setTag(null);
        this.itemsList.setTag(null);
        this.ratingView.setTag(null);
        this.ratingsList.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        this.totalText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find the binding from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Handler id 1 comes back to onClick, which ignores it because this is the binding's only
        // click callback.
        this.clickCallback = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flag value with the setup bit 0x8, which every group mask
        // below includes, so the first pass fills every view. It also invalidates the error page
        // and schedules the rebind.
        invalidateAll();
    }

    @Override
    public final void onClick(int handlerMethodId, View view) {
        // Reads the view model once. With no view model set the click is dropped; otherwise a
        // single ClickEvent is posted through events with setValue, which for LiveData must run on
        // the main thread, where view clicks arrive.
        OrderFragmentVM vm = this.viewModel;
        boolean isHandlerSet = vm != null ? true : false;
        if (isHandlerSet) {
            vm.events.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 order data, 0x2 UI state, 0x4 view model, 0x8 one-time setup
        OrderFragmentVM vm = this.viewModel;
        // Mask 0xc means the view model or setup changed; only then are the template and the
        // items-container visibility recomputed.
        long vmDirtyFlags = dirtyFlags & 0xcL;
        String startTemplateName = vmDirtyFlags != 0L ? Template.START.name() : null;
        String shopPhone;
        String orderNumberText;
        Integer rsInfoType;
        int itemsContainerVisibility;
        boolean isRefreshing;
        int errorVisibility;
        boolean hasRsInfoType;
        String shopImage;
        int shopPhoneVisibility;
        OrderRsInfo rsInfo;
        Order order;
        int ratingsListVisibility;
        String shopAddress;
        Integer rating;
        String formattedDate;
        int itemsListVisibility;
        int scrollViewVisibility;
        int progressVisibility;
        UiState uiState;

        // Mask 0xf means at least one of the four input bits is set; otherwise every value keeps
        // its placeholder and no view group of this binding is updated.
        if ((dirtyFlags & 0xfL) != 0L) {

            // Mask 0xd means the order data, the view model or setup changed; this block derives
            // every order-related value.
            if ((dirtyFlags & 0xdL) != 0L) {
                Configurator configurator;
                LiveData orderData;
                if (vm != null) {
                    configurator = vm.configurator;
                    orderData = vm.order;
                } else {
                    configurator = null;
                    orderData = null;
                }
                // Moves the observation of local field 0 to the current view model's order
                // LiveData, and drops it when the view model is null. LiveData updates reach
                // onFieldChange only while a lifecycle owner is set.
                updateLiveDataRegistration(0, orderData);
                if (vmDirtyFlags != 0L) {
                    Template template;
                    if (configurator != null) {
                        template = configurator.getTemplate();
                    } else {
                        template = null;
                    }
                    // Example: a configurator whose template is START gives false, which hides the
                    // items container (8). Any other template, or no configurator or template at
                    // all (a null name), gives true and shows the container (0).
                    boolean isNotStartTemplate = (template != null ? template.name() : null) != startTemplateName;
                    if (vmDirtyFlags != 0L) {
                        dirtyFlags |= isNotStartTemplate ? 33554432L : 16777216L;
                    }
                    itemsContainerVisibility = isNotStartTemplate ? 0 : 8;
                } else {
                    // Placeholder only: the items container is written only under mask 0xc, the
                    // same condition under which the real value is computed.
                    itemsContainerVisibility = 0;
                }
                // Without a configurator, false is passed as the full-date option.
                boolean dateOption = configurator != null ? configurator.isFullDateFormat() : false;
                if (orderData != null) {
                    order = (Order) orderData.getValue();
                } else {
                    order = null;
                }
                OrderRate orderRate;
                String orderDate;
                OrderReceipt receipt;
                List<OrderPromotion> promotions;
                OrderShop shop;
                // A null order, or LiveData with no value yet, leaves rate, date, rs info,
                // receipt, promotions and shop all null, and each value derived below falls back
                // to match.
                if (order != null) {
                    orderRate = order.rate;
                    orderDate = order.closedAt;
                    rsInfo = order.rsInfo;
                    receipt = order.receipt;
                    promotions = order.promotions;
                    shop = order.shop;
                } else {
                    shop = null;
                    orderRate = null;
                    orderDate = null;
                    rsInfo = null;
                    receipt = null;
                    promotions = null;
                }
                if (orderRate != null) {
                    rating = orderRate.value;
                } else {
                    rating = null;
                }
                formattedDate = DateFormatter.formatDate(orderDate, false, dateOption);
                boolean hasReceipt = receipt != null;
                boolean hasPromotions = promotions != null;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasReceipt ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasPromotions ? 131072L : 65536L;
                }
                String rsInfoNumber;
                if (rsInfo != null) {
                    rsInfoNumber = rsInfo.orderId;
                    rsInfoType = rsInfo.changeInBonuses;
                } else {
                    rsInfoType = null;
                    rsInfoNumber = null;
                }
                if (shop != null) {
                    shopPhone = shop.name;
                    shopImage = shop.thumbLogoUrl;
                    shopAddress = shop.address;
                } else {
                    shopPhone = null;
                    shopAddress = null;
                    shopImage = null;
                }
                // The ratings list is shown whenever a receipt object exists, and the items list
                // whenever the promotions list is non-null, even an empty one; otherwise each is
                // GONE (8).
                ratingsListVisibility = hasReceipt ? 0 : 8;
                itemsListVisibility = hasPromotions ? 0 : 8;
                // The order number text is formatted from the rs info's orderId, which is null
                // when there is no rs info, and is written to dateText.
                orderNumberText = this.dateText.getResources().getString(R.string.order_text_number, rsInfoNumber);
                hasRsInfoType = rsInfoType != null;
                // TextUtils.isEmpty counts both null and "" as empty, so a missing shop or name
                // hides statusView.
                boolean isShopPhoneEmpty = TextUtils.isEmpty(shopPhone);
                if ((dirtyFlags & 0xdL) != 0L) {
                    // Bit 0x200000, set in this pass's local copy only, records a non-null
                    // changeInBonuses and gates the zero check further down.
                    if (hasRsInfoType) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                boolean hasShopPhone = !isShopPhoneEmpty;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasShopPhone ? 512L : 256L;
                }
                shopPhoneVisibility = hasShopPhone ? 0 : 8;
            } else {
                // Placeholders for a pass where only UI-state bits changed; the order views are
                // written only under mask 0xd, so these values are never applied.
                rsInfoType = null;
                shopPhone = null;
                orderNumberText = null;
                formattedDate = null;
                order = null;
                shopAddress = null;
                shopImage = null;
                rating = null;
                shopPhoneVisibility = 0;
                rsInfo = null;
                ratingsListVisibility = 0;
                hasRsInfoType = false;
                itemsContainerVisibility = 0;
                itemsListVisibility = 0;
            }

            // Mask 0xe means the UI state, the view model or setup changed.
            long uiStateDirtyFlags = dirtyFlags & 0xeL;
            if (uiStateDirtyFlags != 0L) {
                LiveData<UiState<kotlin.Unit>> uiStateData;
                if (vm != null) {
                    uiStateData = vm.uiState;
                } else {
                    uiStateData = null;
                }
                // Local field 1 follows the current view model's uiState LiveData, as field 0 does
                // for the order.
                updateLiveDataRegistration(1, uiStateData);
                if (uiStateData != null) {
                    uiState = uiStateData.getValue();
                } else {
                    uiState = null;
                }
                boolean isError;
                boolean isProgress;
                boolean isContent;
                // With no state yet, every flag is false, so progress, content and error are all
                // GONE and refreshing is off.
                if (uiState != null) {
                    isRefreshing = uiState.isRefreshing;
                    isError = uiState.isError;
                    isProgress = uiState.isLoading;
                    isContent = uiState.isContent;
                } else {
                    isContent = false;
                    isRefreshing = false;
                    isError = false;
                    isProgress = false;
                }
                if (uiStateDirtyFlags != 0L) {
                    dirtyFlags |= isError ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= isProgress ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= isContent ? 2048L : 1024L;
                }
                // Each state flag maps on its own to VISIBLE (0) or GONE (8); nothing makes them
                // exclusive, so a state with both isLoading and isContent set shows both views.
                progressVisibility = isProgress ? 0 : 8;
                scrollViewVisibility = isContent ? 0 : 8;
                errorVisibility = isError ? 0 : 8;
            } else {
                // Placeholders that are never applied: the UI-state views are written only under
                // mask 0xe.
                uiState = null;
                isRefreshing = false;
                progressVisibility = 0;
                errorVisibility = 0;
                scrollViewVisibility = 0;
            }
        } else {
            uiState = null;
            rsInfoType = null;
            shopPhone = null;
            orderNumberText = null;
            itemsListVisibility = 0;
            ratingsListVisibility = 0;
            rating = null;
            shopPhoneVisibility = 0;
            formattedDate = null;
            rsInfo = null;
            order = null;
            shopAddress = null;
            shopImage = null;
            itemsContainerVisibility = 0;
            isRefreshing = false;
            hasRsInfoType = false;
            scrollViewVisibility = 0;
            progressVisibility = 0;
            errorVisibility = 0;
        }

        boolean hasNonZeroType;
        // hasNonZeroType needs bit 0x200000 and an unboxed changeInBonuses other than 0; safeUnbox
        // turns null into 0.
        if ((dirtyFlags & 0x200000L) != 0L && ViewDataBinding.safeUnbox(rsInfoType) != 0) {
            hasNonZeroType = true;
        } else {
            hasNonZeroType = false;
        }
        // The result is kept only under mask 0xd; bit 0x20 then marks that the price in money must
        // be read.
        long orderDirtyFlags = dirtyFlags & 0xdL;
        if (orderDirtyFlags != 0L) {
            if (!hasRsInfoType) {
                hasNonZeroType = false;
            }
            if (orderDirtyFlags != 0L) {
                if (hasNonZeroType) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasNonZeroType = false;
        }
        String rsInfoSumma;
        boolean hasSumma;
        // Reads rsInfo.priceInMoney only when changeInBonuses was non-zero.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (rsInfo != null) {
                rsInfoSumma = rsInfo.priceInMoney;
            } else {
                rsInfoSumma = null;
            }
            hasSumma = rsInfoSumma != null;
        } else {
            rsInfoSumma = null;
            hasSumma = false;
        }
        // hasSumma holds only when the type check passed; bit 0x80 then allows the zero-price
        // check.
        long summaDirtyFlags = dirtyFlags & 0xdL;
        if (summaDirtyFlags != 0L) {
            if (!hasNonZeroType) {
                hasSumma = false;
            }
            if (summaDirtyFlags != 0L) {
                if (hasSumma) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasSumma = false;
        }
        boolean isSummaShown;
        if ((dirtyFlags & 0x80L) != 0L) {
            if (rsInfo != null) {
                rsInfoSumma = rsInfo.priceInMoney;
            }
            // Example: "12.50" leaves the row shown and "0.00" hides it. The match is an exact
            // string compare, so "0" or "0.0" still count as non-zero.
            isSummaShown = !(rsInfoSumma != null ? rsInfoSumma.equals("0.00") : false);
        } else {
            isSummaShown = false;
        }
        // Final rule for tableRow: VISIBLE (0) only if changeInBonuses is non-null and non-zero
        // and priceInMoney is non-null and not "0.00"; otherwise GONE (8). With changeInBonuses at
        // 0, the row is hidden whatever the price.
        long tableRowDirtyFlags = dirtyFlags & 0xdL;
        int tableRowVisibility;
        if (tableRowDirtyFlags != 0L) {
            if (!hasSumma) {
                isSummaShown = false;
            }
            if (tableRowDirtyFlags != 0L) {
                dirtyFlags |= isSummaShown ? 8192L : 4096L;
            }
            tableRowVisibility = isSummaShown ? 0 : 8;
        } else {
            tableRowVisibility = 0;
        }

        // Order-driven views: the formatted closing date goes to titleText, the shop logo URL
        // through BarcodeBindings to imageView, and the order number text to dateText. The whole
        // order object goes to the d helpers, and the rating goes to e_2.R.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, formattedDate);
            com.facebook.appevents.ml.d.N(this.orderNumberView, order);
            this.tableRow.setVisibility(tableRowVisibility);
            com.facebook.appevents.ml.d.K(this.titleView, order);
            com.facebook.appevents.ml.d.L(this.amountView, order);
            BarcodeBindings.setBarcode(this.imageView, shopImage);
            TextViewBindingAdapter.setText(this.dateView, shopAddress);
            TextViewBindingAdapter.setText(this.statusView, shopPhone);
            this.statusView.setVisibility(shopPhoneVisibility);
            com.facebook.appevents.ml.d.M(this.totalView, order);
            TextViewBindingAdapter.setText(this.dateText, orderNumberText);
            com.facebook.appevents.ml.d.J(this.statusText, order);
            this.itemsList.setVisibility(itemsListVisibility);
            com.facebook.internal.e_2.R(this.ratingView, rating);
            this.ratingsList.setVisibility(ratingsListVisibility);

            TextView view = this.totalText;
            com.afollestad.materialdialogs.utils.a_2.r(view, "view");
            float fee = 0.0F;
            OrderReceipt orderReceipt;
            String receiptPrice;
            float price;
            // The price is the receipt's totalPriceInMoney parsed as a float, or 0 when the order,
            // receipt or string is missing; Float.parseFloat throws NumberFormatException on a
            // non-numeric string.
            if (order != null && (orderReceipt = order.receipt) != null && (receiptPrice = orderReceipt.totalPriceInMoney) != null) {
                price = Float.parseFloat(receiptPrice);
            } else {
                price = 0.0F;
            }
            // fee is the receipt's totalPriceInBonusesMoney, parsed the same way, or 0 when
            // absent.
            if (order != null) {
                OrderReceipt feeReceipt = order.receipt;
                if (feeReceipt != null) {
                    String receiptFee = feeReceipt.totalPriceInBonusesMoney;
                    if (receiptFee != null) {
                        fee = Float.parseFloat(receiptFee);
                    }
                }
            }
            // Example: "120.50" plus "30" gives 150.5, formatted with format_double_currency; with
            // no receipt, 0.0 is formatted.
            view.setText(view.getContext().getString(R.string.format_double_currency, Float.valueOf(price + fee)));
        }
        // Bit 0x8 is set only by invalidateAll, so this setup runs on the first pass and after
        // each full invalidation, not on data changes.
        if ((8L & dirtyFlags) != 0L) {
            this.layoutStubError.setClickListener(this.clickCallback);
            ViewExtensions.setHasFixedSize(this.itemsList, true);
            RecyclerView view = this.itemsList;
            // getDimension converts the spacing dimensions to pixels, which are then truncated to
            // int: unit_dp_0, unit_dp_4 and unit_dp_16 for the items list, and unit_dp_16,
            // unit_dp_8 and unit_dp_16 for the ratings list.
            float itemsSpacingStart = view.getResources().getDimension(R.dimen.unit_dp_0);
            float itemsSpacingBetween = this.itemsList.getResources().getDimension(R.dimen.unit_dp_4);
            float itemsSpacingEnd = this.itemsList.getResources().getDimension(R.dimen.unit_dp_16);
            ViewExtensions.setItemDecoration(view, new LinearSpacingItemDecoration((int) itemsSpacingStart, (int) itemsSpacingBetween, (int) itemsSpacingEnd));
            ViewExtensions.setItemAnimator(this.itemsList, new com.facebook.appevents.ml.d());
            ViewExtensions.setNestedScrollingEnabled(this.itemsList, false);
            ViewExtensions.setHasFixedSize(this.ratingsList, true);
            RecyclerView ratingsView = this.ratingsList;
            float ratingsSpacingStart = ratingsView.getResources().getDimension(R.dimen.unit_dp_16);
            float ratingsSpacingBetween = this.ratingsList.getResources().getDimension(R.dimen.unit_dp_8);
            float ratingsSpacingEnd = this.ratingsList.getResources().getDimension(R.dimen.unit_dp_16);
            ViewExtensions.setItemDecoration(ratingsView, new LinearSpacingItemDecoration((int) ratingsSpacingStart, (int) ratingsSpacingBetween, (int) ratingsSpacingEnd));
            ViewExtensions.setItemAnimator(this.ratingsList, new com.facebook.appevents.ml.d());
            ViewExtensions.setNestedScrollingEnabled(this.ratingsList, false);
        }
        // The included error page receives the UI state through setClickHandler and the error
        // visibility (0 or 8) through setTextResId. The progress visibility goes to d.Z, and the
        // refresh flag goes to the swipe layout.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.layoutStubError.setClickHandler(uiState);
            this.layoutStubError.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            ShopBindingAdapters.setRefreshing(this.refreshLayout, isRefreshing);
        }
        // Applied only under mask 0xc, matching where the value is computed.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.itemsContainer.setVisibility(itemsContainerVisibility);
        }
        // Runs the error page's own pending bindings after its inputs were set above, so the page
        // reflects this pass.
        executeBindingsOn(this.layoutStubError);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included error page has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStubError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutStubError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration index. Each handler sets its bit only when fieldId is 0,
        // which data binding uses for a whole-object change, and returns true to request a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeVmOrderData((LiveData) object, fieldId);
        case 1 :
            return onChangeVmUiState((LiveData) object, fieldId);
        case 2 :
            return onChangeVm((OrderFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderData(LiveData vmOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiState(LiveData vmUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(OrderFragmentVM vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 8 is handled, as the view model; any other id returns false.
        if (8 == variableId) {
            OrderFragmentVM vm = (OrderFragmentVM) variable;
            // Observing the view model as local field 2 routes its whole-object changes to
            // onChangeVm, and unregisters the previous model, if any.
            updateRegistration(2, vm);
            this.viewModel = vm;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included error page gets the same owner, so its LiveData bindings observe with it
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutStubError.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
