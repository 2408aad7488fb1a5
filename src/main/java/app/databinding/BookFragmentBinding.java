/*
 * Keeps a booking screen in step with a BookFragmentVM by watching the view model and two of its
 * LiveData holders, recording which of them changed as bits in mDirtyFlags, and redrawing the
 * affected views when executeBindings runs. setVariable attaches the view model, onFieldChange and
 * its three handlers set bits as observed values change, and invalidateAll forces a full redraw.
 * Bit 0x1 stands for shopMutableData, 0x2 for shopLiveData, 0x4 for the view model and 0x8 for a
 * full invalidation. The guests label, comment, submit state, name, address and the date and time
 * captions come from shopLiveData, while the photo flipper is fed from shopMutableData.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shop.model.Shop;
import kotlin.Pair;

import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.views.binding.FlipperBindings;

/**
 * Extends BookBinding, which holds the views passed to its constructor, such as labelText and
 * flipper; this class adds dateText2 and all of the binding logic.
 */
public class BookFragmentBinding extends BookBinding  {

    /**
     * Maps layout view ids to slots of the array built by mapBindings, so slots 10 to 21 come from
     * this map; the other slots hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.shops_layout, 10);
        VIEW_ID_MAP.put(R.id.book_title, 11);
        VIEW_ID_MAP.put(R.id.card_view, 12);
        VIEW_ID_MAP.put(R.id.image_guests, 13);
        VIEW_ID_MAP.put(R.id.dotted, 14);
        VIEW_ID_MAP.put(R.id.image_date, 15);
        VIEW_ID_MAP.put(R.id.appCompatImageView3, 16);
        VIEW_ID_MAP.put(R.id.image_time, 17);
        VIEW_ID_MAP.put(R.id.linear, 18);
        VIEW_ID_MAP.put(R.id.image, 19);
        VIEW_ID_MAP.put(R.id.textinput_placeholder, 20);
        VIEW_ID_MAP.put(R.id.view, 21);
    }

    /**
     * Date caption view taken from slot 6 and filled by the date-formatting step of
     * executeBindings.
     */
    public final MaterialTextView dateText2;

