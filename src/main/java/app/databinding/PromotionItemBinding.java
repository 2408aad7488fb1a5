/*
 * Renders a promotion card from a PromotionResponse set as variable 4. setVariable stores the item
 * and marks bit 0x1, invalidateAll marks 0x2, and executeBindings consumes either bit to fill
 * every view at once. nameText gets a date range and priceText the name. oldPriceText gets a
 * discount or cash-back label and weightText a formatted percent. Background and text colors are
 * chosen by PromotionBindings2 from the same item.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.views.binding.PromotionBindings2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import promotion.PromotionCriteria;
import dto.DatesRangeDto;
import promotions.PromotionResponse;

public class PromotionItemBinding extends ProductCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The thumbnail and percent layout have no expressions, so they are found by id into slots
        // 6 and 7; slots 0 to 5 are tagged views.
        viewIdMap.put(R.id.thumb_image_view, 6);
        viewIdMap.put(R.id.percent_layout, 7);
    }

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // The views are collected first so they can be handed to the superclass constructor.
    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are slot-indexed views: slot 0 is the MaterialCardView root and slot 5 is a
        // plain View.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0], (MaterialTextView) bindings[2], (View) bindings[5],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (LinearLayoutCompat) bindings[7],
                (MaterialTextView) bindings[3], (AppCompatImageView) bindings[6]);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.weightText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings treats it like a new item because both
                // bits fall inside mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted and cast to PromotionResponse; any other id returns
            // false and leaves the item unchanged.
            if (4 == variableId) {
                this.mProductItem = (PromotionResponse) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        // No observable fields are registered, so only setVariable and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable during this pass sets a new
            // bit and schedules another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionResponse productItem = mProductItem;
        int datesVisibility = 0;
        long itemFlags = dirtyFlags & 0x3L;
        String name;
        String percentText;
        String datesText;
        if (itemFlags != 0) {
            String percent;
            PromotionCriteria criteria;
            if (productItem != null) {
                percent = productItem.getPercent();
                name = productItem.getName();
                criteria = productItem.getCriteria();
            } else {
                percent = null;
                name = null;
                criteria = null;
            }
            // The percent string is parsed as a float and passed to format_string_percents; for
            // example, "12.5" becomes 12.5f as the single format argument.
            float percentValue = Float.parseFloat(percent);
            DatesRangeDto dateRange;
            if (criteria != null) {
                dateRange = criteria.getDateRange();
            } else {
                dateRange = null;
            }
            percentText = weightText.getResources().getString(R.string.format_string_percents, Float.valueOf(percentValue));
            boolean hasDateRange = dateRange != null;
            if (itemFlags != 0) {
                // Records whether a date range exists (0x8) or not (0x4); neither bit is read
                // again in this method.
                dirtyFlags |= hasDateRange ? 0x8L : 0x4L;
            }
            String upper;
            String lower;
            if (dateRange != null) {
                upper = dateRange.getUpper();
                lower = dateRange.getLower();
            } else {
                upper = null;
                lower = null;
            }
            // Without a date range the text is INVISIBLE rather than GONE, so it keeps its space,
            // and the format string receives two null arguments, lower bound first.
            datesVisibility = hasDateRange ? View.VISIBLE : View.INVISIBLE;
            datesText = nameText.getResources().getString(R.string.format_string_dates_range, lower, upper);
        } else {
            percentText = null;
            datesText = null;
            name = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives the dates string, and its visibility follows hasDateRange.
            TextViewBindingAdapter.setText(this.nameText, datesText);
            this.nameText.setVisibility(datesVisibility);
            PromotionBindings2.setPromotionBackground(this.divider, productItem);
            TextViewBindingAdapter.setText(this.priceText, name);
            TextView view = this.oldPriceText;
            com.afollestad.materialdialogs.utils.a_2.r(view, "view");
            PromotionTypeEnum type;
            if (productItem != null) {
                type = productItem.getType();
            } else {
                type = null;
            }
            String typeText;
            Context context;
            int textRes;
            // The enum ordinal goes through the SwitchMap array in PromotionBindings2.SwitchMaps;
            // a null type uses -1 and falls to default.
            switch (type == null ? -1
                    : PromotionBindings2.SwitchMaps.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum[type.ordinal()]) {
                // Cases 1, 2, 5, 7 and 9 show the overall discount label, and cases 3, 4, 6, 8 and
                // 10 show the cash-back label. Any other value sets null text, clearing the view.
                case 1:
                case 2:
                case 5:
                case 7:
                case 9:
                    context = view.getContext();
                    textRes = R.string.promotion_text_overall_type_discount;
                    typeText = context.getString(textRes);
                    break;
                case 3:
                case 4:
                case 6:
                case 8:
                case 10:
                    context = view.getContext();
                    textRes = R.string.promotion_text_overall_type_cash_back;
                    typeText = context.getString(textRes);
                    break;
                default:
                    typeText = null;
                    break;
            }
            view.setText(typeText);
            // Both oldPriceText and weightText get their color from the same item, after their
            // text is set.
            PromotionBindings2.setPromotionTextColor(this.oldPriceText, productItem);
            TextViewBindingAdapter.setText(this.weightText, percentText);
            PromotionBindings2.setPromotionTextColor(this.weightText, productItem);
        }
    }
}
