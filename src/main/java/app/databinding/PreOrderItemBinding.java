/*
 * Fills a pre-order card from one PreOrderItem: a date title, a status-coloured background, a
 * status icon and text, a barcode and texts from the item's TimeReceipt, a formatted price and an
 * order-number line. setVariable stores the item and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings recomputes and redraws every view when either bit is set. A null item or receipt
 * leaves the receipt texts and barcode value null and hides the detail line; a null item also
 * clears the background.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import preorder.PreOrderItem;
import receipts.TimeReceipt;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.binding.PreOrderStatusBindings;
import ua.com.wl.utils.DateFormatter;

/**
 * Extends OrderItemCardBinding, which holds cardView, titleText, priceText and the other views
 * passed to its constructor; this class keeps the remaining views as its own fields.
 */
public class PreOrderItemBinding extends OrderItemCardBinding  {

    /**
     * Slots 10 to 12 come from this map; the other slots hold the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.dotted, 10);
        VIEW_ID_MAP.put(R.id.time_receipt_title, 11);
        VIEW_ID_MAP.put(R.id.time_receipt, 12);
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView statusIcon;
    public final MaterialTextView statusText;
    public final AppCompatImageView shopImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView detailText;
    /**
     * Shows the formatted price, while the inherited priceText shows the order-number line.
     */
    public final MaterialTextView priceText3;

    /**
     * The constructor's invalidateAll replaces the starting -1 with 0x2; a value of 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;


    public PreOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    private PreOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields the item is a plain variable, so changes inside it are not
        // watched; only a new setVariable call or invalidateAll redraws the card.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[10]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[11]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusText = (MaterialTextView) bindings[3];
        this.statusText.setTag(null);
        this.shopImage = (AppCompatImageView) bindings[6];
        this.shopImage.setTag(null);
        this.descriptionText = (MaterialTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.detailText = (MaterialTextView) bindings[8];
        this.detailText.setTag(null);
        this.priceText3 = (MaterialTextView) bindings[9];
        this.priceText3.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; setVariable uses 0x1, and executeBindings checks
            // both through 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreOrderItem item = this.item;
        // Starts visible and is switched to GONE only when the detail is empty.
        int detailTextVISIBLE = View.VISIBLE;
        long itemDirtyFlags = dirtyFlags & 0x3L;

        String detailValue = null;
        String barcodeValue = null;
        String descriptionValue = null;
        String itemDateTitleString = null;
        String itemPriceFormatString = null;
        String itemNumberFormatStringPreOrderTextNumber = null;

        // When neither bit is set, every value stays null and the drawing step, which checks the
        // same mask, skips every view.
        if (itemDirtyFlags != 0) {
            TimeReceipt timeReceipt = null;
            String itemDate = null;
            String itemPrice = null;
            int itemNumber = 0;
            if (item != null) {
                timeReceipt = item.getTimeReceipt();
                itemDate = item.getDate();
                itemPrice = item.getPrice();
                itemNumber = item.getNumber();
            }
            if (timeReceipt != null) {
                detailValue = timeReceipt.getDetail();
                barcodeValue = timeReceipt.getBarcode();
                descriptionValue = timeReceipt.getDescription();
            }
            // itemDate is passed even when the item is null, in which case it is null.
            itemDateTitleString = DateFormatter.formatDate(itemDate, false, false);
            // The price string is inserted into the currency format resource.
            itemPriceFormatString = this.priceText3.getResources().getString(R.string.format_string_currency, itemPrice);
            // The number is boxed for getString's format arguments; a null item gives 0.
            itemNumberFormatStringPreOrderTextNumber = this.priceText.getResources()
                    .getString(R.string.pre_order_text_number, Integer.valueOf(itemNumber));
            // Example: a non-empty detail keeps the line visible, while a null or "" detail hides
            // it.
            boolean hasDetail = !TextUtils.isEmpty(detailValue);
            if (itemDirtyFlags != 0) {
                if (hasDetail) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!hasDetail) {
                detailTextVISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemDateTitleString);

            // Background colour follows the pre-order status.
            View view = this.rootLayout;
            com.afollestad.materialdialogs.utils.a_2.r(view, "view");
            PreOrderStatusEnum status = item != null ? item.getStatus() : null;
            Context context;
            Drawable drawable;

            // A null status, from a null item or an item without a status, clears the background.
            if (status == null) {
                drawable = null;
            } else {
                switch (status) {
                    case PROCESSED:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        // Colour resources are loaded through getDrawable so the result can go
                        // straight to setBackground.
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusProcessed);
                        break;
                    case OPENED:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusOpened);
                        break;
                    case CONFIRMED:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusConfirmed);
                        break;
                    case REJECTED:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusRejected);
                        break;
                    case IN_DELIVERY:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusInDelivery);
                        break;
                    case CLOSED:
                        context = view.getContext();
                        com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                        drawable = ContextCompat.getDrawable(context, R.color.colorPreOrderStatusClosed);
                        break;
                    // Any status not listed above also clears the background.
                    default:
                        drawable = null;
                        break;
                }
            }

            view.setBackground(drawable);

            // The icon and text helpers receive the whole item, not just its status.
            PreOrderStatusBindings.setPreOrderStatusIcon(this.statusIcon, item);
            PreOrderStatusBindings.setPreOrderStatusText(this.statusText, item);
            // barcodeValue comes from the TimeReceipt and is null when there is none.
            BarcodeBindings.setBarcode(this.shopImage, barcodeValue);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
            TextViewBindingAdapter.setText(this.detailText, detailValue);
            this.detailText.setVisibility(detailTextVISIBLE);
            TextViewBindingAdapter.setText(this.priceText3, itemPriceFormatString);
            TextViewBindingAdapter.setText(this.priceText, itemNumberFormatStringPreOrderTextNumber);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the item's id; any other id returns false.
        if (4 == variableId) {
            this.item = (PreOrderItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
