/*
 * Abstract data-binding base for a booking screen that stores views and a BookFragmentVM
 * reference. Its constructor takes twenty views but keeps only nine. The image views, divider,
 * content and comment input layouts, subtitle and bottom space are accepted and dropped. Each kept
 * view is also stored a second time in an alias field, so both names refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public abstract class BookBinding extends ViewDataBinding {
    /**
     * This field is not set by the constructor, so it stays null until something assigns it.
     */
    public BookFragmentVM viewModel;
    public final MaterialTextView labelTextView;
    public final MaterialCardView cardView;
    public final TextInputEditText commentEditText;
    public final MaterialButton bookButton;
    public final MaterialTextView dateTextView;
    public final MaterialTextView timeTextView;
    public final MaterialTextView personsTextView;
    public final AdapterViewFlipper viewFlipper;
    public final MaterialTextView messageTextView;
    /** The same views under the names the concrete binding reads. */
    public final MaterialTextView labelText;
    public final TextInputEditText inputField;
    public final MaterialButton submitButton;
    public final MaterialTextView priceText;
    public final MaterialTextView dateText;
    public final MaterialTextView addressText;
    public final AdapterViewFlipper flipper;
    public final MaterialTextView hintText;

    public BookBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView labelTextView,
            AppCompatImageView iconImageView, MaterialTextView subtitleTextView, MaterialCardView cardView,
            TextInputEditText commentEditText, MaterialButton bookButton, AppCompatImageView dateIconImageView,
            AppCompatImageView timeIconImageView, AppCompatImageView personsIconImageView,
            AppCompatImageView minusImageView, AppCompatImageView plusImageView, View divider,
            MaterialTextView dateTextView, MaterialTextView timeTextView, MaterialTextView personsTextView,
            AdapterViewFlipper viewFlipper, ConstraintLayout contentLayout, TextInputLayout commentInputLayout,
            MaterialTextView messageTextView, View bottomSpace) {
        // localFieldCount is the number of observer slots reserved on the base class for
        // registrations.
        super(bindingComponent, root, localFieldCount);
        this.labelTextView = labelTextView;
        this.cardView = cardView;
        this.commentEditText = commentEditText;
        this.bookButton = bookButton;
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
        this.personsTextView = personsTextView;
        this.viewFlipper = viewFlipper;
        this.messageTextView = messageTextView;
        this.labelText = labelTextView;
        this.inputField = commentEditText;
        this.submitButton = bookButton;
        // Despite their names, priceText aliases timeTextView and addressText aliases
        // personsTextView. Changing the text through either name changes the same view.
        this.priceText = timeTextView;
        this.dateText = dateTextView;
        this.addressText = personsTextView;
        this.flipper = viewFlipper;
        // Every alias is assigned from a constructor argument. An alias is null exactly when the
        // view passed for it was null.
        this.hintText = messageTextView;
    }
}
