/*
 * Fills a transaction history row from a TransactionItem. The operation type in the item's details
 * picks the icon, the operation label and which detail feeds the tip line. The creation time is
 * shown as hours and minutes, and the accounting type gives the amount its sign. setVariable
 * stores the item, sets bit 0x1 and requests a rebind, and executeBindings clears the flags under
 * the lock and recomputes all five views together. Nothing is observed, so later edits inside the
 * item appear only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;
import ua.com.wl.presentation.views.binding.OperationAndAccountingSwitchMap;
import ua.com.wl.utils.DateFormatter;

import app.dto.transaction.ArticleTransactionDetailsDto;
import app.dto.transaction.CharityTransactionDetailsDto;
import app.dto.transaction.OfferTransactionDetailsDto;
import app.dto.transaction.OrderTransactionDetailsDto;
import app.dto.transaction.ShopTransactionDetailsDto;
import transactions.TransactionItem;
import io.uployal.chilltime.R;
import transactions.TransactionDetails;

/**
 * Binds one transaction history row from a TransactionItem: icon, time, operation label,
 * optional tip line and signed amount. Any change rewrites every view; there is no per-field
 * update path.
 */
public class TransactionItemBinding extends ViewPairBinding  {

    /**
     * Slot 6 is the bonuses layout, found by id rather than by tag, and passed to ViewPairBinding
     * ahead of the icon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bonuses_layout, 6);
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final MaterialTextView dateText;
    public final MaterialTextView operationText;
    public final MaterialTextView tipText;
    public final MaterialTextView amountText;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 icon, 2 date, 3 operation, 4 tip, 5 amount, 6 bonuses layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatImageView) bindings[1]
            );
        ((AppCompatImageView) this.secondView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (MaterialTextView) bindings[2];
        this.dateText.setTag(null);
        this.operationText = (MaterialTextView) bindings[3];
        this.operationText.setTag(null);
        this.tipText = (MaterialTextView) bindings[4];
        this.tipText.setTag(null);
        this.amountText = (MaterialTextView) bindings[5];
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionItem viewModel = (TransactionItem) this.viewModel;
        Integer amount = null;
        // Mask 0x3 accepts either the item bit or the rebind-all bit; both lead to the same full
        // refresh.
        long viewModelFlags = dirtyFlags & 0x3L;
        TransactionDetails details;
        OperationTypeEnum operationType;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                details = viewModel.getDetails();
            } else {
                details = null;
            }
            // A null item or null details leaves operationType null, which every switch below
            // turns into case -1.
            if (details != null) {
                operationType = details.getOperationType();
            } else {
                operationType = null;
            }
        } else {
            details = null;
            operationType = null;
        }
        if (viewModelFlags != 0L) {
            AppCompatImageView iconView = (AppCompatImageView) this.secondView;
            int accountingCase = -1;
            // The case numbers in these switches are values from the switch map, looked up by the
            // enum's ordinal; they are not the ordinals themselves.
            int iconCase = operationType == null ? -1
                    : OperationAndAccountingSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum[operationType.ordinal()];
            // The bonus icon is the starting value, and cases 4, 5 and 12 to 15 keep it by
            // breaking without a change.
            int iconRes = R.drawable.ic_transactions_history_bonus;
            switch (iconCase) {
                case 1:
                    iconRes = R.drawable.ic_transactions_history_donat;
                    break;
                case 2:
                    iconRes = R.drawable.ic_transactions_history_shop;
                    break;
                case 3:
                    iconRes = R.drawable.ic_transactions_history_gift;
                    break;
                case 4:
                case 5:
                case 12:
                case 13:
                case 14:
                case 15:
                    break;
                case 6:
                case 7:
                    iconRes = R.drawable.ic_transactions_history_article;
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    iconRes = R.drawable.ic_transactions_history_order;
                    break;
                // Case -1 (no operation type) and any value outside 1 to 15 land here. For
                // example, case 16 gives ic_transactions_history_consumer.
                default:
                    iconRes = R.drawable.ic_transactions_history_consumer;
                    break;
            }
            iconView.setImageResource(iconRes);

            TextView dateView = this.dateText;
            // With a null item the date text is not rewritten and keeps whatever it showed before.
            if (viewModel != null) {
                // The creation time goes to DateFormatter with the HH:mm pattern, so only hours
                // and minutes are shown.
                dateView.setText(DateFormatter.formatDateTime("HH:mm", viewModel.getCreatedAt()));
            }

            TextView operationView = this.operationText;
            Context context;
            int textRes;
            // Cases 1 to 30 each have their own label. Case -1 and any other value show the
            // unknown-operation string.
            switch (operationType == null ? -1
                    : OperationAndAccountingSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum[operationType.ordinal()]) {
                case 1:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_donation;
                    break;
                case 2:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_shop_reward;
                    break;
                case 3:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_birthday_reward;
                    break;
                case 4:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_offer_view;
                    break;
                case 5:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_offer_share;
                    break;
                case 6:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_article_view;
                    break;
                case 7:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_article_share;
                    break;
                case 8:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_cash_back;
                    break;
                case 9:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_payment;
                    break;
                case 10:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_cancellation;
                    break;
                case 11:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_cash_change;
                    break;
                case 12:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_system_gift;
                    break;
                case 13:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_ref_sys_leader;
                    break;
                case 14:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_ref_sys_follower;
                    break;
                case 15:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_ref_sys_shop_follower;
                    break;
                case 16:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_registration;
                    break;
                case 17:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_first_name;
                    break;
                case 18:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_patronymic;
                    break;
                case 19:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_family_name;
                    break;
                case 20:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_email;
                    break;
                case 21:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_phone;
                    break;
                case 22:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_address;
                    break;
                case 23:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_birth_date;
                    break;
                case 24:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_marital_status;
                    break;
                case 25:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_provide_gender;
                    break;
                case 26:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_ref_sys_regular_leader;
                    break;
                case 27:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_system_bonus;
                    break;
                case 28:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_refill;
                    break;
                case 29:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_withdrawn;
                    break;
                case 30:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_business_reward;
                    break;
                default:
                    context = operationView.getContext();
                    textRes = R.string.transactions_history_text_operation_unknown;
                    break;
            }
            // Every branch takes its context from the operation view, so the string lookup always
            // uses that view's context.
            operationView.setText(context.getString(textRes));

            TextView tipView = this.tipText;
            OperationTypeEnum tipOperationType;
            // The operation type is read from details again, so tipCase equals the case used for
            // the icon and label of the same item.
            if (details != null) {
                tipOperationType = details.getOperationType();
            } else {
                tipOperationType = null;
            }
            // Any tipCase other than -1 means details was non-null. That is why the numbered
            // branches below call details without checking it.
            int tipCase;
            if (tipOperationType == null) {
                tipCase = -1;
            } else {
                tipCase = OperationAndAccountingSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum[tipOperationType.ordinal()];
            }
            // the tip line depends on which details the operation carries
            String tip;
            StringBuilder builder;
            switch (tipCase) {
                // Case 1 uses the charity name. With no charity the builder stays empty, and the
                // tip is hidden below.
                case 1: {
                    builder = new StringBuilder();
                    CharityTransactionDetailsDto charity = details.getCharity();
                    if (charity != null) {
                        builder.append(charity.getName());
                    }
                    tip = builder.toString();
                    break;
                }
                // Cases 2 and 15 share the shop-name tip.
                case 2:
                case 15: {
                    builder = new StringBuilder();
                    ShopTransactionDetailsDto shop = details.getShop();
                    if (shop != null) {
                        builder.append(shop.getName());
                    }
                    tip = builder.toString();
                    break;
                }
                // Case 11 starts with the order number when an order exists. It then always
                // appends the cash-change text, formatted from the money amount and the integer
                // amount.
                case 11: {
                    builder = new StringBuilder();
                    OrderTransactionDetailsDto order = details.getOrder();
                    if (order != null) {
                        builder.append(tipView.getContext()
                                .getString(R.string.transactions_history_tip_order_number,
                                order.getNumber()));
                    }
                    builder.append(tipView.getContext()
                            .getString(R.string.transactions_history_text_operation_cash_change_body,
                            details.getAmountMoney(), Integer.valueOf(details.getAmount())));
                    tip = builder.toString();
                    break;
                }
                // Cases 4 and 5 use the offer name.
                case 4:
                case 5: {
                    builder = new StringBuilder();
                    OfferTransactionDetailsDto offer = details.getOffer();
                    if (offer != null) {
                        builder.append(offer.getName());
                    }
                    tip = builder.toString();
                    break;
                }
                // Cases 6 and 7 use the news item's name.
                case 6:
                case 7: {
                    builder = new StringBuilder();
                    ArticleTransactionDetailsDto article = details.getNewsItem();
                    if (article != null) {
                        builder.append(article.getName());
                    }
                    tip = builder.toString();
                    break;
                }
                // Cases 8 and 9 show only the order number line, leaving the tip empty when there
                // is no order.
                case 8:
                case 9: {
                    builder = new StringBuilder();
                    OrderTransactionDetailsDto order = details.getOrder();
                    if (order != null) {
                        builder.append(tipView.getContext()
                                .getString(R.string.transactions_history_tip_order_number,
                                order.getNumber()));
                    }
                    tip = builder.toString();
                    break;
                }
                // Every other case, -1 included, falls back to the details comment, or null when
                // there are no details.
                default:
                    if (details != null) {
                        tip = details.getComment();
                    } else {
                        tip = null;
                    }
                    break;
            }
            // A null or empty tip hides the line with GONE so it takes no space. Otherwise the
            // text is set before the view is shown.
            if (tip == null || tip.length() == 0) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setText(tip);
                ViewExtKt.show(tipView);
            }

            TextView amountView = this.amountText;
            AccountingTypeEnum accountingType;
            if (viewModel != null) {
                accountingType = viewModel.getAccountingType();
            } else {
                accountingType = null;
            }
            // Without an accounting type the case stays at its initial -1, so no sign is chosen.
            if (accountingType != null) {
                accountingCase = OperationAndAccountingSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum[accountingType.ordinal()];
            }
            // Case 1 gives "+", case 2 gives "-", and anything else gives an empty sign.
            String sign = accountingCase != 1 ? accountingCase != 2 ? "" : "-" : "+";
            if (viewModel != null) {
                TransactionDetails amountDetails = viewModel.getDetails();
                if (amountDetails != null) {
                    amount = amountDetails.getAmount();
                }
            }
            // A space always separates sign and amount. For example, case 1 with amount 50 shows
            // "+ 50", and an unmatched accounting type with 50 shows " 50".
            amountView.setText(sign + " " + amount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 4 is accepted, and the item is stored without any registration. Any
        // other id returns false and leaves state unchanged.
        if (4 == variableId) {
            this.viewModel = (TransactionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, the rebind-all bit 0x2 included, is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats as a
            // full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false because no observable is registered, so changes inside the item never cause a
     * rebind on their own.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
