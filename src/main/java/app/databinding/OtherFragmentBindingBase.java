/*
 * Holds typed references to a layout's views and the OtherFragmentVM bound to them, filled once by
 * a subclass constructor. Views arrive as constructor parameters in layout order and are stored
 * under positional names. Several of them are then stored a second time under screen-level names,
 * so each alias points to the same view object as its positional field. All view fields are final,
 * and only viewModel can change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class OtherFragmentBindingBase extends ViewDataBinding {
  public final LinearLayoutCompat guestsLayout;

  public final MaterialCardView dateCard;

  public final LinearLayoutCompat timeLayout;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat tipLayout;

  public final MaterialCardView statusCard;

  public final LinearLayoutCompat optionsLayout;

  public final LinearLayoutCompat shopsLayout;

  public final LinearLayoutCompat guestsRow;

  public final MaterialCardView statusContainer;

  public final LinearLayoutCompat dateRow;

  public final MaterialTextView titleDate;

  public final LinearLayoutCompat timeRow;

  public final LinearLayoutCompat titleGuests;

  public final MaterialTextView titleTime;

  public final LinearLayoutCompat imageGuests;

  public final ConstraintLayout shopsContainer;

  public final MaterialTextView tipText;

  public final ProgressWheel progressWheel;

  public final NestedScrollView scrollView;

  public final LinearLayoutCompat contentLayout;

  public final LinearLayoutCompat footerLayout;

  /*
   * The same views under the names the fragment and the generated subclass use (the fields
   * above are named by position): city row and its button, sign-out row, bookings row, the guest
   * log-in row, the profile header with its name and contact texts, and the rank name.
   */
  public final LinearLayoutCompat cityLayout;
  public final AppCompatImageView cityButton;
  public final LinearLayoutCompat signOutLayout;
  public final LinearLayoutCompat reservationsLayout;
  public final LinearLayoutCompat userLayout;
  public final LinearLayoutCompat guestLayout;
  public final ConstraintLayout userActionsLayout;
  public final LinearLayoutCompat userFooterLayout;
  public final MaterialTextView fullNameTextView;
  public final MaterialTextView contactTextView;
  public final MaterialTextView rankNameTextView;

  /**
   * The only non-final field; the constructor leaves it null until a subclass or caller assigns
   * it.
   */
  public OtherFragmentVM viewModel;

  /**
   * Views are matched purely by parameter position. Many neighbouring parameters share a type, so
   * a subclass that passes two of them in swapped order still compiles but stores the wrong views.
   */
  public OtherFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat guestsLayout, AppCompatImageView imageView2, MaterialCardView dateCard,
      LinearLayoutCompat timeLayout, AppCompatImageView iconView, LinearLayoutCompat tipLayout,
      MaterialCardView statusCard, LinearLayoutCompat optionsLayout, LinearLayoutCompat shopsLayout,
      LinearLayoutCompat guestsRow, FrameLayout layout0, MaterialCardView statusContainer,
      AppCompatImageView imageView0, AppCompatImageView imageView1, LinearLayoutCompat dateRow,
      MaterialTextView titleDate, LinearLayoutCompat timeRow, LinearLayoutCompat titleGuests,
      MaterialTextView titleTime, LinearLayoutCompat imageGuests, ConstraintLayout shopsContainer,
      MaterialTextView tipText, MaterialTextView textView3, ProgressWheel progressWheel,
      NestedScrollView scrollView, LinearLayoutCompat contentLayout,
      LinearLayoutCompat footerLayout) {
    // Passes the binding component, root and number of observable local fields through to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestsLayout = guestsLayout;
    this.dateCard = dateCard;
    this.timeLayout = timeLayout;
    this.iconView = iconView;
    this.tipLayout = tipLayout;
    this.statusCard = statusCard;
    this.optionsLayout = optionsLayout;
    this.shopsLayout = shopsLayout;
    this.guestsRow = guestsRow;
    this.statusContainer = statusContainer;
    this.dateRow = dateRow;
    this.titleDate = titleDate;
    this.timeRow = timeRow;
    this.titleGuests = titleGuests;
    this.titleTime = titleTime;
    this.imageGuests = imageGuests;
    this.shopsContainer = shopsContainer;
    this.tipText = tipText;
    this.progressWheel = progressWheel;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    // These lines copy references only. cityLayout and userLayout both take tipLayout, and
    // signOutLayout and userFooterLayout both take footerLayout. reservationsLayout takes
    // timeLayout, guestLayout takes dateRow and cityButton takes iconView. The three text fields
    // take titleDate, titleTime and tipText. A change made through either name affects the one
    // shared view.
    this.cityLayout = tipLayout;
    this.cityButton = iconView;
    this.signOutLayout = footerLayout;
    this.reservationsLayout = timeLayout;
    this.userLayout = tipLayout;
    this.guestLayout = dateRow;
    this.userActionsLayout = shopsContainer;
    this.userFooterLayout = footerLayout;
    this.fullNameTextView = titleDate;
    this.contactTextView = titleTime;
    this.rankNameTextView = tipText;
  }
}
