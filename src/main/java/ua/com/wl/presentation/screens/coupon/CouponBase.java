/*
 * Abstract UiEvent for the coupon screen, with one empty concrete subclass, CouponBaseImpl.
 */
package ua.com.wl.presentation.screens.coupon;

import ui.UiEvent;

public abstract class CouponBase extends UiEvent {

    public static final class CouponBaseImpl extends CouponBase {
    }
}
