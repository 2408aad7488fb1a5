/*
 * Binds an error stub: an icon, a message and a retry button inside a root ConstraintLayout. Three
 * variables feed it, through setVariable or their own setters, and each sets its own dirty bit:
 * clickHandler (id 7, bit 0x1), clickListener (id 6, bit 0x2) and textResId (id 9, bit 0x4).
 * executeBindings reads the handler's current UiState and, when it is an Error, picks a drawable
 * and a message that match its ApiErrorType. The listener goes onto the button, and textResId
 * drives the root's visibility.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import state.UiState;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import kotlin.Unit;
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.presentation.views.binding.ApiErrorTypeSwitchMap;

public class StubErrorBinding3 extends ErrorPageBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StubErrorBinding3(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all four slots come from the views' binding tags; the constructor
        // then clears those tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StubErrorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialButton) bindings[3]);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit. Each mask used in executeBindings (0x9, 0xa, 0xc)
            // includes it, so the first pass applies all three variables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by property id to the typed setters; an unknown id returns false and changes
        // nothing.
        if (7 == variableId) {
            setClickHandler((UiState) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setTextResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, adds its own bit under the lock, notifies its property id and
     * requests a rebind. The bits accumulate until the next executeBindings clears them.
     */
    @Override
    public void setClickHandler(UiState<Unit> ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTextResId(java.lang.Integer TextResId) {
        this.textResId = TextResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter that runs during the pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState<Unit> clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int textResIdViewVISIBLEViewGONE3 = 0;
        java.lang.Integer textResId = this.textResId;

        if ((dirtyFlags & 0xcL) != 0) {
                    // safeUnbox turns a null textResId into 0.
                    textResIdViewVISIBLEViewGONE3 = ViewDataBinding.safeUnbox(textResId);
        }
        // Runs when clickHandler changed or everything was invalidated. A null handler or a state
        // that is not an Error leaves both the icon and the text as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // an error state shows an icon and a message matching its ApiErrorType
            AppCompatImageView iconView = this.icon;
            UiState<Unit> textState = null;
            UiState<Unit> iconState;
            if (clickHandler != null) {
                iconState = clickHandler.current();
            } else {
                iconState = null;
            }
            // Stays -1 when no error type is found, and -1 falls through to the runtime message.
            int errorIndex = -1;
            if (iconState instanceof UiState.Error) {
                Context context = iconView.getContext();
                // d.o derives an ApiErrorType from the stored error. A null result gives index -1
                // and is handled like an unrecognised type.
                ApiErrorType errorType = com.facebook.appevents.ml.d.o(((UiState.Error) iconState).error);
                int iconIndex;
                if (errorType == null) {
                    iconIndex = -1;
                } else {
                    // The switch map turns the enum ordinal into the case index that the chain
                    // below tests.
                    iconIndex = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[errorType.ordinal()];
                }
                // Index 1 selects the network icon, 2 the server-unreachable icon, 3 the
                // server-internal icon, and any other value, including -1, the runtime icon. For
                // example, index 3 gives ic_stub_error_server_internal.
                int drawableRes = iconIndex != 1
                        ? iconIndex != 2
                        ? iconIndex != 3 ? R.drawable.ic_stub_error_runtime
                        : R.drawable.ic_stub_error_server_internal
                        : R.drawable.ic_stub_error_server_unreachable
                        : R.drawable.ic_stub_error_network;
                iconView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
            }
            TextView textView = this.text;
            if (clickHandler != null) {
                // current() is called again here, so the message comes from a separate read of the
                // state, not the one used for the icon.
                textState = clickHandler.current();
            }
            if (textState instanceof UiState.Error) {
                Context context = textView.getContext();
                ApiErrorType errorType = com.facebook.appevents.ml.d.o(((UiState.Error) textState).error);
                if (errorType != null) {
                    errorIndex = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[errorType.ordinal()];
                }
                String message;
                // Uses the same index-to-case mapping as the icon, so the icon and message match
                // whenever both reads return the same error.
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        if (errorIndex != 3) {
                            message = context.getString(R.string.stub_text_error_runtime);
                        } else {
                            message = context.getString(R.string.stub_text_error_server_internal);
                        }
                    } else {
                        message = context.getString(R.string.stub_text_error_server_unreachable);
                    }
                } else {
                    message = context.getString(R.string.stub_text_error_network);
                }
                textView.setText(message);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility receives the unboxed textResId value itself, or 0 when it is null.
            this.rootLayout.setVisibility(textResIdViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when clickListener changed or everything was invalidated. A null listener is
            // passed straight to setOnClickListener.
            this.button.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): textResId
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
