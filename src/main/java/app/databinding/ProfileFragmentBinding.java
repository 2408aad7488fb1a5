/*
 * Binds a profile screen to a ProfileFragmentVM whose profile LiveData holds a Profile. The view
 * model is observed as local field 1 from setVariable, and each executeBindings pass registers the
 * current profile LiveData as local field 0. A new view model or a new profile value therefore
 * sets a dirty bit through onFieldChange and leads to a rebind. A pass copies the Profile's email,
 * birth date, gender, names and phone, writes the strings into six text views, most of them with
 * the edit-hint string passed along, and picks a gender label from the enum.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import io.uployal.chilltime.R;

import profile.Profile;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public class ProfileFragmentBinding extends ProfileBindingBase {

    /**
     * Slots 7 to 18 are the six row layouts and their edit buttons; slots 0 to 6 are not listed,
     * are found by binding tags and have those tags cleared in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.first_name_layout, 7);
        VIEWS_WITH_IDS.put(R.id.first_name_button, 8);
        VIEWS_WITH_IDS.put(R.id.family_name_layout, 9);
        VIEWS_WITH_IDS.put(R.id.family_name_button, 10);
        VIEWS_WITH_IDS.put(R.id.email_layout, 11);
        VIEWS_WITH_IDS.put(R.id.email_button, 12);
        VIEWS_WITH_IDS.put(R.id.gender_layout, 13);
        VIEWS_WITH_IDS.put(R.id.gender_button, 14);
        VIEWS_WITH_IDS.put(R.id.birth_date_layout, 15);
        VIEWS_WITH_IDS.put(R.id.birth_date_button, 16);
        VIEWS_WITH_IDS.put(R.id.delete_layout, 17);
        VIEWS_WITH_IDS.put(R.id.delete_button, 18);
    }

    // views
    public final MaterialTextView birthDateText;
    public final MaterialTextView emailText;
    public final MaterialTextView firstNameText;
    public final MaterialTextView familyNameText;
    public final MaterialTextView genderText;
    /**
     * Bit 0x1 marks a profile LiveData change, 0x2 a view model change and 0x4 a full
     * invalidation; -1 sets every bit until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the scroll view root, six text views and the twelve layouts and buttons listed
        // in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null,
                VIEWS_WITH_IDS));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the profile LiveData, 1 for the view model. The
        // remaining views are passed positionally in the superclass's parameter order.
        super(bindingComponent, root, 2,
                (AppCompatImageButton) bindings[16],
                (RelativeLayout) bindings[15],
                (MaterialTextView) bindings[6],
                (AppCompatImageButton) bindings[18],
                (RelativeLayout) bindings[17],
                (AppCompatImageButton) bindings[12],
                (RelativeLayout) bindings[11],
                (AppCompatImageButton) bindings[10],
                (RelativeLayout) bindings[9],
                (AppCompatImageButton) bindings[8],
                (RelativeLayout) bindings[7],
                (AppCompatImageButton) bindings[14],
                (RelativeLayout) bindings[13]);
        this.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // These five text views are kept in fields of this class rather than in the superclass.
        this.birthDateText = (MaterialTextView) bindings[1];
        this.birthDateText.setTag(null);
        this.emailText = (MaterialTextView) bindings[2];
        this.emailText.setTag(null);
        this.firstNameText = (MaterialTextView) bindings[3];
        this.firstNameText.setTag(null);
        this.familyNameText = (MaterialTextView) bindings[4];
        this.familyNameText.setTag(null);
        this.genderText = (MaterialTextView) bindings[5];
        this.genderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration and updateRegistration;
        // other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModel((ProfileFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData<Profile> viewModelProfile, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ProfileFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a change during the pass sets new bits for
            // a later pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstNameNull = null;
        String emailNull = null;
        String birthDateNull = null;
        String phoneNull = null;
        String familyNameNull = null;
        Gender genderNull = null;

        ProfileFragmentVM viewModel = this.viewModel;
        // 0x7 covers all three bits, so a profile update that sets only 0x1 still re-reads every
        // field.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<Profile> viewModelProfile = viewModel != null ? viewModel.profile :
                    null;
            // Re-registering on each pass follows the view model's current LiveData; a null view
            // model passes null and observes nothing.
            updateLiveDataRegistration(0, viewModelProfile);

            // If the view model, the LiveData or its value is null, every field stays null and
            // each view is still updated with those nulls.
            Profile viewModelProfileGetValueNull = viewModelProfile != null ? viewModelProfile.getValue() : null;
            if (viewModelProfileGetValueNull != null) {
                emailNull = viewModelProfileGetValueNull.email;
                birthDateNull = viewModelProfileGetValueNull.birthDate;
                genderNull = viewModelProfileGetValueNull.gender;
                familyNameNull = viewModelProfileGetValueNull.familyName;
                phoneNull = viewModelProfileGetValueNull.phone;
                firstNameNull = viewModelProfileGetValueNull.firstName;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each a_2.k0 call gets the view, one profile string and the tap-to-edit string read
            // from that view's resources.
            a_2.k0(this.titleText, birthDateNull,
                    this.titleText.getResources().getString(R.string.profile_tip_tap_to_edit));
            a_2.k0(this.birthDateText, firstNameNull,
                    this.birthDateText.getResources().getString(R.string.profile_tip_tap_to_edit));
            a_2.k0(this.emailText, familyNameNull,
                    this.emailText.getResources().getString(R.string.profile_tip_tap_to_edit));
            // This view is set directly through TextViewBindingAdapter with no hint string, so a
            // null value leaves it empty.
            TextViewBindingAdapter.setText(this.firstNameText, phoneNull);
            a_2.k0(this.familyNameText, emailNull,
                    this.familyNameText.getResources().getString(R.string.profile_tip_tap_to_edit));

            // an unknown gender falls back to the edit hint
            int genderRes = R.string.profile_tip_tap_to_edit;
            // Enum constants compare by identity, so == is enough; a null gender matches neither
            // branch.
            if (genderNull == Gender.MALE) {
                genderRes = R.string.const_gender_male;
            } else if (genderNull == Gender.FEMALE) {
                genderRes = R.string.const_gender_female;
            }
            // The label is read from the view's Context on every pass.
            this.genderText.setText(this.genderText.getContext().getString(genderRes));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the view model and other ids return false; registering it as local
        // field 1 replaces the previous model's registration.
        if (8 == variableId) {
            ProfileFragmentVM viewModel = (ProfileFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x4, which the 0x7 mask still
            // counts as dirty.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
