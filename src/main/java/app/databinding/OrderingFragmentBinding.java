/*
 * Abstract binding for the ordering form, next to a bindable OrderingFragmentVM. Of the views it
 * receives it keeps 30 as fields under layout names and exposes 23 of those same objects again
 * under second names. No view is created for the second names, so a change made through one name,
 * such as text, visibility or a click listener, shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

public abstract class OrderingFragmentBinding extends ViewDataBinding {

    // Variables
    @Bindable
    public OrderingFragmentVM viewModel;

    // Views
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final RadioGroup paymentGroup;
    @NonNull
    public final MaterialTextView deliveryLabel;
    @NonNull
    public final MaterialTextView totalLabel;
    @NonNull
    public final LinearLayoutCompat deliveryLayout;
    @NonNull
    public final LinearLayoutCompat paymentLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TableRow addressRow;
    @NonNull
    public final MaterialRadioButton cashRadio;
    @NonNull
    public final AppCompatEditText streetInput;
    @NonNull
    public final AppCompatEditText houseInput;
    @NonNull
    public final AppCompatEditText flatInput;
    @NonNull
    public final MaterialTextView streetLabel;
    @NonNull
    public final AppCompatEditText commentInput;
    @NonNull
    public final MaterialTextView phoneLabel;
    @NonNull
    public final MaterialTextView emailLabel;
    @NonNull
    public final MaterialTextView cityLabel;
    @NonNull
    public final MaterialTextView zipLabel;
    @NonNull
    public final AppCompatEditText cityInput;
    @NonNull
    public final AppCompatEditText zipInput;
    @NonNull
    public final ConstraintLayout contactLayout;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final MaterialTextView summaryLabel;
    @NonNull
    public final AppCompatImageView summaryIcon;
    @NonNull
    public final LinearLayoutCompat summaryLayout;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final MaterialTextView addressLabel;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;

    // The same views under the names the ordering binding (OrderingTipBinding) reads: the fields
    // above carry the names the fragment uses, these the role each view plays in the bound form.
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final MaterialTextView dateTimeTextView;
    @NonNull
    public final LinearLayoutCompat deliveryTypeLayout;
    @NonNull
    public final AppCompatImageView deliveryTypeOptionsIcon;
    @NonNull
    public final LinearLayoutCompat deliveryAddressLayout;
    @NonNull
    public final TableRow deliveryPriceRow;
    @NonNull
    public final AppCompatEditText intercomInput;
    @NonNull
    public final AppCompatEditText entranceInput;
    @NonNull
    public final AppCompatEditText apartmentInput;
    @NonNull
    public final AppCompatEditText floorInput;
    @NonNull
    public final AppCompatEditText tableNumberInput;
    @NonNull
    public final AppCompatEditText changeFromInput;
    @NonNull
    public final LinearLayoutCompat tableNumberLayout;
    @NonNull
    public final MaterialTextView shopNameText;
    @NonNull
    public final MaterialTextView shopTipText;
    @NonNull
    public final MaterialTextView shopAddressText;
    @NonNull
    public final MaterialTextView deliveryTimeText;
    @NonNull
    public final ConstraintLayout personsQtyLayout;
    @NonNull
    public final MaterialTextView decreasePersonsButton;
    @NonNull
    public final MaterialTextView personsQtyText;
    @NonNull
    public final MaterialTextView increasePersonsButton;
    @NonNull
    public final MaterialTextView paymentMethodText;
    @NonNull
    public final AppCompatImageView paymentMethodOptionsIcon;

    /**
     * Of the 44 views passed in, 14 are not kept as fields (rootLayout, nameLayout, cardRadio,
     * deliveryIcon, commentLabel, contactIcon, phoneIcon, contactRow, nameLabel, arrowIcon,
     * addressIcon, tableLayout, formLayout, emailRow); they stay reachable only by walking the
     * hierarchy from getRoot().
     */
    public OrderingFragmentBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText nameInput, @NonNull LinearLayoutCompat nameLayout, @NonNull MaterialButton submitButton, @NonNull RadioGroup paymentGroup, @NonNull MaterialTextView deliveryLabel, @NonNull MaterialRadioButton cardRadio, @NonNull MaterialTextView totalLabel, @NonNull LinearLayoutCompat deliveryLayout, @NonNull AppCompatImageView deliveryIcon, @NonNull LinearLayoutCompat paymentLayout, @NonNull AppCompatImageView iconImage, @NonNull TableRow addressRow, @NonNull MaterialRadioButton cashRadio, @NonNull AppCompatEditText streetInput, @NonNull AppCompatEditText houseInput, @NonNull AppCompatEditText flatInput, @NonNull MaterialTextView streetLabel, @NonNull AppCompatEditText commentInput, @NonNull MaterialTextView phoneLabel, @NonNull MaterialTextView emailLabel, @NonNull MaterialTextView cityLabel, @NonNull MaterialTextView zipLabel, @NonNull AppCompatEditText cityInput, @NonNull MaterialTextView commentLabel, @NonNull AppCompatEditText zipInput, @NonNull AppCompatImageView contactIcon, @NonNull ConstraintLayout contactLayout, @NonNull AppCompatImageView phoneIcon, @NonNull TableRow contactRow, @NonNull MaterialTextView nameLabel, @NonNull AppCompatEditText phoneInput, @NonNull MaterialTextView summaryLabel, @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView summaryIcon, @NonNull LinearLayoutCompat summaryLayout, @NonNull AppCompatImageView addressIcon, @NonNull ConstraintLayout addressLayout, @NonNull MaterialTextView addressLabel, @NonNull TableLayout tableLayout, @NonNull ConstraintLayout formLayout, @NonNull AppCompatEditText emailInput, @NonNull LinearLayoutCompat buttonsLayout, @NonNull TableRow emailRow) {
        super(_bindingComponent, root, _localFieldCount);
        // Every field is final and assigned once here; the role names below copy the same
        // parameters, so both sets stay fixed for the binding's lifetime.
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.paymentGroup = paymentGroup;
        this.deliveryLabel = deliveryLabel;
        this.totalLabel = totalLabel;
        this.deliveryLayout = deliveryLayout;
        this.paymentLayout = paymentLayout;
        this.iconImage = iconImage;
        this.addressRow = addressRow;
        this.cashRadio = cashRadio;
        this.streetInput = streetInput;
        this.houseInput = houseInput;
        this.flatInput = flatInput;
        this.streetLabel = streetLabel;
        this.commentInput = commentInput;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.cityLabel = cityLabel;
        this.zipLabel = zipLabel;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.contactLayout = contactLayout;
        this.phoneInput = phoneInput;
        this.summaryLabel = summaryLabel;
        this.summaryIcon = summaryIcon;
        this.summaryLayout = summaryLayout;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.emailInput = emailInput;
        this.buttonsLayout = buttonsLayout;
        // Role names of the same views (see the fields above).
        this.continueButton = submitButton;
        this.dateTimeTextView = deliveryLabel;
        // dateTimeTextView is deliveryLabel, deliveryTypeLayout and deliveryTypeOptionsIcon are
        // deliveryLayout and iconImage, deliveryAddressLayout is summaryLayout and
        // deliveryPriceRow is addressRow.
        this.deliveryTypeLayout = deliveryLayout;
        this.deliveryTypeOptionsIcon = iconImage;
        this.deliveryAddressLayout = summaryLayout;
        this.deliveryPriceRow = addressRow;
        // Role-named inputs read the same text as their layout-named pairs; for example floorInput
        // returns what nameInput holds, intercomInput what emailInput holds and changeFromInput
        // what phoneInput holds.
        this.intercomInput = emailInput;
        this.entranceInput = flatInput;
        this.apartmentInput = zipInput;
        this.floorInput = nameInput;
        // tableNumberInput is cityInput and tableNumberLayout is buttonsLayout, so setting
        // visibility through tableNumberLayout changes buttonsLayout as well.
        this.tableNumberInput = cityInput;
        this.changeFromInput = phoneInput;
        this.tableNumberLayout = buttonsLayout;
        // The shop texts map onto label fields: shopNameText is emailLabel, shopTipText
        // phoneLabel, shopAddressText cityLabel and deliveryTimeText zipLabel, so text set through
        // one name is what the other name reads back.
        this.shopNameText = emailLabel;
        this.shopTipText = phoneLabel;
        this.shopAddressText = cityLabel;
        this.deliveryTimeText = zipLabel;
        this.personsQtyLayout = addressLayout;
        // decreasePersonsButton and increasePersonsButton are MaterialTextViews (totalLabel and
        // streetLabel), so click handling for them lands on text views; personsQtyText is
        // addressLabel inside personsQtyLayout, which is addressLayout.
        this.decreasePersonsButton = totalLabel;
        this.personsQtyText = addressLabel;
        this.increasePersonsButton = streetLabel;
        // paymentMethodText and paymentMethodOptionsIcon reuse summaryLabel and summaryIcon, while
        // paymentGroup, cashRadio, paymentLayout, streetInput, houseInput, commentInput and
        // contactLayout have no second name.
        this.paymentMethodText = summaryLabel;
        this.paymentMethodOptionsIcon = summaryIcon;
    }
}
