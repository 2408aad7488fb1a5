package holders

import android.view.View
import androidx.databinding.ViewDataBinding

/** [BindingViewHolder] typed by item first, then binding. */
abstract class SafeBindViewHolder<T, B : ViewDataBinding>(itemView: View) : BindingViewHolder<B, T>(itemView)
