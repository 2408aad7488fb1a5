/*
 * Abstract data-binding holder for a personal-info dialog. It carries the dialog's view model and
 * the views a layout-specific subclass passes in: three edit texts and a save button. It also
 * gives two of those same edit text objects a second name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM;

public abstract class PersonalInfoDialogBinding extends ViewDataBinding {

    /**
     * Not final and not assigned here, unlike the view fields, so it stays null until other code
     * sets it.
     */
    public PersonalInfoDialogVM viewModel;
    public final androidx.appcompat.widget.AppCompatEditText emailEdit;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final androidx.appcompat.widget.AppCompatEditText firstNameEdit;
    public final androidx.appcompat.widget.AppCompatEditText lastNameEdit;
    /**
     * The same two inputs under the names the dialog uses: the gender field is lastNameEdit and
     * the birth-date field is firstNameEdit (emailEdit holds the full name).
     */
    public final androidx.appcompat.widget.AppCompatEditText genderEditText;
    public final androidx.appcompat.widget.AppCompatEditText birthDateEditText;

    public PersonalInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText emailEdit, com.google.android.material.button.MaterialButton saveButton, androidx.appcompat.widget.AppCompatEditText firstNameEdit, androidx.appcompat.widget.AppCompatEditText lastNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEdit = emailEdit;
        this.saveButton = saveButton;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        // These assignments alias rather than copy. genderEditText is the very object held by
        // lastNameEdit, so text, listeners or visibility set through either name land on one
        // widget.
        this.genderEditText = lastNameEdit;
        this.birthDateEditText = firstNameEdit;
    }
}
