/*
 * Binds one RankItem to a scrolling card: its icon image, name, about text, a reached or
 * not-reached state icon and up to nine progress stats. The constructor reads 34 mapped views,
 * passes the state icon, title, image and caption views to ItemStatusBinding, and keeps the nine
 * stat rows and the subtitle views here. setVariable stores the rank as dataObject and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings copies and clears the flags, then rewrites every
 * view when either bit is set. Most stats go through StatBindings, while the sixth, seventh and
 * ninth are drawn inline from Boolean, Number and String values.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.google.android.play.core.appupdate.t_2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import kotlin.Pair;
import rank.RankItem;
import androidx.appcompat.content.res.AppCompatResources;
import statbindings.StatBindings;
import stats.Stat;
import stats.Stats;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class ProgressStatsBinding extends ItemStatusBinding {

	/**
	 * Bits 1 and 2 request a bind (model changed or full refresh); executeBindings ORs branch bits
	 * such as 4 and 0x80 only into its local copy, never into this field.
	 */
	public long dirtyFlags;
	public final LinearLayoutCompat statLayout1;
	public final ProgressBar statProgress1;
	public final MaterialTextView statValue1;
	public final LinearLayoutCompat statLayout2;
	public final ProgressBar statProgress2;
	public final MaterialTextView statValue2;
	public final LinearLayoutCompat statLayout3;
	public final ProgressBar statProgress3;
	public final MaterialTextView statValue3;
	public final LinearLayoutCompat statLayout4;
	public final ProgressBar statProgress4;
	public final MaterialTextView statValue4;
	public final LinearLayoutCompat statLayout5;
	public final ProgressBar statProgress5;
	public final MaterialTextView statValue5;
	public final LinearLayoutCompat statContainer6;
	public final ProgressBar statProgress6;
	public final MaterialTextView statValue6;
	public final LinearLayoutCompat statContainer7;
	public final ProgressBar statProgress7;
	public final MaterialTextView statValue7;
	public final LinearLayoutCompat statLayout8;
	public final ProgressBar statProgress8;
	public final MaterialTextView statValue8;
	public final MaterialTextView subtitleView;
	public final LinearLayoutCompat subtitleContainer;
	public final LinearLayoutCompat statContainer9;
	public final ProgressBar statProgress9;
	public final MaterialTextView statValue9;

	public ProgressStatsBinding(
		DataBindingComponent dataBindingComponent,
		View view
	) {
		// The views are mapped once and handed to the constructor below.
		this(
			dataBindingComponent,
			view,
			ViewDataBinding.mapBindings(dataBindingComponent, view, 34, null, null)
		);
	}

	/**
	 * Slot layout: 0 is the NestedScrollView, 1 to 4 go to ItemStatusBinding, 5 and 6 are the
	 * subtitle views, 7 to 9 are the ninth stat row, and 10 to 33 are the first eight rows at
	 * three slots each (layout, bar, value).
	 */
	private ProgressStatsBinding(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] intAttributes
	) {
		super(
			dataBindingComponent,
			view,
			0,
			(AppCompatImageView) intAttributes[4],
			(MaterialTextView) intAttributes[2],
			(AppCompatImageView) intAttributes[1],
			(MaterialTextView) intAttributes[3]
		);
		// All bits are set until invalidateAll narrows the field to the full-refresh bit.
		this.dirtyFlags = -1;
		// Clears the tags mapBindings used to find each view, including the two views cast below.
		this.iconView.setTag(null);
		this.titleView.setTag(null);
		((AppCompatImageView) this.cardView).setTag(null);
		((NestedScrollView) intAttributes[0]).setTag(null);
		this.statLayout1 = (LinearLayoutCompat) intAttributes[10];
		this.statLayout1.setTag(null);
		this.statProgress1 = (ProgressBar) intAttributes[11];
		this.statProgress1.setTag(null);
		this.statValue1 = (MaterialTextView) intAttributes[12];
		this.statValue1.setTag(null);
		this.statLayout2 = (LinearLayoutCompat) intAttributes[13];
		this.statLayout2.setTag(null);
		this.statProgress2 = (ProgressBar) intAttributes[14];
		this.statProgress2.setTag(null);
		this.statValue2 = (MaterialTextView) intAttributes[15];
		this.statValue2.setTag(null);
		this.statLayout3 = (LinearLayoutCompat) intAttributes[16];
		this.statLayout3.setTag(null);
		this.statProgress3 = (ProgressBar) intAttributes[17];
		this.statProgress3.setTag(null);
		this.statValue3 = (MaterialTextView) intAttributes[18];
		this.statValue3.setTag(null);
		this.statLayout4 = (LinearLayoutCompat) intAttributes[19];
		this.statLayout4.setTag(null);
		this.statProgress4 = (ProgressBar) intAttributes[20];
		this.statProgress4.setTag(null);
		this.statValue4 = (MaterialTextView) intAttributes[21];
		this.statValue4.setTag(null);
		this.statLayout5 = (LinearLayoutCompat) intAttributes[22];
		this.statLayout5.setTag(null);
		this.statProgress5 = (ProgressBar) intAttributes[23];
		this.statProgress5.setTag(null);
		this.statValue5 = (MaterialTextView) intAttributes[24];
		this.statValue5.setTag(null);
		this.statContainer6 = (LinearLayoutCompat) intAttributes[25];
		this.statContainer6.setTag(null);
		this.statProgress6 = (ProgressBar) intAttributes[26];
		this.statProgress6.setTag(null);
		this.statValue6 = (MaterialTextView) intAttributes[27];
		this.statValue6.setTag(null);
		this.statContainer7 = (LinearLayoutCompat) intAttributes[28];
		this.statContainer7.setTag(null);
		this.statProgress7 = (ProgressBar) intAttributes[29];
		this.statProgress7.setTag(null);
		this.statValue7 = (MaterialTextView) intAttributes[30];
		this.statValue7.setTag(null);
		this.statLayout8 = (LinearLayoutCompat) intAttributes[31];
		this.statLayout8.setTag(null);
		this.statProgress8 = (ProgressBar) intAttributes[32];
		this.statProgress8.setTag(null);
		this.statValue8 = (MaterialTextView) intAttributes[33];
		this.statValue8.setTag(null);
		this.subtitleView = (MaterialTextView) intAttributes[5];
		this.subtitleView.setTag(null);
		this.subtitleContainer = (LinearLayoutCompat) intAttributes[6];
		this.subtitleContainer.setTag(null);
		this.statContainer9 = (LinearLayoutCompat) intAttributes[7];
		this.statContainer9.setTag(null);
		this.statProgress9 = (ProgressBar) intAttributes[8];
		this.statProgress9.setTag(null);
		this.statValue9 = (MaterialTextView) intAttributes[9];
		this.statValue9.setTag(null);
		((MaterialTextView) this.progressView).setTag(null);
		// Registers this binding on the root view, then schedules the first full bind.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l2;
		synchronized (this) {
			// Copies and clears the flags in one locked step, so a rank set during the bind waits
			// for the next pass.
			l2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		RankItem rank = (RankItem) this.dataObject;
		long l3 = l2 & 3L;
		String subtitle;
		Stats stats;
		boolean current;
		boolean notCurrent;
		Stat sixthStat;
		Stat seventhStat;
		Stat ninthStat;
		int subtitleVisibility;
		String image;
		String caption;
		int titleVisibility;
		int captionVisibility;
		Stat<Long, Long> firstStat;
		Stat<Long, Long> secondStat;
		Stat<Long, Long> thirdStat;
		Stat<Long, Long> fourthStat;
		Stat<Long, Long> fifthStat;
		Stat<Long, Long> eighthStat;
		if (l3 != 0L) {
			// A null rank leaves the name, about text, icon URL and stats null and current false,
			// so the views are still written with empty values.
			if (rank != null) {
				subtitle = rank.getName();
				stats = rank.getStats();
				image = rank.getIconUrl();
				current = rank.isCurrent();
				caption = rank.getAbout();
			} else {
				subtitle = null;
				stats = null;
				image = null;
				current = false;
				caption = null;
			}
			if (l3 != 0L) {
				long l4;
				long l5;
				// Records the branch in the local flags; bit 4 marks a non-current rank and is
				// read below before isReached is called.
				if (current) {
					l4 = l2 | 8L;
					l5 = 32768L;
				} else {
					l4 = l2 | 4L;
					l5 = 16384L;
				}
				l2 = l4 | l5;
			}
			boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
			notCurrent = !current;
			// The title view is shown only for the current rank (0 visible, 8 gone).
			titleVisibility = current ? 0 : 8;
			boolean captionEmpty = TextUtils.isEmpty(caption);
			if ((l2 & 3L) != 0L) {
				// Bit 0x80 marks a non-current rank; together with non-null stats it makes the
				// subtitle container visible.
				if (notCurrent) {
					l2 |= 0x80L;
				} else {
					l2 |= 0x40L;
				}
			}
			// With null stats all nine stats are null, so the sixth, seventh and ninth rows fall
			// back to 0/0, and the others are left to StatBindings.
			if (stats != null) {
				sixthStat = stats.getSixthStat();
				eighthStat = stats.getEighthStat();
				thirdStat = stats.getThirdStat();
				firstStat = stats.getFirstStat();
				seventhStat = stats.getSeventhStat();
				ninthStat = stats.getNinthStat();
				fifthStat = stats.getFifthStat();
				secondStat = stats.getSecondStat();
				fourthStat = stats.getFourthStat();
			} else {
				sixthStat = null;
				eighthStat = null;
				thirdStat = null;
				firstStat = null;
				seventhStat = null;
				ninthStat = null;
				fifthStat = null;
				secondStat = null;
				fourthStat = null;
			}
			boolean hasSubtitle = !subtitleEmpty;
			boolean hasCaption = !captionEmpty;
			if ((l2 & 3L) != 0L) {
				l2 |= hasSubtitle ? 2048L : 1024L;
			}
			if ((l2 & 3L) != 0L) {
				l2 |= hasCaption ? 32L : 16L;
			}
			// The name and the about text each hide their own view when they are null or empty.
			subtitleVisibility = hasSubtitle ? 0 : 8;
			captionVisibility = hasCaption ? 0 : 8;
		} else {
			subtitle = null;
			stats = null;
			subtitleVisibility = 0;
			image = null;
			current = false;
			notCurrent = false;
			sixthStat = null;
			seventhStat = null;
			ninthStat = null;
			caption = null;
			titleVisibility = 0;
			captionVisibility = 0;
			eighthStat = null;
			thirdStat = null;
			firstStat = null;
			fifthStat = null;
			secondStat = null;
			fourthStat = null;
		}
		boolean available;
		// isReached is read only for a non-current rank (bit 4); a current rank is treated as
		// reached just below.
		if ((4L & l2) != 0L && rank != null) {
			available = rank.isReached();
		} else {
			available = false;
		}
		int showContainer;
		// showContainer starts at 1 only for a non-current rank that has stats.
		if ((0x80L & l2) != 0L && stats != null) {
			showContainer = 1;
		} else {
			showContainer = 0;
		}
		long l6 = l2 & 3L;
		Drawable drawable;
		int containerVisibility;
		if (l6 != 0L) {
			// Example: a current rank gets the available icon and a hidden container; a
			// non-current reached rank with stats gets the available icon and a shown container; a
			// non-current unreached rank without stats gets the not-available icon and a hidden
			// container.
			if (current) {
				available = true;
			}
			if (!notCurrent) {
				showContainer = 0;
			}
			if (l6 != 0L) {
				l2 |= available ? 512L : 256L;
			}
			if ((l2 & 3L) != 0L) {
				l2 |= showContainer != 0 ? 8192L : 4096L;
			}
			Context context;
			int drawableRes;
			if (available) {
				context = this.iconView.getContext();
				drawableRes = R.drawable.ic_rank_available;
			} else {
				context = this.iconView.getContext();
				drawableRes = R.drawable.ic_rank_not_available;
			}
			// Loads the drawable for the chosen state through AppCompatResources, using the icon
			// view's context.
			drawable = AppCompatResources.getDrawable(context, drawableRes);
			if (showContainer == 0) {
				containerVisibility = 8;
			} else {
				containerVisibility = 0;
			}
		} else {
			drawable = null;
			containerVisibility = 0;
		}
		// Nothing is written on a pass where neither bit 1 nor bit 2 was set.
		if ((l2 & 3L) != 0L) {
			this.iconView.setImageDrawable(drawable);
			this.titleView.setVisibility(titleVisibility);
			// The rank's icon URL is bound to the image view through BarcodeBindings.
			BarcodeBindings.setBarcode((AppCompatImageView) this.cardView, image);
			StatBindings.bindVisibility(this.statLayout1, firstStat);
			StatBindings.bindProgress(this.statProgress1, firstStat);
			StatBindings.bindText(this.statValue1, firstStat);
			StatBindings.bindVisibility(this.statLayout2, secondStat);
			StatBindings.bindProgress(this.statProgress2, secondStat);
			StatBindings.bindText(this.statValue2, secondStat);
			StatBindings.bindVisibility(this.statLayout3, thirdStat);
			StatBindings.bindProgress(this.statProgress3, thirdStat);
			StatBindings.bindText(this.statValue3, thirdStat);
			StatBindings.bindVisibility(this.statLayout4, fourthStat);
			StatBindings.bindProgress(this.statProgress4, fourthStat);
			StatBindings.bindText(this.statValue4, fourthStat);
			StatBindings.bindVisibility(this.statLayout5, fifthStat);
			StatBindings.bindProgress(this.statProgress5, fifthStat);
			StatBindings.bindText(this.statValue5, fifthStat);
			View statContainer6 = this.statContainer6;
			// The row is shown only when the stat and its max are both non-null; 8 is View.GONE.
			statContainer6.setVisibility((sixthStat != null ? sixthStat.getMax() : null) == null ? 8 : 0);
			// This stat holds flags, shown as 0/1 or 1/1.
			ProgressBar statProgress6 = this.statProgress6;
			// A null stat or max shows 0/0 with a bar max of 0. Otherwise the bar max is fixed at 1, and
			// progress is 1 only when value is true. Value and max must then be non-null Booleans;
			// value false with max true gives "0/1".
			Pair pair;
			if (sixthStat == null || sixthStat.getMax() == null) {
				Integer integer = 0;
				Integer integer1 = 0;
				pair = new Pair<>(integer, integer1);
			} else {
				Integer integer = ((Boolean) sixthStat.getValue()).booleanValue() ? 1 : 0;
				Integer integer1 = 1;
				pair = new Pair<>(integer, integer1);
			}
			// component1 is the progress and component2 the bar max; max is set first so that
			// progress is clamped against the new max, not the old one.
			int intValue = ((Number) pair.component1()).intValue();
			statProgress6.setMax(((Number) pair.component2()).intValue());
			statProgress6.setProgress(intValue);
			TextView statValue6 = this.statValue6;
			statValue6.setText(sixthStat == null || sixthStat.getMax() == null ? "0/0"
				: (((Boolean) sixthStat.getValue()).booleanValue() ? 1 : 0) + "/"
				+ (((Boolean) sixthStat.getMax()).booleanValue() ? 1 : 0));
			View statContainer7 = this.statContainer7;
			// Same visibility rule as the sixth row: a null stat or a null max hides the row.
			statContainer7.setVisibility((seventhStat != null ? seventhStat.getMax() : null) == null ? 8 : 0);
			ProgressBar statProgress7 = this.statProgress7;
			// Value and max are used as they are. Both must be Numbers for the bar, and the text
			// uses their string form: 3 and 10 give progress 3 of 10 and the label "3/10". A null
			// stat or max shows 0/0.
			Pair pair1;
			if (seventhStat == null || seventhStat.getMax() == null) {
				Integer integer = 0;
				Integer integer1 = 0;
				pair1 = new Pair<>(integer, integer1);
			} else {
				Object value = seventhStat.getValue();
				Object max = seventhStat.getMax();
				pair1 = new Pair<>(value, max);
			}
			int intValue1 = ((Number) pair1.component1()).intValue();
			statProgress7.setMax(((Number) pair1.component2()).intValue());
			statProgress7.setProgress(intValue1);
			TextView statValue7 = this.statValue7;
			String text;
			// Uses the same null test as the bar, so a row hidden for a null max also reads 0/0.
			if (seventhStat == null || seventhStat.getMax() == null) {
				text = "0/0";
			} else {
				Object value = seventhStat.getValue();
				Object max = seventhStat.getMax();
				text = value + "/" + max;
			}
			statValue7.setText(text);
			StatBindings.bindVisibility(this.statLayout8, eighthStat);
			StatBindings.bindProgress(this.statProgress8, eighthStat);
			StatBindings.bindText(this.statValue8, eighthStat);
			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
			this.subtitleView.setVisibility(subtitleVisibility);
			// The container is visible (0) only for a non-current rank with stats; otherwise it is
			// gone (8).
			this.subtitleContainer.setVisibility(containerVisibility);
			View statContainer9 = this.statContainer9;
			// The row is hidden when the stat or its max is null.
			statContainer9.setVisibility((ninthStat != null ? ninthStat.getMax() : null) == null ? 8 : 0);
			// This stat holds numbers as text.
			ProgressBar statProgress9 = this.statProgress9;
			Pair pair2;
			if (ninthStat == null) {
				Integer integer = 0;
				Integer integer1 = 0;
				pair2 = new Pair<>(integer, integer1);
			} else {
				// Only a null stat falls back to 0/0 here; a stat with a null max still passes its
				// max through t_2.y.
				Integer integer = t_2.y((String) ninthStat.getValue());
				Integer integer1 = t_2.y((String) ninthStat.getMax());
				pair2 = new Pair<>(integer, integer1);
			}
			int intValue2 = ((Number) pair2.component1()).intValue();
			statProgress9.setMax(((Number) pair2.component2()).intValue());
			statProgress9.setProgress(intValue2);
			TextView statValue9 = this.statValue9;
			// The label joins the two t_2.y results with a slash, or reads 0/0 for a null stat.
			statValue9.setText(ninthStat == null ? "0/0"
				: t_2.y((String) ninthStat.getValue()) + "/"
				+ t_2.y((String) ninthStat.getMax()));
			// The rank's about text goes to the caption view, which is hidden when that text is
			// empty.
			TextViewBindingAdapter.setText((MaterialTextView) this.progressView, caption);
			((MaterialTextView) this.progressView).setVisibility(captionVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is still waiting for executeBindings.
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Full refresh: every view is rewritten on the next pass.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean bl = true;
		// Only id 4 is handled, and the object must be a RankItem or null; other ids return false.
		if (4 == variableId) {
			this.dataObject = (RankItem) object;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			this.notifyPropertyChanged(4);
			this.requestRebind();
		} else {
			bl = false;
		}
		return bl;
	}
}
