package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import java.util.Timer;

import notifications.NotificationItem;
import app.notifications.NotificationDataDto;
import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;
import ua.com.wl.presentation.views.binding.AttrsNotificationsHistory;
import ua.com.wl.presentation.views.binding.HideViewTask;

/**
 * Row binding for one notification. Its single variable is iconItem (id 4). Dirty bit 1 means the
 * item changed and bit 2 means invalidateAll; executeBindings acts on either through mask 3.
 */
public class NotificationHistoryItemBinding extends IconTextBinding {
    public static final SparseIntArray viewIdToTagMap;
    public long dirtyFlags;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToTagMap = sparseIntArray;
        // Only the time view is found by id, in slot 5. Slots 0 to 4 come from tagged views in the
        // layout.
        sparseIntArray.put((int) io.uployal.chilltime.R.id.time, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    public NotificationHistoryItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count, and the constructor below reads indices 0 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdToTagMap));
    }

    private NotificationHistoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[2], (MaterialTextView) bindings[5]);
        // All bits are set before the first bind; invalidateAll then narrows this to bit 2.
        this.dirtyFlags = -1;
        // This clears the layout tags that mapBindings used to locate these views.
        this.iconImage.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (MaterialTextView) bindings[4];
        this.messageText.setTag(null);
        this.iconBackground.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view.
        view.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass mask 3 and rebind everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted. Other ids return false and change nothing.
        if (4 == i) {
            this.iconItem = (NotificationItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Dirty flags are read and cleared under the lock, so a set during binding marks the
        // binding dirty again and gets another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationItem notificationItem = this.iconItem;
        if ((j & 3) != 0) {
            AppCompatImageView appCompatImageView = this.iconImage;
            AttrsNotificationsHistory attrsNotificationsHistory = AttrsNotificationsHistory.INSTANCE;
            int noTypeCase = -1;
            // With a null item the icon is left as it was.
            if (notificationItem != null) {
                PushTypeEnum pushType = notificationItem.getData().getType();
                // A null push type becomes -1, which hits default and ends with the bonuses icon.
                int typeCase = pushType == null ? -1
                        : ua.com.wl.presentation.views.binding.PushTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum[pushType.ordinal()];
                int iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_order;
                // Case numbers are indexes from the WhenMappings table, not enum ordinals.
                switch (typeCase) {
                    case 1:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_rank;
                        break;
                    case 2:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_coupon;
                        break;
                    case 3:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_article;
                        break;
                    case 4:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_booking;
                        break;
                    // These two types keep the order icon set above.
                    case 5:
                    case 10:
                        break;
                    case 6:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_promotion;
                        break;
                    case 7: {
                        String eventKey = notificationItem.getAction();
                        // Within this type, the event key chooses between the blocked, unblocked
                        // and gift icons.
                        if (a_2.g(eventKey, "notify_consumer_was_blocked")) {
                            iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_consumer_blocked;
                        } else if (a_2.g(eventKey, "notify_consumer_was_unblocked")) {
                            iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_consumer_unblocked;
                        } else {
                            iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_gift;
                        }
                        break;
                    }
                    case 8:
                    case 9:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_shop;
                        break;
                    default:
                        // Result is unused; every other type falls through to the bonuses icon
                        a_2.g(notificationItem.getAction(), "notify_pre_order_was_payment_online");
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        iconRes = io.uployal.chilltime.R.drawable.ic_notifications_history_bonuses;
                        break;
                }
                appCompatImageView.setImageResource(iconRes);
            }
            MaterialTextView materialTextView = this.titleText;
            // Starts null so that a missing item sends null into the default-branch checks.
            String eventKey = null;
            NotificationDataDto data;
            PushTypeEnum titleType;
            // A null item or null data gives a null type. That selects noTypeCase (-1) and so the
            // default branch.
            if (notificationItem != null && (data = notificationItem.getData()) != null) {
                titleType = data.getType();
            } else {
                titleType = null;
            }
            String str;
            // Exits: "resolved" means str is already set; "fromTitleKey" reads the title key; a
            // plain switch break resolves titleRes through getString.
            resolved: {
                fromTitleKey: {
                    Context context;
                    int titleRes;
                    byType: switch (titleType != null
                            ? ua.com.wl.presentation.views.binding.PushTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum[titleType.ordinal()]
                            : noTypeCase) {
                        case 1:
                        case 3:
                        case 6:
                        case 12:
                        case 13:
                            // notificationItem is non-null here, since a mapped type could only
                            // come from it.
                            str = notificationItem.getTitle();
                            break resolved;
                        case 2:
                            if (a_2.g(notificationItem.getKey(), "MESSAGE_COUPON_WAS_USED_ARGS")) {
                                context = materialTextView.getContext();
                                titleRes = io.uployal.chilltime.R.string.TITLE_COUPON_WAS_USED;
                                break;
                            }
                            // A coupon without this message key takes its title from the title key
                            // instead.
                            break fromTitleKey;
                        case 4:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_TABLE_RESERVATION_STATUS_CHANGED;
                            break;
                        case 5: {
                            String titleKey = notificationItem.getTitleKey();
                            // A null or unrecognised title key falls back to
                            // TITLE_PRE_ORDER_STATUS_CHANGED. The "TITLE_PRE_ORDER_STATUS_CHANGED"
                            // key itself maps to TITLE_PRE_ORDER_CHANGED.
                            if (titleKey != null) {
                                switch (titleKey) {
                                    case "TITLE_PRE_ORDER_DATETIME_CHANGED":
                                        context = materialTextView.getContext();
                                        titleRes = io.uployal.chilltime.R.string.TITLE_PRE_ORDER_DATETIME_CHANGED;
                                        // This leaves the outer switch with context and titleRes
                                        // set, skipping the fallback below.
                                        break byType;
                                    case "TITLE_PRE_ORDER_STATUS_CHANGED":
                                        context = materialTextView.getContext();
                                        titleRes = io.uployal.chilltime.R.string.TITLE_PRE_ORDER_CHANGED;
                                        break byType;
                                    case "TITLE_PRE_ORDER_INFORMATION_CHANGED":
                                        context = materialTextView.getContext();
                                        titleRes = io.uployal.chilltime.R.string.TITLE_PRE_ORDER_INFORMATION_CHANGED;
                                        break byType;
                                    case "TITLE_PRE_ORDER_STRUCTURE_CHANGED":
                                        context = materialTextView.getContext();
                                        titleRes = io.uployal.chilltime.R.string.TITLE_PRE_ORDER_STRUCTURE_CHANGED;
                                        break byType;
                                    default:
                                        break;
                                }
                            }
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_PRE_ORDER_STATUS_CHANGED;
                            break;
                        }
                        case 7:
                            // This type always takes its title from the title key.
                            break fromTitleKey;
                        case 8:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_SHOP_BECAME_AVAILABLE;
                            break;
                        case 9:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_SHOP_REWARD;
                            break;
                        case 10:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_ORDER;
                            break;
                        case 11:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_FRIEND_INVITATION;
                            break;
                        case 14:
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_YOUVE_GOT_REWARD;
                            break;
                        case 15:
                            if (a_2.g(notificationItem.getKey(), "MESSAGE_CASH_BACK_WITH_CHANGE_ARGS")) {
                                context = materialTextView.getContext();
                                titleRes = io.uployal.chilltime.R.string.TITLE_CASH_BACK_WITH_CHANGE;
                                break;
                            }
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_CASH_BACK;
                            break;
                        // Reached for -1 (null item, data or type) and for any index without a
                        // case.
                        default:
                            if (notificationItem != null) {
                                eventKey = notificationItem.getAction();
                            }
                            if (a_2.g(eventKey, "notify_consumer_was_blocked")) {
                                context = materialTextView.getContext();
                                titleRes = io.uployal.chilltime.R.string.TITLE_CONSUMER_BLOCKED;
                                break;
                            }
                            if (a_2.g(eventKey, "notify_consumer_was_unblocked")) {
                                context = materialTextView.getContext();
                                titleRes = io.uployal.chilltime.R.string.TITLE_CONSUMER_UNBLOCKED;
                                break;
                            }
                            context = materialTextView.getContext();
                            titleRes = io.uployal.chilltime.R.string.TITLE_UNKNOWN;
                            break;
                    }
                    str = context.getString(titleRes);
                    break resolved;
                }
                // Title is looked up from the item's title key
                Context context = materialTextView.getContext();
                str = d1_2.l0(context, notificationItem.getTitleKey());
            }
            materialTextView.setText(str);
            // An empty or null title hides the view (8 is GONE, 0 is VISIBLE).
            materialTextView.setVisibility(str == null || str.length() == 0 ? 8 : 0);
            AttrsNotificationsHistory.bindMessage(this.messageText, notificationItem, 8);
            ImageView imageView = this.iconBackground;
            // Unread items whose id is not yet in ids show the marker, and HideViewTask runs 3000
            // ms later on a Timer thread. Read items hide it at once.
            if (!notificationItem.isRead() && !AttrsNotificationsHistory.ids.contains(notificationItem.getId())) {
                imageView.setVisibility(0);
                new Timer().schedule(new HideViewTask(imageView, notificationItem), 3000L);
            } else {
                imageView.setVisibility(8);
            }
        }
    }
}
