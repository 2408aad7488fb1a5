/*
 * Binds the booking detail screen to a BookingFragmentVM. It observes the view model, its
 * bookingState LiveData and its uiState LiveData as local fields 2, 0 and 1, and turns each
 * reported change into a bit in dirtyFlags. executeBindings later takes a snapshot of those bits,
 * reads both LiveData values and updates only the view groups whose masks match. The included
 * error page binding is invalidated, given the lifecycle owner and executed together with this
 * binding. Its click listener sends a ClickEvent to the view model's actions.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.ShopBindingAdapters;
import booking.Booking;
import callback.BindingClickListener;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import shop.BookingDetails;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.utils.DateTimeUtils;
import ui.UiEvent;
import state.UiState;

public class BookingFragmentBinding2 extends BookingFragmentBinding implements BindingClickListener.ClickHandler {
    /**
     * 25 is the size of the bindings array that mapBindings fills for this layout, the same count
     * the public constructor passes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps the layout ids of views that are found by id rather than by binding tag to their slots
     * 18 to 24 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final IconButtonBinding errorPageStub;
    public final ProgressBar loadingProgress;
    /**
     * Pending update bits: 1 means bookingState changed, 2 means uiState changed, 4 means the view
     * model was replaced or changed, and 8 means a full rebind. The field starts at -1 (all bits),
     * and the constructor's invalidateAll narrows it to 8, which still selects every group because
     * masks 13, 14 and 15 all contain 8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView statusIcon;
    public final MaterialTextView titleText;
    /**
     * Created once with source id 1 and attached to the error page only on a full rebind; each
     * click it delivers ends in onClick.
     */
    public final View.OnClickListener tipClickListener;

    /**
     * mapBindings walks the inflated tree under root and returns 25 slots indexed by binding tag,
     * include position and sViewsWithIds, and the private constructor reads views from those
     * slots.
     */
    public BookingFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, sViewsWithIds));
    }

    private BookingFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: bookingState, uiState and the view
        // model. Each view is cast from a fixed slot, so the slot order must match the layout, or
        // a cast throws ClassCastException.
        super(bindingComponent, root, 3,
                (MaterialCardView) bindings[3],
                (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[21],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatImageButton) bindings[16],
                (AppCompatImageButton) bindings[15],
                (ConstraintLayout) bindings[18],
                (LinearLayoutCompat) bindings[4],
                (SwipeRefreshLayout) bindings[0],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[24]);
        // Clears the tags the bound views carried for mapBindings, now that each view is held in a
        // field.
        this.cardView.setTag(null);
        this.dateView.setTag(null);
        this.bookingHeaderView.setTag(null);
        this.shopNameView.setTag(null);
        this.tipLabelView.setTag(null);
        this.tipView.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.errorPageStub = (IconButtonBinding) bindings[17];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        if (this.errorPageStub != null) {
            setContainedBinding(this.errorPageStub);
        }
        this.loadingProgress = (ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.titleText = (MaterialTextView) bindings[6];
        this.titleText.setTag(null);
        this.guestsView.setTag(null);
        this.bookingDetailsView.setTag(null);
        this.bookingFooterView.setTag(null);
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        this.shopImageView.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where the data binding
        // library looks up the binding of an already bound view.
        root.setTag(R.id.dataBinding, this);
        this.tipClickListener = new BindingClickListener(this, 1);
        // Sets dirtyFlags to 8 and schedules the first executeBindings, which fills every view.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts. Local field 0 (bookingState) sets bit 1, local field 1 (uiState) sets
     * bit 2, and local field 2 (the view model) sets bit 4. Any other fieldId or local field
     * returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean desiredCondition = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    // The bit is set under the same lock that executeBindings holds while it reads
                    // and clears dirtyFlags. Without the lock, a bit set between that read and the
                    // clear would be lost.
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    desiredCondition = true;
                }
                return desiredCondition;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                desiredCondition = true;
            }
            return desiredCondition;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            desiredCondition = true;
        }
        return desiredCondition;
    }

    /**
     * sourceId and view are ignored, so every click from tipClickListener posts
     * UiEvent.ClickEvent.INSTANCE to the view model's actions. With no view model bound, the click
     * is dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        BookingFragmentVM bookingFragmentVM = this.viewModel;
        if (bookingFragmentVM != null) {
            bookingFragmentVM.actions.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    /**
     * Only variable id 8 is accepted, and any other id returns false. A non-null argument of
     * another type throws ClassCastException, while null clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (8 == variableId) {
            // Registering before assignment moves local field 2's observer from the old view model
            // to the new one, so the new one's changes reach onFieldChange as bit 4.
            updateRegistration(2, (BookingFragmentVM) object);
            this.viewModel = (BookingFragmentVM) object;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Mask 13 (bits 1, 4, 8) refreshes the booking texts, images and status tint. Mask 14 (bits 2,
     * 4, 8) refreshes content, progress, error and refresh state. Bit 8 alone sets the tip label
     * and click listener. For example, a new bookingState value sets only bit 1, so only the
     * booking views are rewritten.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookingFragmentVM bookingFragmentVM = this.viewModel;
        boolean use12HourClock;
        Booking booking;
        String dateTimeFrom;
        String shopName;
        String shopTip;
        String guestsCount;
        UiState<kotlin.Unit> uiState;
        boolean refreshing;
        int progressVisibility;
        String shopImage;
        int contentVisibility;
        int errorVisibility;
        int tipVisibility;
        // The defaults assigned on the skipped paths are never written to views, because each
        // block that applies values tests the same mask as the block that computed them.
        if ((j & 15L) != 0L) {
            // booking data, view model or full rebind
            if ((j & 13L) != 0L) {
                Configurator configurator;
                LiveData<Booking> liveData;
                if (bookingFragmentVM != null) {
                    configurator = bookingFragmentVM.configurator;
                    liveData = bookingFragmentVM.bookingState;
                } else {
                    configurator = null;
                    liveData = null;
                }
                // Re-registering on each booking pass keeps local field 0 on the current view
                // model's bookingState, and passing null drops the observation.
                updateLiveDataRegistration(0, liveData);
                // With no configurator, the 24-hour "HH:mm" pattern is chosen below.
                use12HourClock = configurator != null ? configurator.uses12HourClock() : false;
                if (liveData != null) {
                    booking = liveData.getValue();
                } else {
                    booking = null;
                }
                BookingDetails shop;
                Integer guests;
                if (booking != null) {
                    shop = booking.shop;
                    guests = booking.guestsCount;
                    dateTimeFrom = booking.dateTimeFrom;
                } else {
                    shop = null;
                    guests = null;
                    dateTimeFrom = null;
                }
                // shopTip takes the shop's address. With no booking or no shop, the name, address
                // and image all stay null.
                if (shop != null) {
                    shopName = shop.name;
                    shopTip = shop.address;
                    shopImage = shop.thumbLogoUrl;
                } else {
                    shopName = null;
                    shopTip = null;
                    shopImage = null;
                }
                // A count of 4 becomes "4"; a null count stays null.
                guestsCount = guests != null ? guests.toString() : null;
                // TextUtils.isEmpty treats null and "" alike, so a missing or empty address gives
                // tipVisibility 8 (View.GONE), and any other address gives 0 (View.VISIBLE).
                boolean hasTip = !TextUtils.isEmpty(shopTip);
                if ((j & 13L) != 0L) {
                    if (hasTip) {
                        j |= 2048L;
                    } else {
                        j |= 1024L;
                    }
                }
                if (hasTip) {
                    tipVisibility = 0;
                } else {
                    tipVisibility = 8;
                }
            } else {
                use12HourClock = false;
                booking = null;
                shopName = null;
                shopTip = null;
                shopImage = null;
                guestsCount = null;
                dateTimeFrom = null;
                tipVisibility = 0;
            }
            // ui state, view model or full rebind
            if ((j & 14L) != 0L) {
                LiveData<UiState<kotlin.Unit>> liveData2;
                if (bookingFragmentVM != null) {
                    liveData2 = bookingFragmentVM.uiState;
                } else {
                    liveData2 = null;
                }
                // Same re-registration for local field 1 and the view model's uiState.
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    uiState = liveData2.getValue();
                } else {
                    uiState = null;
                }
                boolean showError;
                boolean showProgress;
                boolean showContent;
                // Each of isLoading, isContent and isError maps to 0 (VISIBLE) when true and 8
                // (GONE) when false, independently of the others. With no state, all three groups
                // are hidden and refreshing is false.
                if (uiState != null) {
                    refreshing = uiState.isRefreshing;
                    showError = uiState.isError;
                    showProgress = uiState.isLoading;
                    showContent = uiState.isContent;
                } else {
                    showError = false;
                    showProgress = false;
                    showContent = false;
                    refreshing = false;
                }
                if ((j & 14L) != 0L) {
                    if (showError) {
                        j |= 128L;
                    } else {
                        j |= 64L;
                    }
                }
                if ((j & 14L) != 0L) {
                    if (showProgress) {
                        j |= 512L;
                    } else {
                        j |= 256L;
                    }
                }
                if ((j & 14L) != 0L) {
                    if (showContent) {
                        j |= 32L;
                    } else {
                        j |= 16L;
                    }
                }
                progressVisibility = showProgress ? 0 : 8;
                contentVisibility = showContent ? 0 : 8;
                errorVisibility = showError ? 0 : 8;
            } else {
                uiState = null;
                progressVisibility = 0;
                contentVisibility = 0;
                refreshing = false;
                errorVisibility = 0;
            }
        } else {
            uiState = null;
            tipVisibility = 0;
            progressVisibility = 0;
            use12HourClock = false;
            booking = null;
            shopName = null;
            shopTip = null;
            shopImage = null;
            contentVisibility = 0;
            guestsCount = null;
            refreshing = false;
            dateTimeFrom = null;
            errorVisibility = 0;
        }
        // The uiState and the error visibility go to the included page through setClickHandler and
        // setTextResId. The progress visibility is handed to d.Z together with loadingProgress.
        if ((j & 14L) != 0L) {
            this.cardView.setVisibility(contentVisibility);
            this.errorPageStub.setClickHandler(uiState);
            this.errorPageStub.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(this.loadingProgress, progressVisibility);
            ShopBindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
        if ((13L & j) != 0L) {
            TextView dateText = this.dateView;
            // Date and time both format dateTimeFrom; the date uses the "dd MMMM yyyy" pattern.
            dateText.setText(DateTimeUtils.formatDate(dateTimeFrom, "dd MMMM yyyy"));
            ShopBindingAdapters.bindBooking(this.bookingHeaderView, booking);
            TextViewBindingAdapter.setText(this.shopNameView, shopName);
            TextViewBindingAdapter.setText(this.tipView, shopTip);
            this.tipView.setVisibility(tipVisibility);
            ShopBindingAdapters.bindBookingImage(this.statusIcon, booking);
            ShopBindingAdapters.bindBookingLabel(this.titleText, booking);
            TextViewBindingAdapter.setText(this.guestsView, guestsCount);
            ShopBindingAdapters.bindBooking(this.bookingDetailsView, booking);
            ShopBindingAdapters.bindBooking(this.bookingFooterView, booking);
            View statusBackground = this.listLayout;
            String status;
            if (booking != null) {
                status = booking.status;
            } else {
                status = null;
            }
            // tint the status header by booking status; unknown statuses keep the current background
            statusTint:
            {
                Context context;
                int colorRes;
                // Statuses are tested in order: OPENED, CONFIRMED, REJECTED, then
                // REJECTED_BY_CONSUMER. Each test passes the status and the enum's value to a_2.g,
                // and the first that passes picks the color resource.
                if (com.afollestad.materialdialogs.utils.a_2.g(status, BookingStatusEnum.OPENED.getValue())) {
                    context = statusBackground.getContext();
                    colorRes = R.color.colorBookingOpened;
                } else if (com.afollestad.materialdialogs.utils.a_2.g(status, BookingStatusEnum.CONFIRMED.getValue())) {
                    context = statusBackground.getContext();
                    colorRes = R.color.colorBookingConfirmed;
                } else if (com.afollestad.materialdialogs.utils.a_2.g(status, BookingStatusEnum.REJECTED.getValue())) {
                    context = statusBackground.getContext();
                    colorRes = R.color.colorBookingRejected;
                } else {
                    if (!com.afollestad.materialdialogs.utils.a_2.g(status, BookingStatusEnum.REJECTED_BY_CONSUMER.getValue())) {
                        break statusTint;
                    }
                    context = statusBackground.getContext();
                    colorRes = R.color.colorBookingRejectedByConsumer;
                }
                // The color resolves from the view's own context, so it follows that context's
                // configuration.
                int color = ContextCompat.getColor(context, colorRes);
                Context backgroundContext = statusBackground.getContext();
                // The rounded-top shape comes from d1_2.x. If that returns null, the background is
                // set to null, which drops any earlier tint.
                Drawable drawable = com.google.android.play.core.assetpacks.d1_2.x(backgroundContext,
                        R.drawable.shape_rect_surface_rounded_top);
                if (drawable != null) {
                    drawable.setTint(color);
                } else {
                    drawable = null;
                }
                statusBackground.setBackground(drawable);
            }
            BarcodeBindings.setBarcode(this.shopImageView, shopImage);
            TextView timeText = this.timeView;
            // "hh:mm a" is used when the configurator reports a 12-hour clock, and "HH:mm"
            // otherwise.
            timeText.setText(DateTimeUtils.formatDate(dateTimeFrom, use12HourClock ? "hh:mm a" : "HH:mm"));
        }
        // Only invalidateAll sets bit 8, so the label string and the listener are set once per
        // full rebind, not on data changes.
        if ((j & 8L) != 0L) {
            TextView tipLabel = this.tipLabelView;
            TextViewBindingAdapter.setText(tipLabel, tipLabel.getResources().getString(R.string.shop_tip));
            this.errorPageStub.setClickListener(this.tipClickListener);
        }
        // Runs the included page's pending bindings after this pass has pushed new values into it,
        // so they show in the same frame.
        executeBindingsOn(this.errorPageStub);
    }

    /**
     * Pending when any own bit is set or when the included error page still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorPageStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly bit 8, replacing any other bits, and invalidates the included binding so both
     * redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.errorPageStub.invalidateAll();
        requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorPageStub.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The view at slot 1 holds one include, layout_stub_error_page, whose binding goes to slot
        // 17.
        includes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{17},
                new int[]{R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shops_layout, 18);
        sViewsWithIds.put(R.id.image_guests, 19);
        sViewsWithIds.put(R.id.image_date, 20);
        sViewsWithIds.put(R.id.image_time, 21);
        sViewsWithIds.put(R.id.title_quests, 22);
        sViewsWithIds.put(R.id.title_date, 23);
        sViewsWithIds.put(R.id.title_time, 24);
    }
}
