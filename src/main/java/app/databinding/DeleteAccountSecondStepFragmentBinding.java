/*
 * Base binding for the second delete-account step. It holds the confirm button, the password field
 * and a view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public abstract class DeleteAccountSecondStepFragmentBinding extends ViewDataBinding {
	public final MaterialButton confirmButton;
	
	public DeleteAccountSecondStepFragmentVM viewModel;
	
	public final PasswordField passwordField;

	/**
	 * The confirm button under the name the generated subclass uses.
	 */
	public final MaterialButton deleteButton;
	
	/**
	 * Both button fields get the same MaterialButton, so confirmButton and deleteButton always
	 * refer to one view.
	 */
	public DeleteAccountSecondStepFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, PasswordField passwordField) {
		super(obj, view, i);
		confirmButton = materialButton;
		this.passwordField = passwordField;
		this.deleteButton = materialButton;
	}
}
