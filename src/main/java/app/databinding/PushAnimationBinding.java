/*
 * Holds the views of a layout with a Lottie push animation and a text view but binds no data:
 * executeBindings only clears the pending flag that invalidateAll sets. The views are resolved
 * once in the constructor and exposed through the base class fields, and setVariable accepts any
 * id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.uployal.chilltime.R;

public class PushAnimationBinding extends AnimatedTextBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  static {
    // Slots 1 and 2 are filled by view id; slot 0 is the root ConstraintLayout, which the
    // constructor reads directly.
    VIEW_IDS.put(R.id.pushAnimationView, 1);
    VIEW_IDS.put(R.id.appCompatTextView, 2);
  }
  
  public PushAnimationBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
  }

  private PushAnimationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (AppCompatTextView)arrayOfObject[2], (LottieAnimationView)arrayOfObject[1]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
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
      // Bit 1 keeps hasPendingBindings true until the next executeBindings, the only place that
      // clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
