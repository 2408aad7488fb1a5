/*
 * Binds a rank-criterion card: a "current/required" count label, a description text, and either a
 * progress wheel or a done icon. setVariable stores the RankSelectionCriteria and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings snapshots and clears those bits under the lock,
 * then rewrites every view when either is set. No observable fields are registered, so
 * onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rank.RankSelectionCriteria;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class ProgressCardBinding extends ItemStatusBinding {
  public final MaterialTextView titleText;
  
  public long dirtyFlags = -1L;
  
  public ProgressCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Maps 5 tagged views with no includes or id-only views; slot 0 is the root card.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
  }

  private ProgressCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (MaterialCardView)arrayOfObject[0], (AppCompatImageView)arrayOfObject[3], (MaterialTextView)arrayOfObject[1], (ProgressWheel)arrayOfObject[2]);
    ((MaterialCardView)this.cardView).setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    MaterialTextView materialTextView = (MaterialTextView)arrayOfObject[4];
    this.titleText = materialTextView;
    materialTextView.setTag(null);
    ((ProgressWheel)this.progressView).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RankSelectionCriteria criteria = (RankSelectionCriteria)this.dataObject;
    Integer current = null;
    long dataDirty = dirty & 3L;
    String title;
    Integer target;
    boolean hasCurrent;
    boolean hasTarget;
    int iconVisibility;
    int progressVisibility;
    if (dataDirty != 0L) {
      if (criteria != null) {
        current = criteria.currentValue;
        title = criteria.description;
        target = criteria.requiredValue;
      } else {
        title = null;
        target = null;
      }
      hasCurrent = current != null;
      // safeUnbox turns a null count into 0, so the comparison below still works when a value is
      // missing.
      int currentValue = ViewDataBinding.safeUnbox(current);
      int targetValue = ViewDataBinding.safeUnbox(target);
      hasTarget = target != null;
      if (dataDirty != 0L) {
        dirty |= hasCurrent ? 8L : 4L;
      }
      if ((dirty & 3L) != 0L) {
        dirty |= hasTarget ? 512L : 256L;
      }
      // The wheel is shown until the target is reached, the icon afterwards.
      boolean inProgress = currentValue < targetValue;
      boolean reached = !inProgress;
      if ((dirty & 3L) != 0L) {
        dirty |= inProgress ? 128L : 64L;
      }
      if ((dirty & 3L) != 0L) {
        dirty |= reached ? 32L : 16L;
      }
      // For example current 3 and required 5 show the wheel (0, VISIBLE) and hide the icon (8,
      // GONE); current 5 or more swaps them, and a null criteria counts as 0 against 0, which also
      // counts as reached.
      progressVisibility = inProgress ? 0 : 8;
      iconVisibility = reached ? 0 : 8;
    } else {
      title = null;
      target = null;
      iconVisibility = 0;
      progressVisibility = 0;
      hasCurrent = false;
      hasTarget = false;
    }
    long bindDirty = dirty & 3L;
    int progress;
    int maxProgress;
    if (bindDirty != 0L) {
      // Null counts fall back to 0, so the wheel's maximum and progress are 0 when required or
      // current is missing.
      Integer currentOrZero = hasCurrent ? current.intValue() : 0;
      Integer targetOrZero = hasTarget ? target.intValue() : 0;
      progress = ViewDataBinding.safeUnbox(currentOrZero);
      maxProgress = ViewDataBinding.safeUnbox(targetOrZero);
    } else {
      progress = 0;
      maxProgress = 0;
    }
    if (bindDirty != 0L) {
      this.iconView.setVisibility(iconVisibility);
      TextView view = this.titleView;
      String text;
      // With a criteria object the label is built by string concatenation, so a null count prints
      // as "null", e.g. "null/5"; only a missing object gives "0/0".
      if (criteria == null) {
        text = "0/0";
      } else {
        Integer currentCount = criteria.currentValue;
        Integer targetCount = criteria.requiredValue;
        text = currentCount + "/" + targetCount;
      }
      view.setText(text);
      // The description goes to titleText, while titleView above carries the count label.
      TextViewBindingAdapter.setText(this.titleText, title);
      ((ProgressWheel)this.progressView).setVisibility(progressVisibility);
      ((ProgressWheel)this.progressView).setMaxValue(maxProgress);
      ((ProgressWheel)this.progressView).setProgressValue(progress);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 4 is accepted; any other object type for that id fails the cast with a
    // ClassCastException.
    if (4 != paramInt)
      return false; 
    this.dataObject = (RankSelectionCriteria)paramObject;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(4);
    requestRebind();
    return true;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone makes executeBindings rewrite all views, even with no criteria set.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
