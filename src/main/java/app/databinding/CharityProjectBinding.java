/*
 * Binds one charity campaign to a card. Setting the campaign through setVariable marks the binding
 * dirty and requests a rebind. executeBindings then reads the campaign's status, progress, name
 * and sums and turns them into texts, colours, visibilities and the progress wheel's state. The
 * dirty bits in dirtyFlags are the only shared state, and they are read and cleared under the
 * object's lock. The views come from one mapBindings call, whose array slots are fixed by the
 * layout's binding tags and by viewIdToTagMap.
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
import com.google.android.play.core.assetpacks.d1_2;

import java.util.Arrays;

import androidx.databinding.adapters.TextViewBindingAdapter;
import charity.CharityCampaign;
import color.ColorAlpha;
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum;
import ua.com.wl.presentation.views.binding.CharityBindings;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class CharityProjectBinding extends CardProgressBinding {
    /**
     * Gives binding-array slots 8 to 10 to views that are found by id rather than by a binding
     * tag, so mapBindings can place them in the array.
     */
    public static final SparseIntArray viewIdToTagMap;
    /**
     * Bit 1 marks a newly set campaign and bit 2 a full invalidation, and executeBindings rebinds
     * when either is set.
     */
    public long dirtyFlags;
    public final MaterialTextView percentText;
    public final MaterialTextView bonusText;
    public final MaterialTextView statusHintText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToTagMap = sparseIntArray;
        sparseIntArray.put((int) io.uployal.chilltime.R.id.card_thumb_image_view, 8);
        viewIdToTagMap.put((int) io.uployal.chilltime.R.id.thumb_image_view, 9);
        viewIdToTagMap.put((int) io.uployal.chilltime.R.id.collected_layout, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CharityProjectBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's views into one 11-slot array: the highest slot used is 10, plus
        // one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIdToTagMap));
    }

    private CharityProjectBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 to 7 hold views found by their layout tags, and slots 8 to 10 hold those listed
        // in viewIdToTagMap; each cast must match the view type in its slot.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[8], (MaterialCardView) bindings[0], (LinearLayoutCompat) bindings[10], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (ProgressWheel) bindings[2], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[9]);
        // Every bit is set until invalidateAll below replaces the value with bit 2.
        this.dirtyFlags = -1;
        // The layout tags were needed only to locate views in mapBindings, so they are cleared.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.percentText = (MaterialTextView) bindings[3];
        this.percentText.setTag(null);
        this.bonusText = (MaterialTextView) bindings[5];
        this.bonusText.setTag(null);
        this.statusHintText = (MaterialTextView) bindings[7];
        this.statusHintText.setTag(null);
        this.subtitleText.setTag(null);
        this.progressWheel.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the view.
        view.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // Schedules the first bind pass; without it the views keep their layout contents until a
        // variable is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it in, because bit 2 alone already falls inside
            // the mask 3 that executeBindings tests, so a pending bit 1 is not needed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 4 is the campaign; any other id returns false, which tells the caller that
        // this layout does not declare that variable.
        if (4 == i) {
            this.campaign = (CharityCampaign) obj;
            synchronized (this) {
                // Sets bit 1 under the same lock that executeBindings uses, so a bind pass running
                // at the same time cannot clear the bit unseen.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so any change made during this
            // pass sets fresh bits and gets another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharityCampaign charityCampaign = this.campaign;
        int brandedColor = io.uployal.chilltime.R.color.colorBranded;
        // The result is nonzero when the campaign was set (bit 1) or the binding was invalidated
        // (bit 2); otherwise no view is touched.
        long changed = j & 3;
        String str;
        int bonusColor;
        int hintVisibility;
        int progressColor;
        int targetVisibility;
        int percentColor;
        float f;
        if (changed != 0) {
            Long targetSum;
            CharityStatusEnum status;
            if (charityCampaign != null) {
                f = charityCampaign.getProgressPercent();
                str = charityCampaign.getName();
                status = charityCampaign.getStatus();
                targetSum = charityCampaign.getTargetSum();
            } else {
                // A null campaign gives no status, no name, zero progress and no target sum, so it
                // binds as an inactive campaign without a target: the percent text and wheel go
                // invisible and the hint shows.
                status = null;
                str = null;
                f = 0.0f;
                targetSum = null;
            }
            boolean z = status == CharityStatusEnum.ACTIVE;
            boolean z2 = targetSum == null;
            if (changed != 0) {
                if (z) {
                    j |= 8 | 128 | 512 | 2048;
                } else {
                    j |= 4 | 64 | 256 | 1024;
                }
            }
            if ((j & 3) != 0) {
                j |= z2 ? 32 : 16;
            }
            // Uses the branded colour for an ACTIVE campaign and the secondary caption colour for
            // any other status or a null status.
            bonusColor = ViewDataBinding.getColorFromResource(this.bonusText, !z ? io.uployal.chilltime.R.color.colorTextCaptionSecondary : brandedColor);
            if (z) {
                percentColor = ViewDataBinding.getColorFromResource(this.percentText, io.uployal.chilltime.R.color.colorTextCaptionPrimary);
            } else {
                percentColor = ViewDataBinding.getColorFromResource(this.percentText, io.uployal.chilltime.R.color.colorTextViewLightSecondary);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the status hint shows only when the
            // campaign is not ACTIVE.
            hintVisibility = z ? 8 : 0;
            if (z) {
                progressColor = ViewDataBinding.getColorFromResource(this.progressWheel, io.uployal.chilltime.R.color.colorProgressCircular);
            } else {
                progressColor = ViewDataBinding.getColorFromResource(this.progressWheel, io.uployal.chilltime.R.color.colorProgressBarSecondary);
            }
            // 4 is View.INVISIBLE: with no target sum, the percent text, the wheel and the action
            // text are hidden but still take up their space.
            if (z2) {
                targetVisibility = 4;
            } else {
                targetVisibility = 0;
            }
        } else {
            f = 0.0f;
            progressColor = 0;
            str = null;
            bonusColor = 0;
            hintVisibility = 0;
            targetVisibility = 0;
            percentColor = 0;
        }
        if ((j & 3) != 0) {
            CharityBindings.setCharityDeadlineText(this.titleText, charityCampaign);
            this.percentText.setTextColor(percentColor);
            this.percentText.setVisibility(targetVisibility);
            TextView textView = this.percentText;
            CharityStatusEnum status;
            if (charityCampaign != null) {
                status = charityCampaign.getStatus();
            } else {
                status = null;
            }
            Context context;
            int colorRes;
            // Maps null to -1, ACTIVE to 1 and any other status to 0; only 1 picks the branded
            // colour.
            if ((status == null ? -1
                    : status == CharityStatusEnum.ACTIVE ? 1 : 0)
                    == 1) {
                context = textView.getContext();
                colorRes = io.uployal.chilltime.R.color.colorBranded;
            } else {
                context = textView.getContext();
                colorRes = io.uployal.chilltime.R.color.colorProgressBarSecondary;
            }
            // The colour returned by d1_2.l for the chosen resource is passed to
            // ColorAlpha.withAlpha with factor 0.1f, and the result tints the text's background.
            int tint = ColorAlpha.withAlpha(d1_2.l(context, colorRes), 0.1f);
            textView.getBackground().setTint(tint);
            TextView textView1 = this.percentText;
            String percent;
            // Uses a whole-number format from 100 up and one decimal place below it: 100.0 gives
            // "100%", 42.37 gives "42.4%", and 99.96 gives "100.0%".
            if (f >= 100.0f) {
                percent = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            } else {
                percent = String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            }
            // String.format uses the default locale, which can write a comma as the decimal
            // separator ("42,4%"); replacing commas with dots gives "42.4%".
            textView1.setText(kotlin.text.StringsKt.replace(percent, ',', '.', false));
            this.bonusText.setTextColor(bonusColor);
            TextView textView2 = this.bonusText;
            // This runs only for a non-null campaign; with a null campaign the text from the last
            // bind stays in place.
            if (charityCampaign != null) {
                textView2.setText(textView2.getContext().getString(io.uployal.chilltime.R.string.social_projects_sum_in_bonuses, CharityBindings.normalizeAmount(String.valueOf(charityCampaign.getCollectedSum()))));
            }
            this.statusHintText.setVisibility(hintVisibility);
            // The campaign name goes to the subtitle, and a null name from a null campaign is
            // passed through unchanged.
            TextViewBindingAdapter.setText(this.subtitleText, str);
            this.progressWheel.setVisibility(targetVisibility);
            ProgressWheel progressWheel2 = this.progressWheel;
            CharityStatusEnum wheelStatus;
            if (charityCampaign != null) {
                wheelStatus = charityCampaign.getStatus();
            } else {
                wheelStatus = null;
            }
            Context wheelContext;
            int wheelColorRes;
            // Uses the same status mapping as the percent background, here for the colour of the
            // wheel's remaining arc.
            if ((wheelStatus == null ? -1
                    : wheelStatus == CharityStatusEnum.ACTIVE ? 1 : 0)
                    == 1) {
                wheelContext = progressWheel2.getContext();
                wheelColorRes = io.uployal.chilltime.R.color.colorBranded;
            } else {
                wheelContext = progressWheel2.getContext();
                wheelColorRes = io.uployal.chilltime.R.color.colorProgressBarSecondary;
            }
            progressWheel2.setRemainingColor(ColorAlpha.withAlpha(d1_2.l(wheelContext, wheelColorRes), 0.1f));
            this.progressWheel.setProgressColor(progressColor);
            // f is the campaign's progress percent, or 0 when there is no campaign.
            this.progressWheel.setProgressValue(f);
            this.actionText.setVisibility(targetVisibility);
            TextView textView3 = this.actionText;
            // The target sum is checked again because this block also runs for a null campaign;
            // without a target the old text stays, but the view is INVISIBLE.
            if ((charityCampaign != null ? charityCampaign.getTargetSum() : null) != null) {
                textView3.setText(textView3.getContext().getString(io.uployal.chilltime.R.string.social_projects_target, CharityBindings.normalizeAmount(charityCampaign.getTargetSum().toString())));
            }
        }
    }
}
