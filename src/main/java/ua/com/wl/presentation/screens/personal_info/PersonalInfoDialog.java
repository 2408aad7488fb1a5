/*
 * Shows a dialog fragment that cannot be cancelled, with its layout bound to a
 * PersonalInfoDialogVM built by the injected viewModelFactory. Once the view exists, it starts a
 * coroutine that watches the name input. It also sends gender and birth date field clicks to
 * picker routines and save clicks to a save handler, and renders the view model's requestState
 * through a ScreenObserver. A dismissal is passed on to a parent fragment that listens for it, and
 * dismissDialog closes any MaterialDialog held in the dialog field.
 */
package ua.com.wl.presentation.screens.personal_info;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import annotations.ScreenAnnotation;

import app.ui.binding.SimpleViewModelFragment;
import app.ui.binding.ViewModelLifecycle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.appupdate.t_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.databinding.PersonalInfoDialogBinding;

import io.uployal.chilltime.R;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver;

/** Dialog for editing the user's gender and birth date. */
@ScreenAnnotation
public final class PersonalInfoDialog extends SimpleViewModelFragment {

  public static final int STATE_NONE = 0;

  /**
   * Null until assigned; dismissDialog acts on it only when it is non-null.
   */
  public MaterialDialog dialog;
  public Toast toast;

  /**
   * Must be set before createViewModel runs, because it is the factory ViewModelProvider uses to
   * build PersonalInfoDialogVM.
   */
  public ViewModelProvider.Factory viewModelFactory;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_personal_info;
  }

  @Override
  public int getVariableId() {
    return 8;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Cancellation is turned off for the back key and for outside touches, on both the new dialog
    // and the fragment. Any dialog already attached to the fragment is turned off too, so the
    // dialog closes only when dismissed from code.
    Dialog dialog = new Dialog(requireContext(), R.style.Theme_Dialog);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    setCancelable(false);
    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      dialog2.setCancelable(false);
    }
    return dialog;
  }

  @Override
  public ViewModelLifecycle createViewModel(Bundle savedInstanceState,
      ViewDataBinding binding) {
    // The provider is scoped to this fragment, so the same view model is returned while the
    // fragment's ViewModelStore lives, including across configuration changes.
    return (PersonalInfoDialogVM) new ViewModelProvider(this, viewModelFactory).get(PersonalInfoDialogVM.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Launched with an empty extra context and the default start mode, so the name watcher begins
    // at once on the scope given as the first argument.
    BuildersKt.launch(t_2.D(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
      (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new NameInputWatcher(this).invoke(continuation));

    PersonalInfoDialogBinding binding = (PersonalInfoDialogBinding) this.binding;
    // Each wiring block re-reads the binding field and skips its control when the binding or view
    // is null, which leaves that control without a handler instead of throwing.
    if (binding != null) {
      AppCompatEditText genderEditText = binding.genderEditText;
      if (genderEditText != null) {
        ViewDataBinding requiredBinding = this.binding;
        AppCompatEditText requiredGenderEditText = ((PersonalInfoDialogBinding) requiredBinding).genderEditText;

        // A click on the gender field suspends into the GenderPicker routine; the same field is
        // also passed as the second view argument.
        ViewExtKt.clickWith(genderEditText, requiredGenderEditText, t_2.B(1), 0L, t_2.D(this),
          (Function1<Continuation<? super Unit>, Object>) continuation -> new GenderPicker(this).invoke(continuation), 4);
      }
    }

    binding = (PersonalInfoDialogBinding) this.binding;
    if (binding != null) {
      AppCompatEditText birthDateEditText = binding.birthDateEditText;
      if (birthDateEditText != null) {
        ViewDataBinding requiredBinding = this.binding;
        AppCompatEditText editText = ((PersonalInfoDialogBinding) requiredBinding).birthDateEditText;

        // Wired the same way as the gender field, but a click runs the BirthDatePicker routine.
        ViewExtKt.clickWith(birthDateEditText, editText, t_2.B(1), 0L, t_2.D(this),
          (Function1<Continuation<? super Unit>, Object>) continuation -> new BirthDatePicker(this).invoke(continuation), 4);
      }
    }

    binding = (PersonalInfoDialogBinding) this.binding;
    if (binding != null) {
      PersonalInfoDialogBinding binding1 = binding;
      MaterialButton saveButton = binding1.saveButton;
      if (saveButton != null) {
        // Unlike the field clicks, this overload passes true as its flag and hands the clicked
        // view to the SaveClickHandler.
        ViewExtKt.clicks(saveButton, 0L, 0L, true, t_2.D(this),
          (Function2<View, Continuation<? super Unit>, Object>) (v, continuation) -> new SaveClickHandler(this).invoke(v, continuation), 3);
      }
    }

    PersonalInfoDialogVM viewModel = (PersonalInfoDialogVM) this.viewModel;
    if (viewModel != null) {
      // Observed with the view's lifecycle owner, so updates stop when the view is destroyed, even
      // though the fragment can outlive it. The zero timeout stops collecting the flow as soon as
      // no observer is active.
      FlowLiveDataConversions.asLiveData(viewModel.requestState, com.facebook.appevents.ml.d.x(viewModel), 0L)
        .observe(getViewLifecycleOwner(), new ScreenObserver(this, 9));
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The base dismissal runs first. The parent fragment is then told, with the same dialog, only
    // if it implements OnDismissListener.
    super.onDismiss(dialog);
    Fragment targetFragment = getParentFragment();
    if (targetFragment instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) targetFragment).onDismiss(dialog);
    }
  }

  /**
   * Does nothing when no MaterialDialog is held. The field is not cleared, so a second call
   * dismisses the same instance again.
   */
  public final void dismissDialog() {
    MaterialDialog materialDialog = this.dialog;
    if (materialDialog != null) {
      materialDialog.dismiss();
    }
  }
}
