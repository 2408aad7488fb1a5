/*
 * Binds a booked-booking screen: the view model's booking LiveData supplies a shop logo, name and
 * address, plus a guests block with adult and children counts. onFieldChange, setVariable and
 * invalidateAll record changes by ORing bits into mDirtyFlags under the object lock.
 * executeBindings later takes those bits, derives the visibilities and writes the views. Bits 1, 2
 * and 4 mark a booking change, a view-model change and a full invalidation. Higher bits are set
 * only on a local copy during a pass, to steer which derived values get computed.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import booking.Booking;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import shop.BookingDetails;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class BookedFragmentBinding2 extends BookedFragmentBinding {

  /**
   * Maps ids of views that have no binding expression to their slot in the mapped views array; the
   * share and close buttons sit at slots 7 and 8.
   */
  public static final SparseIntArray sViewsWithIds;


  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(io.uployal.chilltime.R.id.share_button, 7);
    sViewsWithIds.put(io.uployal.chilltime.R.id.close_button, 8);
  }


  public final AppCompatImageView icon;
  public final MaterialTextView adultsView;
  public final MaterialTextView childrenView;
  public final LinearLayoutCompat guestsContainer;
  public final MaterialTextView subtitle;
  public final MaterialTextView title;

  public long mDirtyFlags;


  public BookedFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine views are mapped from the layout; slots 7 and 8 come from sViewsWithIds and the rest
    // from the layout itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
        sViewsWithIds));
  }


  private BookedFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The 2 is the number of local observable slots: 0 for the booking LiveData and 1 for the view
    // model. The close and share buttons are handed to the superclass in that order.
    super(bindingComponent, root, 2, (com.google.android.material.button.MaterialButton) b[8],
        (com.google.android.material.button.MaterialButton) b[7]);

    // All bits are set until invalidateAll, at the end of this constructor, narrows the flags to
    // the full-invalidation bit 4.
    this.mDirtyFlags = -1L;
    ((NestedScrollView) b[0]).setTag(null);
    this.icon = (AppCompatImageView) b[1];
    this.icon.setTag(null);
    this.title = (MaterialTextView) b[2];
    this.title.setTag(null);
    this.subtitle = (MaterialTextView) b[3];
    this.subtitle.setTag(null);
    this.guestsContainer = (LinearLayoutCompat) b[4];
    this.guestsContainer.setTag(null);
    this.adultsView = (MaterialTextView) b[5];
    this.adultsView.setTag(null);
    this.childrenView = (MaterialTextView) b[6];
    this.childrenView.setTag(null);
    // Lets this binding be looked up later from its root view.
    root.setTag(io.uployal.chilltime.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot numbers match the registrations made in executeBindings and setVariable; returning true
    // tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelBooking((LiveData<Booking>)object, fieldId);

      case 1:
        return onChangeViewModel((BookedFragmentVM)object, fieldId);

      default:
        return false;
    }
  }


  private boolean onChangeViewModelBooking(final LiveData<Booking> viewModelBooking, final int fieldId) {
    // 0 stands for a change of the whole object
    if (fieldId == 0) {
      // The lock guards mDirtyFlags against executeBindings, which swaps the flags out under the
      // same lock.
      synchronized (this) {
        mDirtyFlags |= 1;
      }

      return true;
    }

    return false;
  }


  private boolean onChangeViewModel(final BookedFragmentVM viewModel, final int fieldId) {
    // 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }

      return true;
    }

    return false;
  }


  @Override
  public void executeBindings() {
    long mDirtyFlags;

    // Taking and zeroing the flags in one locked step means a change that arrives while the views
    // are being written sets fresh bits and leads to another pass instead of being lost.
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    final BookedFragmentVM viewModel = this.mViewModel;

    LiveData<Booking> viewModelBooking;
    Booking booking;
    Integer bookingGuestsCount;
    boolean hasGuestsCount;
    String shopName;
    String shopAddress;
    String shopImage;
    int addressVisibility;

    // 7 covers bits 1, 2 and 4, so any booking, view-model or full invalidation recomputes
    // everything read from the booking.
    if ((7L & mDirtyFlags) != 0L) {

      if (viewModel != null) {
        // read viewModel.booking
        viewModelBooking = viewModel.booking;
      } else {
        viewModelBooking = null;
      }

      // Moves the slot-0 observation to whatever LiveData the view model now holds; with a null
      // view model nothing stays observed.
      updateLiveDataRegistration(0, viewModelBooking);


      if (viewModelBooking != null) {
        // read viewModel.booking.getValue()
        booking = viewModelBooking.getValue();
      } else {
        booking = null;
      }


      BookingDetails bookingShop;
      if (booking != null) {
        // read viewModel.booking.getValue().guestsCount
        bookingGuestsCount = booking.guestsCount;
        // read viewModel.booking.getValue().shop
        bookingShop = booking.shop;
      } else {

        bookingGuestsCount = null;
        bookingShop = null;

      }


      // A null count is told apart from zero here; safeUnbox below turns null into 0 only after
      // this check.
      hasGuestsCount = bookingGuestsCount != null;


      if ((mDirtyFlags & 7L) != 0L) {

        if (hasGuestsCount) {
          // Bits 512 and 1024 record whether the adult count is null or present, on the local copy
          // only, and gate the unboxing below.
          mDirtyFlags |= 1024L;
        } else {
          mDirtyFlags |= 512L;
        }
      }


      if (bookingShop != null) {
        shopName = bookingShop.name;
        shopAddress = bookingShop.address;
        shopImage = bookingShop.thumbLogoUrl;
      } else {
        shopAddress = null;
        shopImage = null;
        shopName = null;
      }


      // A null or empty address hides the subtitle: an address of "" gives GONE.
      boolean hasAddress = !TextUtils.isEmpty(shopAddress);

      if ((mDirtyFlags & 7L) != 0L) {

        if (hasAddress) {
          mDirtyFlags |= 4096L;
        } else {
          mDirtyFlags |= 2048L;
        }
      }

      addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
    } else {

      // Nothing booking-related is dirty, so these defaults never reach the views; the write step
      // is gated by the same bits.
      viewModelBooking = null;
      booking = null;
      bookingGuestsCount = null;
      shopAddress = null;
      shopImage = null;
      addressVisibility = View.VISIBLE;
      shopName = null;
      hasGuestsCount = false;

    }


    boolean adultsVisible;

    // Adults show only for a present count above zero: a count of 0 gives false, and 3 gives true.
    if ((1024L & mDirtyFlags) != 0L && ViewDataBinding.safeUnbox(bookingGuestsCount) > 0) {
      // read guestsCount > 0
      adultsVisible = true;
    } else {
      adultsVisible = false;
    }

    if ((7L & mDirtyFlags) != 0L) {

      if (!hasGuestsCount) {
        adultsVisible = false;
      }

      if ((7L & mDirtyFlags) != 0L) {

        // Bit 8 means the adults are hidden; only then is the children count evaluated below.
        if (adultsVisible) {
          mDirtyFlags |= 16L;
        } else {
          mDirtyFlags |= 8L;
        }
      }
    } else {

      adultsVisible = false;

    }


    Integer bookingChildGuestsCount;
    boolean hasChildGuestsCount;

    // the children count is read only when the adults count is not shown
    if ((8L & mDirtyFlags) != 0L) {

      // Re-reads the same LiveData as the pass above; bit 8 is only ever set inside that pass.
      if (viewModel != null) {
        // read viewModel.booking
        viewModelBooking = viewModel.booking;
      }

      updateLiveDataRegistration(0, viewModelBooking);

      if (viewModelBooking != null) {
        // read viewModel.booking.getValue()
        booking = viewModelBooking.getValue();
      }

      if (booking != null) {
        // read viewModel.booking.getValue().childGuestsCount
        bookingChildGuestsCount = booking.childGuestsCount;
      } else {
        bookingChildGuestsCount = null;
      }

      hasChildGuestsCount = bookingChildGuestsCount != null;

      if ((8L & mDirtyFlags) != 0L) {

        if (hasChildGuestsCount) {
          mDirtyFlags |= 64L;
        } else {
          mDirtyFlags |= 32L;
        }
      }
    } else {

      bookingChildGuestsCount = null;
      hasChildGuestsCount = false;

    }


    boolean childrenVisible;

    // The children flag needs bits 8 and 64 and a count above zero. Adults 0 and children 2 give
    // true, while adults 3 leave it false because bit 8 never gets set.
    if ((64L & mDirtyFlags) != 0L && ViewDataBinding.safeUnbox(bookingChildGuestsCount) > 0) {
      // read childGuestsCount > 0
      childrenVisible = true;
    } else {
      childrenVisible = false;
    }

    if ((8L & mDirtyFlags) == 0L || !hasChildGuestsCount) {
      childrenVisible = false;
    }


    int guestsVisibility;

    if ((7L & mDirtyFlags) != 0L) {

      // The guests container shows when either flag is true; adults 0 with children 0, or both
      // counts null, make it GONE.
      boolean guestsVisible = childrenVisible;
      if (adultsVisible) {
        guestsVisible = true;
      }

      if ((7L & mDirtyFlags) != 0L) {

        if (guestsVisible) {
          mDirtyFlags |= 256L;
        } else {
          mDirtyFlags |= 128L;
        }
      }

      guestsVisibility = guestsVisible ? View.VISIBLE : View.GONE;
    } else {

      guestsVisibility = View.VISIBLE;

    }


    // Views are written only when bit 1, 2 or 4 was set; the intermediate bits never reach the
    // stored flags.
    if ((7L & mDirtyFlags) != 0L) {

      BarcodeBindings.setBarcode(this.icon, shopImage);
      TextViewBindingAdapter.setText(this.title, shopName);
      TextViewBindingAdapter.setText(this.subtitle, shopAddress);

      this.subtitle.setVisibility(addressVisibility);
      this.guestsContainer.setVisibility(guestsVisibility);

      // Both counts are written whatever the visibilities are; a null count leaves that text
      // view's earlier content in place.
      setGuestsCountText(this.adultsView, booking != null ? booking.guestsCount : null,
          io.uployal.chilltime.R.string.booking_text_adults_count);
      setGuestsCountText(this.childrenView, booking != null ? booking.childGuestsCount : null,
          io.uployal.chilltime.R.string.booking_text_children_count);
    }
  }


  /**
   * Shows the formatted guests count, the caption part in the secondary style and the count in the primary one.
   * Does nothing when the count is missing.
   */
  private static void setGuestsCountText(TextView view, Integer guestsCount, int textRes) {
    // A null count sets no text, so the view keeps what it showed before.
    if (guestsCount == null) {
      return;
    }

    int count = guestsCount;
    // The span split below lines up only when the formatted string ends with the count.
    String text = view.getContext().getString(textRes, Integer.valueOf(count));
    SpannableString spannable = new SpannableString(text);
    // The count part starts String.valueOf(count).length() characters before the end of text, e.g. 2
    // characters for 12. Spans before countStart get the caption style, spans from it the count
    // style.
    int countStart = StringsKt.getLastIndex(text) + 1 - String.valueOf(count).length();

    int secondaryColor = ContextCompat.getColor(view.getContext(),
        io.uployal.chilltime.R.color.colorTextCaptionSecondary);
    // The caption part, from 0 up to countStart, gets the secondary color and the small size.
    spannable.setSpan(new ForegroundColorSpan(secondaryColor), 0, countStart,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    int smallTextSize = (int) d1_2.d0(view.getContext(), io.uployal.chilltime.R.dimen.text_size_small);
    spannable.setSpan(new AbsoluteSizeSpan(smallTextSize, false), 0, countStart,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    int primaryColor = ContextCompat.getColor(view.getContext(),
        io.uployal.chilltime.R.color.colorTextCaptionPrimary);
    // The count part, from countStart to the end, gets the primary color and the regular size.
    spannable.setSpan(new ForegroundColorSpan(primaryColor), countStart, text.length(),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    int regularTextSize = (int) d1_2.d0(view.getContext(), io.uployal.chilltime.R.dimen.text_size_regular);
    spannable.setSpan(new AbsoluteSizeSpan(regularTextSize, false), countStart, text.length(),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    view.setText(spannable);
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the all-ones value given at construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by the single full-invalidation
      // bit, which still falls inside the 7 mask.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 8 is the id of the viewModel variable
    if (8 == variableId) {
      BookedFragmentVM viewModel = (BookedFragmentVM) variable;
      // Moves observation slot 1 to the new view model, so its whole-object changes reach
      // onChangeViewModel.
      updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    } else {
      // Returns false so the caller knows this binding holds no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }
}
