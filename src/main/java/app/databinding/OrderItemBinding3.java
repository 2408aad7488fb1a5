/*
 * Binds one order receipt row from an OrderReceiptWrapper item (variable id 4) into five text
 * views inside a LinearLayoutCompat. The texts are name, quantity, price, bonus cash-back and
 * total price. executeBindings formats the item's count and fills three texts from string
 * resources. It hides the bonus line when there is no cash-back amount and shows the total-price
 * view only when a promotion was used. No fields are observed, so new data reaches the views only
 * by setting the item again or calling invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import kotlin.text.StringsKt;
import ua.com.wl.presentation.screens.order.OrderReceiptWrapper;

public class OrderItemBinding3 extends OrderDetailsBinding {
    // Dirty bits: 1 = item, 2 = full rebind.
    public long dirtyFlags = -1L;

    public OrderItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        // Passing null for the id map means all six views, root included, are found through layout
        // tags.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private OrderItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (MaterialTextView) bindings[5], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]);
        this.priceTextView.setTag(null);
        this.bonusesTextView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameTextView.setTag(null);
        this.qtyTextView.setTag(null);
        this.totalPriceTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass renders the current item, or null-based
        // texts when the item is unset.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderReceiptWrapper orderReceiptWrapper = this.item;
        int bonusesVisibility = 0;
        // Only bits 1 and 2 can be set on entry, and either one means every view is rewritten.
        long itemFlags = flags & 3L;
        String totalPrice;
        String name;
        String qtyText;
        int promotionVisibility;
        String bonusesText;
        String priceText;
        if (itemFlags != 0L) {
            boolean promotionUsed;
            String formattedCount;
            String bonusesCashBackAmount;
            String actualTotalPrice;
            if (orderReceiptWrapper != null) {
                totalPrice = orderReceiptWrapper.totalPrice;
                bonusesCashBackAmount = orderReceiptWrapper.bonusesCashBackAmount;
                actualTotalPrice = orderReceiptWrapper.actualTotalPrice;
                name = orderReceiptWrapper.name;
                String count = orderReceiptWrapper.count;
                if (count != null) {
                    Number number;
                    try {
                        // toFloatOrNull screens the text first, so parseFloat runs only on
                        // parseable input, and the catch is a second guard. Example: "abc" yields
                        // a null number and a null formatted count.
                        if (StringsKt.toFloatOrNull(count) != null) {
                            number = Float.parseFloat(count);
                        } else {
                            number = null;
                        }
                    } catch (NumberFormatException e) {
                        number = null;
                    }
                    if (number != null) {
                        float f = number.floatValue();
                        // Whole quantities are shown without decimals.
                        if (f % 1 == 0.0f) {
                            // Example: "2" parses to 2.0, and 2.0 % 1 is 0, giving "2". "1.5"
                            // gives "1.50". String.format uses the default locale, so the decimal
                            // separator follows it.
                            formattedCount = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                        } else {
                            formattedCount = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                        }
                        a_2.q(formattedCount, "format(format, *args)");
                    } else {
                        formattedCount = null;
                    }
                } else {
                    formattedCount = null;
                }
                promotionUsed = orderReceiptWrapper.isPromotionUsed;
            } else {
                promotionUsed = false;
                formattedCount = null;
                totalPrice = null;
                bonusesCashBackAmount = null;
                name = null;
                actualTotalPrice = null;
            }
            if (itemFlags != 0L) {
                // Bits 4 and 8 only record which promotion branch ran. The later checks mask with
                // 3, so these bits never change what is applied.
                flags |= promotionUsed ? 8L : 4L;
            }
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // bonus line.
            boolean empty = TextUtils.isEmpty(bonusesCashBackAmount);
            bonusesText = this.bonusesTextView.getResources().getString(R.string.order_text_item_bonuses_cash_back, bonusesCashBackAmount);
            priceText = this.priceTextView.getResources().getString(R.string.format_string_currency, actualTotalPrice);
            qtyText = this.qtyTextView.getResources().getString(R.string.order_text_item_qty, formattedCount);
            // 0 is View.VISIBLE and 8 is View.GONE. Example: isPromotionUsed false gives 8, so the
            // total-price view is removed from layout.
            promotionVisibility = promotionUsed ? 0 : 8;
            boolean hasBonuses = !empty;
            if ((flags & 3L) != 0L) {
                flags |= hasBonuses ? 32L : 16L;
            }
            if (!hasBonuses) {
                // Example: a cash-back amount of "" leaves hasBonuses false and sets the bonus
                // view to 8. An amount of "5" leaves it at 0, which is visible.
                bonusesVisibility = 8;
            }
        } else {
            bonusesText = null;
            qtyText = null;
            promotionVisibility = 0;
            totalPrice = null;
            priceText = null;
            name = null;
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.priceTextView, priceText);
            TextViewBindingAdapter.setText(this.bonusesTextView, bonusesText);
            this.bonusesTextView.setVisibility(bonusesVisibility);
            TextViewBindingAdapter.setText(this.nameTextView, name);
            TextViewBindingAdapter.setText(this.qtyTextView, qtyText);
            this.totalPriceTextView.setVisibility(promotionVisibility);
            a_2.j0(this.totalPriceTextView, totalPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observer slot exists and nothing can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is accepted. The item is stored without observation, so later edits
        // to it need another setVariable or invalidateAll before they show.
        if (4 == variableId) {
            this.item = (OrderReceiptWrapper) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
