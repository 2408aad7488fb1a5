/*
 * Binds one pre-order receipt item to three text views: the product name, a currency-formatted
 * price and a quantity line. Bit 0x1 marks a new item from setVariable, and 0x2 marks the full
 * invalidation from invalidateAll. executeBindings reads the item once, picks either the price or
 * the default price, and writes all three texts whenever either bit is set. Bits 0x4 and 0x8 exist
 * only in the local copy of the flags and never reach mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import receipts.PreOrderReceiptItem;
import entity.Product;
import io.uployal.chilltime.R;

public class OrderItemBinding4 extends PromotionListBinding {
  // dirty flag
  public long mDirtyFlags = -1L;

  public OrderItemBinding4(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root ConstraintLayout at 0 and the three text views at 1 to 3, which are
    // passed to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private OrderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((MaterialTextView) this.contentView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // variable id of the order item
    if (4 == variableId) {
      // A value of another type fails this cast. Null passes and leaves the name and quantity
      // null, while the price line still goes through the default-price format.
      this.data = (PreOrderReceiptItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreOrderReceiptItem data = (PreOrderReceiptItem) this.data;
    String productName = null;
    String price = null;
    boolean priceNull = false;

    if ((dirtyFlags & 0x3L) != 0) {
      Product product = null;
      if (data != null) {
        product = data.getProduct();
        price = data.getPrice();
      }
      if (product != null) {
        productName = product.getName();
      }
      // With no item, price stays null here, so the default-price branch is taken.
      priceNull = price == null;
      // 0x4: the price is formatted, 0x8: the default price is formatted instead
      if (priceNull) {
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
    }

    String priceText = null;
    if ((dirtyFlags & 0x4L) != 0) {
      priceText = this.subtitleText.getResources().getString(R.string.format_string_currency, price);
    }
    String defaultPriceText = null;
    if ((dirtyFlags & 0x8L) != 0) {
      String defaultPrice = data != null ? data.getDefaultPrice() : null;
      defaultPriceText = this.subtitleText.getResources().getString(R.string.format_string_currency, defaultPrice);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: price "120" sets 0x4, so the subtitle is the currency format applied to "120". A
      // null price with default "150" sets 0x8 and formats "150" instead.
      String shownPrice = priceNull ? defaultPriceText : priceText;
      TextViewBindingAdapter.setText(this.titleText, productName);
      TextViewBindingAdapter.setText(this.subtitleText, shownPrice);
      TextView view = (MaterialTextView) this.contentView;
      // weighed items show the quantity with two decimals
      view.setText(data == null ? null : data.getWeightUnit() == null
          ? view.getContext().getString(R.string.order_text_item_qty_with_out_decimal, Float.valueOf(data.getQuantity()))
          : view.getContext().getString(R.string.order_text_item_qty_for_weight_two_decimals, Float.valueOf(data.getQuantity())));
    }
  }
}
