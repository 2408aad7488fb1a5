/*
 * Abstract binding for the feedback form, holding the subject, email and message inputs, the send
 * button and a FeedbackFragmentVM assigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
    public final AppCompatEditText emailInput;
    public final AppCompatEditText messageInput;
    public final MaterialButton sendButton;
    public final AppCompatEditText subjectInput;
    public FeedbackFragmentVM viewModel;

    /**
     * The parameter order (subject, email, message, button) differs from the field declaration
     * order; each field is set from its same-named parameter.
     */
    public FeedbackFragmentBinding(Object obj, View view, int i, AppCompatEditText subjectInput, AppCompatEditText emailInput, AppCompatEditText messageInput, MaterialButton sendButton) {
        super(obj, view, i);
        this.subjectInput = subjectInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }
}
