/*
 * Connects the home screen layout to its fragment and view model, and keeps its views in step with
 * the view model's LiveData. When a watched LiveData or the view model changes, onFieldChange sets
 * that source's bit in dirtyFlags and a rebind is requested. setVariable does the same for the
 * fragment and the view model. executeBindings then takes a snapshot of the bits and clears them.
 * It recomputes only the value groups whose mask meets the snapshot, writes those views, and
 * finally runs the two included bindings. The constructor maps the views and ends with
 * invalidateAll, so the first pass is a full rebind.
 */
package app.home.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import app.databinding.EmptyPageBinding;
import app.databinding.IconTextBinding2;
import io.uployal.chilltime.R;
import state.PagingUiState;
import profile.Profile;
import app.rank.Rank;
import app.ranks.RankPermissions;
import reservation.ReservationConfiguration;
import app.shop.model.Shop;
import mappers.ReservationMappersKt;
import schedule.WorkScheduleStatus;
import shop.permissions.ShopPermissions;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;
import java.util.List;

import kotlin.reflect.p_2;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;
import ua.com.wl.presentation.views.binding.FlipperBindings;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;
import ua.com.wl.presentation.views.helpers.recycler_view.managers.PercentLinearLayoutManager;

public class HomeFragmentBinding extends FragmentHomeBinding {

    /**
     * Describes the 45 view slots. Slot 15 holds two included layouts, which go to slots 22 and
     * 23; the layout names and resource ids come from the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Places views by view id into slots 24 to 44 of the bindings array, so mapBindings can find
     * views that carry no binding tag.
     */
    public static final SparseIntArray VIEW_IDS;

