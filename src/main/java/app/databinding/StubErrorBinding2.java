/*
 * Shows an error placeholder. When the icon state is a PagingUiState.Error, the error is sorted
 * into one of four cases that pick a matching drawable and message. The count value is applied as
 * the root layout's visibility. setIcon and setCount store their value, set their bit and request
 * a rebind, and executeBindings clears the bits under the lock and updates only the views tied to
 * them. Nothing is observed, so new values arrive only through these setters, setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import state.PagingUiState;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.presentation.views.binding.ApiErrorTypeSwitchMap;

public class StubErrorBinding2 extends IconTextBinding2   {

    // dirty flags: 0x1 icon state, 0x2 count, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ConstraintLayout mboundView0;

    public StubErrorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root ConstraintLayout, 1 the icon and 2 the label. No view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StubErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after root is tagged; it replaces the all-ones initial flags with 0x4 so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PagingUiState iconState = this.mIcon;
        int count = 0;
        Integer label = this.mCount;
        // Icon and label react to 0x1 or the rebind-all bit 0x4, and visibility to 0x2 or 0x4. A
        // count change alone leaves the icon and text as they were.
        long iconStateFlags = 0x5L & dirtyFlags;
        long countFlags = dirtyFlags & 0x6L;
        if (countFlags != 0L) {
            // safeUnbox turns a null count into 0.
            count = safeUnbox(label);
        }
        if (iconStateFlags != 0L) {
            AppCompatImageView iconView = this.iconView;
            // For any state that is not an Error, null included, the icon and label are not
            // rewritten and keep what they showed before.
            boolean isError = iconState instanceof PagingUiState.Error;
            int labelCase = -1;
            if (isError) {
                Context context = iconView.getContext();
                // When d.o returns null, the case stays -1, which falls through to the runtime
                // icon.
                ApiErrorType type = com.facebook.appevents.ml.d.o(((PagingUiState.Error) iconState).error);
                int iconCase;
                if (type == null) {
                    iconCase = -1;
                } else {
                    iconCase = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[type.ordinal()];
                }
                // Switch-map case 1 gives the network icon, 2 server unreachable, 3 server
                // internal, and any other value the runtime icon. For example, case 2 yields
                // ic_stub_error_server_unreachable.
                int iconRes = iconCase != 1
                        ? iconCase != 2
                        ? iconCase != 3 ? R.drawable.ic_stub_error_runtime : R.drawable.ic_stub_error_server_internal
                        : R.drawable.ic_stub_error_server_unreachable : R.drawable.ic_stub_error_network;
                iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
            }
            TextView labelText = this.labelView;
            if (isError) {
                Context context = labelText.getContext();
                // The error is sorted again for the label with the same switch map, so the icon
                // and text are chosen from the same case.
                ApiErrorType type = com.facebook.appevents.ml.d.o(((PagingUiState.Error) iconState).error);
                if (type != null) {
                    labelCase = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[type.ordinal()];
                }
                String string;
                // Same order as the icon: 1 network, 2 server unreachable, 3 server internal,
                // otherwise the runtime message.
                if (labelCase != 1) {
                    if (labelCase != 2) {
                        if (labelCase != 3) {
                            string = context.getString(R.string.stub_text_error_runtime);
                        } else {
                            string = context.getString(R.string.stub_text_error_server_internal);
                        }
                    } else {
                        string = context.getString(R.string.stub_text_error_server_unreachable);
                    }
                } else {
                    string = context.getString(R.string.stub_text_error_network);
                }
                labelText.setText(string);
            }
        }
        if (countFlags != 0L) {
            // The unboxed count is passed straight in as a View visibility value. A null count
            // becomes 0, which equals View.VISIBLE.
            this.mboundView0.setVisibility(count);
        }
    }

    @Override
    public void setIcon(PagingUiState iconState) {
        this.mIcon = iconState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable routes to setIcon.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 7 goes to setIcon and 9 to setCount. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (7 == variableId) {
            setIcon((PagingUiState) variable);
        } else {
            if (9 != variableId) {
                return false;
            }
            setCount((Integer) variable);
        }
        return true;
    }
}
