/*
 * Keeps the feedback form in step with FeedbackFragmentVM through dirty flags. setVariable stores
 * the view model and marks it, each observed object's change reaches onFieldChange and sets one
 * bit, and executeBindings takes and clears the flags under the lock. It then re-registers the
 * three LiveData, reads their values and updates only the views whose mask matches. Locking on
 * this guards mDirtyFlags between the thread that marks changes and the one that binds.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;
import ua.com.wl.utils.InputValidator;

/**
 * Binding of layout fragment_feedback. The three inputs show the view model's email, phone and
 * message (the fragment sends what is typed back as FeedbackInput events, by the same pairs:
 * emailInput is the email, subjectInput the phone, messageInput the message), and the send button
 * is enabled while the email is valid and the message is not blank. Dirty bits: 0x1 email, 0x2
 * phone, 0x4 message, 0x8 view model, 0x10 full rebind.
 */
public class FragmentFeedbackBinding extends FeedbackFragmentBinding {

    /**
     * Maps layout ids to slots of the bindings array; slot 0 is the root layout, and slots 1 to 4
     * are the views found by these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subject_input, 1);
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.message_input, 3);
        sViewsWithIds.put(R.id.send_button, 4);
    }

    /**
     * Starts with every bit set and is narrowed to 0x10 by the constructor's invalidateAll; 0x10
     * still passes every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots (the root plus the four mapped ids) before the private
        // constructor casts and stores them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed objects: the three LiveData in slots 0 to 2 and the view model in slot 3.
        super(bindingComponent, root, 4, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3], (MaterialButton) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first full bind once the views are stored.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change marked during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackFragmentVM viewModel = this.viewModel;
        String email = null;
        String phone = null;
        String message = null;
        boolean sendEnabled = false;
        // Any dirty bit re-reads all three LiveData and recomputes sendEnabled, because a new view
        // model replaces all three sources at once.
        if ((dirtyFlags & 0x1FL) != 0L) {
            LiveData<String> emailData = viewModel != null ? viewModel.email : null;
            LiveData<String> phoneData = viewModel != null ? viewModel.phone : null;
            LiveData<String> messageData = viewModel != null ? viewModel.message : null;
            // Registration slots 0 to 2 become dirty bits 0x1, 0x2 and 0x4 via onFieldChange;
            // passing null drops the old source when there is no view model.
            updateLiveDataRegistration(0, emailData);
            updateLiveDataRegistration(1, phoneData);
            updateLiveDataRegistration(2, messageData);
            email = emailData != null ? emailData.getValue() : null;
            phone = phoneData != null ? phoneData.getValue() : null;
            message = messageData != null ? messageData.getValue() : null;
            InputValidator validator = viewModel != null ? viewModel.validator : null;
            String trimmedEmail = email != null ? email.trim() : null;
            String trimmedMessage = message != null ? message.trim() : null;
            // Needs a validator, a trimmed email matching validator.emailRegex and a trimmed
            // message that is not empty; a message of only spaces trims to "" and leaves the
            // button disabled.
            sendEnabled = validator != null && validator.matchesPattern(trimmedEmail, validator.emailRegex)
                    && !TextUtils.isEmpty(trimmedMessage);
        }
        // 0x19 combines the email bit, the view-model bit and the full-rebind bit, so a change to
        // the phone or the message alone leaves this field alone.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(this.subjectInput, phone);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, message);
        }
        // Uses the same mask as the recompute; applying it outside that branch would push the
        // default false and disable the button.
        if ((dirtyFlags & 0x1FL) != 0L) {
            this.sendButton.setEnabled(sendEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x10 alone passes every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the view model.
        if (8 == variableId) {
            FeedbackFragmentVM viewModel = (FeedbackFragmentVM) variable;
            // The view model occupies observer slot 3, so its notifications set bit 0x8 in
            // onFieldChange.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole object changed) is handled. Slot n sets bit 1 << n; for
        // example, the message LiveData in slot 2 sets 0x4. Returning true lets ViewDataBinding
        // schedule the rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
