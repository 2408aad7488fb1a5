/*
 * Binds an OfferPromo to an info card. setVariable stores the promo and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings builds a percent string, the promo name and a
 * date-range string from the promo. It writes these, plus styling chosen by promotion type, into
 * the card's text views and divider. The date text becomes INVISIBLE, keeping its space, when the
 * period has no date range.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import promotion.PromotionCriteria;
import dto.DatesRangeDto;
import model.OfferPromo;
import ua.com.wl.presentation.views.binding.PromotionBindings2;

public class PercentDatesBinding extends ItemInfoBinding {

    /**
     * Only the percent layout is an id-only view, in slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.percent_layout, 6);
    }

    public PercentDatesBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 view slots, and their order must match the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private PercentDatesBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (MaterialCardView) mapBindings[0], (MaterialTextView) mapBindings[2], (View) mapBindings[5], (MaterialTextView) mapBindings[1], (MaterialTextView) mapBindings[4], (LinearLayoutCompat) mapBindings[6], (MaterialTextView) mapBindings[3]);
        cardView.setTag(null);
        titleText.setTag(null);
        divider.setTag(null);
        valueText.setTag(null);
        labelText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 4 is the data variable id, and any other id returns false.
        if (4 == n) {
            this.mData = (OfferPromo) o;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The base-class field mData is cast to OfferPromo on every pass.
        final OfferPromo promo = (OfferPromo) this.mData;
        int visibility = 0;
        final long n = dirtyFlags & 0x3L;
        String name;
        String percentText;
        String datesText;
        if (n != 0L) {
            String percent;
            PromotionCriteria period;
            if (promo != null) {
                percent = promo.percent;
                name = promo.name;
                period = promo.period;
            }
            else {
                percent = null;
                name = null;
                period = null;
            }
            // The percent arrives as a string and is parsed so the format resource receives a
            // Float argument.
            final float parsedPercent = Float.parseFloat(percent);
            DatesRangeDto dateRange;
            if (period != null) {
                dateRange = period.getDateRange();
            }
            else {
                dateRange = null;
            }
            percentText = subtitleText.getResources().getString(R.string.format_string_percents, Float.valueOf(parsedPercent));
            final boolean hasDateRange = dateRange != null;
            if (n != 0L) {
                // Bits 0x8 and 0x4 only record the branch in the local copy, and nothing reads
                // them afterwards.
                dirtyFlags |= hasDateRange ? 0x8L : 0x4L;
            }
            String end;
            String start;
            if (dateRange != null) {
                end = dateRange.getUpper();
                start = dateRange.getLower();
            }
            else {
                end = null;
                start = null;
            }
            // 0 (VISIBLE) with a range, 4 (INVISIBLE) without, so the row keeps its height either
            // way.
            visibility = hasDateRange ? 0 : 4;
            // Without a range, start and end are null and still go to the format string; the text
            // is then hidden by the visibility above.
            datesText = titleText.getResources().getString(R.string.format_string_dates_range, start, end);
        }
        else {
            percentText = null;
            datesText = null;
            name = null;
        }
        // No view changes unless bit 1 or 2 was set.
        if ((dirtyFlags & 0x3L) == 0x0L) {
            return;
        }
        TextViewBindingAdapter.setText(this.titleText, datesText);
        this.titleText.setVisibility(visibility);
        final View divider = this.divider;
        com.afollestad.materialdialogs.utils.a_2.r(divider, "view");
        // promotionType is null when no promo is set, and each helper receives that null.
        PromotionBindings2.setPromotionTypeBackground(divider, promo != null ? promo.promotionType : null);
        TextViewBindingAdapter.setText(this.valueText, name);
        final MaterialTextView labelText = this.labelText;
        com.afollestad.materialdialogs.utils.a_2.r(labelText, "view");
        PromotionBindings2.setPromotionTypeText(labelText, promo != null ? promo.promotionType : null);
        final MaterialTextView labelText2 = this.labelText;
        com.afollestad.materialdialogs.utils.a_2.r(labelText2, "view");
        PromotionBindings2.setPromotionTypeTextColor(labelText2, promo != null ? promo.promotionType : null);
        TextViewBindingAdapter.setText(this.subtitleText, percentText);
        // The subtitle uses the same type-based text color as the label.
        final MaterialTextView subtitleText = this.subtitleText;
        com.afollestad.materialdialogs.utils.a_2.r(subtitleText, "view");
        PromotionBindings2.setPromotionTypeTextColor(subtitleText, promo != null ? promo.promotionType : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
