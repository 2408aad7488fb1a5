/*
 * Binds a layout of an icon and a message, and sets the root's visibility from an Integer
 * position. The icon and message views go to PercentageBinding, and the root ConstraintLayout is
 * kept here. setPosition stores the value and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings applies the value to the root when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class IconMessageBinding extends PercentageBinding {

	public static final SparseIntArray viewIndexMap;

	public long dirtyFlags;
	public final ConstraintLayout rootLayout;

	static {
		// Maps the two untagged views to slots 1 and 2; the constructor reads slot 0 as the root
		// layout.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.icon_image_view, 1);
		viewIndexMap.put(R.id.message_text_view, 2);
	}

	public IconMessageBinding(
		DataBindingComponent dataBindingComponent,
		View view
	) {
		// The views are mapped once and handed to the constructor below.
		this(
			dataBindingComponent,
			view,
			ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexMap)
		);
	}

	private IconMessageBinding(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] intAttributes
	) {
		super(
			dataBindingComponent,
			view,
			0,
			(AppCompatImageView) intAttributes[1],
			(MaterialTextView) intAttributes[2]
		);
		this.dirtyFlags = -1;
		this.rootLayout = (ConstraintLayout) intAttributes[0];
		this.rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Schedules the first bind with bit 2 set, so the root's visibility is applied even if
		// setPosition is never called.
		invalidateAll();
	}

	@Override
	public void setPosition(Integer integer) {
		this.position = integer;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		// Property id 9 is the same id that setVariable accepts.
		this.notifyPropertyChanged(9);
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		long l2;
		int visibility;
		Integer integer;
		// Copies and clears the flags in one locked step, so a change made during the bind waits
		// for the next pass.
		synchronized (this) {
			l2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		visibility = 0;
		integer = this.position;
		long l3 = l2 & 3;
		if (l3 != 0) {
			// The position is used directly as a visibility constant: 0 shows the root, 8
			// (View.GONE) hides it, and null unboxes to 0.
			visibility = ViewDataBinding.safeUnbox(integer);
		}
		if (l3 != 0) {
			this.rootLayout.setVisibility(visibility);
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
		// No observable fields are tracked, so a field change never causes a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean bl = true;
		// Only id 9 is handled, and the object must be an Integer or null; other ids return false.
		if (9 == variableId) {
			this.setPosition((Integer) object);
		} else {
			bl = false;
		}
		return bl;
	}
}
