/*
 * Abstract data-binding base that hands the root view and local field count to ViewDataBinding and
 * keeps one image view reachable as iconView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

	public final AppCompatImageView iconView;

	public BaseImageBinding(
		Object object,
		View view,
		int localFieldCount,
		AppCompatImageView imageView
	) {
		super(object, view, localFieldCount);
		this.iconView = imageView;
	}
}
