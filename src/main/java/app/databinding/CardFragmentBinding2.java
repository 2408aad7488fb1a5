/*
 * Binds the card screen's views to a CardFragmentVM. The constructor maps the inflated view tree
 * into fields, and setVariable stores the view model. executeBindings reads the view model's
 * LiveData values to set the barcode, the balance, the blocked-consumer text, and the loading and
 * refresh state. One bit mask, dirtyFlags, is shared by every method: onFieldChange and
 * setVariable set bits when an observed source changes, and invalidateAll sets the full-rebind
 * bit. executeBindings takes and clears the mask under the object lock, then updates only the
 * views whose bits are set. An included login stub binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.ShopBindingAdapters;
import clicklisteners.ActionClickListener;
import androidx.core.content.ContextCompat;
import com.google.android.material.shape.CutCornerTreatment;
import io.uployal.chilltime.R;
import profile.Profile;
import kotlin.ranges.IntRange;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import state.UiState;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessData;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.DialogClickListener;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class CardFragmentBinding2 extends CardFragmentBinding {

    /**
     * Describes the single included layout: slot 0, the root FrameLayout, contains the login stub,
     * stored at index 18 of the 28-entry view array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids that have no binding expressions to fixed indices 19 to 27 in the view array,
     * so mapBindings puts them in the slots the constructor reads.
     */
    public static final SparseIntArray viewsWithIds;

    // Pending change bits; 0x80 requests a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Content root at view index 1; its visibility is always set opposite to the login stub's,
     * driven by the loading flag.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Text view at index 10 that shows the profile's qrCode string.
     */
    public final MaterialTextView nameText;

    /**
     * Icon at index 13 that shows coins when bonuses are shown and money otherwise.
     */
    public final AppCompatImageView balanceIcon;

    /**
     * Container at index 16; visible only when the profile is blocked.
     */
    public final LinearLayoutCompat barcodeContainer;

    /**
     * Scroll view at index 3; hidden when the profile is blocked and shown otherwise.
     */
    public final NestedScrollView scrollContainer;

    /**
     * Caption at index 9 that shows the QR or the barcode title, depending on the configured
     * barcode format.
     */
    public final MaterialTextView titleText2;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(28)).setIncludes(0, new String[]{
                "layout_stub_login_without_registration", }, new int[]{18, }, new int[]{R.layout.layout_stub_login_without_registration, });

        (viewsWithIds = new SparseIntArray()).put(R.id.christmas, 19);
        viewsWithIds.put(R.id.to_card_front_btn, 20);
        viewsWithIds.put(R.id.card_info_1, 21);
        viewsWithIds.put(R.id.card_info_2, 22);
        viewsWithIds.put(R.id.to_card_back_btn, 23);
        viewsWithIds.put(R.id.divider, 24);
        viewsWithIds.put(R.id.title_your_balance, 25);
        viewsWithIds.put(R.id.anim_view, 26);
        viewsWithIds.put(R.id.account_support_image_view, 27);
    }

    public CardFragmentBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Finds the 28 bound views, the included binding and the id-only views in one pass over
        // the tree, then hands that array to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, includes, viewsWithIds));
    }

    private CardFragmentBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] objArray) {
        // Passes 7 as the local field count, matching observable slots 0 to 6 in onFieldChange;
        // the other array entries are cast by index into the parent's view fields.
        super(dataBindingComponent, view, 7, (AppCompatImageView) objArray[27], (MaterialTextView) objArray[17], (LottieAnimationView) objArray[26], (ConstraintLayout) objArray[4], (ConstraintLayout) objArray[11], (LinearLayoutCompat) objArray[8], (ConstraintLayout) objArray[5], (MaterialTextView) objArray[21], (MaterialTextView) objArray[22], (MaterialCardView) objArray[12], (LinearLayoutCompat) objArray[19], (AppCompatImageView) objArray[7], (MaterialDivider) objArray[24], (AnimatedButtonBinding) objArray[18], (AppCompatImageView) objArray[6], (SwipeRefreshLayout) objArray[2], (MaterialTextView) objArray[25], (AppCompatImageView) objArray[23], (AppCompatImageView) objArray[20], (MaterialButton) objArray[15], (MaterialTextView) objArray[14]);
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been captured.
        consumerBlockedText.setTag((Object) null);
        cardBackContainer.setTag((Object) null);
        cardBackLayout.setTag((Object) null);
        cardInfoLayout.setTag((Object) null);
        cardFrontContainer.setTag((Object) null);
        cardView.setTag((Object) null);
        barcodeImage.setTag((Object) null);
        // Registers the login stub binding as a child so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(loginStubLayout);
        ((FrameLayout) objArray[0]).setTag((Object) null);
        this.coordinatorLayout = (CoordinatorLayout) objArray[1];
        this.coordinatorLayout.setTag((Object) null);
        this.nameText = (MaterialTextView) objArray[10];
        this.nameText.setTag((Object) null);
        this.balanceIcon = (AppCompatImageView) objArray[13];
        this.balanceIcon.setTag((Object) null);
        (this.barcodeContainer = (LinearLayoutCompat) objArray[16]).setTag((Object) null);
        (this.scrollContainer = (NestedScrollView) objArray[3]).setTag((Object) null);
        this.titleText2 = (MaterialTextView) objArray[9];
        this.titleText2.setTag((Object) null);
        actionImage.setTag((Object) null);
        swipeRefresh.setTag((Object) null);
        balanceButton.setTag((Object) null);
        balanceText.setTag((Object) null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, (Object) this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change reported while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardFragmentVM cardViewModel = this.viewModel;
        // 0xc0 is bit 0x40 (view model replaced) plus 0x80 (full rebind); every mask below
        // includes both, so a new view model or a full rebind refreshes all derived values.
        long viewModelDirty = dirtyFlags & 0xc0L;
        // Computed only when the view model part is dirty, as the comparison target for the
        // configured format's name.
        String qrFormatName = viewModelDirty != 0L ? Configurator.BarcodeFormat.QR.name() : null;
        Configurator.BarcodeFormat barcodeFormat;
        String barcodeTitle;
        String blockedText;
        String qrCode;
        int blockedVisibility;
        int scrollVisibility;
        boolean refreshing;
        Drawable buttonIcon;
        Drawable balanceDrawable;
        int stubVisibility;
        int contentVisibility;
        boolean bonusesShown;
        Profile profile;
        // 0xdf covers every source bit except 0x20, the included button binding, which needs no
        // values from here.
        if ((0xdfL & dirtyFlags) != 0L) {
            // 0xc4 adds 0x4 (consumerInfo), so the barcode format is read again whenever the
            // profile changes, because both feed loadBarcodeBitmap.
            if ((dirtyFlags & 0xc4L) != 0L) {
                Configurator configurator;
                if (cardViewModel != null) {
                    configurator = cardViewModel.configurator;
                } else {
                    configurator = null;
                }
                if (configurator != null) {
                    barcodeFormat = configurator.getBarcodeFormat();
                } else {
                    barcodeFormat = null;
                }
                if (viewModelDirty != 0L) {
                    // A null configurator or format gives a null name that never matches, so the
                    // barcode caption is used; a QR format instead picks card_title_under_qr.
                    boolean isQr = (barcodeFormat != null ? barcodeFormat.name() : null) == qrFormatName;
                    if (viewModelDirty != 0L) {
                        dirtyFlags |= isQr ? 2097152L : 1048576L;
                    }
                    Resources resources;
                    int titleRes;
                    if (isQr) {
                        resources = titleText2.getResources();
                        titleRes = R.string.card_title_under_qr;
                    } else {
                        resources = titleText2.getResources();
                        titleRes = R.string.card_title_under_barcode;
                    }
                    barcodeTitle = resources.getString(titleRes);
                } else {
                    barcodeTitle = null;
                }
            } else {
                barcodeTitle = null;
                barcodeFormat = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<BusinessData> businessInfo;
                if (cardViewModel != null) {
                    businessInfo = cardViewModel.businessInfo;
                } else {
                    businessInfo = null;
                }
                // Observing slot 0 means a later businessInfo change calls onFieldChange case 0,
                // which sets bit 0x1 and reruns this branch.
                updateLiveDataRegistration(0, businessInfo);
                BusinessData businessData;
                if (businessInfo != null) {
                    businessData = businessInfo.getValue();
                } else {
                    businessData = null;
                }
                if (businessData != null) {
                    // The business phone string becomes the contact list inside the
                    // blocked-consumer message.
                    blockedText = businessData.getPhone();
                } else {
                    blockedText = null;
                }
            } else {
                blockedText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData stateData;
                if (cardViewModel != null) {
                    // The qrCodeState flow is wrapped as LiveData so it can be observed in slot 1;
                    // a null view model gives no source and refreshing defaults to false.
                    stateData = FlowLiveDataConversions.asLiveData(cardViewModel.qrCodeState, com.facebook.appevents.ml.d.x(cardViewModel));
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(1, stateData);
                UiState state;
                if (stateData != null) {
                    state = (UiState) stateData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    // Only the refreshing flag of the UI state is used, to drive the swipe-refresh
                    // spinner.
                    refreshing = state.isRefreshing;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0xccL) != 0L) {
                LiveData<Profile> consumerInfo;
                LiveData showBonuses;
                if (cardViewModel != null) {
                    consumerInfo = cardViewModel.consumerInfo;
                    showBonuses = cardViewModel.showBonuses;
                } else {
                    consumerInfo = null;
                    showBonuses = null;
                }
                // Slots 2 and 3 watch consumerInfo and showBonuses, which feed bits 0x4 and 0x8.
                updateLiveDataRegistration(2, consumerInfo);
                updateLiveDataRegistration(3, showBonuses);
                if (consumerInfo != null) {
                    profile = consumerInfo.getValue();
                } else {
                    profile = null;
                }
                Boolean showBonusesValue = showBonuses != null ? (Boolean) showBonuses.getValue() : null;
                long profileDirty = dirtyFlags & 0xc4L;
                if (profileDirty != 0L) {
                    boolean blocked;
                    if (profile != null) {
                        // A null isBlocked counts as not blocked.
                        Boolean blockedValue = profile.isBlocked;
                        if (blockedValue != null) {
                            blocked = blockedValue;
                        } else {
                            blocked = false;
                        }
                        qrCode = profile.qrCode;
                    } else {
                        qrCode = null;
                        blocked = false;
                    }
                    if (profileDirty != 0L) {
                        dirtyFlags |= blocked ? 131072L : 65536L;
                    }
                    boolean notBlocked = !blocked;
                    // Blocked shows the barcode container (0, VISIBLE) and hides the scroll view
                    // (8, GONE); not blocked does the reverse.
                    blockedVisibility = blocked ? 0 : 8;
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        dirtyFlags |= notBlocked ? 8388608L : 4194304L;
                    }
                    if (!notBlocked) {
                        scrollVisibility = 8;
                    } else {
                        scrollVisibility = 0;
                    }
                } else {
                    // These defaults are never applied: the views they feed update only under
                    // 0xc4, which is exactly when the real values are computed.
                    qrCode = null;
                    blockedVisibility = 0;
                    scrollVisibility = 0;
                }
                // safeUnbox turns a null showBonuses value into false, so money is the default
                // unit.
                bonusesShown = ViewDataBinding.safeUnbox(showBonusesValue);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    long iconFlags;
                    long buttonFlag;
                    if (bonusesShown) {
                        iconFlags = dirtyFlags | 0x200L;
                        buttonFlag = 2048L;
                    } else {
                        iconFlags = dirtyFlags | 0x100L;
                        buttonFlag = 1024L;
                    }
                    dirtyFlags = iconFlags | buttonFlag;
                }
                // Bit 0x2000 asks for the bonuses string and 0x1000 for the money string; the
                // string-building blocks after this branch test these bits.
                if ((dirtyFlags & 0xccL) != 0L) {
                    if (bonusesShown) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The small icon and the button always get the same drawable: coins when bonuses
                // are shown, money otherwise.
                if ((dirtyFlags & 0xc8L) != 0L) {
                    Context context = balanceIcon.getContext();
                    if (bonusesShown) {
                        balanceDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_coins_small);
                    } else {
                        balanceDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_money);
                    }
                    if (bonusesShown) {
                        buttonIcon = AppCompatResources.getDrawable(balanceButton.getContext(), R.drawable.ic_coins_small);
                    } else {
                        buttonIcon = AppCompatResources.getDrawable(balanceButton.getContext(), R.drawable.ic_money);
                    }
                } else {
                    buttonIcon = null;
                    balanceDrawable = null;
                }
            } else {
                buttonIcon = null;
                balanceDrawable = null;
                qrCode = null;
                blockedVisibility = 0;
                profile = null;
                bonusesShown = false;
                scrollVisibility = 0;
            }
            // 0xd0 is bit 0x10 (loading) plus the view model and full-rebind bits.
            long loadingDirty = dirtyFlags & 0xd0L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (cardViewModel != null) {
                    loading = cardViewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(4, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 32768L : 16384L;
                }
                boolean notLoading = !isLoading;
                // Loading shows the login stub and hides the coordinator layout; not loading does
                // the reverse, and a null loading value counts as not loading.
                stubVisibility = isLoading ? 0 : 8;
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= notLoading ? 524288L : 262144L;
                }
                contentVisibility = notLoading ? 0 : 8;
            } else {
                stubVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            // Only the included layout is dirty, so every derived value keeps a default that no
            // view update below reads.
            buttonIcon = null;
            stubVisibility = 0;
            balanceDrawable = null;
            qrCode = null;
            barcodeTitle = null;
            blockedVisibility = 0;
            contentVisibility = 0;
            blockedText = null;
            barcodeFormat = null;
            profile = null;
            bonusesShown = false;
            scrollVisibility = 0;
            refreshing = false;
        }
        String bonusesText;
        // A null profile passes null as the balance argument to the format string.
        if ((dirtyFlags & 0x2000L) != 0L) {
            Long bonusesBalance;
            if (profile != null) {
                bonusesBalance = profile.bonusesBalance;
            } else {
                bonusesBalance = null;
            }
            bonusesText = balanceButton.getResources().getString(R.string.card_sum_in_bonuses, bonusesBalance);
        } else {
            bonusesText = null;
        }
        String buttonText;
        if ((dirtyFlags & 0x1000L) != 0L) {
            String moneyBalance = profile != null ? profile.moneyBalance : null;
            buttonText = balanceButton.getResources().getString(R.string.card_sum_in_money, moneyBalance);
        } else {
            buttonText = null;
        }
        // Covers consumerInfo, showBonuses, the view model and a full rebind; the button keeps the
        // money string unless bonuses are shown, in which case the bonuses string replaces it.
        boolean balanceChanged = (dirtyFlags & 0xccL) != 0L;
        if (balanceChanged) {
            if (bonusesShown) {
                buttonText = bonusesText;
            }
        } else {
            // No balance source changed, so the button text is left untouched below.
            buttonText = null;
        }
        // Rebuilt whenever businessInfo, the view model or a full rebind is dirty, whether or not
        // the consumer is blocked; this text's visibility is not set here.
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextView blockedView = consumerBlockedText;
            String trimmed;
            List list;
            // The phone string is trimmed at both ends and split on commas, so "111,222" becomes
            // the two parts "111" and "222".
            if (blockedText != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) blockedText).toString()) != null) {
                list = kotlin.text.StringsKt.split(trimmed, new String[]{","}, false, 0);
            } else {
                list = null;
            }
            Integer count;
            if (list != null) {
                count = list.size();
            } else {
                count = null;
            }
            String contacts;
            // One part is used as is; two or more are joined with line breaks, so "111" and "222"
            // give "111", a newline, "222"; a null phone leaves contacts null.
            if (count == null || count.intValue() != 1) {
                IntRange range = new IntRange(1, Integer.MAX_VALUE);
                if (count != null && range.contains(count.intValue())) {
                    StringBuilder builder = new StringBuilder();
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                com.google.android.play.core.appupdate.t_2.i0();
                                throw null;
                            }
                            String part = (String) item;
                            builder.append(part);
                            // No newline follows the last part, so the joined text has no trailing
                            // break.
                            if (index != list.size() - 1) {
                                builder.append("\n");
                            }
                            index = nextIndex;
                        }
                    }
                    contacts = builder.toString();
                } else {
                    contacts = null;
                }
            } else {
                contacts = (String) list.get(0);
            }
            SpannableString blockedMessage = new SpannableString(blockedView.getContext()
                    .getString(R.string.card_text_consumer_blocked, contacts));
            // The underline starts contacts.length characters before the end, since getLastIndex
            // plus 1 equals the length; a 40-character message with 12-character contacts
            // underlines characters 28 to 40, and null contacts give an empty span.
            blockedMessage.setSpan(new UnderlineSpan(), kotlin.text.StringsKt.getLastIndex(blockedMessage) + 1 - (contacts != null ? contacts.length() : 0),
                    blockedMessage.length(), 33);
            blockedView.setText(blockedMessage);
        }
        // Only a full rebind (bit 0x80, set at creation and by invalidateAll) builds the card
        // backgrounds, so they are not rebuilt on every data change.
        if ((0x80L & dirtyFlags) != 0L) {
            com.afollestad.materialdialogs.utils.a_2.i0(cardBackContainer, true);
            View backLayout = cardBackLayout;
            // The back layout gets a shape with the shared corner_size radius on every corner, the
            // surface fill color, elevation 10 and the shadow color.
            float cornerSize = backLayout.getResources().getDimension(R.dimen.corner_size);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            builder.setAllCornerSizes(cornerSize);
            ShapeAppearanceModel shapeModel = builder.build();
            MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
            Context context = backLayout.getContext();
            background.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorSurfaceBackground)));
            background.setElevation(10.0F);
            background.setShadowCompatibilityMode(2);
            Context shadowContext = backLayout.getContext();
            background.setShadowColor(ContextCompat.getColor(shadowContext, R.color.colorShadow));
            backLayout.setBackground(background);
            View infoLayout = cardInfoLayout;
            float infoCornerSize = infoLayout.getResources().getDimension(R.dimen.corner_size);
            ShapeAppearanceModel.Builder infoBuilder = new ShapeAppearanceModel.Builder();
            infoBuilder.setAllCornerSizes(infoCornerSize);
            // The info layout uses the same radius but cuts its two top corners, and sits higher
            // at elevation 20.
            infoBuilder.setTopRightCorner(new CutCornerTreatment());
            infoBuilder.setTopLeftCorner(new CutCornerTreatment());
            ShapeAppearanceModel infoShapeModel = infoBuilder.build();
            MaterialShapeDrawable infoBackground = new MaterialShapeDrawable(infoShapeModel);
            Context infoContext = infoLayout.getContext();
            infoBackground.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(infoContext, R.color.colorSurfaceBackground)));
            infoBackground.setElevation(20.0F);
            infoBackground.setShadowCompatibilityMode(2);
            Context infoShadowContext = infoLayout.getContext();
            infoBackground.setShadowColor(ContextCompat.getColor(infoShadowContext, R.color.colorShadow));
            infoLayout.setBackground(infoBackground);
            com.afollestad.materialdialogs.utils.a_2.i0(cardFrontContainer, true);
        }
        // Each click listener is built with the view model, so each is attached only when one is
        // set.
        if ((0xc0L & dirtyFlags) != 0L) {
            View cardClickView = cardView;
            if (cardViewModel != null) {
                cardClickView.setOnClickListener(new ActionClickListener(cardViewModel, 2));
            }
            // barcodeTitle is applied under 0xc0; those bits also enter the 0xc4 branch, so the
            // caption is always computed whenever it is applied.
            TextViewBindingAdapter.setText(titleText2, barcodeTitle);
            ImageView actionView = actionImage;
            if (cardViewModel != null) {
                actionView.setOnClickListener(new DialogClickListener(actionView, cardViewModel, 1));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            AppCompatImageView barcodeView = barcodeImage;
            // The bar and empty-bit colors come from resources; the format and qrCode are passed
            // on as is, even when null.
            BarcodeBindings.loadBarcodeBitmap(barcodeView,
                    ViewDataBinding.getColorFromResource(barcodeView, R.color.colorBarcodeBit),
                    ViewDataBinding.getColorFromResource(barcodeImage, R.color.colorBarcodeEmptyBit), barcodeFormat, qrCode);
            TextViewBindingAdapter.setText(nameText, qrCode);
            barcodeContainer.setVisibility(blockedVisibility);
            scrollContainer.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            loginStubLayout.setVisibility(stubVisibility);
            this.coordinatorLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            balanceIcon.setImageDrawable(balanceDrawable);
            balanceButton.setIcon(buttonIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // Pushes the refreshing flag from the qr code UI state to the swipe-refresh view.
            ShopBindingAdapters.setRefreshing(swipeRefresh, refreshing);
        }
        // The two balance views show opposite units: with bonuses shown, the button shows the
        // bonuses sum and balanceText the money sum; otherwise they swap.
        if (balanceChanged) {
            TextViewBindingAdapter.setText(balanceButton, buttonText);
            TextView sumView = balanceText;
            String sumText;
            if (bonusesShown) {
                sumText = sumView.getContext()
                        .getString(R.string.card_sum_in_money, profile != null ? profile.moneyBalance : null);
            } else {
                if (bonusesShown) {
                    throw new NoWhenBranchMatchedException();
                }
                // The bonuses balance goes through String.valueOf first, so a null profile gives
                // the text "null".
                sumText = sumView.getContext()
                        .getString(R.string.card_sum_in_bonuses,
                        String.valueOf(profile != null ? profile.bonusesBalance : null));
            }
            sumView.setText(sumText);
        }
        // Runs the included login stub's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(loginStubLayout);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                final LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 1: {
                final LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 2: {
                final LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 3: {
                final LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 4: {
                final androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 5: {
                final AnimatedButtonBinding animatedButtonBinding = (AnimatedButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            case 6: {
                final CardFragmentVM cardFragmentVM = (CardFragmentVM) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return handled;
                    }
                }
                handled = false;
                return handled;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        if (8 == variableId) {
            CardFragmentVM cardViewModel = (CardFragmentVM) variable;
            updateRegistration(6, cardViewModel);
            this.viewModel = cardViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loginStubLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.loginStubLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loginStubLayout.setLifecycleOwner(lifecycleOwner);
    }
}
