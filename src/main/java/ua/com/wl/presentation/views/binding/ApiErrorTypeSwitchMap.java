/*
 * Builds a table indexed by ApiErrorType ordinal that turns NETWORK_CONNECTION, SERVER_UNREACHABLE
 * and INTERNAL_SERVER_ERROR into 1, 2 and 3, while every other constant reads as the array default
 * 0.
 */
package ua.com.wl.presentation.views.binding;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;

public final class ApiErrorTypeSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType;

    static {
        int[] map = new int[ApiErrorType.values().length];
        map[ApiErrorType.NETWORK_CONNECTION.ordinal()] = 1;
        map[ApiErrorType.SERVER_UNREACHABLE.ordinal()] = 2;
        map[ApiErrorType.INTERNAL_SERVER_ERROR.ordinal()] = 3;
        $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType = map;
    }
}
