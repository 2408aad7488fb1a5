package viewholders

import android.view.View
import holders.BaseViewHolder

/** Date row between the days of a history list; the item is the formatted date, shown as the row's text. */
class DateSeparatorViewHolder(itemView: View) : BaseViewHolder<Any?>(itemView)
