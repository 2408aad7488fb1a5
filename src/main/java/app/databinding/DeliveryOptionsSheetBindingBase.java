/*
 * Abstract data binding base that only holds the delivery sheet's fifteen views as public final
 * fields, each set once in the constructor. It inflates nothing and handles no variables; a
 * subclass supplies the views and does the binding. Because parameters are matched to fields by
 * position and eight of the views share the type MaterialTextView, swapping two arguments still
 * compiles but puts text into the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the delivery conditions bottom sheet (delivery_bottom_sheet_dialog): the
 * delivery type title, the pre-order work schedule, the delivery prices, the minimal order and the
 * payment methods blocks. Views are passed in field order.
 */
public abstract class DeliveryOptionsSheetBindingBase extends ViewDataBinding {
    /**
     * One of four MaterialCardView fields; it is separate from shopOrderPaymentMethodsBlock, and
     * the compiler cannot tell the two apart if they are mixed up.
     */
    public final MaterialCardView availablePaymentMethodBlock;
    public final LinearLayoutCompat deliveryBottomSheet;
    /**
     * One of two RecyclerView fields; its adapter and rows are set outside this class.
     */
    public final RecyclerView deliveryPricesRecyclerView;
    /**
     * The first of eight MaterialTextView fields, which the compiler can likewise not tell apart
     * by type.
     */
    public final MaterialTextView deliveryTypeTitle;
    public final MaterialTextView shopOrderDeliveryPricesTip;
    public final MaterialTextView shopOrderMinimumCheckForDelivery;
    public final MaterialCardView shopOrderMinimumCheckForDeliveryBlock;
    public final MaterialTextView shopOrderPaymentMethodCash;
    public final MaterialTextView shopOrderPaymentMethodOnline;
    public final MaterialTextView shopOrderPaymentMethodTerminal;
    public final MaterialCardView shopOrderPaymentMethodsBlock;
    public final MaterialTextView shopOrderPaymentMethodsTip;
    /**
     * The second RecyclerView; like deliveryPricesRecyclerView it is set up outside this class.
     */
    public final RecyclerView shopOrderScheduleRecyclerView;
    public final MaterialTextView shopOrderScheduleTip;
    public final MaterialCardView workScheduleBlock;

    /**
     * bindingComponent is typed Object and is passed unchanged to ViewDataBinding; localFieldCount
     * gives the number of observed-object slots a subclass may register.
     */
    public DeliveryOptionsSheetBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView availablePaymentMethodBlock, LinearLayoutCompat deliveryBottomSheet,
            RecyclerView deliveryPricesRecyclerView, MaterialTextView deliveryTypeTitle,
            MaterialTextView shopOrderDeliveryPricesTip, MaterialTextView shopOrderMinimumCheckForDelivery,
            MaterialCardView shopOrderMinimumCheckForDeliveryBlock, MaterialTextView shopOrderPaymentMethodCash,
            MaterialTextView shopOrderPaymentMethodOnline, MaterialTextView shopOrderPaymentMethodTerminal,
            MaterialCardView shopOrderPaymentMethodsBlock, MaterialTextView shopOrderPaymentMethodsTip,
            RecyclerView shopOrderScheduleRecyclerView, MaterialTextView shopOrderScheduleTip,
            MaterialCardView workScheduleBlock) {
        // The base constructor records root and sizes its observer slots from localFieldCount
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given, with no null check, in the same order as the parameter
        // list; a change to the order here must be matched in every caller.
        this.availablePaymentMethodBlock = availablePaymentMethodBlock;
        this.deliveryBottomSheet = deliveryBottomSheet;
        this.deliveryPricesRecyclerView = deliveryPricesRecyclerView;
        this.deliveryTypeTitle = deliveryTypeTitle;
        this.shopOrderDeliveryPricesTip = shopOrderDeliveryPricesTip;
        this.shopOrderMinimumCheckForDelivery = shopOrderMinimumCheckForDelivery;
        this.shopOrderMinimumCheckForDeliveryBlock = shopOrderMinimumCheckForDeliveryBlock;
        this.shopOrderPaymentMethodCash = shopOrderPaymentMethodCash;
        this.shopOrderPaymentMethodOnline = shopOrderPaymentMethodOnline;
        this.shopOrderPaymentMethodTerminal = shopOrderPaymentMethodTerminal;
        this.shopOrderPaymentMethodsBlock = shopOrderPaymentMethodsBlock;
        this.shopOrderPaymentMethodsTip = shopOrderPaymentMethodsTip;
        this.shopOrderScheduleRecyclerView = shopOrderScheduleRecyclerView;
        this.shopOrderScheduleTip = shopOrderScheduleTip;
        this.workScheduleBlock = workScheduleBlock;
    }
}
