/*
 * Turns a notification history item into the text of a body view and sets that view's visibility.
 * setNotificationBody picks the text by the item's push type, and for some types by its key or
 * title. It then fills a localized template with the item's args through buildArgsMessage, formats
 * the key and args through formatNotificationText, or uses the item's raw text. bindMessage
 * forwards to it unchanged. When no text comes out, the view takes the visibility value the caller
 * supplied instead of VISIBLE.
 */
package ua.com.wl.presentation.views.binding

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.play.core.assetpacks.d1_2
import io.uployal.chilltime.R
import notifications.NotificationItem
import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum

object AttrsNotificationsHistory {

    @JvmField
    val ids = mutableSetOf<Int>()

   @JvmStatic
   fun setNotificationBody(view: AppCompatTextView, notificationItemNH: NotificationItem?, isExtendedBinding: Int) {
        // The when matches on a non-null type, so inside every enum branch the item is known to be
        // non-null and is used without safe calls. A null item or null data falls to the else
        // branch.
        val text: String? = when (notificationItemNH?.data?.type) {
            PushTypeEnum.COUPON -> {
                when (notificationItemNH.key) {
                    "MESSAGE_COUPON_WAS_USED_ARGS" -> {
                        buildArgsMessage(notificationItemNH, 1) { args ->
                            view.context.getString(R.string.MESSAGE_COUPON_WAS_USED_ARGS, args[0])
                        }
                    }
                    else -> formatNotificationText(view.context, notificationItemNH)
                }
            }
            PushTypeEnum.BOOKING -> {
                formatNotificationText(view.context, notificationItemNH)
            }
            PushTypeEnum.FRIEND_INVITATION -> {
                buildArgsMessage(notificationItemNH, 1) { args ->
                    view.context.getString(R.string.MESSAGE_FRIEND_INVITATION_ARGS, args[0])
                }
            }
            PushTypeEnum.ORDER -> {
                buildArgsMessage(notificationItemNH, 1) { args ->
                    view.context.getString(R.string.MESSAGE_ORDER_ARGS, args[0])
                }
            }
            PushTypeEnum.CASH_BACK_ACCRUED -> {
                when (notificationItemNH.key) {
                    "MESSAGE_CASH_BACK_WITH_CHANGE_ARGS" -> {
                        // Key MESSAGE_CASH_BACK_WITH_CHANGE_ARGS needs exactly five args, and any
                        // other cash-back key needs exactly three. An item with four args
                        // therefore yields null on either path.
                        buildArgsMessage(notificationItemNH, 5) { args ->
                            view.context.getString(
                                R.string.MESSAGE_CASH_BACK_WITH_CHANGE_ARGS,
                                args[0],
                                args[1],
                                args[2],
                                args[3],
                                args[4]
                            )
                        }
                    }
                    else -> {
                        buildArgsMessage(notificationItemNH, 3) { args ->
                            view.context.getString(R.string.MESSAGE_CASH_BACK_ARGS, args[0], args[1], args[2])
                        }
                    }
                }
            }
            PushTypeEnum.SHOP -> {
                buildArgsMessage(notificationItemNH, 1) { args ->
                    view.context.getString(R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, args[0])
                }
            }
            PushTypeEnum.SHOP_REWARD -> {
                buildArgsMessage(notificationItemNH, 2) { args ->
                    view.context.getString(R.string.MESSAGE_SHOP_REWARD_ARGS, args[0], args[1])
                }
            }
            PushTypeEnum.BONUSES_REWARD -> {
                buildArgsMessage(notificationItemNH, 1) { args ->
                    view.context.getString(R.string.MESSAGE_GOT_REWARD_ARGS, args[0])
                }
            }
            PushTypeEnum.TEXT -> {
                notificationItemNH.text
            }
            PushTypeEnum.PRE_ORDER -> {
                // Pre-order items choose by title. Three titles use fixed strings with no args,
                // the information-changed title needs one arg, and any other title goes through
                // formatNotificationText.
                when (notificationItemNH.title) {
                    "TITLE_PRE_ORDER_DATETIME_CHANGED" -> {
                        view.context.getString(R.string.MESSAGE_PRE_ORDER_DATETIME_CHANGED)
                    }
                    "TITLE_PRE_ORDER_STATUS_CHANGED" -> {
                        view.context.getString(R.string.MESSAGE_PRE_ORDER_STATUS_CHANGED)
                    }
                    "TITLE_PRE_ORDER_INFORMATION_CHANGED" -> {
                        buildArgsMessage(notificationItemNH, 1) { args ->
                            view.context.getString(R.string.MESSAGE_PRE_ORDER_INFORMATION_CHANGED_ARGS, args[0])
                        }
                    }
                    "TITLE_PRE_ORDER_STRUCTURE_CHANGED" -> {
                        view.context.getString(R.string.MESSAGE_PRE_ORDER_STRUCTURE_CHANGED)
                    }
                    else -> formatNotificationText(view.context, notificationItemNH)
                }
            }
            PushTypeEnum.RANK -> notificationItemNH.text
            PushTypeEnum.ARTICLE -> notificationItemNH.text
            PushTypeEnum.PROMOTION -> notificationItemNH.text
            PushTypeEnum.BIRTHDAY_REWARD -> notificationItemNH.text
            PushTypeEnum.OFFER -> notificationItemNH.text
            else -> {
                when {
                    // Items with an unmatched or missing type show their own text only for the two
                    // block and unblock actions. Everything else shows the MESSAGE_UNKNOWN string.
                    notificationItemNH?.action == "notify_consumer_was_blocked" ||
                            notificationItemNH?.action == "notify_consumer_was_unblocked" -> {
                        notificationItemNH.text
                    }
                    else -> view.context.getString(R.string.MESSAGE_UNKNOWN)
                }
            }
        }

       view.text = text

        // an empty body takes the visibility passed in by the caller
        view.visibility = if (text.isNullOrEmpty()) {
            isExtendedBinding
        } else {
            View.VISIBLE
        }
    }

    /** The binding's name for [setNotificationBody]. */
    @JvmStatic
    fun bindMessage(view: AppCompatTextView, notificationItem: NotificationItem?, emptyVisibility: Int) =
        setNotificationBody(view, notificationItem, emptyVisibility)

    fun formatNotificationText(context: Context, notificationItemNH: NotificationItem?): String? {
        // Without args there is nothing to format, so the result is null. Otherwise the key and
        // the args, as an array, are passed to d1_2.m0.
        return if (notificationItemNH?.args == null) null else d1_2.m0(
            context,
            notificationItemNH.key,
            notificationItemNH.args.toTypedArray()
        )
    }

    fun buildArgsMessage(
        notificationItemNH: NotificationItem?,
        argsCount: Int,
        message: (List<String>) -> String
    ): String? {
        // The template lambda runs only when the arg count equals argsCount exactly, so indexing
        // args inside it stays in range. For example, FRIEND_INVITATION with two args returns
        // null, and the view then gets the caller's visibility.
        return notificationItemNH?.args?.let { args ->
            if (args.size == argsCount) message(args) else null
        }
    }

}
