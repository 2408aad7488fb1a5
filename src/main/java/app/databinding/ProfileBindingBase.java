/*
 * Abstract binding base for a profile screen. It holds a title text and several row layouts with
 * image buttons, plus a ProfileFragmentVM field left for subclasses. It only stores references and
 * attaches no data or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public abstract class ProfileBindingBase extends ViewDataBinding {

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public ProfileFragmentVM viewModel;
    /**
     * The view fields are final and set once in the constructor, so a concrete binding must locate
     * these views before calling super.
     */
    public final AppCompatImageButton firstButton;
    public final RelativeLayout firstLayout;
    public final MaterialTextView titleText;
    public final RelativeLayout secondLayout;
    public final AppCompatImageButton thirdButton;
    public final RelativeLayout thirdLayout;
    public final AppCompatImageButton fourthButton;
    public final RelativeLayout fourthLayout;
    public final AppCompatImageButton fifthButton;
    public final RelativeLayout fifthLayout;
    public final AppCompatImageButton sixthButton;
    public final RelativeLayout sixthLayout;

    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton firstButton
        , RelativeLayout firstLayout
        , MaterialTextView titleText
        , AppCompatImageButton secondButton
        , RelativeLayout secondLayout
        , AppCompatImageButton thirdButton
        , RelativeLayout thirdLayout
        , AppCompatImageButton fourthButton
        , RelativeLayout fourthLayout
        , AppCompatImageButton fifthButton
        , RelativeLayout fifthLayout
        , AppCompatImageButton sixthButton
        , RelativeLayout sixthLayout
    ) {
        // The local field count is passed on unchanged so ViewDataBinding can size the observer
        // slots a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstLayout = firstLayout;
        this.titleText = titleText;
        this.secondLayout = secondLayout;
        this.thirdButton = thirdButton;
        this.thirdLayout = thirdLayout;
        this.fourthButton = fourthButton;
        this.fourthLayout = fourthLayout;
        this.fifthButton = fifthButton;
        this.fifthLayout = fifthLayout;
        this.sixthButton = sixthButton;
        this.sixthLayout = sixthLayout;
    }
}
