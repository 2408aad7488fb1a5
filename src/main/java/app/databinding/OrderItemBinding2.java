/*
 * Binds an Order to a rating card: it reads the order's rate, shop and rsInfo, fills the card's
 * texts, barcode image and rating, and decides whether the address text and the discount row are
 * visible. setVariable stores the Order and invalidateAll forces a pass. executeBindings snapshots
 * the dirty flags, derives every value and applies them only when bit 0x1 (new Order) or 0x2 (full
 * invalidate) is set. Higher bits are set only on the local copy during one pass to gate the
 * bonus-then-discount lookups, and they are never written back.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import orderinfo.OrderRsInfo;
import orderinfo.OrderShop;
import orders.Order;
import rates.OrderRate;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.custom.RatingView;

public class OrderItemBinding2 extends RatingCardBinding {

    /**
     * Only two views are looked up by ID; mapBindings fills the other slots of the 14-slot array
     * itself.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.date_text_view, 12);
        viewIdIndexes.put(R.id.table_layout, 13);
    }

    @NonNull
    public final TableRow itemRow;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView quantityText;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndexes));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root, the date_text_view text (slot 12), the subtitle (slot 1), the rating view
        // and the table_layout (slot 13) go to RatingCardBinding. This class's own dateText field
        // is a different view, from slot 11.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[1],
                (RatingView) bindings[2],
                (TableLayout) bindings[13]);
        // Each setTag(null) clears the view tag that mapBindings read to locate the view.
        cardView.setTag(null);
        this.titleText = (MaterialTextView) bindings[10];
        this.titleText.setTag(null);
        this.dateText = (MaterialTextView) bindings[11];
        this.dateText.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.nameText = (MaterialTextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (MaterialTextView) bindings[5];
        this.priceText.setTag(null);
        this.quantityText = (MaterialTextView) bindings[6];
        this.quantityText.setTag(null);
        this.totalText = (MaterialTextView) bindings[7];
        this.totalText.setTag(null);
        this.discountText = (MaterialTextView) bindings[8];
        this.discountText.setTag(null);
        this.itemRow = (TableRow) bindings[9];
        this.itemRow.setTag(null);
        subtitleTextView.setTag(null);
        ratingView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, then invalidateAll sets 0x2
        // and schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock that setVariable uses means a concurrent
            // setVariable leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Order viewModel = mViewModel;
        int itemRowVisibility = 0;
        long dirtyFlagsAnd = dirtyFlags & 0x3L;
        String viewModelShopInfoPrice;
        String viewModelOrderResultNumber;
        OrderRsInfo viewModelResult;
        boolean hasBonus;
        Integer viewModelRatingValue;
        int priceVisibility;
        Integer viewModelResultBonus;
        String viewModelShopInfoBarcode;
        String viewModelShopInfoName;

        if (dirtyFlagsAnd != 0L) {
            OrderRate viewModelRating;
            OrderShop viewModelShopInfo;
            // A null Order, rate, shop or rsInfo leaves the values derived from it null instead of
            // throwing.
            if (viewModel != null) {
                viewModelRating = viewModel.rate;
                viewModelShopInfo = viewModel.shop;
                viewModelResult = viewModel.rsInfo;
            } else {
                viewModelRating = null;
                viewModelShopInfo = null;
                viewModelResult = null;
            }
            viewModelRatingValue = viewModelRating != null ? viewModelRating.value : null;
            if (viewModelShopInfo != null) {
                // priceText is fed the shop's address, not a price. statusIcon's barcode is built
                // from the shop's thumbLogoUrl.
                viewModelShopInfoPrice = viewModelShopInfo.address;
                viewModelShopInfoName = viewModelShopInfo.name;
                viewModelShopInfoBarcode = viewModelShopInfo.thumbLogoUrl;
            } else {
                viewModelShopInfoName = null;
                viewModelShopInfoBarcode = null;
                viewModelShopInfoPrice = null;
            }
            String viewModelResultNumber;
            if (viewModelResult != null) {
                viewModelResultNumber = viewModelResult.orderId;
                viewModelResultBonus = viewModelResult.changeInBonuses;
            } else {
                viewModelResultBonus = null;
                viewModelResultNumber = null;
            }
            boolean priceEmpty = TextUtils.isEmpty(viewModelShopInfoPrice);
            // Formats order_text_number with the orderId, which is null when rsInfo or the Order
            // is missing.
            viewModelOrderResultNumber = subtitleTextView.getResources().getString(R.string.order_text_number, viewModelResultNumber);
            hasBonus = viewModelResultBonus != null;
            if (dirtyFlagsAnd != 0L) {
                // 0x20 (bonus present) or 0x10 (bonus absent) is set only on the local copy, to
                // gate the non-zero check below in this pass.
                dirtyFlags |= hasBonus ? 0x20L : 0x10L;
            }
            boolean hasPrice = !priceEmpty;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasPrice ? 0x80L : 0x40L;
            }
            // A null or empty address hides priceText with GONE; any non-empty string shows it.
            priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
        } else {
            viewModelOrderResultNumber = null;
            viewModelShopInfoName = null;
            viewModelShopInfoBarcode = null;
            viewModelResultBonus = null;
            priceVisibility = 0;
            viewModelRatingValue = null;
            hasBonus = false;
            viewModelResult = null;
            viewModelShopInfoPrice = null;
        }

        // The row is shown only for a non-zero bonus with a discount other than "0.00"
        boolean bonusNonZero;
        // The 0x20 test already excludes a null bonus, so safeUnbox only sees real values. For
        // example, changeInBonuses 5 gives true and 0 gives false.
        if ((dirtyFlags & 0x20L) != 0L && ViewDataBinding.safeUnbox(viewModelResultBonus) != 0) {
            bonusNonZero = true;
        } else {
            bonusNonZero = false;
        }
        long bonusFlags = dirtyFlags & 0x3L;
        if (bonusFlags != 0L) {
            if (!hasBonus) {
                bonusNonZero = false;
            }
            if (bonusFlags != 0L) {
                if (bonusNonZero) {
                    // 0x200 lets the next step read priceInMoney only when the bonus is non-zero;
                    // 0x100 skips that read.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            bonusNonZero = false;
        }

        boolean hasDiscount;
        String viewModelResultDiscount;
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModelResult != null) {
                viewModelResultDiscount = viewModelResult.priceInMoney;
            } else {
                viewModelResultDiscount = null;
            }
            // A discount counts as present whenever priceInMoney is non-null, an empty string
            // included.
            hasDiscount = viewModelResultDiscount != null;
        } else {
            hasDiscount = false;
            viewModelResultDiscount = null;
        }
        long discountFlags = dirtyFlags & 0x3L;
        if (discountFlags != 0L) {
            if (!bonusNonZero) {
                hasDiscount = false;
            }
            if (discountFlags != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasDiscount = false;
        }

        boolean discountNonZero;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModelResult != null) {
                viewModelResultDiscount = viewModelResult.priceInMoney;
            }
            // This is an exact string comparison: "0.00" hides the row, while "0", "0.0" or ""
            // count as non-zero. With bonus 5 and "12.50" the pass sets 0x20, 0x200, 0x800 and 0x8
            // and shows the row; with bonus 0 it stops at 0x100 and the row gets GONE.
            discountNonZero = !(viewModelResultDiscount != null ? viewModelResultDiscount.equals("0.00") : false);
        } else {
            discountNonZero = false;
        }
        long rowFlags = dirtyFlags & 0x3L;
        if (rowFlags != 0L) {
            if (!hasDiscount) {
                discountNonZero = false;
            }
            if (rowFlags != 0L) {
                dirtyFlags |= discountNonZero ? 0x8L : 0x4L;
            }
            itemRowVisibility = discountNonZero ? View.VISIBLE : View.GONE;
        }

        // Views are touched only when the Order changed or everything was invalidated. The title,
        // date, quantity, total and discount texts receive the whole Order through outside
        // helpers, and the other views get the fields extracted above.
        if ((dirtyFlags & 0x3L) != 0L) {
            com.facebook.appevents.ml.d.K(this.titleText, viewModel);
            com.facebook.appevents.ml.d.L(this.dateText, viewModel);
            BarcodeBindings.setBarcode(this.statusIcon, viewModelShopInfoBarcode);
            TextViewBindingAdapter.setText(this.nameText, viewModelShopInfoName);
            TextViewBindingAdapter.setText(this.priceText, viewModelShopInfoPrice);
            this.priceText.setVisibility(priceVisibility);
            com.facebook.appevents.ml.d.M(this.quantityText, viewModel);
            com.facebook.appevents.ml.d.N(this.totalText, viewModel);
            com.facebook.appevents.ml.d.J(this.discountText, viewModel);
            this.itemRow.setVisibility(itemRowVisibility);
            TextViewBindingAdapter.setText(subtitleTextView, viewModelOrderResultNumber);
            // The rating value is null when the order or its rate is missing.
            com.facebook.internal.e_2.R(this.ratingView, viewModelRatingValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because it has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 4 is accepted, and the cast throws ClassCastException if the object is
        // not an Order.
        if (4 == variableId) {
            mViewModel = (Order) variable;
            synchronized (this) {
                // OR keeps a pending invalidate bit. The Order is not registered for observation,
                // so later changes to its fields appear only after another setVariable or
                // invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 alone makes executeBindings apply
            // everything, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
