/*
 * Binds the checkout ordering screen's views to an OrderingFragmentVM. It watches the view model
 * and five of its LiveData fields and records each change as a bit in dirtyFlags; on the next
 * pass, executeBindings reads the current values and pushes text, visibility, enabled state and
 * click listeners onto the views. setVariable and the onChange handlers only set bits and request
 * a rebind, so all view work happens in executeBindings, which copies and clears the flags under
 * the object's lock and then runs only the sections whose mask matches. Most of the screen comes
 * from the selected Shop's pre-order params and permissions, which decide which address, table,
 * date, persons and payment blocks show and whether the continue button is enabled. The view
 * model's ui event channel is handed to the persons-count listeners and to setPaymentMethodText.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.utils.a_2;
import app.shop.preorder.ShopPreOrderPaymentOptions;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlinx.coroutines.channels.Channel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import delivery.PreOrderDeliveryOptions;
import offer.Offer;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderPaymentOption;
import shop.permissions.ShopPermissions;
import preorder.DeliveryItem;
import preorder.PreOrderUtils;
import app.shop.model.CartStatus;
import app.shop.model.Shop;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import ua.com.wl.presentation.screens.cart.ordering.CheckoutStep;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.views.binding.PersonCountClickListener;
import ua.com.wl.presentation.views.binding.PreOrderBindings;
import ua.com.wl.presentation.views.binding.QuantityDecrementListener;
import ua.com.wl.presentation.views.binding.QuantityIncrementListener;

@SuppressWarnings("unchecked")
public class OrderingTipBinding extends OrderingFragmentBinding  {

    /**
     * Maps layout ids to slots 35 to 51 of the bindings array, for views that mapBindings finds by
     * id rather than by binding tag. Several of these slots are passed to the superclass
     * constructor, for example 43 as the first view argument and 38 as the radio group.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.uployal.chilltime.R.id.shops_layout, 35);
        sViewsWithIds.put(io.uployal.chilltime.R.id.delivery_icon_image_view, 36);
        sViewsWithIds.put(io.uployal.chilltime.R.id.ordering_tip_time, 37);
        sViewsWithIds.put(io.uployal.chilltime.R.id.data_time_group, 38);
        sViewsWithIds.put(io.uployal.chilltime.R.id.fastest_radio_button, 39);
        sViewsWithIds.put(io.uployal.chilltime.R.id.datetime_radio_button, 40);
        sViewsWithIds.put(io.uployal.chilltime.R.id.persons_qty_icon_image_view, 41);
        sViewsWithIds.put(io.uployal.chilltime.R.id.numbersOfPersonsBlock, 42);
        sViewsWithIds.put(io.uployal.chilltime.R.id.buttons_layout, 43);
        sViewsWithIds.put(io.uployal.chilltime.R.id.operator_call_layout, 44);
        sViewsWithIds.put(io.uployal.chilltime.R.id.operator_call_icon_image_view, 45);
        sViewsWithIds.put(io.uployal.chilltime.R.id.operator_call_options_image_view, 46);
        sViewsWithIds.put(io.uployal.chilltime.R.id.comment_layout, 47);
        sViewsWithIds.put(io.uployal.chilltime.R.id.payment_type_icon_image_view, 48);
        sViewsWithIds.put(io.uployal.chilltime.R.id.price_layout, 49);
        sViewsWithIds.put(io.uployal.chilltime.R.id.order_price_row, 50);
        sViewsWithIds.put(io.uployal.chilltime.R.id.total_price_row, 51);
    }
    /**
     * Bit set of pending work: 0x1 totalPrice, 0x2 selectedShop, 0x4 cartStatus, 0x8
     * deliveryPrice, 0x10 offers, 0x20 the view model itself, and 0x40 a full invalidation. It
     * starts as all bits and is replaced by 0x40 when the constructor calls invalidateAll; every
     * access goes through synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deliveryLayout2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView operatorCallText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat paymentMethodLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderPriceText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalPriceText;
    /**
     * Receives the formatted total price from the 0x61 section, not from the price table rows.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    /**
     * Holds the delivery type label or a prompt to choose one, colored by a span; filled only when
     * a shop is selected.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryTypeText;

    public OrderingTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 52 view slots from the root: slots 0 to 34 are found by binding tag and slots
        // 35 to 51 by sViewsWithIds. The array is handed to the private constructor, which picks
        // views out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private OrderingTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching onFieldChange cases 0 to 5. The
        // long argument list assigns superclass view fields in the order the parent constructor
        // expects, each cast from its fixed slot.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.RadioGroup) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TableRow) bindings[31]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.TableRow) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.TableLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TableRow) bindings[51]
            );
        // Tags left by mapBindings are cleared. This also gives the four layouts that animate
        // visibility a null tag, so their first binding in executeBindings sets visibility
        // directly instead of animating.
        this.commentInput.setTag(null);
        this.continueButton.setTag(null);
        this.dateTimeTextView.setTag(null);
        this.decreasePersonsButton.setTag(null);
        this.deliveryAddressLayout.setTag(null);
        this.deliveryTypeLayout.setTag(null);
        this.deliveryTypeOptionsIcon.setTag(null);
        this.deliveryPriceRow.setTag(null);
        this.floorInput.setTag(null);
        this.entranceInput.setTag(null);
        this.houseInput.setTag(null);
        this.increasePersonsButton.setTag(null);
        this.intercomInput.setTag(null);
        this.shopNameText.setTag(null);
        this.shopTipText.setTag(null);
        this.shopAddressText.setTag(null);
        this.deliveryTimeText.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The seven views declared in this class are assigned from their slots here, after the
        // superclass fields have been set by the super call.
        this.deliveryLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.deliveryLayout2.setTag(null);
        this.operatorCallText = (com.google.android.material.textview.MaterialTextView) bindings[23];
        this.operatorCallText.setTag(null);
        this.paymentMethodLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[28];
        this.paymentMethodLayout.setTag(null);
        this.orderPriceText = (com.google.android.material.textview.MaterialTextView) bindings[30];
        this.orderPriceText.setTag(null);
        this.totalPriceText = (com.google.android.material.textview.MaterialTextView) bindings[32];
        this.totalPriceText.setTag(null);
        this.priceText = (com.google.android.material.textview.MaterialTextView) bindings[33];
        this.priceText.setTag(null);
        this.deliveryTypeText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.deliveryTypeText.setTag(null);
        this.tableNumberInput.setTag(null);
        this.apartmentInput.setTag(null);
        this.changeFromInput.setTag(null);
        this.paymentMethodText.setTag(null);
        this.paymentMethodOptionsIcon.setTag(null);
        this.paymentLayout.setTag(null);
        this.personsQtyLayout.setTag(null);
        this.personsQtyText.setTag(null);
        this.streetInput.setTag(null);
        this.tableNumberLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can get back to it.
        root.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first executeBindings pass. Without it,
        // nothing would be shown until some LiveData changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps a change that arrives during
        // executeBindings from being missed; any nonzero bit, including leftovers, counts as
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no pending work is lost: 0x40 is part of every mask
                // tested in executeBindings, so a full pass rebinds everything. For example, with
                // pending 0x8 the new value 0x40 still passes the 0x68 delivery price check.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (8 == variableId) {
            OrderingFragmentVM viewModel = (OrderingFragmentVM) variable;
            // Registers the view model as observed local field 5, so its own property
            // notifications reach onFieldChange case 5. A null view model leaves executeBindings
            // on its null fallbacks.
            updateRegistration(5, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            // Notifies listeners of property 8 before the rebind is requested, so observers of
            // this binding see the new view model at once.
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used in updateRegistration or updateLiveDataRegistration,
        // and each case casts the object to the type registered in that slot. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedShop((androidx.lifecycle.LiveData<Shop>) object, fieldId);
            case 2 :
                return onChangeViewModelCartStatus((androidx.lifecycle.LiveData<CartStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelOffers((androidx.lifecycle.LiveData<java.util.List<Offer>>) object, fieldId);
            case 5 :
                return onChangeViewModel((ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalPrice, int fieldId) {
        // Only fieldId 0 marks the total price dirty; any other id returns false and leaves the
        // flags unchanged. The other onChange handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedShop(androidx.lifecycle.LiveData<Shop> ViewModelSelectedShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartStatus(androidx.lifecycle.LiveData<CartStatus> ViewModelCartStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryPrice(androidx.lifecycle.LiveData<java.lang.Float> ViewModelDeliveryPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffers(androidx.lifecycle.LiveData<java.util.List<Offer>> ViewModelOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change during the rest of this
            // method sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setVariable runs meanwhile.
        OrderingFragmentVM viewModel = this.viewModel;
        String dateTimeString;
        boolean tableNumberEnabled;
        String deliveryPriceString;
        List<Offer> offers;
        String changeFrom;
        int shopAddressVisibility;
        String floor;
        String street;
        String personsCount;
        String comment;
        String totalPriceString;
        Shop shop;
        String orderPriceString;
        int deliveryPriceRowVisibility;
        Channel<CheckoutStep> events;
        String entrance;
        String apartment;
        String house;
        String intercom;
        String shopAddress;
        String shopName;
        String tableNumber;
        // 0x7f covers all seven bits. When none is set, the else branch fills every local with a
        // neutral value, and none of the later sections run either, because each of their masks is
        // a subset of 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is invalidation, view model and totalPrice. A new view model must re-register
            // the LiveData in slot 0, because the old instance's LiveData would otherwise stay
            // observed.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<Float> viewModelTotalPrice = viewModel != null ? viewModel.totalPrice : null;
                updateLiveDataRegistration(0, viewModelTotalPrice);
                Float totalPrice = viewModelTotalPrice != null ? viewModelTotalPrice.getValue() : null;
                // The Float, possibly null, goes straight into the format_double_currency resource
                // with the price text's resources.
                totalPriceString = this.priceText.getResources()
                        .getString(io.uployal.chilltime.R.string.format_double_currency, totalPrice);
            } else {
                totalPriceString = null;
            }
            ShopPreOrderParams preOrder;
            int shopId;
            // This labeled block reads the shop and offers when 0x72 matches, then fills the
            // shop-derived fields only when 0x62 (invalidation, view model or shop) also matches.
            // Reaching the end of the block resets those fields.
            shopBindings: {
                if ((dirtyFlags & 0x72L) != 0L) {
                    LiveData<Shop> viewModelSelectedShop;
                    LiveData<List<Offer>> viewModelOffers;
                    if (viewModel != null) {
                        viewModelSelectedShop = viewModel.selectedShop;
                        // The event channel is read here, so it is null whenever 0x72 does not
                        // match; the listeners bound in the 0x62 section use this value.
                        events = viewModel.uiEvents;
                        viewModelOffers = viewModel.offers;
                    } else {
                        viewModelSelectedShop = null;
                        events = null;
                        viewModelOffers = null;
                    }
                    // Slots 1 and 4 are re-registered together, because a new view model replaces
                    // both LiveData instances at once.
                    updateLiveDataRegistration(1, viewModelSelectedShop);
                    updateLiveDataRegistration(4, viewModelOffers);
                    shop = viewModelSelectedShop != null ? viewModelSelectedShop.getValue() : null;
                    offers = viewModelOffers != null ? viewModelOffers.getValue() : null;
                    // Example: if only offers changed, dirtyFlags is 0x10. Then 0x72 matches but
                    // 0x62 does not, so shop, offers and events are read, control falls through to
                    // the nulling code, and only the payment method text at the end is rebound.
                    long shopFlags = dirtyFlags & 0x62L;
                    if (shopFlags != 0L) {
                        if (shop != null) {
                            shopAddress = shop.address;
                            shopName = shop.name;
                            shopId = shop.shopId;
                            preOrder = shop.preOrder;
                        } else {
                            // Without a shop, shopId 0 feeds the table-number check further down.
                            // Both the shop id and the table's shop id are then 0, so the table
                            // input ends up disabled.
                            shopId = 0;
                            preOrder = null;
                            shopAddress = null;
                            shopName = null;
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so a shop with a
                        // blank address hides the address text too.
                        boolean addressEmpty = TextUtils.isEmpty(shopAddress);
                        // Every text field shown in the edit inputs comes from the same
                        // ShopPreOrderParams object. Without params, all of them are null, which
                        // clears the inputs.
                        if (preOrder != null) {
                            apartment = preOrder.officeNumber;
                            changeFrom = preOrder.paymentBanknote;
                            tableNumber = preOrder.tableNumber;
                            intercom = preOrder.intercomCode;
                            house = preOrder.house;
                            floor = preOrder.floorNumber;
                            street = preOrder.street;
                            personsCount = preOrder.personsCount;
                            comment = preOrder.comment;
                            entrance = preOrder.houseEntrance;
                        } else {
                            intercom = null;
                            entrance = null;
                            apartment = null;
                            changeFrom = null;
                            tableNumber = null;
                            house = null;
                            floor = null;
                            street = null;
                            personsCount = null;
                            comment = null;
                        }
                        boolean hasAddress = !addressEmpty;
                        if (shopFlags != 0L) {
                            dirtyFlags |= hasAddress ? 256L : 128L;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE, the same values used in the other
                        // visibility decisions in this method.
                        shopAddressVisibility = hasAddress ? 0 : 8;
                        // Leaving the labeled block here skips the reset below, which only runs
                        // when the shop-derived fields were not filled.
                        break shopBindings;
                    }
                } else {
                    shop = null;
                    events = null;
                    offers = null;
                }
                // The nulls written here are never shown in the 0x72-only case, because every view
                // that uses them sits inside the 0x62 block.
                intercom = null;
                preOrder = null;
                shopAddress = null;
                shopName = null;
                entrance = null;
                apartment = null;
                changeFrom = null;
                shopId = 0;
                shopAddressVisibility = 0;
                tableNumber = null;
                house = null;
                floor = null;
                street = null;
                personsCount = null;
                comment = null;
            }
            // A null cart status formats as 0.0 rather than passing null, unlike the total price
            // above.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<CartStatus> viewModelCartStatus = viewModel != null ? viewModel.cartStatus : null;
                updateLiveDataRegistration(2, viewModelCartStatus);
                CartStatus cartStatus = viewModelCartStatus != null ? viewModelCartStatus.getValue() : null;
                float orderPrice = cartStatus != null ? cartStatus.offersPrice : 0.0F;
                orderPriceString = this.orderPriceText.getResources()
                        .getString(io.uployal.chilltime.R.string.format_double_currency, Float.valueOf(orderPrice));
            } else {
                orderPriceString = null;
            }
            long deliveryPriceFlags = dirtyFlags & 0x68L;
            if (deliveryPriceFlags != 0L) {
                LiveData<Float> viewModelDeliveryPrice = viewModel != null ? viewModel.deliveryPrice : null;
                updateLiveDataRegistration(3, viewModelDeliveryPrice);
                Float deliveryPrice = viewModelDeliveryPrice != null ? viewModelDeliveryPrice.getValue() : null;
                // A null delivery price counts as 0.0 for the visibility check, but the raw Float,
                // possibly null, is what gets formatted.
                float deliveryPriceValue = deliveryPrice != null ? deliveryPrice.floatValue() : 0.0F;
                deliveryPriceString = this.totalPriceText.getResources()
                        .getString(io.uployal.chilltime.R.string.format_double_currency, deliveryPrice);
                // Example: a delivery price of -1.0 fails the > -1.0 test and the row becomes GONE
                // (8), while 0.0 or a null price keeps the row VISIBLE (0).
                boolean hasDeliveryPrice = deliveryPriceValue > -1.0F;
                if (deliveryPriceFlags != 0L) {
                    dirtyFlags |= hasDeliveryPrice ? 4096L : 2048L;
                }
                deliveryPriceRowVisibility = hasDeliveryPrice ? 0 : 8;
            } else {
                deliveryPriceString = null;
                deliveryPriceRowVisibility = 0;
            }
            // Uses the same 0x62 mask as the shop section, so preOrder and shopId here are the
            // values just read from the shop, or the nulls and zero when no shop is selected.
            long tableFlags = dirtyFlags & 0x62L;
            if (tableFlags != 0L) {
                Configurator configurator;
                Integer tableShopId;
                if (viewModel != null) {
                    configurator = viewModel.configurator;
                    // getTableShopId is read on each pass and may return null.
                    tableShopId = viewModel.getTableShopId();
                } else {
                    tableShopId = null;
                    configurator = null;
                }
                boolean is12HourFormat = configurator != null ? configurator.is12HourFormat() : false;
                // safeUnbox turns a null Integer into 0. For example, shop 7 with no table shop
                // gives 7 != 0 and an enabled input, while shop 7 with table shop 7 gives a
                // disabled one.
                int lockedShopId = safeUnbox(tableShopId);
                // The date text follows the configurator's 12- or 24-hour setting. A null
                // configurator means 24-hour.
                dateTimeString = preOrder != null ? preOrder.formatDateTime(is12HourFormat) : null;
                // the table number is editable unless the order belongs to the shop the table was taken from
                tableNumberEnabled = shopId != lockedShopId;
                if (tableFlags != 0L) {
                    dirtyFlags |= tableNumberEnabled ? 1024L : 512L;
                }
            } else {
                tableNumberEnabled = false;
                dateTimeString = null;
            }
        } else {
            // These defaults only exist to make every local definitely assigned; no section below
            // runs in this branch.
            shopAddressVisibility = 0;
            intercom = null;
            dateTimeString = null;
            floor = null;
            tableNumber = null;
            shop = null;
            tableNumberEnabled = false;
            house = null;
            shopAddress = null;
            shopName = null;
            events = null;
            entrance = null;
            comment = null;
            totalPriceString = null;
            orderPriceString = null;
            deliveryPriceString = null;
            deliveryPriceRowVisibility = 0;
            changeFrom = null;
            apartment = null;
            offers = null;
            street = null;
            personsCount = null;
        }
        // Everything in this block depends on the shop or the view model, so it reruns on
        // invalidation, on a view model change or on a selectedShop change, and not on price-only
        // changes.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, comment);

            // the continue button is enabled only when the selected delivery and payment data is complete
            boolean canContinue;
            // Two nested labels encode the result: breaking out of incomplete falls through to
            // canContinue = false, while the success path sets true and breaks out of validation,
            // skipping that assignment.
            validation: {
                incomplete: {
                    // A missing shop or missing pre-order params goes straight to the false
                    // assignment, because neither if has an else.
                    if (shop != null) {
                        ShopPreOrderParams params = shop.preOrder;
                        if (params != null) {
                            PreOrderDeliveryType deliveryType = params.deliveryType;
                            int deliveryIndex;
                            // A null delivery type gets index -1. The switch map turns an enum
                            // ordinal into a 1-based case index, and any index other than 1, 2 or
                            // 3 is rejected.
                            if (deliveryType == null) {
                                deliveryIndex = -1;
                            } else {
                                deliveryIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[deliveryType.ordinal()];
                            }
                            ShopPermissions shopPermissions = shop.permissions;
                            // Index 1 checks isDeliveryAllowed and needs non-empty street and
                            // house, index 2 checks only isTakeawayAllowed, and index 3 checks
                            // isInPlaceAllowed and needs a non-empty table number.
                            if (deliveryIndex != 1) {
                                if (deliveryIndex != 2) {
                                    if (deliveryIndex != 3) {
                                        break incomplete;
                                    }
                                    // When permissions are null, the permission check is skipped
                                    // and treated as passing; only a true result from a_2.g
                                    // against Boolean.FALSE rejects.
                                    if (shopPermissions != null
                                            ? a_2.g(shopPermissions.isInPlaceAllowed, Boolean.FALSE) : false) {
                                        break incomplete;
                                    }
                                    String paramsTableNumber = params.tableNumber;
                                    // Both null and a zero-length table number reject; whitespace
                                    // alone passes, since only length is tested.
                                    if (paramsTableNumber == null || paramsTableNumber.length() == 0) {
                                        break incomplete;
                                    }
                                } else {
                                    if (shopPermissions != null
                                            ? a_2.g(shopPermissions.isTakeawayAllowed, Boolean.FALSE) : false) {
                                        break incomplete;
                                    }
                                }
                            } else {
                                if (shopPermissions != null
                                        ? a_2.g(shopPermissions.isDeliveryAllowed, Boolean.FALSE) : false) {
                                    break incomplete;
                                }
                                String paramsStreet = params.street;
                                // Street and house are each tested for null and zero length, and
                                // either one missing disables the button.
                                if (paramsStreet == null || paramsStreet.length() == 0) {
                                    break incomplete;
                                }
                                String paramsHouse = params.house;
                                if (paramsHouse == null || paramsHouse.length() == 0) {
                                    break incomplete;
                                }
                            }
                            // The pre-order params carry no customer name or phone, so none is checked here.
                            // Payment indexes 1, 2 and 3 are the only accepted ones. They select
                            // cashEnabled, cardEnabled and onlineEnabled below. A null method
                            // gives -1 and is rejected.
                            PreOrderPaymentMethod paymentMethod = params.paymentMethod;
                            int paymentIndex;
                            if (paymentMethod == null) {
                                paymentIndex = -1;
                            } else {
                                paymentIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod[paymentMethod.ordinal()];
                            }
                            // Example: a payment method whose switch-map index is 4, or a null
                            // method at -1, breaks out of incomplete even when the delivery data
                            // is complete.
                            if (paymentIndex != 1 && paymentIndex != 2 && paymentIndex != 3) {
                                break incomplete;
                            }
                            // This recomputes the same index as deliveryIndex from the same field,
                            // so typeIndex is 1, 2 or 3 here.
                            PreOrderDeliveryType selectedType = params.deliveryType;
                            int typeIndex;
                            if (selectedType == null) {
                                typeIndex = -1;
                            } else {
                                typeIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[selectedType.ordinal()];
                            }
                            // One of three option objects on the payment options is chosen by the
                            // type index, each index mapping to a fixed member. No options object,
                            // or a null member, leaves typeOption null.
                            ShopPreOrderPaymentOptions paymentOptions = shopPermissions != null ? shopPermissions.paymentOptions : null;
                            ShopPreOrderPaymentOption typeOption = null;
                            if (paymentOptions != null) {
                                if (typeIndex == 1) {
                                    typeOption = (ShopPreOrderPaymentOption) paymentOptions.b;
                                } else if (typeIndex == 2) {
                                    typeOption = (ShopPreOrderPaymentOption) paymentOptions.c;
                                } else if (typeIndex == 3) {
                                    typeOption = (ShopPreOrderPaymentOption) paymentOptions.a;
                                }
                            }
                            // With no option object for this type, the per-method check is skipped
                            // and the order is accepted.
                            if (typeOption != null) {
                                Object methodAllowed;
                                // Only 1, 2 and 3 can reach here, so the final else is index 3 and
                                // reads online.
                                if (paymentIndex == 1) {
                                    methodAllowed = typeOption.byCash;
                                } else if (paymentIndex == 2) {
                                    methodAllowed = typeOption.byCard;
                                } else {
                                    methodAllowed = typeOption.online;
                                }
                                // A method flag that a_2.g matches with Boolean.FALSE rejects; a
                                // null flag goes through the same test.
                                if (a_2.g(methodAllowed, Boolean.FALSE)) {
                                    break incomplete;
                                }
                            }
                            canContinue = true;
                            break validation;
                        }
                    }
                }
                canContinue = false;
            }
            this.continueButton.setEnabled(canContinue);
            TextViewBindingAdapter.setText(this.dateTimeTextView, dateTimeString);

            ShopPreOrderParams decreaseParams;
            String decreaseCount;
            int decreaseValue;
            if (shop != null && (decreaseParams = shop.preOrder) != null
                    && (decreaseCount = decreaseParams.personsCount) != null) {
                // personsCount is parsed as a decimal int, so a non-numeric value throws
                // NumberFormatException during binding; a null count falls back to 1.
                decreaseValue = Integer.parseInt(decreaseCount);
            } else {
                decreaseValue = 1;
            }
            // The listener is rebuilt on every pass with the current count, the literal 1 and the
            // event channel. The channel is null when the view model is absent.
            this.decreasePersonsButton.setOnClickListener(new QuantityDecrementListener(decreaseValue, 1, events));

            View addressLayout = this.deliveryAddressLayout;
            ShopPreOrderParams addressParams;
            PreOrderDeliveryType addressType;
            if (shop != null && (addressParams = shop.preOrder) != null) {
                addressType = addressParams.deliveryType;
            } else {
                addressType = null;
            }
            // A null delivery type hides the address block immediately without touching the tag
            // marker, so the next non-null type still counts as the first binding.
            if (addressType == null) {
                addressLayout.setVisibility(8);
            } else {
                boolean addressVisible;
                // Only DELIVERY shows the address inputs; TAKEAWAY and IN_PLACE both hide them.
                switch (addressType) {
                    case DELIVERY:
                        addressVisible = true;
                        break;
                    default:
                        addressVisible = false;
                        break;
                }
                // the first binding sets the visibility directly, later ones animate it
                if (addressLayout.getTag() == null) {
                    addressLayout.setVisibility(addressVisible ? 0 : 8);
                    addressLayout.setTag(new Object());
                } else {
                    ViewExtKt.setVisibleAnimated(addressLayout, addressVisible);
                }
            }

            View typeLayout = this.deliveryTypeLayout;
            if (shop != null) {
                Context context = typeLayout.getContext();
                // component2 of the returned Pair is the list of delivery items. The options are
                // computed separately here, for the icon and for the label below.
                List<DeliveryItem> deliveryItems = (List<DeliveryItem>) PreOrderUtils.deliveryTypeOptions(shop, context).component2();
                ShopPermissions shopPermissions = shop.permissions;
                // The row is selectable only when a_2.g matches preOrderEnabled with Boolean.TRUE
                // and there are at least two delivery items to choose from. Null permissions make
                // it not selectable.
                ViewExtKt.setSelectable(typeLayout,
                        (shopPermissions != null ? a_2.g(shopPermissions.preOrderEnabled, Boolean.TRUE) : false)
                        && deliveryItems.size() > 1);
            }
            View typeOptionsIcon = this.deliveryTypeOptionsIcon;
            if (shop != null) {
                Context context = typeOptionsIcon.getContext();
                // The arrow icon is hidden only when there is exactly one option; an empty list
                // still shows it, since 0 != 1.
                typeOptionsIcon.setVisibility(((List) PreOrderUtils.deliveryTypeOptions(shop, context).component2()).size() != 1 ? 0 : 8);
            }
            TextViewBindingAdapter.setText(this.floorInput, floor);
            TextViewBindingAdapter.setText(this.entranceInput, entrance);
            TextViewBindingAdapter.setText(this.houseInput, house);

            ShopPreOrderParams increaseParams;
            String increaseCount;
            int increaseValue;
            if (shop != null && (increaseParams = shop.preOrder) != null
                    && (increaseCount = increaseParams.personsCount) != null) {
                // Same parsing as the decrement button, including the fallback to 1 for a null
                // count and the exception for non-numeric text.
                increaseValue = Integer.parseInt(increaseCount);
            } else {
                increaseValue = 1;
            }
            // The increment listener gets 99 where the decrement listener gets 1.
            this.increasePersonsButton.setOnClickListener(new QuantityIncrementListener(increaseValue, 99, events));
            TextViewBindingAdapter.setText(this.intercomInput, intercom);
            a_2.k0(this.shopNameText, shopName,
                    this.shopNameText.getResources().getString(io.uployal.chilltime.R.string.shop_selector_title));
            // Visibility and text are set separately; a blank address is still set as text even
            // though the view is GONE.
            this.shopAddressText.setVisibility(shopAddressVisibility);
            this.shopAddressText.setText(shopAddress);

            android.widget.TextView timeText = this.deliveryTimeText;
            ShopPermissions timePermissions;
            PreOrderDeliveryOptions deliveryTimes;
            if (shop != null && (timePermissions = shop.permissions) != null) {
                deliveryTimes = timePermissions.preOrderDeliveryOptions;
            } else {
                deliveryTimes = null;
            }
            // 60 minutes is the fallback whenever the type, the per-type option or its minutes
            // value is missing.
            int minutes = 60;
            ShopPreOrderParams timeParams;
            PreOrderDeliveryType timeType;
            String timeTypeValue;
            // The type is compared by its getValue string through a_2.g, not by enum identity,
            // against the DELIVERY and TAKEAWAY values.
            if (shop != null && (timeParams = shop.preOrder) != null && (timeType = timeParams.deliveryType) != null) {
                timeTypeValue = timeType.getValue();
            } else {
                timeTypeValue = null;
            }
            String deliveryTimeString;
            if (a_2.g(timeTypeValue, PreOrderDeliveryType.DELIVERY.getValue())) {
                Context context = timeText.getContext();
                if (deliveryTimes != null) {
                    ShopPreOrderDeliveryOption option = (ShopPreOrderDeliveryOption) deliveryTimes.delivery;
                    if (option != null) {
                        Integer optionMinutes = option.minutes;
                        if (optionMinutes != null) {
                            // Auto-unboxing of optionMinutes is safe here because of the null
                            // check just above.
                            minutes = optionMinutes;
                        }
                    }
                }
                // Example: a takeaway option with 20 minutes formats 20, a delivery option with
                // null minutes formats 60, and IN_PLACE always formats 60.
                deliveryTimeString = context.getString(io.uployal.chilltime.R.string.format_int_minutes, minutes);
            } else if (a_2.g(timeTypeValue, PreOrderDeliveryType.TAKEAWAY.getValue())) {
                Context context = timeText.getContext();
                if (deliveryTimes != null) {
                    ShopPreOrderDeliveryOption option = (ShopPreOrderDeliveryOption) deliveryTimes.takeaway;
                    if (option != null) {
                        Integer optionMinutes = option.minutes;
                        if (optionMinutes != null) {
                            minutes = optionMinutes;
                        }
                    }
                }
                deliveryTimeString = context.getString(io.uployal.chilltime.R.string.format_int_minutes, minutes);
            } else {
                deliveryTimeString = timeText.getContext()
                        .getString(io.uployal.chilltime.R.string.format_int_minutes, Integer.valueOf(60));
            }
            timeText.setText(deliveryTimeString);

            View dateTimeLayout = this.deliveryLayout2;
            ShopPreOrderParams dateTimeParams;
            PreOrderDeliveryType dateTimeType;
            if (shop != null && (dateTimeParams = shop.preOrder) != null) {
                dateTimeType = dateTimeParams.deliveryType;
            } else {
                dateTimeType = null;
            }
            // deliveryLayout2 holds the date and time block; a null type hides it directly without
            // setting the tag marker.
            if (dateTimeType == null) {
                dateTimeLayout.setVisibility(8);
            } else {
                // Every non-null type except IN_PLACE shows the block, so DELIVERY and TAKEAWAY
                // both get it. Like the address layout, it animates after its first binding.
                boolean dateTimeVisible = dateTimeType != PreOrderDeliveryType.IN_PLACE;
                if (dateTimeLayout.getTag() == null) {
                    dateTimeLayout.setVisibility(dateTimeVisible ? 0 : 8);
                    dateTimeLayout.setTag(new Object());
                } else {
                    ViewExtKt.setVisibleAnimated(dateTimeLayout, dateTimeVisible);
                }
            }

            android.widget.TextView callText = this.operatorCallText;
            ShopPreOrderParams callbackParams;
            PreOrderOperatorCallback operatorCallback;
            if (shop != null && (callbackParams = shop.preOrder) != null) {
                operatorCallback = callbackParams.operatorCallback;
            } else {
                operatorCallback = null;
            }
            int callbackIndex;
            if (operatorCallback == null) {
                callbackIndex = -1;
            } else {
                callbackIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderOperatorCallback[operatorCallback.ordinal()];
            }
            Pair<String, Integer> callbackPair;
            // Index 1 shows the waiting text and index 2 the not-waiting text, both in the primary
            // caption color. Any other index, including -1 for no choice yet, shows the select
            // prompt in the secondary color.
            if (callbackIndex != 1) {
                if (callbackIndex != 2) {
                    String callbackText = callText.getContext()
                            .getString(io.uployal.chilltime.R.string.ordering_tip_select_operator_call);
                    Integer callbackColor = ContextCompat.getColor(callText.getContext(), io.uployal.chilltime.R.color.colorTextCaptionSecondary);
                    callbackPair = new Pair<>(callbackText, callbackColor);
                } else {
                    String callbackText = callText.getContext()
                            .getString(io.uployal.chilltime.R.string.ordering_text_operator_call_not_waiting);
                    Integer callbackColor = ContextCompat.getColor(callText.getContext(), io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                    callbackPair = new Pair<>(callbackText, callbackColor);
                }
            } else {
                String callbackText = callText.getContext()
                        .getString(io.uployal.chilltime.R.string.ordering_text_operator_call_waiting);
                Integer callbackColor = ContextCompat.getColor(callText.getContext(), io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                callbackPair = new Pair<>(callbackText, callbackColor);
            }
            String callbackString = callbackPair.component1();
            int callbackColorValue = ((Number) callbackPair.component2()).intValue();
            SpannableString callbackSpannable = new SpannableString(callbackString);
            // The span runs from 0 to the full length, so the whole string takes the chosen color.
            callbackSpannable.setSpan(new ForegroundColorSpan(callbackColorValue), 0, callbackSpannable.length(), 33);
            callText.setText(callbackSpannable);

            View cashLayout = this.paymentMethodLayout;
            ShopPreOrderParams cashParams;
            PreOrderPaymentMethod cashMethod;
            if (shop != null && (cashParams = shop.preOrder) != null) {
                cashMethod = cashParams.paymentMethod;
            } else {
                cashMethod = null;
            }
            // paymentMethodLayout holds the change-from input; a null payment method hides it
            // without marking the tag.
            if (cashMethod == null) {
                cashLayout.setVisibility(8);
            } else {
                boolean cashVisible;
                // Only CASH shows this layout; the other methods hide it, animated after the first
                // binding.
                switch (cashMethod) {
                    case CASH:
                        cashVisible = true;
                        break;
                    default:
                        cashVisible = false;
                        break;
                }
                if (cashLayout.getTag() == null) {
                    cashLayout.setVisibility(cashVisible ? 0 : 8);
                    cashLayout.setTag(new Object());
                } else {
                    ViewExtKt.setVisibleAnimated(cashLayout, cashVisible);
                }
            }

            android.widget.TextView typeText = this.deliveryTypeText;
            if (shop != null) {
                Context context = typeText.getContext();
                // When exactly one delivery option exists, the label names that option whatever
                // the params say; otherwise it follows the chosen type in the params.
                List<DeliveryItem> deliveryItems = (List<DeliveryItem>) PreOrderUtils.deliveryTypeOptions(shop, context).component2();
                SpannableString typeSpannable;
                ForegroundColorSpan typeSpan;
                if (deliveryItems.size() == 1) {
                    PreOrderDeliveryType onlyType = deliveryItems.get(0).type;
                    Pair<String, Integer> typePair;
                    // All three cases use the primary color. A constant outside these cases throws
                    // NoWhenBranchMatchedException, and a null type would throw
                    // NullPointerException at the switch itself.
                    switch (onlyType) {
                        case DELIVERY:
                            {
                                String typeString = typeText.getContext()
                                        .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_delivery);
                                Integer typeColor = ContextCompat.getColor(typeText.getContext(),
                                        io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                                typePair = new Pair<>(typeString, typeColor);
                                break;
                            }
                        case TAKEAWAY:
                            {
                                String typeString = typeText.getContext()
                                        .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_takeaway);
                                Integer typeColor = ContextCompat.getColor(typeText.getContext(),
                                        io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                                typePair = new Pair<>(typeString, typeColor);
                                break;
                            }
                        case IN_PLACE:
                            {
                                String typeString = typeText.getContext()
                                        .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_table);
                                Integer typeColor = ContextCompat.getColor(typeText.getContext(),
                                        io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                                typePair = new Pair<>(typeString, typeColor);
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    typeSpannable = new SpannableString(typePair.component1());
                    typeSpan = new ForegroundColorSpan(((Number) typePair.component2()).intValue());
                } else {
                    ShopPreOrderParams typeParams = shop.preOrder;
                    PreOrderDeliveryType chosenType;
                    if (typeParams != null) {
                        chosenType = typeParams.deliveryType;
                    } else {
                        chosenType = null;
                    }
                    int chosenIndex;
                    if (chosenType == null) {
                        chosenIndex = -1;
                    } else {
                        chosenIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[chosenType.ordinal()];
                    }
                    Pair<String, Integer> typePair;
                    // Index 1 maps to the delivery text, 2 to takeaway and 3 to table. Anything
                    // else, such as -1 when two options exist but none is chosen, shows the select
                    // prompt in the secondary color.
                    if (chosenIndex != 1) {
                        if (chosenIndex != 2) {
                            if (chosenIndex != 3) {
                                String typeString = typeText.getContext()
                                        .getString(io.uployal.chilltime.R.string.ordering_tip_select_delivery_type);
                                Integer typeColor = ContextCompat.getColor(typeText.getContext(),
                                        io.uployal.chilltime.R.color.colorTextCaptionSecondary);
                                typePair = new Pair<>(typeString, typeColor);
                            } else {
                                String typeString = typeText.getContext()
                                        .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_table);
                                Integer typeColor = ContextCompat.getColor(typeText.getContext(),
                                        io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                                typePair = new Pair<>(typeString, typeColor);
                            }
                        } else {
                            String typeString = typeText.getContext()
                                    .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_takeaway);
                            Integer typeColor = ContextCompat.getColor(typeText.getContext(), io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                            typePair = new Pair<>(typeString, typeColor);
                        }
                    } else {
                        String typeString = typeText.getContext()
                                .getString(io.uployal.chilltime.R.string.ordering_text_delivery_type_delivery);
                        Integer typeColor = ContextCompat.getColor(typeText.getContext(), io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                        typePair = new Pair<>(typeString, typeColor);
                    }
                    typeSpannable = new SpannableString(typePair.component1());
                    typeSpan = new ForegroundColorSpan(((Number) typePair.component2()).intValue());
                }
                // Both branches build one span covering the whole label before the text is set.
                typeSpannable.setSpan(typeSpan, 0, typeSpannable.length(), 33);
                typeText.setText(typeSpannable);
            }
            // The enabled state comes from the table shop comparison computed in the 0x62 section
            // above.
            this.tableNumberInput.setEnabled(tableNumberEnabled);
            TextViewBindingAdapter.setText(this.tableNumberInput, tableNumber);
            TextViewBindingAdapter.setText(this.apartmentInput, apartment);
            TextViewBindingAdapter.setText(this.changeFromInput, changeFrom);

            View paymentOptionsIcon = this.paymentMethodOptionsIcon;
            if (shop != null) {
                Context context = paymentOptionsIcon.getContext();
                // As with the delivery options, the payment icon hides only when there is exactly
                // one payment option, and an empty list keeps it visible.
                paymentOptionsIcon.setVisibility(((List) PreOrderUtils.paymentMethodOptions(shop, context).component2()).size() != 1 ? 0 : 8);
            }
            View paymentLayout = this.paymentLayout;
            if (shop != null) {
                Context context = paymentLayout.getContext();
                // The payment row is selectable whenever the option count is not 1, so zero
                // options still leave it selectable.
                ViewExtKt.setSelectable(paymentLayout,
                        ((List) PreOrderUtils.paymentMethodOptions(shop, context).component2()).size() != 1);
            }
            ShopPermissions paymentPermissions;
            Boolean preOrderEnabled;
            boolean paymentEnabled;
            // A null shop, null permissions or null preOrderEnabled all give false, and the whole
            // payment block is then GONE.
            if (shop != null && (paymentPermissions = shop.permissions) != null
                    && (preOrderEnabled = paymentPermissions.preOrderEnabled) != null) {
                paymentEnabled = preOrderEnabled;
            } else {
                paymentEnabled = false;
            }
            int paymentLayoutVisibility;
            if (paymentEnabled) {
                ShopPreOrderParams paymentParams;
                PreOrderDeliveryType paymentType;
                if (shop != null && (paymentParams = shop.preOrder) != null) {
                    paymentType = paymentParams.deliveryType;
                } else {
                    paymentType = null;
                }
                int paymentTypeIndex;
                if (paymentType == null) {
                    paymentTypeIndex = -1;
                } else {
                    paymentTypeIndex = PreOrderBindings.WhenMappings.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[paymentType.ordinal()];
                }
                // shop is non-null here, because paymentEnabled can only be true when the shop and
                // its permissions were present.
                ShopPermissions optionPermissions = shop.permissions;
                ShopPreOrderPaymentOptions paymentOptions = optionPermissions != null ? optionPermissions.paymentOptions : null;
                ShopPreOrderPaymentOption typeOption;
                // Same index-to-member choice as in the validation above. The block shows only
                // when the options object has a member for the chosen type; no chosen type gives
                // index -1 and hides it.
                if (paymentTypeIndex == 1) {
                    typeOption = paymentOptions != null ? (ShopPreOrderPaymentOption) paymentOptions.b : null;
                } else if (paymentTypeIndex == 2) {
                    typeOption = paymentOptions != null ? (ShopPreOrderPaymentOption) paymentOptions.c : null;
                } else if (paymentTypeIndex == 3) {
                    typeOption = paymentOptions != null ? (ShopPreOrderPaymentOption) paymentOptions.a : null;
                } else {
                    typeOption = null;
                }
                // Example: preOrderEnabled true, chosen type index 2 and a non-null option for
                // that index gives VISIBLE (0); the same with a null option gives GONE (8).
                paymentLayoutVisibility = typeOption != null ? 0 : 8;
            } else {
                paymentLayoutVisibility = 8;
            }
            paymentLayout.setVisibility(paymentLayoutVisibility);

            View personsLayout = this.personsQtyLayout;
            ShopPreOrderParams personsParams;
            PreOrderDeliveryType personsType;
            if (shop != null && (personsParams = shop.preOrder) != null) {
                personsType = personsParams.deliveryType;
            } else {
                personsType = null;
            }
            if (personsType == null) {
                personsLayout.setVisibility(8);
            } else {
                boolean personsVisible;
                // The persons count block shows for DELIVERY and TAKEAWAY and hides for IN_PLACE.
                // Unlike the animated layouts, it always sets visibility directly.
                switch (personsType) {
                    case DELIVERY:
                    case TAKEAWAY:
                        personsVisible = true;
                        break;
                    default:
                        personsVisible = false;
                        break;
                }
                personsLayout.setVisibility(personsVisible ? 0 : 8);
            }
            TextViewBindingAdapter.setText(this.personsQtyText, personsCount);
            // The click listener receives the count view, the current shop and the event channel,
            // and is replaced on every pass.
            this.personsQtyText.setOnClickListener(new PersonCountClickListener(this.personsQtyText, shop, events));
            TextViewBindingAdapter.setText(this.streetInput, street);

            View tableLayout = this.tableNumberLayout;
            ShopPreOrderParams tableParams;
            PreOrderDeliveryType tableType;
            if (shop != null && (tableParams = shop.preOrder) != null) {
                tableType = tableParams.deliveryType;
            } else {
                tableType = null;
            }
            if (tableType == null) {
                tableLayout.setVisibility(8);
            } else {
                boolean tableVisible;
                // Only IN_PLACE shows the table number block, so it is the counterpart of the
                // address block. It animates after its first binding.
                switch (tableType) {
                    case IN_PLACE:
                        tableVisible = true;
                        break;
                    default:
                        tableVisible = false;
                        break;
                }
                if (tableLayout.getTag() == null) {
                    tableLayout.setVisibility(tableVisible ? 0 : 8);
                    tableLayout.setTag(new Object());
                } else {
                    ViewExtKt.setVisibleAnimated(tableLayout, tableVisible);
                }
            }
        }
        // Runs on invalidation, on a view model change or on a deliveryPrice change. The formatted
        // delivery price is written into totalPriceText, and the row's visibility follows the > -1
        // test above.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.deliveryPriceRow.setVisibility(deliveryPriceRowVisibility);
            TextViewBindingAdapter.setText(this.totalPriceText, deliveryPriceString);
        }
        // The tip is a fixed resource string, so only a full invalidation rewrites it; view model
        // and LiveData changes leave it alone.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setText(this.shopTipText,
                    this.shopTipText.getResources().getString(io.uployal.chilltime.R.string.shop_tip));
        }
        // orderPriceString was computed under the same 0x64 mask, so it is never the null default
        // here.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.orderPriceText, orderPriceString);
        }
        // Uses the 0x61 mask from the first section, so priceText updates whenever totalPrice or
        // the view model changes.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, totalPriceString);
        }
        if ((dirtyFlags & 0x72L) != 0L) {
            // Rebinds under 0x72, so an offers-only change also refreshes the payment method text.
            // It runs with the shop, offers and events read in the shop section.
            PreOrderBindings.setPaymentMethodText(this.paymentMethodText, shop, offers, events);
        }
    }
}
