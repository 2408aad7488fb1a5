package holders

import android.view.View
import androidx.databinding.ViewDataBinding

/** [BindingViewHolder] whose subclasses cast [binding] to their row's binding class. */
abstract class BaseViewHolder<T>(itemView: View) : BindingViewHolder<ViewDataBinding, T>(itemView)
