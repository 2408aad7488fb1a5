/*
 * Fills a personal-info form from three LiveData values on its view model: a first name into one
 * edit field, an email into another, and a gender shown as a localized label. The save button is
 * enabled only when the trimmed email is non-empty. In mDirtyFlags, bits 1, 2 and 4 mark changes
 * to the gender, first-name and email LiveData, bit 8 a new or changed view model, and bit 16 a
 * full rebind. executeBindings uses masks that combine one value bit with 8 and 16, so each value
 * is re-read, re-registered and written out only when it or its source changed.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import io.uployal.chilltime.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM;

public class PersonalInfoBindingImpl extends PersonalInfoDialogBinding {

    /**
     * 0x20 and 0x40 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots with no includes or id-only views: the root LinearLayoutCompat at 0 and the
        // four form views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for gender, 1 for first name, 2 for email and 3 for the view
        // model.
        super(
                bindingComponent,
                root,
                4,
                (AppCompatEditText) bindings[2],
                (MaterialButton) bindings[4],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.firstNameEdit.setTag(null);
        this.saveButton.setTag(null);
        this.lastNameEdit.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.emailEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        // The flags are taken and cleared under the lock, so bits set after this wait for the next
        // rebind.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonalInfoDialogVM viewModel = this.viewModel;
        boolean notEmpty = false;
        Gender gender2 = null;
        String s2 = null;
        String p7;
        // 0x1F is any bit, and the masks 0x19, 0x1A and 0x1C each add 8 and 16 to one value's bit;
        // a new first name sets only 2, so the gender and email views are left as they were.
        if ((n & 0x1FL) != 0x0L) {
            if ((n & 0x19L) != 0x0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.gender;
                } else {
                    liveData = null;
                }
                // Re-registering slot 0 follows the current view model's gender LiveData; with no
                // view model the value stays null.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    gender2 = (Gender) liveData.getValue();
                } else {
                    gender2 = null;
                }
            } else {
                gender2 = null;
            }
            if ((n & 0x1AL) != 0x0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.firstName;
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    p7 = (String) liveData.getValue();
                } else {
                    p7 = null;
                }
            } else {
                p7 = null;
            }
            // The email is read for any mask containing 4, 8 or 16.
            long n5 = n & 0x1CL;
            if (n5 != 0x0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.email;
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(2, liveData);
                String string;
                if (liveData != null) {
                    string = (String) liveData.getValue();
                } else {
                    string = null;
                }
                // Trimming serves only the check: "  " trims to "" so the button is disabled, and
                // a null email also gives isEmpty true and disables it.
                if (string != null) {
                    s2 = string.trim();
                }
                notEmpty = !TextUtils.isEmpty(s2);
                // These branch bits are never read afterwards.
                if (n5 != 0x0L) {
                    if (notEmpty) {
                        n |= 0x40L;
                    } else {
                        n |= 0x20L;
                    }
                }
                // s2 goes back to the untrimmed value, so the field receives the text exactly as
                // the LiveData holds it.
                s2 = string;
            }
        } else {
            s2 = null;
            p7 = null;
        }
        if ((n & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstNameEdit, p7);
        }
        if ((n & 0x1CL) != 0x0L) {
            // The button state and the email text share mask 0x1C because both come from the email
            // value.
            this.saveButton.setEnabled(notEmpty);
            TextViewBindingAdapter.setText(this.emailEdit, s2);
        }
        if ((n & 0x19L) != 0x0L) {
            AppCompatEditText lastNameEdit = this.lastNameEdit;
            com.afollestad.materialdialogs.utils.a_2.r(lastNameEdit, "view");
            // A null gender leaves the field's current text; MALE or FEMALE selects a string
            // resource resolved with the view's context, and any other constant throws
            // NoWhenBranchMatchedException.
            if (gender2 != null) {
                Context context;
                int resId;
                switch (gender2) {
                    case MALE:
                        context = lastNameEdit.getContext();
                        resId = R.string.const_gender_male;
                        break;
                    case FEMALE:
                        context = lastNameEdit.getContext();
                        resId = R.string.const_gender_female;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String s = context.getString(resId);
                com.afollestad.materialdialogs.utils.a_2.q(s,
                        "when (_gender) {\n       \u2026gender_female)\n\n        }");
                lastNameEdit.setText((CharSequence) s);
            }
        }
    }

    /**
     * Maps local slots to bits: 3 (view model) to 8, 2 (email) to 4, 1 (first name) to 2 and 0
     * (gender) to 1; only fieldId 0 changes count.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        boolean b = false;
        switch (n) {
            default:
                return false;
            case 3: {
                PersonalInfoDialogVM viewModel = (PersonalInfoDialogVM) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    @Override
    public boolean setVariable(int n, Object o) {
        boolean b;
        // Only id 8 is handled; it registers the view model in slot 3 and sets bit 8, which passes
        // every value mask, so all three LiveData are re-read.
        if (8 == n) {
            PersonalInfoDialogVM viewModel = (PersonalInfoDialogVM) o;
            this.updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone passes 0x1F and every per-value mask, so the next pass rebinds all fields.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
