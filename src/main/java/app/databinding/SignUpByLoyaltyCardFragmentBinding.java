/*
 * Abstract holder for a layout with a root LinearLayoutCompat, a logo, title, message, hint and
 * description texts, and next, submit and secondary buttons, plus a SignUpByLoyaltyCardFragmentVM
 * variable. The view fields are final and set once in the constructor, while the view model starts
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;

public abstract class SignUpByLoyaltyCardFragmentBinding extends ViewDataBinding {

    // views
    public final MaterialTextView titleText;
    public final AppCompatImageView logoImage;
    public final MaterialTextView messageText;
    public final MaterialTextView hintText;
    public final MaterialTextView descriptionText;
    public final LinearLayoutCompat root;
    public final MaterialButton nextButton;
    public final MaterialButton submitButton;
    public final MaterialButton secondaryButton;
    // variables
    public SignUpByLoyaltyCardFragmentVM loyaltyCardVm;

    /**
     * Arguments are positional and many share MaterialTextView, MaterialButton or
     * AppCompatImageView types, so swapping two neighbours compiles but links the wrong views.
     */
    public SignUpByLoyaltyCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat root, MaterialTextView titleText, AppCompatImageView logoImage, MaterialButton nextButton,
            MaterialTextView messageText, MaterialTextView hintText, AppCompatImageView textView11, AppCompatImageView textView10,
            AppCompatImageView textView8, MaterialButton secondaryButton, MaterialTextView descriptionText,
            MaterialButton submitButton, MaterialTextView textView7, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.messageText = messageText;
        this.hintText = hintText;
        this.secondaryButton = secondaryButton;
        this.descriptionText = descriptionText;
        this.submitButton = submitButton;
    }
}
