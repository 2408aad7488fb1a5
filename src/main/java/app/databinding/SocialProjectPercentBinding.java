/*
 * Binds one promotion to an info card. It shows the promotion's name, its percent formatted into a
 * string and its date range, plus a type-dependent label, label colour and divider background.
 * setVariable with id 4 stores the promotion and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings computes all texts when either bit is set and pushes them to the views as one
 * group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.promotion.OrderPromotion;
import dto.DatesRangeDto;
import promotion.PromotionCriteria;
import ua.com.wl.presentation.views.binding.PromotionBindings;
import ua.com.wl.presentation.views.binding.PromotionBindings2;

public class SocialProjectPercentBinding
extends ItemInfoBinding {
    /**
     * Only the percent layout has an id, at slot 6 of the 7-slot array. The card and text views
     * come from binding tags.
     */
    public static final SparseIntArray PERCENT_VIEW_IDS;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to bit 2.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray;
        (PERCENT_VIEW_IDS = sparseIntArray = new SparseIntArray()).put(io.uployal.chilltime.R.id.percent_layout, 6);
    }

    public SocialProjectPercentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, PERCENT_VIEW_IDS));
    }

    private SocialProjectPercentBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 0, (MaterialCardView)arrobject[0], (MaterialTextView)arrobject[2], (View)arrobject[5], (MaterialTextView)arrobject[1], (MaterialTextView)arrobject[4], (LinearLayoutCompat)arrobject[6], (MaterialTextView)arrobject[3]);
        ((ItemInfoBinding)this).cardView.setTag(null);
        ((ItemInfoBinding)this).divider.setTag(null);
        ((ItemInfoBinding)this).labelText.setTag(null);
        ((ItemInfoBinding)this).subtitleText.setTag(null);
        ((ItemInfoBinding)this).titleText.setTag(null);
        ((ItemInfoBinding)this).valueText.setTag(null);
        view.setTag(io.uployal.chilltime.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setVariable call during the pass
            // schedules another one.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The promotion is read once into a local. A null promotion leaves the name, percent and
        // criteria null.
        OrderPromotion orderPromotion = (OrderPromotion)this.mData;
        int visibility = 0;
        long l2 = l & 3;
        String name;
        String percentText;
        String datesText;
        if (l2 != 0) {
            String percent;
            PromotionCriteria percentInfo;
            if (orderPromotion != null) {
                percent = orderPromotion.getPercent();
                name = orderPromotion.getName();
                percentInfo = orderPromotion.getCriteria();
            } else {
                percent = null;
                name = null;
                percentInfo = null;
            }
            // The percent arrives as a string and is parsed so it can be passed to the format
            // string as a Float; for example, "15" becomes 15.0f.
            float f = Float.parseFloat(percent);
            DatesRangeDto dateRange;
            if (percentInfo != null) {
                dateRange = percentInfo.getDateRange();
            } else {
                dateRange = null;
            }
            percentText = ((ItemInfoBinding)this).subtitleText.getResources().getString(io.uployal.chilltime.R.string.format_string_percents, Float.valueOf(f));
            boolean bl2 = dateRange != null;
            if (l2 != 0) {
                // Bits 8 and 4 record in the local copy whether a date range was present.
                l |= bl2 ? 8 : 4;
            }
            String endDate;
            String startDate;
            if (dateRange != null) {
                endDate = dateRange.getUpper();
                startDate = dateRange.getLower();
            } else {
                endDate = null;
                startDate = null;
            }
            // Without a date range the dates view becomes INVISIBLE (4), keeping its space instead
            // of collapsing as GONE would.
            visibility = bl2 ? 0 : 4;
            // The dates string is built even when both ends are null. The visibility above hides
            // the view in that case.
            datesText = ((ItemInfoBinding)this).titleText.getResources().getString(io.uployal.chilltime.R.string.format_string_dates_range, startDate, endDate);
        } else {
            percentText = null;
            datesText = null;
            name = null;
        }
        // Same mask as above, so every view is updated together whenever the promotion changes or
        // a full invalidate is pending.
        if ((l & 3) != 0) {
            TextViewBindingAdapter.setText(((ItemInfoBinding)this).titleText, datesText);
            ((ItemInfoBinding)this).titleText.setVisibility(visibility);
            // The type is read separately for each adapter call, so a null promotion passes a null
            // type to every PromotionBindings2 adapter.
            PromotionBindings2.setPromotionTypeBackground(((ItemInfoBinding)this).divider, orderPromotion != null ? orderPromotion.getType() : null);
            TextViewBindingAdapter.setText(((ItemInfoBinding)this).valueText, name);
            PromotionBindings2.setPromotionTypeText(((ItemInfoBinding)this).labelText, orderPromotion != null ? orderPromotion.getType() : null);
            PromotionBindings2.setPromotionTypeTextColor(((ItemInfoBinding)this).labelText, orderPromotion != null ? orderPromotion.getType() : null);
            TextViewBindingAdapter.setText(((ItemInfoBinding)this).subtitleText, percentText);
            PromotionBindings2.setPromotionTypeTextColor(((ItemInfoBinding)this).subtitleText, orderPromotion != null ? orderPromotion.getType() : null);
        }
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only id 4 is accepted, and the cast throws if the value is not an OrderPromotion.
        if (4 == n) {
            this.mData = (OrderPromotion)object;
            synchronized (this) {
                this.mDirtyFlags = (long)1 | this.mDirtyFlags;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 and the setter's bit 1 together make up mask 3 in executeBindings, so either
            // one triggers a full update.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