    // Pending-change bits, set by onFieldChange, setVariable and invalidateAll.
    public long dirtyFlags = -1L;
    /**
     * Views kept in this class beyond those the parent class holds; their slot numbers come from
     * the bindings array in the constructor.
     */
    public final FrameLayout containerFrame;
    /**
     * Included binding that is handled together with errorStub in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and at the end of executeBindings.
     */
    public final IconTextBinding2 errorListStub;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat demoLayout;
    public final MaterialTextView consumerTextView;
    public final ConstraintLayout rankLayout;
    public final MaterialTextView balanceTextView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(45);
        // The three arrays line up by index: the first name, slot 22 and
        // R.layout.layout_stub_error_list belong together, and so do the second name, slot 23 and
        // R.layout.layout_stub_empty_page.
        INCLUDES.setIncludes(15,
            new String[]{"layout_stub_error_list", "layout_stub_empty_page"},
            new int[]{22, 23},
            new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll_view, 24);
        VIEW_IDS.put(R.id.consumer_layout, 25);
        VIEW_IDS.put(R.id.rank_title_text_view, 26);
        VIEW_IDS.put(R.id.balance_layout, 27);
        VIEW_IDS.put(R.id.shops_layout, 28);
        VIEW_IDS.put(R.id.shops_image_view, 29);
        VIEW_IDS.put(R.id.blurView, 30);
        VIEW_IDS.put(R.id.book_button, 31);
        VIEW_IDS.put(R.id.social_projects_layout, 32);
        VIEW_IDS.put(R.id.social_projects_text_view, 33);
        VIEW_IDS.put(R.id.social_projects_more_text_view, 34);
        VIEW_IDS.put(R.id.news_feed_layout, 35);
        VIEW_IDS.put(R.id.news_feed_text_view, 36);
        VIEW_IDS.put(R.id.news_feed_more_text_view, 37);
        VIEW_IDS.put(R.id.novelties_layout, 38);
        VIEW_IDS.put(R.id.novelties_text_view, 39);
        VIEW_IDS.put(R.id.novelties_more_text_view, 40);
        VIEW_IDS.put(R.id.novelty_offers_layout, 41);
        VIEW_IDS.put(R.id.promotions_text_view, 42);
        VIEW_IDS.put(R.id.promotions_more_text_view, 43);
        VIEW_IDS.put(R.id.cart_space_view, 44);
    }

    /**
     * Walks the layout once through mapBindings, filling a 45-element array, and hands that array
     * to the private constructor.
     */
    public HomeFragmentBinding(
        final DataBindingComponent bindingComponent,
        final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_IDS));
    }

    private HomeFragmentBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // The 8 is the number of observable slots, which matches localFieldId cases 0 to 7 in
        // onFieldChange. Each cast depends on a slot number set by INCLUDES or VIEW_IDS, so moving
        // a view to another slot means changing its index here as well.
        super(bindingComponent,
            root,
            8,
            (MaterialCardView) bindings[27],
            (BlurView) bindings[30],
            (MaterialButton) bindings[31],
            (MaterialCardView) bindings[11],
            (View) bindings[44],
            (MaterialCardView) bindings[25],
            (LinearLayoutCompat) bindings[17],
            (MaterialTextView) bindings[9],
            (MaterialTextView) bindings[8],
            (MaterialTextView) bindings[10],
            (LinearLayoutCompat) bindings[35],
            (MaterialTextView) bindings[37],
            (RecyclerView) bindings[19],
            (MaterialTextView) bindings[36],
            (LinearLayoutCompat) bindings[38],
            (MaterialTextView) bindings[40],
            (RecyclerView) bindings[20],
            (MaterialTextView) bindings[39],
            (LinearLayoutCompat) bindings[41],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[43],
            (RecyclerView) bindings[21],
            (MaterialTextView) bindings[42],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[26],
            (ProgressWheel) bindings[5],
            (NestedScrollView) bindings[24],
            (AdapterViewFlipper) bindings[12],
            (AppCompatImageView) bindings[29],
            (ConstraintLayout) bindings[28],
            (LinearLayoutCompat) bindings[32],
            (MaterialTextView) bindings[34],
            (RecyclerView) bindings[18],
            (MaterialTextView) bindings[33],
            (EmptyPageBinding) bindings[23],
            (SwipeRefreshLayout) bindings[0],
            (RecyclerView) bindings[13]);
        // Clears the layout tags on bound views once mapBindings has read them, so the tags are
        // free again.
        this.balanceCard.setTag(null);
        this.promoContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.containerFrame = (FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        ((FrameLayout) bindings[15]).setTag(null);
        this.errorListStub = (IconTextBinding2) bindings[22];
        setContainedBinding(this.errorListStub);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.demoLayout = (LinearLayoutCompat) bindings[2];
        this.demoLayout.setTag(null);
        this.consumerTextView = (MaterialTextView) bindings[3];
        this.consumerTextView.setTag(null);
        this.rankLayout = (ConstraintLayout) bindings[4];
        this.rankLayout.setTag(null);
        this.balanceTextView = (MaterialTextView) bindings[7];
        this.balanceTextView.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdTitleText.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.progressWheel.setTag(null);
        this.promoFlipper.setTag(null);
        this.bottomRecyclerView.setTag(null);
        setContainedBinding(this.errorStub);
        this.refreshLayout.setTag(null);
        this.listRecyclerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting value -1L with 0x200, the full-rebind bit, and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x200 belongs to every group mask in executeBindings
            // that a source bit triggers, so any bits set earlier would add nothing.
            this.dirtyFlags = 512L;
        }
        // Marks the included bindings dirty too, so the executeBindingsOn calls at the end of the
        // pass refresh them.
        this.errorListStub.invalidateAll();
        this.errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if either included binding does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so LiveData used inside the included layouts is observed
        // under this owner as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentShop((LiveData<Shop>) object, fieldId);
            case 1:
                return onChangeViewModelBalanceEnabled((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelUiState((LiveData<PagingUiState>) object, fieldId);
            case 3:
                return onChangeViewModelRank((LiveData<Rank>) object, fieldId);
            case 4:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 5:
                return onChangeViewModelDemoMode((MutableLiveData) object, fieldId);
            case 6:
                return onChangeErrorStub((EmptyPageBinding) object, fieldId);
            case 7:
                return onChangeViewModel((HomeFragmentVM) object, fieldId);
        }
        return false;
    }

    /**
     * The eight handlers differ only in their bit. Bits 0x1 to 0x80 are the source bits that the
     * group masks in executeBindings test.
     */
    private boolean onChangeViewModelCurrentShop(LiveData<Shop> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalanceEnabled(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<PagingUiState> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRank(LiveData<Rank> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData<Profile> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDemoMode(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in none of the group masks in executeBindings. A change here therefore only
     * leads to a pass in which the two included bindings run at the end.
     */
    private boolean onChangeErrorStub(EmptyPageBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is also set by setVariable when a new view model is bound, so every group that
     * reads the view model is recomputed.
     */
    private boolean onChangeViewModel(HomeFragmentVM HomeFragmentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.fragment = (HomeFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (8 == variableId) {
            HomeFragmentVM viewModel = (HomeFragmentVM) variable;
            // Moves slot 7's observation to the new view model before the field is replaced;
            // passing null drops the old observation.
            updateRegistration(7, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the fields into locals so the whole pass uses one fragment and one view model,
        // even if setVariable runs meanwhile.
        final HomeFragment fragment = this.fragment;
        final HomeFragmentVM viewModel = this.viewModel;
        // 0x381 covers the shop source 0x1, the view model 0x80, the fragment 0x100 and the
        // full-rebind bit 0x200. This mask also gates writing the adapter and list at the end.
        long shopDirtyFlags = dirtyFlags & 0x381L;
        BaseListAdapter adapter;
        if (shopDirtyFlags != 0L && fragment != null) {
            adapter = fragment.getReservationTimeAdapter();
        } else {
            adapter = null;
        }
        long rankIsNullBit = 32768L;
        float ratingValue = 0.0F;
        boolean balanceEnabled;
        boolean rankIsNull;
        boolean rankIsNotNull;
        int shopId;
        int containerVisibility;
        int addressVisibility;
        List<String> thumbPhotoUrls;
        boolean notDemo;
        String address;
        String name;
        String logoUrl;
        boolean demo;
        int bookingVisibility;
        int errorListVisibility;
        float rankProgress;
        String rankProgressText;
        PagingUiState uiState;
        String bonusesText;
        LiveData<Rank> rankLiveData;
        Rank rankValue;
        String fullName;
        Configurator configurator;
        Shop shopValue;
        // 0x3bf covers every source bit except 0x40. When only the errorStub bit is set, the else
        // branch below gives every value its default.
        if ((0x3bfL & dirtyFlags) != 0L) {
            if (shopDirtyFlags != 0L) {
                LiveData<Shop> shopLiveData;
                if (viewModel != null) {
                    shopLiveData = viewModel.currentShop;
                    configurator = viewModel.configurator;
                } else {
                    shopLiveData = null;
                    configurator = null;
                }
                // Points slot 0 at the current view model's shop LiveData, or at nothing when the
                // view model is null, so later shop changes come back as localFieldId 0.
                updateLiveDataRegistration(0, shopLiveData);
                if (shopLiveData != null) {
                    shopValue = shopLiveData.getValue();
                } else {
                    shopValue = null;
                }
                // 0x281 leaves out the fragment bit, because the shop fields do not depend on the
                // fragment.
                long shopFieldsFlags = dirtyFlags & 0x281L;
                if (shopFieldsFlags != 0L) {
                    ShopPermissions permissions;
                    if (shopValue != null) {
                        address = shopValue.address;
                        thumbPhotoUrls = shopValue.thumbPhotoUrls;
                        logoUrl = shopValue.thumbLogoUrl;
                        name = shopValue.name;
                        shopId = shopValue.shopId;
                        permissions = shopValue.permissions;
                    } else {
                        permissions = null;
                        thumbPhotoUrls = null;
                        logoUrl = null;
                        name = null;
                        shopId = 0;
                        address = null;
                    }
                    boolean addressEmpty = TextUtils.isEmpty(address);
                    ReservationConfiguration reservationConfiguration;
                    if (permissions != null) {
                        reservationConfiguration = permissions.reservationConfiguration;
                    } else {
                        reservationConfiguration = null;
                    }
                    boolean hasAddress = !addressEmpty;
                    if (shopFieldsFlags != 0L) {
                        // Bits above 0x200 are set only in the local copy and never stored back to
                        // the field. Some of them, such as 0x400, 0x2000 and 0x8000000, steer
                        // later branches of this pass.
                        dirtyFlags |= hasAddress ? 33554432L : 16777216L;
                    }
                    // isBookingAllowed is read only when a reservation configuration exists.
                    // Otherwise null unboxes to false. Example: a shop whose permissions have no
                    // reservation configuration gets thirdTitleText set to 8, GONE.
                    Boolean bookingAllowed = reservationConfiguration != null
                        ? permissions.isBookingAllowed : null;
                    // 0 and 8 are View.VISIBLE and View.GONE. A null or empty address hides
                    // footerText.
                    addressVisibility = hasAddress ? 0 : 8;
                    boolean bookingEnabled = ViewDataBinding.safeUnbox(bookingAllowed);
                    if ((dirtyFlags & 0x281L) != 0L) {
                        dirtyFlags |= bookingEnabled ? 34359738368L : 17179869184L;
                    }
                    bookingVisibility = bookingEnabled ? 0 : 8;
                } else {
                    bookingVisibility = 0;
                    addressVisibility = 0;
                    thumbPhotoUrls = null;
                    logoUrl = null;
                    name = null;
                    shopId = 0;
                    address = null;
                }
                // 0x280 leaves out the shop bit: the configurator comes from the view model, not
                // from the shop value.
                long configuratorFlags = dirtyFlags & 0x280L;
                if (configuratorFlags != 0L) {
                    boolean headerEnabled;
                    if (configurator != null) {
                        headerEnabled = configurator.isHeaderEnabled();
                    } else {
                        headerEnabled = false;
                    }
                    if (configuratorFlags != 0L) {
                        dirtyFlags |= headerEnabled ? 524288L : 262144L;
                    }
                    // With no view model, headerEnabled is false and containerFrame is GONE.
                    containerVisibility = headerEnabled ? 0 : 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                bookingVisibility = 0;
                addressVisibility = 0;
                thumbPhotoUrls = null;
                shopValue = null;
                configurator = null;
                logoUrl = null;
                containerVisibility = 0;
                name = null;
                shopId = 0;
                address = null;
            }
            // 0x28a covers the balance flag 0x2 and the rank 0x8, along with the view model and
            // full rebind, because the balance card's visibility depends on the rank too.
            long balanceFlags = dirtyFlags & 0x28aL;
            if (balanceFlags != 0L) {
                LiveData balanceLiveData;
                if (viewModel != null) {
                    balanceLiveData = viewModel.balanceEnabled;
                } else {
                    balanceLiveData = null;
                }
                updateLiveDataRegistration(1, balanceLiveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData counts as balance disabled.
                balanceEnabled = ViewDataBinding.safeUnbox(
                    balanceLiveData != null ? (Boolean) balanceLiveData.getValue() : null);
                if (balanceFlags != 0L) {
                    if (balanceEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                balanceEnabled = false;
            }
            // 0x284 gates uiState. Its value feeds both the error-list visibility and the helper
            // calls at the write stage.
            long uiStateFlags = dirtyFlags & 0x284L;
            if (uiStateFlags != 0L) {
                LiveData uiStateLiveData;
                if (viewModel != null) {
                    uiStateLiveData = viewModel.uiState;
                } else {
                    uiStateLiveData = null;
                }
                updateLiveDataRegistration(2, uiStateLiveData);
                if (uiStateLiveData != null) {
                    uiState = (PagingUiState) uiStateLiveData.getValue();
                } else {
                    uiState = null;
                }
                boolean isError;
                if (uiState != null) {
                    isError = uiState.isError;
                } else {
                    isError = false;
                }
                if (uiStateFlags != 0L) {
                    dirtyFlags |= isError ? 536870912L : 268435456L;
                }
                // A null uiState counts as no error, so the error list is GONE.
                errorListVisibility = isError ? 0 : 8;
            } else {
                uiState = null;
                errorListVisibility = 0;
            }
            // 0x2a8 covers rank 0x8 and demo 0x20. Both LiveData are registered together, because
            // rank and demo both decide the rank and demo layouts.
            long rankFlags = dirtyFlags & 0x2a8L;
            if (rankFlags != 0L) {
                LiveData demoLiveData;
                if (viewModel != null) {
                    rankLiveData = viewModel.rank;
                    demoLiveData = viewModel.isGuest;
                } else {
                    rankLiveData = null;
                    demoLiveData = null;
                }
                updateLiveDataRegistration(3, rankLiveData);
                updateLiveDataRegistration(5, demoLiveData);
                if (rankLiveData != null) {
                    rankValue = rankLiveData.getValue();
                } else {
                    rankValue = null;
                }
                // The view model's isGuest LiveData is the demo flag. A null value unboxes to
                // false, meaning not demo.
                Boolean demoValue = demoLiveData != null ? (Boolean) demoLiveData.getValue() : null;
                rankIsNull = rankValue == null;
                rankIsNotNull = rankValue != null;
                demo = ViewDataBinding.safeUnbox(demoValue);
                if (rankFlags != 0L) {
                    dirtyFlags |= rankIsNull ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (rankIsNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2a8L) != 0L) {
                    if (rankIsNotNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                notDemo = !demo;
                if ((dirtyFlags & 0x2a8L) != 0L) {
                    // Not demo adds 0x2000 and 0x80000000, which later take the rank name and
                    // progress. Demo adds 0x1000 and 0x40000000 instead.
                    if (notDemo) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000000L;
                    }
                }
                // 0x288 leaves out the demo bit, because progress depends only on the rank. With
                // no rank the progress is 0.0F.
                if ((dirtyFlags & 0x288L) != 0L) {
                    if (rankValue != null) {
                        rankProgress = rankValue.getProgressPercent();
                    } else {
                        rankProgress = 0.0F;
                    }
                    rankProgressText = this.progressWheel.getResources()
                        .getString(R.string.format_double_non_decimals, Float.valueOf(rankProgress));
                } else {
                    rankProgressText = null;
                    rankProgress = 0.0F;
                }
            } else {
                rankProgressText = null;
                rankLiveData = null;
                demo = false;
                notDemo = false;
                rankIsNull = false;
                rankIsNotNull = false;
                rankProgress = 0.0F;
                rankValue = null;
            }
            // 0x290 gates the profile group, which covers the profile source 0x10, the view model
            // and full rebind.
            if ((dirtyFlags & 0x290L) != 0L) {
                LiveData<Profile> profileLiveData;
                if (viewModel != null) {
                    profileLiveData = viewModel.profile;
                } else {
                    profileLiveData = null;
                }
                updateLiveDataRegistration(4, profileLiveData);
                Profile profileValue;
                if (profileLiveData != null) {
                    profileValue = profileLiveData.getValue();
                } else {
                    profileValue = null;
                }
                Long bonuses;
                if (profileValue != null) {
                    bonuses = profileValue.bonusesBalance;
                    fullName = profileValue.getFullName();
                } else {
                    fullName = null;
                    bonuses = null;
                }
                // A missing profile or a null balance unboxes to 0L, so balanceTextView shows "0",
                // not an empty string.
                bonusesText = Long.toString(ViewDataBinding.safeUnbox(bonuses));
            } else {
                bonusesText = null;
                fullName = null;
            }
        } else {
            shopId = 0;
            fullName = null;
            bonusesText = null;
            uiState = null;
            bookingVisibility = 0;
            address = null;
            thumbPhotoUrls = null;
            demo = false;
            addressVisibility = 0;
            logoUrl = null;
            containerVisibility = 0;
            name = null;
            rankLiveData = null;
            shopValue = null;
            notDemo = false;
            balanceEnabled = false;
            configurator = null;
            rankIsNull = false;
            rankIsNotNull = false;
            rankProgressText = null;
            errorListVisibility = 0;
            rankProgress = 0.0F;
            rankValue = null;
        }
        // Seeds showRank as true only when the rank is absent and the user is in demo mode.
        boolean showRank = (dirtyFlags & 0x400L) != 0L && demo;
        String description;
        // 0x88002000 matches when balance is enabled (0x8000000) or when not in demo (0x2000 or
        // 0x80000000). The rank is fetched again here so those branches have it, even when only
        // the balance bit 0x2 started the pass.
        if ((dirtyFlags & 0x88002000L) != 0L) {
            if (viewModel != null) {
                rankLiveData = viewModel.rank;
            }
            updateLiveDataRegistration(3, rankLiveData);
            if (rankLiveData != null) {
                rankValue = rankLiveData.getValue();
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                rankIsNull = rankValue == null;
                if ((dirtyFlags & 0x2a8L) != 0L) {
                    dirtyFlags |= !rankIsNull ? 16384L : rankIsNullBit;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (rankIsNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Progress for the wheel is taken from the rank only in non-demo mode. The demo path
            // leaves ratingValue at 0.0F.
            if ((dirtyFlags & 0x80000000L) != 0L && rankValue != null) {
                rankProgress = rankValue.getProgressPercent();
            }
            // The rank name becomes emptyText's text only when not in demo and a rank exists.
            if ((dirtyFlags & 0x2000L) != 0L && rankValue != null) {
                description = rankValue.name;
            } else {
                description = null;
            }
        } else {
            description = null;
        }
        // Rank layout rule: shown if a rank exists, or if there is no rank and demo is on.
        // Example: rank null with demo true gives VISIBLE and the demo-user text. Rank null with
        // demo false gives GONE.
        long rankLayoutFlags = dirtyFlags & 0x2a8L;
        int rankLayoutVisibility;
        if (rankLayoutFlags != 0L) {
            if (rankIsNotNull) {
                showRank = true;
            }
            if (!notDemo) {
                // In demo mode the demo-user string replaces any rank name.
                description = this.emptyText.getResources()
                    .getString(R.string.authentication_login_without_registration_demo_user);
            }
            if (notDemo) {
                // Only non-demo mode passes the rank's progress to the progress wheel; demo mode
                // leaves it at 0.0F.
                ratingValue = rankProgress;
            }
            if (rankLayoutFlags != 0L) {
                dirtyFlags |= showRank ? 8589934592L : 4294967296L;
            }
            rankLayoutVisibility = showRank ? 0 : 8;
        } else {
            rankLayoutVisibility = 0;
            ratingValue = 0.0F;
            description = null;
        }
        // Demo layout is shown only when there is no rank and demo is off, which is exactly the
        // case where the rank layout is hidden. Example: rank present, so notDemo is forced false
        // and the layout is GONE.
        long demoLayoutFlags = dirtyFlags & 0x2a8L;
        int demoLayoutVisibility;
        if (demoLayoutFlags != 0L) {
            if (!rankIsNull) {
                notDemo = false;
            }
            if (demoLayoutFlags != 0L) {
                dirtyFlags |= notDemo ? 2097152L : 1048576L;
            }
            demoLayoutVisibility = notDemo ? 0 : 8;
        } else {
            demoLayoutVisibility = 0;
        }
        boolean showBalance;
        // Result of this block and the two after it: balance is shown only when balanceEnabled is
        // true and either there is no rank or the rank's permissions give a cash-back percentage.
        // For example, balanceEnabled true with rank null gives shown. balanceEnabled true with
        // no cash-back percentage gives hidden. balanceEnabled false always gives hidden.
        if ((dirtyFlags & 0x400000L) != 0L) {
            RankPermissions rankPermissions;
            if (rankValue != null) {
                rankPermissions = rankValue.permissions;
            } else {
                rankPermissions = null;
            }
            showBalance = ViewDataBinding.safeUnbox(
                rankPermissions != null ? rankPermissions.cashBackPercentage != null : null);
        } else {
            showBalance = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (rankIsNull) {
                showBalance = true;
            }
        } else {
            showBalance = false;
        }
        long balanceVisibilityFlags = dirtyFlags & 0x28aL;
        int balanceVisibility;
        if (balanceVisibilityFlags != 0L) {
            if (!balanceEnabled) {
                showBalance = false;
            }
            if (balanceVisibilityFlags != 0L) {
                dirtyFlags |= showBalance ? 131072L : 65536L;
            }
            balanceVisibility = showBalance ? 0 : 8;
        } else {
            balanceVisibility = 0;
        }
        if ((dirtyFlags & 0x28aL) != 0L) {
            // Writes the visibility worked out above whenever any input to the balance rule
            // changed.
            this.balanceCard.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            // The same uiState value, which may be null, goes to the helper calls and to the error
            // stub's icon, so they all reflect one state.
            p_2.u(this.promoContainer, uiState);
            this.errorListStub.setIcon(uiState);
            this.errorListStub.getRoot().setVisibility(errorListVisibility);
            p_2.v(this.progressBar, uiState);
            p_2.x(this.refreshLayout, uiState);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            MaterialTextView titleView = this.titleText;
            // The shop name, together with the shop_selector_title string, goes to titleText; name
            // is null when there is no shop.
            a_2.k0(titleView, name, titleView.getResources().getString(R.string.shop_selector_title));
            this.footerText.setVisibility(addressVisibility);
            this.footerText.setText(address);
            this.thirdTitleText.setVisibility(bookingVisibility);
            // Flipper items are rebuilt from the shop's photo list, logo and id; with no shop
            // these are null, null and 0.
            FlipperBindings.setFlipperItems(this.promoFlipper, thumbPhotoUrls, logoUrl, shopId);
        }
        // One-time setup of the horizontal lists, done on a full rebind only.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextView subtitleView = this.subtitleText;
            TextViewBindingAdapter.setText(subtitleView, subtitleView.getResources().getString(R.string.shop_tip));

            // The same setup repeats for four horizontal lists: a spacing decoration built from
            // dimens truncated to int, a PercentLinearLayoutManager with orientation 0
            // (horizontal) and no reversal, and nested scrolling turned off. The lists differ only
            // in the spacing dimen and the last constructor argument.
            RecyclerView recyclerView = this.firstRecyclerView;
            float firstStart = recyclerView.getResources().getDimension(R.dimen.unit_dp_0);
            float firstEnd = this.firstRecyclerView.getResources().getDimension(R.dimen.unit_dp_0);
            float firstSpacing = this.firstRecyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            recyclerView.addItemDecoration(
                new LinearSpacingItemDecoration((int) firstStart, (int) firstEnd, (int) firstSpacing));
            RecyclerView recyclerView2 = this.firstRecyclerView;
            Context context = recyclerView2.getContext();
            recyclerView2.setLayoutManager(new PercentLinearLayoutManager(context, 0, false, 0.85));
            ViewExtensions.setNestedScrollingEnabled(this.firstRecyclerView, false);

            // Differs from the first list in its spacing dimen unit_dp_7 and its last argument
            // 0.9.
            RecyclerView recyclerView3 = this.secondRecyclerView;
            float secondStart = recyclerView3.getResources().getDimension(R.dimen.unit_dp_0);
            float secondEnd = this.secondRecyclerView.getResources().getDimension(R.dimen.unit_dp_0);
            float secondSpacing = this.secondRecyclerView.getResources().getDimension(R.dimen.unit_dp_7);
            recyclerView3.addItemDecoration(
                new LinearSpacingItemDecoration((int) secondStart, (int) secondEnd, (int) secondSpacing));
            RecyclerView recyclerView4 = this.secondRecyclerView;
            Context context1 = recyclerView4.getContext();
            recyclerView4.setLayoutManager(new PercentLinearLayoutManager(context1, 0, false, 0.9));
            ViewExtensions.setNestedScrollingEnabled(this.secondRecyclerView, false);

            RecyclerView recyclerView5 = this.thirdRecyclerView;
            float thirdStart = recyclerView5.getResources().getDimension(R.dimen.unit_dp_0);
            float thirdEnd = this.thirdRecyclerView.getResources().getDimension(R.dimen.unit_dp_0);
            float thirdSpacing = this.thirdRecyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            recyclerView5.addItemDecoration(
                new LinearSpacingItemDecoration((int) thirdStart, (int) thirdEnd, (int) thirdSpacing));
            RecyclerView recyclerView6 = this.thirdRecyclerView;
            Context context2 = recyclerView6.getContext();
            recyclerView6.setLayoutManager(new PercentLinearLayoutManager(context2, 0, false, 0.85));
            ViewExtensions.setNestedScrollingEnabled(this.thirdRecyclerView, false);

            RecyclerView recyclerView7 = this.bottomRecyclerView;
            float bottomStart = recyclerView7.getResources().getDimension(R.dimen.unit_dp_0);
            float bottomEnd = this.bottomRecyclerView.getResources().getDimension(R.dimen.unit_dp_0);
            float bottomSpacing = this.bottomRecyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            recyclerView7.addItemDecoration(
                new LinearSpacingItemDecoration((int) bottomStart, (int) bottomEnd, (int) bottomSpacing));
            RecyclerView recyclerView8 = this.bottomRecyclerView;
            Context context3 = recyclerView8.getContext();
            recyclerView8.setLayoutManager(new PercentLinearLayoutManager(context3, 0, false, 0.9));
            ViewExtensions.setNestedScrollingEnabled(this.bottomRecyclerView, false);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Uses the configurator result; with no view model this is GONE.
            this.containerFrame.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x2a8L) != 0L) {
            // Rank layout, demo layout, rank or demo text and wheel progress are written together,
            // because all of them come from the rank and demo values.
            this.demoLayout.setVisibility(demoLayoutVisibility);
            this.rankLayout.setVisibility(rankLayoutVisibility);
            TextViewBindingAdapter.setText(this.emptyText, description);
            this.progressWheel.setProgressValue(ratingValue);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            // Both texts come from one profile read, so they change together.
            TextViewBindingAdapter.setText(this.consumerTextView, fullName);
            TextViewBindingAdapter.setText(this.balanceTextView, bonusesText);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            // Runs under 0x288 and not 0x2a8: the text depends only on rank progress.
            p_2.w(this.progressWheel, rankProgressText);
        }
        if ((dirtyFlags & 0x381L) != 0L) {
            // The adapter is set on every shop, view model, fragment or full-rebind pass, even
            // when it is null.
            RecyclerView listRecyclerView = this.listRecyclerView;
            listRecyclerView.setAdapter(adapter);
            if (shopValue != null) {
                // Builds reservation items from the shop and the configurator's reservation
                // settings, and passes them to the adapter when one exists. With no shop this step
                // is skipped, and the list keeps its previous visibility.
                List list = ReservationMappersKt.mapToReservationItem(shopValue, configurator.getReservationSettings(), true);
                if (adapter != null) {
                    adapter.submitData2(list, false);
                }
                // The list is shown only when the shop's schedule status is
                // WorkScheduleStatus.Open and at least one item was mapped. Example: an open shop
                // with no mapped items gets GONE.
                boolean listVisible = a_2.b0(shopValue) instanceof WorkScheduleStatus.Open
                    && !list.isEmpty();
                listRecyclerView.setVisibility(listVisible ? 0 : 8);
            }
        }
        // The included bindings run on every pass, whatever this binding's bits were; their own
        // dirty state decides what they redraw.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.errorStub);
    }
}
