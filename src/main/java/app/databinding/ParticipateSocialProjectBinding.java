/*
 * Abstract base binding for the social project participation sheet. It holds the motion layout,
 * five option buttons, a comment field, a scroll view, a title and a submit button as public final
 * fields. It also has mutable fragment and viewModel fields that the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;

public abstract class ParticipateSocialProjectBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it is null until assigned.
   */
  public ToParticipateInSocialProjectFragment fragment;

  /**
   * Not final and not set by the constructor, so it is null until assigned.
   */
  public ToParticipateInSocialProjectFragmentVM viewModel;

  public final MotionLayout motionLayout;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final AppCompatEditText commentEditText;

  public final MaterialButton fifthButton;

  public final NestedScrollView scrollView;

  public final MaterialTextView titleTextView;

  /**
   * The donate button (the accept argument) under the name the generated subclass uses.
   */
  public final MaterialButton submitButton;

  /**
   * Each view argument is assigned once to a final field, so these references cannot change after
   * construction.
   */
  public ParticipateSocialProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout motionLayout, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
      AppCompatEditText commentEditText, LinearLayoutCompat buttonlayout, MaterialButton fifthButton,
      MaterialButton accept, NestedScrollView scrollView, MaterialTextView titleTextView,
      MaterialTextView descriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.commentEditText = commentEditText;
    this.fifthButton = fifthButton;
    this.submitButton = accept;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }
}
