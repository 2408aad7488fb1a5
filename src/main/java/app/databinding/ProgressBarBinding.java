package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

/**
 * Shows or hides a single ProgressBar according to an Integer position. setPosition stores the
 * value and sets bit 1, invalidateAll sets bit 2, and executeBindings applies the value as the
 * bar's visibility when either bit is set.
 */
public class ProgressBarBinding extends CounterBinding {

	public long dirtyFlags;
	public final ProgressBar progressBar;

	public ProgressBarBinding(
		DataBindingComponent dataBindingComponent,
		View view
	) {
		// The views are mapped once and handed to the constructor below.
		this(
			dataBindingComponent,
			view,
			ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)
		);
	}

	/**
	 * The layout has one bound view, so no id map is needed: the ProgressBar is read from slot 0
	 * and no views are passed to CounterBinding.
	 */
	private ProgressBarBinding(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] intAttributes
	) {
		super(dataBindingComponent, view, 0);
		this.dirtyFlags = -1;
		this.progressBar = (ProgressBar) intAttributes[0];
		this.progressBar.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Schedules the first bind with bit 2 set, so visibility is applied even before any
		// position arrives.
		invalidateAll();
	}

	@Override
	public void setPosition(Integer integer) {
		this.position = integer;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		this.notifyPropertyChanged(9);
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		long l2;
		int visibility;
		Integer integer;
		// Copies and clears the flags in one locked step, so a setPosition made during the bind is
		// kept for the next pass.
		synchronized (this) {
			l2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		visibility = 0;
		integer = this.position;
		long l3 = l2 & 3;
		if (l3 != 0) {
			// The position is the visibility itself: 0 shows the bar, 8 (View.GONE) hides it, and
			// null becomes 0.
			visibility = ViewDataBinding.safeUnbox(integer);
		}
		if (l3 != 0) {
			this.progressBar.setVisibility(visibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean bl = true;
		// Only id 9 is handled, and it needs an Integer or null; anything else returns false.
		if (9 == variableId) {
			this.setPosition((Integer) object);
		} else {
			bl = false;
		}
		return bl;
	}
}
