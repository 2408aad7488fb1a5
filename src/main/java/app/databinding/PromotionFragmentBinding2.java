/*
 * Binds the promotion screen layout to a PromotionFragmentVM across seventeen view slots, one of
 * them an included error page. The view model's load state, uiState and promotion are observed as
 * LiveData in local slots 0 to 2, and the view model itself in slot 3; any change sets a bit in
 * mDirtyFlags through onFieldChange or setVariable. executeBindings snapshots and clears those
 * bits, recomputes only the values whose inputs changed and writes them to the views, finishing
 * with the error page's own bindings. Clicks on that error page come back through onClick as a
 * view-model event.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import promotion.PromotionCriteria;
import dto.DatesRangeDto;
import io.uployal.chilltime.R;
import promotions.PromotionResponse;
import extensions.ViewExtensions;
import bindings.ShopBindingAdapters;
import state.PagingUiState;
import ui.UiEvent;
import state.UiState;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.presentation.views.binding.PromotionBindings;
import ua.com.wl.presentation.views.binding.PromotionBindings2;

public class PromotionFragmentBinding2 extends PromotionFragmentBinding implements BindingClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding runs. Bit layout: 1 load state, 2 uiState, 4 promotion, 8 view model, 16 full
     * invalidation. Higher bits are set only on executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final ErrorPageBinding errorStub;
    public final LinearLayoutCompat loadStateLayout;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final MaterialTextView amountText;
    /**
     * One listener for the binding's click source; it calls onClick with source id 1.
     */
    public final View.OnClickListener mCallback1;

    static {
        // The layout_stub_error_page include inside slot 1 (a FrameLayout) is bound into slot 14,
        // which the constructor reads as errorStub.
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{14},
                new int[]{R.layout.layout_stub_error_page});
        viewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression still need a slot. These two get 15 and 16
        // and reach the base constructor as plain views.
        viewsWithIds.put(R.id.thumb_image_view, 15);
        viewsWithIds.put(R.id.cart_space_view, 16);
    }

    public PromotionFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills one array entry per slot, including the
        // included error page binding in slot 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private PromotionFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots (0 to 3) used by the registration calls.
        // The array indices chosen here decide which view each base field refers to.
        super(bindingComponent, root, 4, (View) bindings[16], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[10], (RecyclerView) bindings[11], (MaterialTextView) bindings[6],
                (RecyclerView) bindings[13], (LinearLayoutCompat) bindings[7], (SwipeRefreshLayout) bindings[0],
                (AppCompatImageView) bindings[15], (FrameLayout) bindings[4], (MaterialTextView) bindings[5]);
        // Clearing the tags that mapBindings matched on frees each bound view's plain tag for
        // other code.
        this.datesText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstRecyclerView.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.errorStub = (ErrorPageBinding) bindings[14];
        setContainedBinding(this.errorStub);
        this.loadStateLayout = (LinearLayoutCompat) bindings[12];
        this.loadStateLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.amountText = (MaterialTextView) bindings[8];
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.receiptLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.imageContainer.setTag(null);
        this.typeText.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        // Must come after every field is assigned, since it sets bit 16 and schedules the first
        // executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PromotionFragmentVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.events.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PromotionFragmentVM viewModel = mViewModel;
        PagingUiState loadState;
        UiState<kotlin.Unit> uiState;
        boolean isRefreshing;
        int errorVisibility;
        int progressVisibility;
        int contentVisibility;
        String name;
        boolean hasCriteria;
        String receiptTotalPrice;
        String datesRange;
        int descriptionVisibility;
        PromotionResponse promotion;
        String amount;
        int datesVisibility;
        String tip;
        // Leaving this block with break skips the resets near its end. Those resets run only when
        // the promotion inputs are not dirty.
        bindings: {
            if ((dirtyFlags & 0x1fL) != 0L) {
                if ((dirtyFlags & 0x19L) != 0L) {
                    LiveData loadStateData;
                    if (viewModel != null) {
                        // The view model's loadState is wrapped with
                        // FlowLiveDataConversions.asLiveData so it can be registered in slot 0
                        // like the other LiveData inputs.
                        loadStateData = FlowLiveDataConversions.asLiveData(viewModel.loadState,
                                com.facebook.appevents.ml.d.x(viewModel));
                    } else {
                        loadStateData = null;
                    }
                    // Registering in slot 0 makes later emissions call onFieldChange with
                    // localFieldId 0, which sets bit 1.
                    updateLiveDataRegistration(0, loadStateData);
                    if (loadStateData != null) {
                        loadState = (PagingUiState) loadStateData.getValue();
                    } else {
                        loadState = null;
                    }
                } else {
                    loadState = null;
                }
                long uiStateFlags = dirtyFlags & 0x1aL;
                if (uiStateFlags != 0L) {
                    LiveData<UiState<kotlin.Unit>> uiStateData;
                    if (viewModel != null) {
                        uiStateData = viewModel.uiState;
                    } else {
                        uiStateData = null;
                    }
                    updateLiveDataRegistration(1, uiStateData);
                    if (uiStateData != null) {
                        uiState = uiStateData.getValue();
                    } else {
                        uiState = null;
                    }
                    boolean isError;
                    boolean isLoading;
                    boolean showContent;
                    // A missing uiState counts as every flag false, so error, progress and content
                    // all end up hidden and refreshing stops.
                    if (uiState != null) {
                        isRefreshing = uiState.isRefreshing;
                        isError = uiState.isError;
                        isLoading = uiState.isLoading;
                        showContent = uiState.isContent;
                    } else {
                        isLoading = false;
                        isError = false;
                        showContent = false;
                        isRefreshing = false;
                    }
                    if (uiStateFlags != 0L) {
                        dirtyFlags |= isError ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        dirtyFlags |= isLoading ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        dirtyFlags |= showContent ? 256L : 128L;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE. For example, an error state gives
                    // errorVisibility 0, and anything else gives 8.
                    errorVisibility = isError ? 0 : 8;
                    progressVisibility = isLoading ? 0 : 8;
                    if (!showContent) {
                        contentVisibility = 8;
                    } else {
                        contentVisibility = 0;
                    }
                } else {
                    // Placeholders only: when uiState is not dirty, the block that writes these
                    // values is skipped as well.
                    errorVisibility = 0;
                    progressVisibility = 0;
                    uiState = null;
                    isRefreshing = false;
                    contentVisibility = 0;
                }
                long promotionFlags = dirtyFlags & 0x1cL;
                if (promotionFlags != 0L) {
                    LiveData promotionData;
                    if (viewModel != null) {
                        promotionData = viewModel.promotion;
                    } else {
                        promotionData = null;
                    }
                    updateLiveDataRegistration(2, promotionData);
                    if (promotionData != null) {
                        promotion = (PromotionResponse) promotionData.getValue();
                    } else {
                        promotion = null;
                    }
                    boolean oneTime;
                    PromotionCriteria criteria;
                    String description;
                    if (promotion != null) {
                        oneTime = promotion.isDisposable();
                        name = promotion.getName();
                        criteria = promotion.getCriteria();
                        description = promotion.getDescription();
                    } else {
                        oneTime = false;
                        name = null;
                        criteria = null;
                        description = null;
                    }
                    // hasCriteria drives the receipt visibility below and decides bit 0x40, the
                    // one high bit read later in this method.
                    hasCriteria = criteria != null;
                    boolean descriptionEmpty = TextUtils.isEmpty(description);
                    if (promotionFlags != 0L) {
                        dirtyFlags |= oneTime ? 1024L : 512L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0L) {
                        if (hasCriteria) {
                            // Bit 0x40 is set only here and only on the local copy, so it exists
                            // only in a pass that recomputed a promotion with criteria.
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    DatesRangeDto dateRange;
                    if (criteria != null) {
                        receiptTotalPrice = criteria.getReceiptTotalPrice();
                        dateRange = criteria.getDateRange();
                    } else {
                        receiptTotalPrice = null;
                        dateRange = null;
                    }
                    Resources resources;
                    int tipRes;
                    // Disposable promotions get the one-time tip and all others the multiple-times
                    // tip; both strings come from subtitleText's resources.
                    if (oneTime) {
                        resources = subtitleText.getResources();
                        tipRes = R.string.promotion_tip_one_time;
                    } else {
                        resources = subtitleText.getResources();
                        tipRes = R.string.promotion_tip_multiple_times;
                    }
                    tip = resources.getString(tipRes);
                    boolean hasDescription = !descriptionEmpty;
                    // Formatted even when receiptTotalPrice is null, so amountText is rewritten in
                    // every pass that recomputes the promotion.
                    amount = amountText.getResources().getString(R.string.format_string_currency, receiptTotalPrice);
                    boolean hasDateRange = dateRange != null;
                    if ((dirtyFlags & 0x1cL) != 0L) {
                        dirtyFlags |= hasDescription ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0L) {
                        dirtyFlags |= hasDateRange ? 262144L : 131072L;
                    }
                    String upper;
                    String lower;
                    if (dateRange != null) {
                        upper = dateRange.getUpper();
                        lower = dateRange.getLower();
                    } else {
                        upper = null;
                        lower = null;
                    }
                    // An empty or null description hides firstRecyclerView (8), and a missing date
                    // range hides datesText.
                    descriptionVisibility = hasDescription ? 0 : 8;
                    datesVisibility = hasDateRange ? 0 : 8;
                    // lower is passed before upper, so the format's first placeholder receives
                    // lower.
                    datesRange = datesText.getResources().getString(R.string.format_string_dates_range, lower, upper);
                    // Keeps the values just computed by skipping the resets below.
                    break bindings;
                }
            } else {
                loadState = null;
                errorVisibility = 0;
                progressVisibility = 0;
                contentVisibility = 0;
                uiState = null;
                isRefreshing = false;
            }
            // Reached when the promotion bits are clear. These values are not written, because the
            // 0x1c block further down is skipped too.
            datesRange = null;
            promotion = null;
            amount = null;
            tip = null;
            hasCriteria = false;
            receiptTotalPrice = null;
            datesVisibility = 0;
            name = null;
            descriptionVisibility = 0;
        }
        // the receipt block is shown only for criteria with a non-empty total price
        boolean showReceipt;
        // Worked cases: criteria with total price "150" give showReceipt true and visibility 0.
        // Criteria with an empty or null price give false and 8. No criteria never sets 0x40, so
        // the result is false and 8.
        if ((dirtyFlags & 0x40L) != 0L) {
            showReceipt = !TextUtils.isEmpty(receiptTotalPrice);
        } else {
            showReceipt = false;
        }
        long receiptFlags = dirtyFlags & 0x1cL;
        int receiptVisibility;
        if (receiptFlags != 0L) {
            if (!hasCriteria) {
                showReceipt = false;
            }
            if (receiptFlags != 0L) {
                dirtyFlags |= showReceipt ? 65536L : 32768L;
            }
            if (!showReceipt) {
                receiptVisibility = 8;
            } else {
                receiptVisibility = 0;
            }
        } else {
            receiptVisibility = 0;
        }
        // All promotion-derived views are rewritten together, even when only one of their inputs
        // changed.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.datesText, datesRange);
            this.datesText.setVisibility(datesVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, tip);
            this.firstRecyclerView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.titleText, name);
            this.receiptLayout.setVisibility(receiptVisibility);
            PromotionBindings2.setPromotionBackground(this.imageContainer, promotion);
            TextView view = this.typeText;
            PromotionTypeEnum type;
            if (promotion != null) {
                type = promotion.getType();
            } else {
                type = null;
            }
            String typeLabel;
            // A null type maps to -1 and falls to default, so typeLabel is null and typeText is
            // cleared. type is non-null only when promotion is non-null, so the getValue calls in
            // the cases always have a promotion.
            switch (type == null ? -1
                    : PromotionBindings2.SwitchMaps.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum[type.ordinal()]) {
                // Labels are shared in pairs: 1 and 2 use the offer-discount text, 3 and 4 offer
                // cash back, 7 and 9 category discount, and 8 and 10 category cash back. Cases 5
                // and 6 have their own receipt texts, and each formats promotion.getValue() with
                // PromotionBindings.formatValue.
                case 1:
                case 2:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_offer_discount,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 3:
                case 4:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_offer_cash_back,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 5:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_receipt_discount,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 6:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_receipt_cash_back,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 7:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_category_discount,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 8:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_category_cash_back,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 9:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_category_discount,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                case 10:
                    typeLabel = view.getContext()
                            .getString(R.string.promotion_text_type_category_cash_back,
                            PromotionBindings.formatValue(promotion.getValue()));
                    break;
                default:
                    typeLabel = null;
                    break;
            }
            view.setText(typeLabel);
        }
        // Bit 16 comes only from invalidateAll, so this setup runs on the first pass and after
        // each full invalidation, never on data changes alone.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewExtensions.setHasFixedSize(this.firstRecyclerView, true);
            RecyclerView recyclerView = this.firstRecyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            ViewExtensions.setNestedScrollingEnabled(this.firstRecyclerView, false);
            // The error page's click listener is attached once here; its clicks reach onClick.
            this.errorStub.setClickListener(this.mCallback1);
            // The offers arrive after the list's first layout and its height wraps them inside the
            // scroll view: a fixed size would keep it 0 px high, so inserted offers must re-measure it.
            ViewExtensions.setHasFixedSize(this.secondRecyclerView, false);
            RecyclerView recyclerView1 = this.secondRecyclerView;
            recyclerView1.setLayoutManager(new LinearLayoutManager(recyclerView1.getContext(), LinearLayoutManager.VERTICAL, false));
            ViewExtensions.setNestedScrollingEnabled(this.secondRecyclerView, false);
        }
        // Runs when uiState or the view model changed, or on full invalidation. The error stub
        // receives uiState and errorVisibility through its setters, and the progress bar receives
        // progressVisibility.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.errorStub.setClickHandler(uiState);
            this.errorStub.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(contentVisibility);
            ShopBindingAdapters.setRefreshing(this.refreshLayout, isRefreshing);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // loadState is null here when no view model is attached.
            kotlin.reflect.p_2.u(this.loadStateLayout, loadState);
        }
        // Runs last and on every pass, so the included error page applies what its setters just
        // received within this same pass.
        executeBindingsOn(this.errorStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    PromotionFragmentVM viewModel = (PromotionFragmentVM) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData promotionData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData uiStateData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData loadStateData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            PromotionFragmentVM viewModel = (PromotionFragmentVM) variable;
            // Observing the view model in slot 3 routes its property changes to onFieldChange with
            // localFieldId 3.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(8);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }
}
