package ua.com.wl.presentation.views.binding;

import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;

/**
 * Case numbers of the notification-type switches NotificationHistoryItemBinding runs for a row's
 * icon and title (the switch table of AttrsNotificationsHistory's bindings). Types without a case
 * stay 0 and take the switches' default branches.
 */
public final class PushTypeSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum;

    static {
        int[] map = new int[PushTypeEnum.values().length];
        map[PushTypeEnum.RANK.ordinal()] = 1;
        map[PushTypeEnum.COUPON.ordinal()] = 2;
        map[PushTypeEnum.ARTICLE.ordinal()] = 3;
        map[PushTypeEnum.BOOKING.ordinal()] = 4;
        map[PushTypeEnum.PRE_ORDER.ordinal()] = 5;
        map[PushTypeEnum.PROMOTION.ordinal()] = 6;
        map[PushTypeEnum.BIRTHDAY_REWARD.ordinal()] = 7;
        map[PushTypeEnum.SHOP.ordinal()] = 8;
        map[PushTypeEnum.SHOP_REWARD.ordinal()] = 9;
        map[PushTypeEnum.ORDER.ordinal()] = 10;
        map[PushTypeEnum.FRIEND_INVITATION.ordinal()] = 11;
        map[PushTypeEnum.TEXT.ordinal()] = 12;
        map[PushTypeEnum.OFFER.ordinal()] = 13;
        map[PushTypeEnum.BONUSES_REWARD.ordinal()] = 14;
        map[PushTypeEnum.CASH_BACK_ACCRUED.ordinal()] = 15;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum = map;
    }
}