    /**
     * The constructor's invalidateAll replaces the starting -1 with 0x8 before any bind; a value
     * of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;


    public BookFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the slot array, that is, the highest slot index 21 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_ID_MAP));
    }

    private BookFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, ids 0 to 2, which onFieldChange dispatches;
        // each cast takes the view at its slot in the mapped array.
        super(bindingComponent, root, 3
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[16]
                , (MaterialTextView) bindings[11]
                , (MaterialCardView) bindings[12]
                , (TextInputEditText) bindings[8]
                , (MaterialButton) bindings[9]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[17]
                , (View) bindings[18]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (AdapterViewFlipper) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (TextInputLayout) bindings[20]
                , (MaterialTextView) bindings[7]
                , (View) bindings[21]
        );
        this.labelText.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        NestedScrollView nested = (NestedScrollView) bindings[0];
        nested.setTag(null);
        this.dateText2 = (MaterialTextView) bindings[6];
        this.dateText2.setTag(null);
        this.flipper.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so every view is populated once.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because each branch mask in executeBindings (0xf, 0xe, 0xd and
            // 0x8) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 and 1 for the two LiveData holders, 2
        // for the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopMutableData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeShopLiveData((LiveData<Shop>) object, fieldId);
            case 2 :
                return onChangeViewModel((BookFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopMutableData(androidx.lifecycle.MutableLiveData shopMutableData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopLiveData(LiveData<Shop> ShopLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BookFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock so a change arriving while views are being
        // drawn sets fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookFragmentVM viewModel = this.viewModel;
        String flipperLogoUrl = null;
        int flipperShopId = 0;
        List<String> flipperPhotoUrls = null;
        Shop shop = null;
        String shopAddress = null;
        String shopName = null;
        String comment = null;
        int addressVisibility = 0;

        // 0xf covers all four input bits; with none set, nothing is recomputed and the locals keep
        // their null and zero defaults.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the flipper data is re-read when shopMutableData changes,
            // the view model is replaced, or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData shopMutableData = viewModel != null ? viewModel.shopMutableData : null;
                // Re-registers field 0 on the current holder so later value changes reach
                // onChangeShopMutableData; with no view model, null is passed.
                updateLiveDataRegistration(0, shopMutableData);
                Shop flipperShop = shopMutableData != null ? (Shop) shopMutableData.getValue() : null;
                // With no value, the logo and photo list stay null and the shop id stays 0, and
                // those are what the flipper then receives.
                if (flipperShop != null) {
                    flipperLogoUrl = flipperShop.thumbLogoUrl;
                    flipperShopId = flipperShop.shopId;
                    flipperPhotoUrls = flipperShop.thumbPhotoUrls;
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: a shopLiveData change, a new view model or a full
            // invalidation.
            long shopDirtyFlags = dirtyFlags & 0xeL;
            if (shopDirtyFlags != 0) {
                LiveData<Shop> shopLiveData = viewModel != null ? viewModel.shopLiveData : null;
                updateLiveDataRegistration(1, shopLiveData);
                shop = shopLiveData != null ? shopLiveData.getValue() : null;
                BookingParams details = null;
                if (shop != null) {
                    shopAddress = shop.address;
                    shopName = shop.name;
                    details = shop.getDetails();
                }
                // A null shop leaves shopAddress null, which TextUtils.isEmpty treats as empty, so
                // the address view ends up hidden.
                boolean addressEmpty = TextUtils.isEmpty(shopAddress);
                comment = details != null ? details.comment : null;
                boolean hasAddress = !addressEmpty;
                if (shopDirtyFlags != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: an address of "" or null gives View.GONE, while any non-empty address
                // gives View.VISIBLE.
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
            }
        }

        // Uses the same mask under which shop was just read, so with a null view model or no
        // value, shop is null and every view below gets its empty state.
        if ((dirtyFlags & 0xeL) != 0) {
            // Guests count, or a placeholder in a secondary colour when it is not set.
            TextView guestsView = this.labelText;
            FlipperBindings bindings = FlipperBindings.INSTANCE;
            com.afollestad.materialdialogs.utils.a_2.r(guestsView, "view");
            BookingParams guestsParams;
            String guestsCount;
            if (shop != null && (guestsParams = shop.getDetails()) != null) {
                guestsCount = guestsParams.guestsCount;
            } else {
                guestsCount = null;
            }
            Pair<String, Integer> guestsText;
            // Example: a count of "4" is shown as "4" in the primary caption colour, while a null
            // or "" count shows the select-guests tip in the secondary colour.
            if (guestsCount != null && guestsCount.length() != 0) {
                String text = String.valueOf(guestsCount);
                Context context = guestsView.getContext();
                com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
                guestsText = new Pair<>(text, color);
            } else {
                String text = guestsView.getContext().getString(R.string.book_tip_select_guests);
                Context context = guestsView.getContext();
                com.afollestad.materialdialogs.utils.a_2.q(context, "view.context");
                Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionSecondary);
                guestsText = new Pair<>(text, color);
            }
            String guestsLabel = guestsText.component1();
            int guestsColor = ((Number) guestsText.component2()).intValue();
            SpannableString spannable = new SpannableString(guestsLabel);
            // The span runs from 0 to the string's length, so the whole label takes the single
            // chosen colour.
            spannable.setSpan(new ForegroundColorSpan(guestsColor), 0, spannable.length(), 33);
            guestsView.setText(spannable);

            // comment is null unless the shop has details, and in that case the field is set to
            // null.
            TextViewBindingAdapter.setText(this.inputField, comment);

            // Booking is possible once date, time and a positive guests count are set.
            Button button = this.submitButton;
            com.afollestad.materialdialogs.utils.a_2.r(button, "view");
            boolean submitEnabled;
            if (shop != null) {
                BookingParams params = shop.getDetails();
                // A null shop, null details, null date or null timeFrom disables the button before
                // the guests count is even parsed.
                if (params != null && params.date != null && params.timeFrom != null) {
                    String guests = params.guestsCount;
                    int guestsNumber;
                    if (guests != null) {
                        try {
                            // Surrounding spaces are trimmed before parsing, and any parse failure
                            // counts as 0; for example, " 3 " gives 3 and enables the button,
                            // while "0" or "two" gives 0 and disables it.
                            String trimmed = kotlin.text.StringsKt.trim((CharSequence) guests).toString();
                            if (trimmed != null) {
                                guestsNumber = Integer.parseInt(trimmed);
                            } else {
                                guestsNumber = 0;
                            }
                        } catch (Exception e) {
                            guestsNumber = 0;
                        }
                    } else {
                        guestsNumber = 0;
                    }
                    submitEnabled = guestsNumber > 0;
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            button.setEnabled(submitEnabled);

            // The shop name is shown in priceText.
            TextViewBindingAdapter.setText(this.priceText, shopName);
            TextViewBindingAdapter.setText(this.addressText, shopAddress);
            this.addressText.setVisibility(addressVisibility);

            // Date is stored as yyyy-MM-dd and shown as dd/MM.
            MaterialTextView dateView = this.dateText2;
            com.afollestad.materialdialogs.utils.a_2.r(dateView, "view");
            // New formatters are built on every pass, both using the default locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM");
            BookingParams dateParams;
            String rawDate;
            if (shop != null && (dateParams = shop.getDetails()) != null) {
                rawDate = dateParams.date;
            } else {
                rawDate = null;
            }
            Date date = null;
            if (rawDate != null) {
                try {
                    // A string that cannot be parsed raises ParseException, which sneakyThrow
                    // rethrows unchecked out of executeBindings.
                    date = inputFormat.parse(rawDate);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
            }
            // A missing date leaves formattedDate null, and that null is passed on as the caption
            // text.
            String formattedDate = date != null ? outputFormat.format(date) : null;
            FlipperBindings captionBindings = FlipperBindings.INSTANCE;
            // The date caption passes true and the time caption passes false as the second
            // argument to the same helper.
            FlipperBindings.setCaptionText(dateView, true, formattedDate);

            MaterialTextView timeView = this.hintText;
            com.afollestad.materialdialogs.utils.a_2.r(timeView, "view");
            BookingParams timeParams;
            String timeFrom;
            if (shop != null && (timeParams = shop.getDetails()) != null) {
                timeFrom = timeParams.timeFrom;
            } else {
                timeFrom = null;
            }
            // timeFrom is passed through as stored, without any reformatting.
            FlipperBindings.setCaptionText(timeView, false, timeFrom);
        }
        // Only invalidateAll sets 0x8, so the comment hint and the tip text are applied on full
        // rebinds and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            EditText commentInput = this.inputField;
            String hint = commentInput.getResources().getString(R.string.book_hint_input_comment);
            FlipperBindings bindings = FlipperBindings.INSTANCE;
            com.afollestad.materialdialogs.utils.a_2.r(hint, "text");
            commentInput.setHint(hint);
            TextView tipView = this.dateText;
            TextViewBindingAdapter.setText(tipView, tipView.getResources().getString(R.string.shop_tip));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under 0xd, the same mask under which shopMutableData was read, so the flipper
            // gets the values from this pass.
            FlipperBindings.setFlipperItems(this.flipper, flipperPhotoUrls, flipperLogoUrl, flipperShopId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 8 is the view-model id; any other id returns false and changes nothing.
            if (8 == variableId) {
                BookFragmentVM Viewmodel = (BookFragmentVM) variable;
                // Registers the view model as local field 2 so its changes reach
                // onChangeViewModel.
                updateRegistration(2, Viewmodel);
                this.viewModel = Viewmodel;
                synchronized(this) {
                    // 0x4 makes the next pass re-read and re-register both LiveData holders from
                    // the new view model.
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler accepts throwing a checked exception here;
        // the RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
