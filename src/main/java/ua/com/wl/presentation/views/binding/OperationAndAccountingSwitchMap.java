/*
 * Builds two lookup tables, once at class initialization, that turn an OperationTypeEnum or
 * AccountingTypeEnum constant into a small case number by indexing with its ordinal. Operation
 * types get 1 through 30 and accounting types get 1 and 2. A constant left out of a table reads as
 * 0, a number no listed constant gets.
 */
package ua.com.wl.presentation.views.binding;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class OperationAndAccountingSwitchMap {
    /**
     * Indexed by OperationTypeEnum ordinal, so the entry at REFILL.ordinal() holds 28. The field
     * is final, so the reference cannot change, but the array is public and its elements can still
     * be overwritten.
     */
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum;
    /**
     * Indexed by AccountingTypeEnum ordinal: INCOME gives 1 and EXPENSE gives 2.
     */
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum;

    static {
        // The table is sized from values().length, so every ordinal is a valid index, and any
        // constant not assigned below keeps the default 0.
        int[] operationMap = new int[OperationTypeEnum.values().length];
        // Numbers follow the order of these lines, not the ordinals, so reordering the enum's
        // constants keeps each constant's number, while reordering these lines changes it.
        operationMap[OperationTypeEnum.DONATION.ordinal()] = 1;
        operationMap[OperationTypeEnum.SHOP_REWARD.ordinal()] = 2;
        operationMap[OperationTypeEnum.BIRTHDAY_REWARD.ordinal()] = 3;
        operationMap[OperationTypeEnum.OFFER_VIEW.ordinal()] = 4;
        operationMap[OperationTypeEnum.OFFER_SHARE.ordinal()] = 5;
        operationMap[OperationTypeEnum.NEWS_ITEM_VIEW.ordinal()] = 6;
        operationMap[OperationTypeEnum.NEWS_ITEM_SHARE.ordinal()] = 7;
        operationMap[OperationTypeEnum.CASH_BACK.ordinal()] = 8;
        operationMap[OperationTypeEnum.PAYMENT.ordinal()] = 9;
        operationMap[OperationTypeEnum.CANCELLATION.ordinal()] = 10;
        operationMap[OperationTypeEnum.CASH_CHANGE.ordinal()] = 11;
        operationMap[OperationTypeEnum.SYSTEM_GIFT.ordinal()] = 12;
        operationMap[OperationTypeEnum.REF_SYS_LEADER_REWARD.ordinal()] = 13;
        operationMap[OperationTypeEnum.REF_SYS_FOLLOWER_REWARD.ordinal()] = 14;
        operationMap[OperationTypeEnum.REF_SYS_SHOP_FOLLOWER_REWARD.ordinal()] = 15;
        operationMap[OperationTypeEnum.REGISTRATION.ordinal()] = 16;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME.ordinal()] = 17;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_PATRONYMIC.ordinal()] = 18;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME.ordinal()] = 19;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_EMAIL.ordinal()] = 20;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_PHONE.ordinal()] = 21;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_ADDRESS.ordinal()] = 22;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE.ordinal()] = 23;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_IS_MARRIED.ordinal()] = 24;
        operationMap[OperationTypeEnum.PROVIDE_PERSONAL_GENDER.ordinal()] = 25;
        operationMap[OperationTypeEnum.REF_SYS_LEADER_REGULAR_REWARD.ordinal()] = 26;
        operationMap[OperationTypeEnum.IN_SYSTEM.ordinal()] = 27;
        operationMap[OperationTypeEnum.REFILL.ordinal()] = 28;
        operationMap[OperationTypeEnum.WITHDRAWN.ordinal()] = 29;
        operationMap[OperationTypeEnum.BUSINESS_REWARD.ordinal()] = 30;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum = operationMap;
        // This table is built the same way for the accounting kinds, and any further constant in
        // that enum would read 0.
        int[] accountingMap = new int[AccountingTypeEnum.values().length];
        accountingMap[AccountingTypeEnum.INCOME.ordinal()] = 1;
        accountingMap[AccountingTypeEnum.EXPENSE.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum = accountingMap;
    }
}
