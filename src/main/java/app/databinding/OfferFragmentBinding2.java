/*
 * Binds the offer screen's layout to an OfferFragmentVM. The view model's shop, rank, offer,
 * processing, ordering-enabled, UI-state and cart LiveData are observed, and each change sets one
 * bit in mDirtyFlags. executeBindings reads those bits to decide which values to re-read and which
 * views to update, recording the outcome of each condition as extra bits so that operands needed
 * on only one side are evaluated lazily. Text, visibility, tint and clickability all come from
 * these values; contentLayout is shown only after a chain of price, shop, ordering, permission,
 * processing, rank and template checks. An included error page binding shares the lifecycle owner,
 * pending state and rebind pass, and its clicks reach the view model through onClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import bindings.ShopBindingAdapters;
import app.rank.Rank;
import app.ranks.RankPermissions;
import app.shop.model.Cart;
import app.shop.model.Shop;
import callback.BindingClickListener;
import decoration.RecyclerSpacing;
import extensions.ViewExtensions;
import offer.Offer;
import offers2.OfferPermissions;
import resources.ResourceProvider;
import shop.permissions.ShopPermissions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.properties.Template;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.views.binding.PromotionBindings;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;
import ui.UiEvent;
import state.UiState;

public class OfferFragmentBinding2
        extends OfferFragmentBinding
        implements BindingClickListener.ClickHandler
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // Thirty slots match the 30 views mapped in the constructor. Slot 1, the FrameLayout,
        // hosts the error page layout, and that layout's binding arrives at index 27 of the mapped
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
                1,
                new String[] {
                        "layout_stub_error_page"
                },
                new int[] {
                        27
                },
                new int[] {
                        io.uployal.chilltime.R.layout.layout_stub_error_page
                }
        );

        // Views that carry ids but no binding expressions. Their indices, 28 and 29, are passed
        // straight to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(
                io.uployal.chilltime.R.id.thumb_image_view,
                28
        );
        sViewsWithIds.put(
                io.uployal.chilltime.R.id.cart_space_view,
                29
        );
    }

    public final MaterialTextView priceView;

    public final ErrorPageBinding errorPageBinding;

    public final LinearLayoutCompat groupLayout;

    public final ProgressBar progressBar;

    public final RelativeLayout containerLayout;

    public final MaterialTextView titleView;

    public final LinearLayoutCompat bottomLayout;

    public final MaterialTextView labelView;

    public final MaterialTextView cashBackView;

    public final MaterialTextView discountView;

    public final MaterialTextView otherPromotionView;

    /**
     * Created once with source id 1 and handed to the error page during the one-time setup in
     * executeBindings. Because onClick ignores the source id, every click through it posts the
     * same event.
     */
    public final View.OnClickListener clickListener;

    /**
     * Bits 0x1 through 0x80 mark the observed slots in the order onFieldChange dispatches them:
     * shop, rank, offer, processing, ordering enabled, UI state, cart and view model. Bit 0x100
     * marks a full invalidation. Every higher bit is set and read only inside executeBindings to
     * carry branch results. The constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds the branch bits that do not fit in mDirtyFlags. invalidateAll zeroes it because
     * executeBindings rebuilds these bits from the first word on each pass.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Maps the 30 views under the inflated root, including the included error page and the two
     * id-only views, into an array and passes it to the private constructor.
     */
    public OfferFragmentBinding2(
            DataBindingComponent dataBindingComponent,
            View view)
    {
        this(
                dataBindingComponent,
                view,
                mapBindings(dataBindingComponent, view, 30, sIncludes, sViewsWithIds)
        );
    }

    /**
     * The indices into objects are fixed by the layout mapping. If the layout changes and these
     * indices are not kept in step, the casts will pick up the wrong views.
     */
    private OfferFragmentBinding2(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] objects)
    {
        // 8 is the number of observable slots this binding tracks, matching localFieldId 0 to 7 in
        // onFieldChange and the slot numbers passed to updateRegistration and
        // updateLiveDataRegistration.
        super(
                dataBindingComponent,
                view,
                8,
                (MaterialTextView) objects[11],
                (OverlapLayout) objects[22],
                (ConstraintLayout) objects[12],
                (View) objects[29],
                (MaterialTextView) objects[13],
                (RecyclerView) objects[20],
                (MaterialTextView) objects[15],
                (MaterialTextView) objects[18],
                (MaterialTextView) objects[8],
                (MaterialTextView) objects[17],
                (MaterialTextView) objects[24],
                (MaterialTextView) objects[14],
                (RelativeLayout) objects[9],
                (RecyclerView) objects[26],
                (NestedScrollView) objects[3],
                (MaterialTextView) objects[19],
                (SwipeRefreshLayout) objects[0],
                (AppCompatImageView) objects[28]
        );
        // Clears the tags that were used to locate each bound view, since the binding now holds
        // direct references to them.
        dateRangeText.setTag(null);
        overlayLayout.setTag(null);
        contentLayout.setTag(null);
        titleText.setTag(null);
        itemsList.setTag(null);
        actionText.setTag(null);
        priceText.setTag(null);
        ((FrameLayout) objects[1]).setTag(null);
        this.priceView = (MaterialTextView) objects[10];
        this.priceView.setTag(null);
        // setContainedBinding makes this binding the container of the error page binding, so a
        // rebind requested by the error page is handled through this binding.
        errorPageBinding = (ErrorPageBinding) objects[27];
        setContainedBinding(errorPageBinding);

        this.groupLayout = (LinearLayoutCompat) objects[16];
        this.groupLayout.setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.containerLayout = (RelativeLayout) objects[21];
        this.containerLayout.setTag(null);
        this.titleView = (MaterialTextView) objects[23];
        this.titleView.setTag(null);
        this.bottomLayout = (LinearLayoutCompat) objects[25];
        this.bottomLayout.setTag(null);
        this.labelView = (MaterialTextView) objects[4];
        this.labelView.setTag(null);
        this.cashBackView = (MaterialTextView) objects[5];
        this.cashBackView.setTag(null);
        this.discountView = (MaterialTextView) objects[6];
        this.discountView.setTag(null);
        this.otherPromotionView = (MaterialTextView) objects[7];
        this.otherPromotionView.setTag(null);
        discountText.setTag(null);
        expiryText.setTag(null);
        validityText.setTag(null);
        codeText.setTag(null);
        headerLayout.setTag(null);
        secondList.setTag(null);
        scrollContainer.setTag(null);
        statusText.setTag(null);
        refreshLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the framework look the
        // binding up from the view later.
        view.setTag(
                io.uployal.chilltime.R.id.dataBinding,
                this
        );
        clickListener = new BindingClickListener(
                this,
                1
        );
        // Sets the full-invalidation bit and requests the first rebind. Until that pass runs, no
        // view shows model data.
        invalidateAll();
    }

    /**
     * Posts UiEvent.ClickEvent to the view model's stateFlow, whatever the sourceId is. If no view
     * model is bound, the click is dropped. The only listener passing clicks here is the one
     * handed to the error page.
     */
    @Override
    public final void onClick(
            int sourceId,
            View callbackArg_0)
    {
        OfferFragmentVM viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull)
        {
            viewModel.stateFlow.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    /**
     * Called when an object observed under localFieldId changes. The id is the slot used when the
     * object was registered: 0 shop, 1 rank, 2 offer, 3 processing, 4 ordering enabled, 5 UI
     * state, 6 cart, 7 view model. Returning true tells the framework a rebind is needed; an
     * unknown slot returns false and nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeShopLiveData((LiveData<Shop>) object, fieldId);
            case 1:
                return onChangeRankLiveData((LiveData<Rank>) object, fieldId);
            case 2:
                return onChangeOfferLiveData((LiveData<Offer>) object, fieldId);
            case 3:
                return onChangeProcessing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeOrderingEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeUiStateLiveData((LiveData<UiState<kotlin.Unit>>) object, fieldId);
            case 6:
                return onChangeCartLiveData((LiveData<Cart>) object, fieldId);
            case 7:
                return onChangeViewModel((OfferFragmentVM) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observed object.
    private boolean onChangeShopLiveData(
            LiveData<Shop> liveData,
            int fieldId)
    {
        // Any other field id is a property change that sets no bit here, so it triggers no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // The bit is set under the same lock executeBindings uses for its
                // snapshot-and-clear, so a change arriving during a pass survives into the next
                // one.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankLiveData(
            LiveData<Rank> liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // The rank is read only in the contentLayout visibility chain, through mask 0x19f.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferLiveData(
            LiveData<Offer> liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x4 appears in masks 0x184, 0x195, 0x19f, 0x1c4 and 0x1df. An offer change
                // therefore refreshes the offer texts, the visibilities, clickability,
                // contentLayout and the weight text.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProcessing(
            androidx.lifecycle.MutableLiveData liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x8 belongs only to mask 0x19f, so a processing change affects only
                // contentLayout visibility.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderingEnabled(
            LiveData<Boolean> liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x10 belongs to masks 0x195 and 0x19f, which drive clickability and
                // contentLayout visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateLiveData(
            LiveData<UiState<kotlin.Unit>> liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x20 appears only in mask 0x1a0: progress, error page, content container and
                // refresh state.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartLiveData(
            LiveData<Cart> liveData,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x40 is covered by masks 0x1c0 and 0x1c4: the cart colors, the counter, the
                // title visibility and the weight text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(
            OfferFragmentVM viewModel,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {

                // Bit 0x80 is part of every guard mask, so any change to the view model itself
                // re-reads every LiveData it exposes.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Variable id 8 is the view model.
    @Override
    public boolean setVariable(
            int variableId,
            Object variable)
    {
        boolean variableSet;
        if (8 == variableId)
        {
            OfferFragmentVM viewModel = (OfferFragmentVM) variable;
            // Slot 7 observes the view model object itself and replaces any earlier registration,
            // so property changes on it reach onChangeViewModel.
            updateRegistration(7, viewModel);
            this.viewModel = viewModel;
            synchronized (this)
            {

                mDirtyFlags |= 0x80L;
            }
            // notifyPropertyChanged informs outer observers of this binding about the new
            // variable. requestRebind then schedules executeBindings rather than running it
            // immediately.
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else
        {
            // Any other id is not a variable of this layout, so the caller is told that nothing
            // was set.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Resolves the dirty bits set by the observed live data and the view model and applies the
     * resulting values to the views. The second dirty-flag word holds the overflow bits of the
     * intermediate expressions.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags2;
        long dirtyFlags;
        // Both words are copied and zeroed under the lock. A change arriving mid-pass sets fresh
        // bits and requests another pass instead of being wiped.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        OfferFragmentVM viewModel = this.viewModel;
        // This is the dirtyFlags2 bit recorded when the offer restricts ordering (see the
        // restriction block). safeUnbox turns the null noValue into false.
        long restrictionFlag = 4294967296L;
        Boolean noValue = null;
        boolean discountPromotion;
        OfferPermissions offerPermissions;
        boolean promotionActive;
        boolean descriptionEmpty;
        Boolean offerPreOrderAllowed;
        boolean hasDescription;
        boolean hasAbout;
        boolean offerPreOrderNotAllowed;
        boolean priceVisible;
        boolean hasOutcome;
        int hasCart;
        int contentTint;
        int actionTint;
        int outcomeVisibility;
        int titleVisibility;
        int actionTextColor;
        int hasCartOrders;
        int ingredientsVisibility;
        String outcome;
        String about;
        Cart cart;
        String variantDisplayPrice;
        boolean hasIngredients;
        String ingredients;
        int progressVisibility;
        Shop shop;
        boolean offerDeliveryNotAllowed;
        int descriptionVisibility;
        int priceVisibility;
        int bonusesVisibility;
        int contentVisibility;
        int errorVisibility;
        boolean refreshing;
        UiState<kotlin.Unit> uiState;
        int hasShop;
        String amountPerView;
        String name;
        LiveData<Offer> offerLiveData;
        String variantValuePrice;
        LiveData<Shop> shopLiveData;
        int discountPromotionVisibility;
        Offer offer;
        boolean preOrderAllowed;
        // 0x1ff covers the nine source bits. If none is set, the else branch gives every local its
        // default, and no later guard fires because the branch bits are set only from inside this
        // block.
        if ((0x1ffL & dirtyFlags) != 0L)
        {
            // Mask 0x195 covers full invalidation, view model, ordering enabled, offer and shop.
            // The shop is re-read for any of these because hasShop feeds both the clickability
            // chain and the contentLayout chain.
            long shopDirty = dirtyFlags & 0x195L;
            if (shopDirty != 0L)
            {
                if (viewModel != null)
                {
                    shopLiveData = viewModel.getShop();
                } else
                {
                    shopLiveData = null;
                }
                // Registering slot 0 again moves observation to whatever LiveData the view model
                // now returns. A null LiveData removes the observation.
                updateLiveDataRegistration(0, shopLiveData);
                if (shopLiveData != null)
                {
                    shop = shopLiveData.getValue();
                } else
                {
                    shop = null;
                }
                if (shop != null)
                {
                    hasShop = 1;
                } else
                {
                    hasShop = 0;
                }
                // Records whether a shop exists as 0x4000000 or 0x2000000 in dirtyFlags2. The
                // template block later uses the present bit to decide whether to read the
                // configurator and ordering flag.
                if (shopDirty != 0L)
                {
                    if (hasShop != 0)
                    {
                        dirtyFlags2 |= 0x4000000L;
                    } else
                    {
                        dirtyFlags2 |= 0x2000000L;
                    }
                }
            } else
            {
                shopLiveData = null;
                shop = null;
                hasShop = 0;
            }
            long loadingFlag = 65536L;
            // Mask 0x1df covers every source except UI state. The offer object is fetched here
            // because the price check, the weight text and the permission checks all need it, even
            // when the offer itself did not change.
            if ((dirtyFlags & 0x1dfL) != 0L)
            {
                if (viewModel != null)
                {
                    offerLiveData = viewModel.getOffer();
                } else
                {
                    offerLiveData = null;
                }
                updateLiveDataRegistration(2, offerLiveData);
                if (offerLiveData != null)
                {
                    offer = offerLiveData.getValue();
                } else
                {
                    offer = null;
                }
                // Mask 0x184 (full invalidation, view model, offer) gates reading every offer
                // field. The shop and cart paths need only the offer object.
                long offerDirty = dirtyFlags & 0x184L;
                if (offerDirty != 0L)
                {
                    String description;
                    String variantValue;
                    Boolean priceHidden;
                    boolean bonusesPending;
                    String variantDisplay;
                    // A null offer leaves every text null and every flag false, so texts clear and
                    // most flags resolve to GONE. The exception is priceHidden: it unboxes to
                    // false, so headerLayout stays VISIBLE.
                    if (offer != null)
                    {
                        discountPromotion = offer.isDiscountPromotion();
                        offerPermissions = offer.getPermissions();
                        description = offer.getDescription();
                        about = offer.getAbout();
                        name = offer.getName();
                        variantValue = offer.getVariantValue();
                        ingredients = offer.getIngredients();
                        amountPerView = offer.getAmountPerView();
                        priceHidden = offer.getPriceHidden();
                        bonusesPending = offer.isBonusesPerViewPending();
                        variantDisplay = offer.getVariantDisplay();
                        promotionActive = offer.isPromotionActive();
                        outcome = offer.getOutcome();
                    } else
                    {
                        offerPermissions = null;
                        description = null;
                        about = null;
                        name = null;
                        variantValue = null;
                        ingredients = null;
                        amountPerView = null;
                        priceHidden = null;
                        variantDisplay = null;
                        outcome = null;
                        discountPromotion = false;
                        bonusesPending = false;
                        promotionActive = false;
                    }
                    if (offerDirty != 0L)
                    {
                        // Each pair of large constants records which side of a condition was
                        // taken, placed in bits above the nine source bits. Later blocks test
                        // these bits to decide which operands to evaluate.
                        dirtyFlags |= discountPromotion ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags & 0x1000L) != 0L)
                    {
                        dirtyFlags |= discountPromotion ? 1152921504606846976L : 576460752303423488L;
                    }
                    long outcomeFlag = 1073741824L;
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= bonusesPending ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        // Bit 0x1000 records an active promotion. The promotion block below reads
                        // it to merge the discount flag into hasPromotion.
                        if (promotionActive)
                        {
                            dirtyFlags |= 0x1000L;
                        } else
                        {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, the only two visibility values this
                    // method produces.
                    discountPromotionVisibility = discountPromotion ? 0 : 8;
                    descriptionEmpty = TextUtils.isEmpty(description);
                    boolean aboutEmpty = TextUtils.isEmpty(about);
                    // Both prices use the same currency format resource. Each is resolved through
                    // the resources of the view it is later written to.
                    variantValuePrice = priceView.getResources().getString(
                            io.uployal.chilltime.R.string.format_string_currency,
                            variantValue
                    );
                    boolean ingredientsEmpty = TextUtils.isEmpty(ingredients);
                    // safeUnbox turns a null priceHidden into false, so an offer that does not say
                    // otherwise shows its price.
                    boolean priceHiddenValue = ViewDataBinding.safeUnbox(priceHidden);
                    bonusesVisibility = bonusesPending ? 0 : 8;
                    variantDisplayPrice = dateRangeText.getResources().getString(
                            io.uployal.chilltime.R.string.format_string_currency,
                            variantDisplay
                    );
                    boolean outcomeEmpty = TextUtils.isEmpty(outcome);
                    Boolean deliveryAllowed;
                    if (offerPermissions != null)
                    {
                        deliveryAllowed = offerPermissions.getDeliveryAllowed();
                        offerPreOrderAllowed = offerPermissions.getPreOrderAllowed();
                    } else
                    {
                        deliveryAllowed = null;
                        offerPreOrderAllowed = null;
                    }
                    hasDescription = !descriptionEmpty;
                    hasAbout = !aboutEmpty;
                    hasIngredients = !ingredientsEmpty;
                    boolean priceShown = !priceHiddenValue;
                    hasOutcome = !outcomeEmpty;
                    // A missing permissions object or a null flag unboxes to false. An offer
                    // without permissions is therefore treated as neither deliverable nor
                    // pre-orderable, which makes ordering count as restricted.
                    boolean deliveryAllowedValue = ViewDataBinding.safeUnbox(deliveryAllowed);
                    preOrderAllowed = ViewDataBinding.safeUnbox(offerPreOrderAllowed);
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= hasDescription ? 17592186044416L : 8796093022208L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= hasAbout ? 281474976710656L : 140737488355328L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= hasIngredients ? 268435456L : 134217728L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= priceShown ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        if (hasOutcome)
                        {
                            dirtyFlags |= 0x400000000000L;
                        } else
                        {
                            dirtyFlags |= 0x200000000000L;
                            outcomeFlag = 536870912L;
                        }
                        dirtyFlags2 |= outcomeFlag;
                    }
                    descriptionVisibility = hasDescription ? 0 : 8;
                    ingredientsVisibility = hasIngredients ? 0 : 8;
                    priceVisibility = priceShown ? 0 : 8;
                    outcomeVisibility = hasOutcome ? 0 : 8;
                    // These negated flags feed labelView and validityText below. For example,
                    // delivery false and pre-order true give offerDeliveryNotAllowed true and
                    // offerPreOrderNotAllowed false.
                    offerDeliveryNotAllowed = !deliveryAllowedValue;
                    offerPreOrderNotAllowed = !preOrderAllowed;
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= offerDeliveryNotAllowed ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x184L) != 0L)
                    {
                        dirtyFlags |= offerPreOrderNotAllowed ? 1125899906842624L : 562949953421312L;
                    }
                } else
                {
                    // When the offer object is needed only by other consumers, the offer-derived
                    // locals get defaults. The view block guarded by 0x184 does not run in that
                    // case, so these defaults never reach the views.
                    variantDisplayPrice = null;
                    variantValuePrice = null;
                    offerPermissions = null;
                    about = null;
                    name = null;
                    ingredients = null;
                    amountPerView = null;
                    offerPreOrderAllowed = null;
                    outcome = null;
                    hasOutcome = false;
                    offerDeliveryNotAllowed = false;
                    hasIngredients = false;
                    priceVisibility = 0;
                    discountPromotionVisibility = 0;
                    discountPromotion = false;
                    descriptionEmpty = false;
                    bonusesVisibility = 0;
                    promotionActive = false;
                    hasAbout = false;
                    descriptionVisibility = 0;
                    ingredientsVisibility = 0;
                    outcomeVisibility = 0;
                    offerPreOrderNotAllowed = false;
                    hasDescription = false;
                    preOrderAllowed = false;
                }
                // Mask 0x19f also includes shop, rank, processing and ordering enabled.
                // priceVisible is recomputed from the offer so the canOrder chain is correct even
                // when only one of those changed.
                long priceDirty = dirtyFlags & 0x19fL;
                if (priceDirty != 0L)
                {
                    priceVisible = !ViewDataBinding.safeUnbox(offer != null ? offer.getPriceHidden() : null);
                    if (priceDirty != 0L)
                    {
                        if (priceVisible)
                        {
                            dirtyFlags |= 0x400000000000000L;
                        } else
                        {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                } else
                {
                    priceVisible = false;
                }
            } else
            {
                variantDisplayPrice = null;
                variantValuePrice = null;
                offerLiveData = null;
                offer = null;
                offerPermissions = null;
                about = null;
                name = null;
                ingredients = null;
                amountPerView = null;
                offerPreOrderAllowed = null;
                outcome = null;
                hasOutcome = false;
                offerDeliveryNotAllowed = false;
                hasIngredients = false;
                priceVisibility = 0;
                discountPromotionVisibility = 0;
                discountPromotion = false;
                descriptionEmpty = false;
                bonusesVisibility = 0;
                promotionActive = false;
                hasAbout = false;
                descriptionVisibility = 0;
                ingredientsVisibility = 0;
                outcomeVisibility = 0;
                offerPreOrderNotAllowed = false;
                hasDescription = false;
                preOrderAllowed = false;
                priceVisible = false;
            }
            // Mask 0x1a0 limits UI-state work to the progress bar, error page, scrollContainer and
            // refresh indicator.
            long uiStateDirty = dirtyFlags & 0x1a0L;
            if (uiStateDirty != 0L)
            {
                LiveData<UiState<kotlin.Unit>> uiStateLiveData;
                if (viewModel != null)
                {
                    uiStateLiveData = viewModel.getUiState();
                } else
                {
                    uiStateLiveData = null;
                }
                updateLiveDataRegistration(5, uiStateLiveData);
                if (uiStateLiveData != null)
                {
                    uiState = uiStateLiveData.getValue();
                } else
                {
                    uiState = null;
                }
                boolean loading;
                boolean error;
                boolean success;
                // Each UiState flag is mapped on its own and nothing here makes them exclusive. A
                // null state gives false for all four, so refreshing stops and scrollContainer
                // becomes GONE.
                if (uiState != null)
                {
                    refreshing = uiState.isRefreshing;
                    loading = uiState.isLoading;
                    error = uiState.isError;
                    success = uiState.isContent;
                } else
                {
                    refreshing = false;
                    loading = false;
                    error = false;
                    success = false;
                }
                if (uiStateDirty != 0L)
                {
                    dirtyFlags2 |= !loading ? 32768L : loadingFlag;
                }
                if (uiStateDirty != 0L)
                {
                    if (error)
                    {
                        dirtyFlags2 |= 0x400L;
                    } else
                    {
                        dirtyFlags2 |= 0x200L;
                    }
                }
                if (uiStateDirty != 0L)
                {
                    if (success)
                    {
                        dirtyFlags |= 0x400000L;
                    } else
                    {
                        dirtyFlags |= 0x200000L;
                    }
                }
                progressVisibility = loading ? 0 : 8;
                errorVisibility = error ? 0 : 8;
                if (!success)
                {
                    contentVisibility = 8;
                } else
                {
                    contentVisibility = 0;
                }
            } else
            {
                uiState = null;
                refreshing = false;
                progressVisibility = 0;
                errorVisibility = 0;
                contentVisibility = 0;
            }
            // The break after the cart-derived values skips the reset lines below. Every other
            // path falls through and zeroes those locals. For example, an offer-only change passes
            // 0x1c4 through bit 0x4 and re-reads the cart for the weight text, then zeroes the
            // colors; the 0x1c0 view block does not run, so the zeroes are never applied.
            cartBindings:
            {
                if ((dirtyFlags & 0x1c4L) != 0L)
                {
                    LiveData<Cart> cartLiveData;
                    if (viewModel != null)
                    {
                        cartLiveData = viewModel.getCart();
                    } else
                    {
                        cartLiveData = null;
                    }
                    updateLiveDataRegistration(6, cartLiveData);
                    if (cartLiveData != null)
                    {
                        cart = cartLiveData.getValue();
                    } else
                    {
                        cart = null;
                    }
                    long cartDirty = dirtyFlags & 0x1c0L;
                    if (cartDirty != 0L)
                    {
                        if (cart != null)
                        {
                            hasCart = 1;
                        } else
                        {
                            hasCart = 0;
                        }
                        if (cartDirty != 0L)
                        {
                            dirtyFlags |= hasCart != 0 ? 4398046511104L : 2199023255552L;
                        }
                        // A null cart is read as counter 0. Example: a counter of 2 gives
                        // hasCartOrders 1, so titleText becomes VISIBLE, contentLayout takes the
                        // clickable background tint, and actionText gets the primary caption color
                        // with the clickable background tint.
                        if ((cart != null ? cart.getOrderCounter() : 0) > 0)
                        {
                            hasCartOrders = 1;
                        } else
                        {
                            hasCartOrders = 0;
                        }
                        if ((dirtyFlags & 0x1c0L) != 0L)
                        {
                            long cartFlags;
                            long cartFlagsHigh;
                            if (hasCartOrders != 0)
                            {
                                // Sets the branch bits for every expression that depends on
                                // hasCartOrders (tints, text color and title), choosing the true
                                // or false variant of each in one step.
                                cartFlags = dirtyFlags | 0x40000L | 0x100000L | 0x100000000L;
                                cartFlagsHigh = 4611686018427387904L;
                            } else
                            {
                                cartFlags = dirtyFlags | 0x20000L | 0x80000L | 0x80000000L;
                                cartFlagsHigh = 2305843009213693952L;
                            }
                            dirtyFlags = cartFlags | cartFlagsHigh;
                        }
                        contentTint = ViewDataBinding.getColorFromResource(
                                contentLayout,
                                hasCartOrders != 0 ? io.uployal.chilltime.R.color.colorLayoutClickableBackground
                                        : io.uployal.chilltime.R.color.colorSurfaceBackground
                        );
                        if (hasCartOrders != 0)
                        {
                            actionTextColor = ViewDataBinding.getColorFromResource(actionText, io.uployal.chilltime.R.color.colorTextCaptionPrimary);
                        } else
                        {
                            actionTextColor = ViewDataBinding.getColorFromResource(actionText, io.uployal.chilltime.R.color.colorTextCaptionLight);
                        }
                        if (hasCartOrders != 0)
                        {
                            actionTint = ViewDataBinding.getColorFromResource(actionText, io.uployal.chilltime.R.color.colorLayoutClickableBackground);
                        } else
                        {
                            actionTint = ViewDataBinding.getColorFromResource(actionText, io.uployal.chilltime.R.color.colorAccent);
                        }
                        titleVisibility = hasCartOrders != 0 ? 0 : 8;
                        break cartBindings;
                    }
                } else
                {
                    cart = null;
                }
                hasCartOrders = 0;
                hasCart = 0;
                actionTint = 0;
                titleVisibility = 0;
                contentTint = 0;
                actionTextColor = 0;
            }
        } else
        {
            variantDisplayPrice = null;
            variantValuePrice = null;
            amountPerView = null;
            name = null;
            ingredients = null;
            shopLiveData = null;
            offer = null;
            shop = null;
            offerLiveData = null;
            offerPermissions = null;
            cart = null;
            uiState = null;
            offerPreOrderAllowed = null;
            about = null;
            outcome = null;
            ingredientsVisibility = 0;
            descriptionVisibility = 0;
            offerDeliveryNotAllowed = false;
            discountPromotionVisibility = 0;
            bonusesVisibility = 0;
            hasShop = 0;
            errorVisibility = 0;
            hasIngredients = false;
            discountPromotion = false;
            descriptionEmpty = false;
            refreshing = false;
            contentVisibility = 0;
            progressVisibility = 0;
            promotionActive = false;
            hasAbout = false;
            priceVisibility = 0;
            hasCartOrders = 0;
            offerPreOrderNotAllowed = false;
            hasDescription = false;
            preOrderAllowed = false;
            priceVisible = false;
            hasOutcome = false;
            hasCart = 0;
            actionTint = 0;
            contentTint = 0;
            outcomeVisibility = 0;
            actionTextColor = 0;
            titleVisibility = 0;
        }
        long cartVisibilityDirty = dirtyFlags & 0x1c0L;
        int cartCounterVisibility;
        if (cartVisibilityDirty != 0L)
        {
            // The counter in codeText is VISIBLE only when a cart exists and its order counter is
            // above 0. A cart with counter 0 hides it.
            if (hasCart == 0)
            {
                hasCartOrders = 0;
            }
            if (cartVisibilityDirty != 0L)
            {
                if (hasCartOrders != 0)
                {
                    dirtyFlags2 |= 0x4000L;
                } else
                {
                    dirtyFlags2 |= 0x2000L;
                }
            }
            cartCounterVisibility = hasCartOrders != 0 ? 0 : 8;
        } else
        {
            cartCounterVisibility = 0;
        }
        long aboutDirty = dirtyFlags & 0x184L;
        int aboutVisibility;
        if (aboutDirty != 0L)
        {
            // hasIngredients becomes ingredients-or-outcome. This widened flag is later merged
            // into hasAbout, which feeds groupLayout visibility.
            if (hasOutcome)
            {
                hasIngredients = true;
            }
            // descriptionEmpty becomes about-present-and-description-empty, so statusText shows
            // the about text only when there is no description. Examples: about "A" with
            // description "" gives VISIBLE; description "D" gives GONE; about "" gives GONE.
            if (!hasAbout)
            {
                descriptionEmpty = false;
            }
            if (aboutDirty != 0L)
            {
                dirtyFlags |= hasIngredients ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x184L) != 0L)
            {
                dirtyFlags2 |= descriptionEmpty ? 256L : 128L;
            }
            aboutVisibility = descriptionEmpty ? 0 : 8;
        } else
        {
            hasIngredients = false;
            aboutVisibility = 0;
        }
        boolean hasPromotion;
        boolean orderRestricted;
        // These four branch bits stand for: price visible, the cash-back side of the promotion
        // check, pre-order allowed, and delivery not allowed. The block fetches the shop or offer
        // again only for operands that one of those sides needs.
        if ((dirtyFlags & 0xc02001000000000L) != 0L)
        {
            // Only when the price is visible does canOrder depend on the shop, so the shop is
            // looked up again here.
            if ((dirtyFlags & 0x400000000000000L) != 0L)
            {
                if (viewModel != null)
                {
                    shopLiveData = viewModel.getShop();
                }
                updateLiveDataRegistration(0, shopLiveData);
                if (shopLiveData != null)
                {
                    shop = shopLiveData.getValue();
                }
                if (shop != null)
                {
                    hasShop = 1;
                } else
                {
                    hasShop = 0;
                }
                if ((dirtyFlags & 0x195L) != 0L)
                {
                    if (hasShop != 0)
                    {
                        dirtyFlags2 |= 0x4000000L;
                    } else
                    {
                        dirtyFlags2 |= 0x2000000L;
                    }
                }
            }
            if ((0x802001000000000L & dirtyFlags) != 0L)
            {
                if (viewModel != null)
                {
                    offerLiveData = viewModel.getOffer();
                }
                updateLiveDataRegistration(2, offerLiveData);
                if (offerLiveData != null)
                {
                    offer = offerLiveData.getValue();
                }
                if ((0x2001000000000L & dirtyFlags) != 0L)
                {
                    if (offer != null)
                    {
                        offerPermissions = offer.getPermissions();
                    }
                    // When delivery is not allowed, the offer's pre-order permission decides
                    // whether labelView shows.
                    if ((dirtyFlags & 0x1000000000L) != 0L)
                    {
                        if (offerPermissions != null)
                        {
                            offerPreOrderAllowed = offerPermissions.getPreOrderAllowed();
                        }
                        preOrderAllowed = ViewDataBinding.safeUnbox(offerPreOrderAllowed);
                    }
                    // When pre-order is allowed, the delivery permission alone decides whether
                    // ordering is restricted.
                    if ((dirtyFlags & 0x2000000000000L) != 0L)
                    {
                        orderRestricted = !ViewDataBinding.safeUnbox(offerPermissions != null ? offerPermissions.getDeliveryAllowed() : null);
                    } else
                    {
                        orderRestricted = false;
                    }
                } else
                {
                    orderRestricted = false;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L && offer != null)
                {
                    hasPromotion = offer.isCashBackPromotion();
                } else
                {
                    hasPromotion = false;
                }
            } else
            {
                orderRestricted = false;
                hasPromotion = false;
            }
        } else
        {
            orderRestricted = false;
            hasPromotion = false;
        }
        long restrictionDirty = dirtyFlags & 0x184L;
        int restrictionVisibility;
        int labelVisibility;
        if (restrictionDirty != 0L)
        {
            boolean preOrderOnly;
            // preOrderOnly is true when delivery is not allowed but pre-order is; it shows
            // labelView. orderRestricted is true when either permission is missing or false; it
            // shows validityText. Example: delivery false, pre-order true gives both VISIBLE; both
            // true gives both GONE.
            if (offerDeliveryNotAllowed)
            {
                preOrderOnly = preOrderAllowed;
            } else
            {
                preOrderOnly = false;
            }
            if (offerPreOrderNotAllowed)
            {
                orderRestricted = true;
            }
            if (restrictionDirty != 0L)
            {
                if (preOrderOnly)
                {
                    dirtyFlags |= 0x4000L;
                } else
                {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0L)
            {
                dirtyFlags2 |= !orderRestricted ? 2147483648L : restrictionFlag;
            }
            if (preOrderOnly)
            {
                labelVisibility = 0;
            } else
            {
                labelVisibility = 8;
            }
            if (!orderRestricted)
            {
                restrictionVisibility = 8;
            } else
            {
                restrictionVisibility = 0;
            }
        } else
        {
            labelVisibility = 0;
            restrictionVisibility = 0;
        }
        long canOrderDirty = dirtyFlags & 0x19fL;
        int canOrder;
        if (canOrderDirty != 0L)
        {
            // canOrder is priceVisible combined with hasShop. Example: a hidden price gives 0
            // whether or not a shop exists; a shown price with a shop gives 1, recorded as bit
            // 0x400.
            if (priceVisible)
            {
                canOrder = hasShop;
            } else
            {
                canOrder = 0;
            }
            if (canOrderDirty != 0L)
            {
                if (canOrder != 0)
                {
                    dirtyFlags |= 0x400L;
                } else
                {
                    dirtyFlags |= 0x200L;
                }
            }
        } else
        {
            canOrder = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0L)
        {
            if (discountPromotion)
            {
                hasPromotion = true;
            }
        } else
        {
            hasPromotion = false;
        }
        long promotionDirty = dirtyFlags & 0x184L;
        if (promotionDirty != 0L)
        {
            if (!promotionActive)
            {
                hasPromotion = false;
            }
            if (promotionDirty != 0L)
            {
                dirtyFlags2 |= hasPromotion ? 64L : 32L;
            }
        } else
        {
            hasPromotion = false;
        }
        // START's name is looked up only when a promotion exists, because only the promotion
        // layout's visibility compares the template against it.
        long startTemplateDirty = dirtyFlags2 & 0x40L;
        String startTemplateName;
        if (startTemplateDirty != 0L)
        {
            startTemplateName = Template.START.name();
        } else
        {
            startTemplateName = null;
        }
        if (promotionDirty != 0L)
        {
            if (hasIngredients)
            {
                hasAbout = true;
            }
            if (promotionDirty != 0L)
            {
                dirtyFlags |= hasAbout ? 1099511627776L : 549755813888L;
            }
        } else
        {
            hasAbout = false;
        }
        long orderingDirty = dirtyFlags & 0x400L;
        Configurator configurator;
        Template template;
        boolean orderingEnabled;
        int notStartTemplate;
        String templateName;
        // The configurator and the ordering flag are read only if canOrder is true, a promotion
        // exists or a shop exists. Otherwise all of them stay at defaults.
        if (orderingDirty == 0L && (dirtyFlags2 & 0x4000040L) == 0L)
        {
            templateName = null;
            configurator = null;
            template = null;
            orderingEnabled = false;
            notStartTemplate = 0;
        } else
        {
            if (startTemplateDirty != 0L)
            {
                if (viewModel != null)
                {
                    configurator = viewModel.getConfigurator();
                } else
                {
                    configurator = null;
                }
                if (configurator != null)
                {
                    template = configurator.getTemplate();
                } else
                {
                    template = null;
                }
                if (template != null)
                {
                    templateName = template.name();
                } else
                {
                    templateName = null;
                }
                // A missing configurator or template gives a null name, which differs from START's
                // name and so counts as not START.
                if (templateName != startTemplateName)
                {
                    notStartTemplate = 1;
                } else
                {
                    notStartTemplate = 0;
                }
            } else
            {
                templateName = null;
                configurator = null;
                template = null;
                notStartTemplate = 0;
            }
            if (orderingDirty == 0L && (dirtyFlags2 & 0x4000000L) == 0L)
            {
                orderingEnabled = false;
            } else
            {
                LiveData<Boolean> orderingEnabledLiveData;
                if (viewModel != null)
                {
                    orderingEnabledLiveData = viewModel.getOrderingEnabled();
                } else
                {
                    orderingEnabledLiveData = null;
                }
                updateLiveDataRegistration(4, orderingEnabledLiveData);
                // A null LiveData or null value unboxes to false, so ordering counts as disabled.
                orderingEnabled = ViewDataBinding.safeUnbox(orderingEnabledLiveData != null ? orderingEnabledLiveData.getValue() : null);
            }
        }
        long canOrderEnabledDirty = dirtyFlags & 0x19fL;
        boolean canOrderEnabled;
        if (canOrderEnabledDirty != 0L)
        {
            // canOrderEnabled requires canOrder and the view model's ordering flag. Example: price
            // shown and shop present but ordering disabled gives false.
            if (canOrder != 0)
            {
                canOrderEnabled = orderingEnabled;
            } else
            {
                canOrderEnabled = false;
            }
            if (canOrderEnabledDirty != 0L)
            {
                dirtyFlags |= canOrderEnabled ? 274877906944L : 137438953472L;
            }
        } else
        {
            canOrderEnabled = false;
        }
        long promotionLayoutDirty = dirtyFlags & 0x184L;
        int promotionVisibility;
        if (promotionLayoutDirty != 0L)
        {
            // bottomLayout is VISIBLE only when the offer has an active promotion and the
            // configured template's name differs from START's name.
            if (!hasPromotion)
            {
                notStartTemplate = 0;
            }
            if (promotionLayoutDirty != 0L)
            {
                dirtyFlags2 |= notStartTemplate != 0 ? 16777216L : 8388608L;
            }
            promotionVisibility = notStartTemplate != 0 ? 0 : 8;
        } else
        {
            promotionVisibility = 0;
        }
        long shopOrderingDirty = dirtyFlags & 0x195L;
        if (shopOrderingDirty != 0L)
        {
            // Without a shop, orderingEnabled is forced false, so both clickability and the shop
            // pre-order check need a shop.
            if (hasShop == 0)
            {
                orderingEnabled = false;
            }
            if (shopOrderingDirty != 0L)
            {
                if (orderingEnabled)
                {
                    dirtyFlags2 |= 0x1000L;
                } else
                {
                    dirtyFlags2 |= 0x800L;
                }
            }
        } else
        {
            orderingEnabled = false;
        }
        // Bit 0x4000000000 marks canOrderEnabled true. The offer's pre-order permission is re-read
        // here because canPreOrder needs it on that side.
        if ((dirtyFlags & 0x4000000000L) != 0L)
        {
            if (offer != null)
            {
                offerPermissions = offer.getPermissions();
            }
            if (offerPermissions != null)
            {
                offerPreOrderAllowed = offerPermissions.getPreOrderAllowed();
            }
            preOrderAllowed = ViewDataBinding.safeUnbox(offerPreOrderAllowed);
        }
        int groupVisibility;
        if (promotionLayoutDirty != 0L)
        {
            // groupLayout is VISIBLE when any of description, about, ingredients or outcome is
            // non-empty. Example: only outcome "X" makes hasIngredients, then hasAbout, then
            // hasDescription true.
            if (hasAbout)
            {
                hasDescription = true;
            }
            if (promotionLayoutDirty != 0L)
            {
                dirtyFlags2 |= hasDescription ? 268435456L : 134217728L;
            }
            groupVisibility = hasDescription ? 0 : 8;
        } else
        {
            groupVisibility = 0;
        }
        Boolean shopPreOrderAllowed;
        boolean shopPreOrderAllowedValue;
        ShopPermissions shopPermissions;
        // dirtyFlags2 bit 0x1000 means ordering is enabled and a shop exists. Only then is the
        // shop's pre-order permission read; a missing permission counts as false.
        if ((dirtyFlags2 & 0x1000L) != 0L)
        {
            if (viewModel != null)
            {
                shopLiveData = viewModel.getShop();
            }
            updateLiveDataRegistration(0, shopLiveData);
            if (shopLiveData != null)
            {
                shop = shopLiveData.getValue();
            }
            if (shop != null)
            {
                shopPermissions = shop.getPermissions();
            } else
            {
                shopPermissions = null;
            }
            if (shopPermissions != null)
            {
                shopPreOrderAllowed = shopPermissions.getPreOrderAllowed();
            } else
            {
                shopPreOrderAllowed = null;
            }
            shopPreOrderAllowedValue = ViewDataBinding.safeUnbox(shopPreOrderAllowed);
        } else
        {
            shopPermissions = null;
            shopPreOrderAllowed = null;
            shopPreOrderAllowedValue = false;
        }
        long canPreOrderDirty = dirtyFlags & 0x19fL;
        boolean canPreOrder;
        if (canPreOrderDirty != 0L)
        {
            // canPreOrder adds the offer's pre-order permission to canOrderEnabled.
            if (canOrderEnabled)
            {
                canPreOrder = preOrderAllowed;
            } else
            {
                canPreOrder = false;
            }
            if (canPreOrderDirty != 0L)
            {
                dirtyFlags |= canPreOrder ? 17179869184L : 8589934592L;
            }
        } else
        {
            canPreOrder = false;
        }
        long shopOrderDirty = dirtyFlags & 0x195L;
        boolean shopOrderAllowed;
        if (shopOrderDirty != 0L)
        {
            // shopOrderAllowed requires ordering enabled, a shop, and the shop's pre-order
            // permission. Its false side is recorded in the sign bit of dirtyFlags.
            if (orderingEnabled)
            {
                shopOrderAllowed = shopPreOrderAllowedValue;
            } else
            {
                shopOrderAllowed = false;
            }
            if (shopOrderDirty != 0L)
            {
                if (shopOrderAllowed)
                {
                    dirtyFlags2 |= 1L;
                } else
                {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else
        {
            shopOrderAllowed = false;
        }
        // On the shopOrderAllowed side, the offer's pre-order permission is needed for
        // clickability, so it is re-read.
        if ((dirtyFlags2 & 1L) != 0L)
        {
            if (offer != null)
            {
                offerPermissions = offer.getPermissions();
            }
            preOrderAllowed = ViewDataBinding.safeUnbox(offerPermissions != null ? offerPermissions.getPreOrderAllowed() : offerPreOrderAllowed);
        }
        // Bit 0x400000000 marks canPreOrder true. Only then is the shop's permission needed to
        // continue the contentLayout chain.
        if ((dirtyFlags & 0x400000000L) != 0L)
        {
            LiveData<Shop> currentShopLiveData = viewModel != null ? viewModel.getShop() : shopLiveData;
            updateLiveDataRegistration(0, currentShopLiveData);
            if (currentShopLiveData != null)
            {
                shop = currentShopLiveData.getValue();
            }
            if (shop != null)
            {
                shopPermissions = shop.getPermissions();
            }
            shopPreOrderAllowedValue = ViewDataBinding.safeUnbox(shopPermissions != null ? shopPermissions.getPreOrderAllowed() : shopPreOrderAllowed);
        }
        long shopPreOrderDirty = dirtyFlags & 0x19fL;
        if (shopPreOrderDirty != 0L)
        {
            // shopPreOrderAllowedValue now means canPreOrder and the shop allows pre-order.
            if (!canPreOrder)
            {
                shopPreOrderAllowedValue = false;
            }
            if (shopPreOrderDirty != 0L)
            {
                dirtyFlags2 |= shopPreOrderAllowedValue ? 4L : 2L;
            }
        } else
        {
            shopPreOrderAllowedValue = false;
        }
        long clickableDirty = dirtyFlags & 0x195L;
        if (clickableDirty != 0L)
        {
            // preOrderAllowed becomes shopOrderAllowed and the offer's pre-order flag, which
            // decides whether titleText and actionText are clickable and focusable. Example:
            // ordering enabled, shop and offer both allowing pre-order gives true; any one false
            // gives false.
            if (!shopOrderAllowed)
            {
                preOrderAllowed = false;
            }
            if (clickableDirty != 0L)
            {
                dirtyFlags |= preOrderAllowed ? 16777216L : 8388608L;
            }
        } else
        {
            preOrderAllowed = false;
        }
        boolean notProcessing;
        // dirtyFlags2 bit 4 means the chain so far holds. The processing LiveData is read and
        // registered only in that case.
        if ((dirtyFlags2 & 4L) != 0L)
        {
            LiveData processingLiveData;
            if (viewModel != null)
            {
                processingLiveData = viewModel.getProcessing();
            } else
            {
                processingLiveData = null;
            }
            updateLiveDataRegistration(3, processingLiveData);
            // A null processing value unboxes to false, so notProcessing is true.
            notProcessing = !ViewDataBinding.safeUnbox(processingLiveData != null ? (Boolean) processingLiveData.getValue() : null);
        } else
        {
            notProcessing = false;
        }
        long processingDirty = dirtyFlags & 0x19fL;
        if (processingDirty != 0L)
        {
            // notProcessing now carries the whole chain: it is true only when the chain holds and
            // nothing is processing.
            if (!shopPreOrderAllowedValue)
            {
                notProcessing = false;
            }
            if (processingDirty != 0L)
            {
                if (notProcessing)
                {
                    dirtyFlags2 |= 0x40000L;
                } else
                {
                    dirtyFlags2 |= 0x20000L;
                }
            }
        } else
        {
            notProcessing = false;
        }
        // Bit 0x40000 marks the chain still true. The rank is read only then.
        long rankDirty = dirtyFlags2 & 0x40000L;
        Rank rank;
        int rankOrderAllowed;
        LiveData<Rank> rankLiveData;
        if (rankDirty != 0L)
        {
            if (viewModel != null)
            {
                rankLiveData = viewModel.getRank();
            } else
            {
                rankLiveData = null;
            }
            updateLiveDataRegistration(1, rankLiveData);
            if (rankLiveData != null)
            {
                rank = rankLiveData.getValue();
            } else
            {
                rank = null;
            }
            Boolean rankOrderAllowedValue;
            if (rank != null)
            {
                rankOrderAllowedValue = rank.getPermissions() != null ? rank.getPermissions().getPreOrderAllowed() : null; // the rank's order permission
            } else
            {
                rankOrderAllowedValue = null;
            }
            if (ViewDataBinding.safeUnbox(rankOrderAllowedValue))
            {
                rankOrderAllowed = 1;
            } else
            {
                rankOrderAllowed = 0;
            }
            if (rankDirty != 0L)
            {
                dirtyFlags2 |= rankOrderAllowed != 0 ? 16L : 8L;
            }
        } else
        {
            rankLiveData = null;
            rank = null;
            rankOrderAllowed = 0;
        }
        int rankPermits;
        // When the rank does not grant the permission, a missing rank counts as permitting.
        if ((dirtyFlags2 & 8L) != 0L)
        {
            if (viewModel != null)
            {
                rankLiveData = viewModel.getRank();
            }
            updateLiveDataRegistration(1, rankLiveData);
            if (rankLiveData != null)
            {
                rank = rankLiveData.getValue();
            }
            if (rank == null)
            {
                rankPermits = 1;
            } else
            {
                rankPermits = 0;
            }
        } else
        {
            rankPermits = 0;
        }
        int rankOrderPermits;
        if ((dirtyFlags2 & 0x40000L) != 0L)
        {
            // rankOrderPermits is true when the rank allows pre-order or no rank exists.
            if (rankOrderAllowed != 0)
            {
                rankOrderPermits = 1;
            } else
            {
                rankOrderPermits = rankPermits;
            }
        } else
        {
            rankOrderPermits = 0;
        }
        if (processingDirty != 0L)
        {
            // An ongoing process or a broken chain clears rankOrderPermits; the result is recorded
            // as 0x4000000 or 0x2000000 in dirtyFlags.
            if (!notProcessing)
            {
                rankOrderPermits = 0;
            }
            if (processingDirty != 0L)
            {
                if (rankOrderPermits != 0)
                {
                    dirtyFlags |= 0x4000000L;
                } else
                {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else
        {
            rankOrderPermits = 0;
        }
        // On the permitting side, the rank's pre-order permission is read again for the second
        // rank check. A missing rank or permission unboxes noValue to false.
        long rankPermissionsDirty = dirtyFlags & 0x4000000L;
        int rankPreOrderAllowed;
        if (rankPermissionsDirty != 0L)
        {
            if (viewModel != null)
            {
                rankLiveData = viewModel.getRank();
            }
            updateLiveDataRegistration(1, rankLiveData);
            if (rankLiveData != null)
            {
                rank = rankLiveData.getValue();
            }
            RankPermissions rankPermissions;
            if (rank != null)
            {
                rankPermissions = rank.getPermissions();
            } else
            {
                rankPermissions = null;
            }
            if (ViewDataBinding.safeUnbox(rankPermissions != null ? rankPermissions.getPreOrderAllowed() : noValue))
            {
                rankPreOrderAllowed = 1;
            } else
            {
                rankPreOrderAllowed = 0;
            }
            if (rankPermissionsDirty != 0L)
            {
                if (rankPreOrderAllowed != 0)
                {
                    dirtyFlags2 |= 0x100000L;
                } else
                {
                    dirtyFlags2 |= 0x80000L;
                }
            }
        } else
        {
            rankPreOrderAllowed = 0;
        }
        if ((dirtyFlags2 & 0x80000L) != 0L)
        {
            if (rank == null)
            {
                rankPermits = 1;
            } else
            {
                rankPermits = 0;
            }
        }
        // rankPermits becomes rank-allows-pre-order or rank-is-null, repeating the rank test on
        // this side.
        if (rankPermissionsDirty != 0L)
        {
            if (rankPreOrderAllowed != 0)
            {
                rankPermits = 1;
            }
        } else
        {
            rankPermits = 0;
        }
        long cartButtonDirty = dirtyFlags & 0x19fL;
        if (cartButtonDirty != 0L)
        {
            // rankPermits is then combined with rankOrderPermits, so it also carries the
            // processing and permission chain.
            if (rankOrderPermits == 0)
            {
                rankPermits = 0;
            }
            if (cartButtonDirty != 0L)
            {
                if (rankPermits != 0)
                {
                    dirtyFlags2 |= 0x400000L;
                } else
                {
                    dirtyFlags2 |= 0x200000L;
                }
            }
        } else
        {
            rankPermits = 0;
        }
        int notRetailTemplate;
        if ((dirtyFlags2 & 0x400000L) != 0L)
        {
            String retailTemplateName = Template.RETAIL.name();
            if (viewModel != null)
            {
                configurator = viewModel.getConfigurator();
            }
            if (configurator != null)
            {
                template = configurator.getTemplate();
            }
            // A missing configurator or template gives a null name, which differs from RETAIL's
            // name and so counts as not RETAIL.
            if ((template != null ? template.name() : templateName) != retailTemplateName)
            {
                notRetailTemplate = 1;
            } else
            {
                notRetailTemplate = 0;
            }
        } else
        {
            notRetailTemplate = 0;
        }
        int cartButtonVisibility;
        if (cartButtonDirty != 0L)
        {
            // contentLayout is VISIBLE only when every link holds: price shown, shop present,
            // ordering enabled, offer and shop allowing pre-order, not processing, rank absent or
            // allowing pre-order, and template not RETAIL. Example: all of these with processing
            // true gives GONE.
            if (rankPermits == 0)
            {
                notRetailTemplate = 0;
            }
            if (cartButtonDirty != 0L)
            {
                dirtyFlags |= notRetailTemplate != 0 ? 18014398509481984L : 9007199254740992L;
            }
            if (notRetailTemplate == 0)
            {
                cartButtonVisibility = 8;
            } else
            {
                cartButtonVisibility = 0;
            }
        } else
        {
            cartButtonVisibility = 0;
        }
        // Applies every offer-derived text and visibility. overlayLayout and containerLayout share
        // bonusesVisibility, so both follow isBonusesPerViewPending.
        if ((dirtyFlags & 0x184L) != 0L)
        {
            TextViewBindingAdapter.setText(dateRangeText, variantDisplayPrice);
            overlayLayout.setVisibility(bonusesVisibility);
            itemsList.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(priceText, ingredients);
            priceText.setVisibility(ingredientsVisibility);
            priceView.setVisibility(discountPromotionVisibility);
            com.afollestad.materialdialogs.utils.a_2.j0(priceView, variantValuePrice);
            groupLayout.setVisibility(groupVisibility);
            containerLayout.setVisibility(bonusesVisibility);
            TextViewBindingAdapter.setText(titleView, amountPerView);
            bottomLayout.setVisibility(promotionVisibility);
            labelView.setVisibility(labelVisibility);
            MaterialTextView cashBackView = this.cashBackView;
            PromotionOverallType type = PromotionOverallType.CASH_BACK;
            Boolean other = Boolean.FALSE;
            // Each promotion chip receives the same offer with its own promotion type. The last
            // argument is FALSE for cash back and discount and TRUE for UNDEFINED.
            PromotionBindings.setPromotionChip(cashBackView, offer, type, other);
            PromotionBindings.setPromotionChip(discountView, offer, PromotionOverallType.DISCOUNT, other);
            PromotionBindings.setPromotionChip(otherPromotionView, offer, PromotionOverallType.UNDEFINED, Boolean.TRUE);
            TextViewBindingAdapter.setText(discountText, name);
            TextViewBindingAdapter.setText(expiryText, outcome);
            expiryText.setVisibility(outcomeVisibility);
            validityText.setVisibility(restrictionVisibility);
            headerLayout.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(statusText, about);
            statusText.setVisibility(aboutVisibility);
        }
        // Tints are applied only on SDK 21 and above, because View.setBackgroundTintList exists
        // only from that level. Title visibility, text color and counter visibility apply on every
        // level.
        if ((dirtyFlags & 0x1c0L) != 0L)
        {
            if (ViewDataBinding.getBuildSdkInt() >= 21)
            {
                contentLayout.setBackgroundTintList(com.facebook.internal.e_2.o(contentTint));
                actionText.setBackgroundTintList(com.facebook.internal.e_2.o(actionTint));
            }
            titleText.setVisibility(titleVisibility);
            actionText.setTextColor(actionTextColor);
            codeText.setVisibility(cartCounterVisibility);
        }
        if ((dirtyFlags & 0x19fL) != 0L)
        {
            // contentLayout visibility is refreshed whenever any input of the long chain changes,
            // through mask 0x19f.
            contentLayout.setVisibility(cartButtonVisibility);
        }
        if ((dirtyFlags & 0x195L) != 0L)
        {
            // titleText and actionText share the same clickable and focusable state, taken from
            // preOrderAllowed.
            titleText.setClickable(preOrderAllowed);
            titleText.setFocusable(preOrderAllowed);
            actionText.setClickable(preOrderAllowed);
            actionText.setFocusable(preOrderAllowed);
        }
        // Bit 0x100 is set only by invalidateAll, so this setup runs once after construction and
        // again on each full invalidation. It fixes the size of both lists, gives each a layout
        // manager from ResourceProvider, disables nested scrolling, adds 0/4/0 dp spacing to
        // secondList, and wires the error page click to onClick.
        if ((dirtyFlags & 0x100L) != 0L)
        {
            ViewExtensions.setHasFixedSize(itemsList, true);
            ViewExtensions.setLayoutManager(itemsList, ResourceProvider.layoutManager());
            ViewExtensions.setNestedScrollingEnabled(itemsList, false);
            errorPageBinding.setClickListener(clickListener);
            ViewExtensions.setHasFixedSize(secondList, true);
            RecyclerView list = secondList;
            ViewExtensions.setItemDecoration(
                    list,
                    RecyclerSpacing.create(
                            list.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_0),
                            secondList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_4),
                            secondList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_0)
                    )
            );
            ViewExtensions.setLayoutManager(secondList, ResourceProvider.layoutManager());
            ViewExtensions.setNestedScrollingEnabled(secondList, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0L)
        {
            errorPageBinding.setClickHandler(uiState);
            errorPageBinding.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(progressBar, progressVisibility);
            scrollContainer.setVisibility(contentVisibility);
            // refreshLayout's refreshing state follows uiState.isRefreshing; a null state stops
            // it.
            ShopBindingAdapters.setRefreshing(refreshLayout, refreshing);
        }
        // The weight text depends on both offer and cart, so a change to either refreshes it.
        if ((dirtyFlags & 0x1c4L) != 0L)
        {
            PromotionBindings.setOfferWeight(codeText, offer, cart);
        }
        // Runs the included error page's pending bindings in the same pass, so the values just set
        // on it show immediately.
        ViewDataBinding.executeBindingsOn(errorPageBinding);
    }

    /**
     * Passes the owner on to the included binding, so any LiveData it observes follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        errorPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Pending work exists if either dirty word is non-zero or the included error page has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L)
            {
                return true;
            }
        }
        if (errorPageBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is part of every guard mask, so setting it alone makes the next pass recompute and
     * apply every value and repeat the one-time setup. dirtyFlags2 is zeroed because it holds only
     * branch bits derived within a pass. The error page is invalidated along with this binding.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {

            mDirtyFlags = 256L;
            mDirtyFlags2 = 0L;
        }
        errorPageBinding.invalidateAll();
        requestRebind();
    }
}
