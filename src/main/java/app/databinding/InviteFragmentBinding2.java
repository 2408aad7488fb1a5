/*
 * Binds the invite screen to InviteFragmentVM. executeBindings observes the invite state flow as
 * LiveData, plus the business info, the consumer profile and the editable invite code. From them
 * it enables the invite button, fills the code field and header text, shows or hides the link and
 * QR containers, and builds the share text. inviteCodeListener writes edits of the code field back
 * to the view model, and that change marks bit 4 and rebinds. Bits 1, 2, 4, 8 and 16 of dirtyFlags
 * mark changes to state, business info, invite code, profile and view model; bit 32 is a full
 * invalidate, and higher bits record branches taken.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import state.PagingUiState;
import profile.Profile;
import ua.com.wl.dlp.data.store.proto.BusinessData;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.presentation.views.adapters.ActionClickListener;
import ua.com.wl.presentation.views.binding.ShareTitledTextClickListener;
import extensions.ViewExtensions;

public class InviteFragmentBinding2 extends InviteFragmentBinding {

    public static final SparseIntArray viewIndices;

    // region REGION_INLINE
    // Writes the edited code back into the view model.
    public InverseBindingListener inviteCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is kept only when both the view model and its inviteCode LiveData exist;
            // setValue needs the main thread, which is where the text watcher calls this.
            String value = codeEditText.getText().toString();
            InviteFragmentVM vm = viewModel;

            if (vm != null) {
                MutableLiveData<String> mutableLiveData = vm.inviteCode;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(value);
                }
            }
        }
    };
    // endregion

    static {
        viewIndices = new SparseIntArray();
        // Views without bound values take slots 9 to 12 of the 13-slot array; slots 0 to 8 hold
        // the root and the views the constructor casts.
        viewIndices.put(R.id.scrollView2, 9);
        viewIndices.put(R.id.invite_friend, 10);
        viewIndices.put(R.id.referral_code_text_view, 11);
        viewIndices.put(R.id.scan_qr_code_btn, 12);
    }

    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final LinearLayoutCompat qrContainer;
    @NonNull
    public final LinearLayoutCompat linkContainer;

    // region REGION_VIEW_MODELS
    @SuppressLint("RestrictedApi")
    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public InviteFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIndices));
    }

    // The layout's views are mapped once and handed on from here.
    @SuppressLint("RestrictedApi")
    private InviteFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 reserves observed fields 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5,
                (MaterialButton) bindings[6],
                (CoordinatorLayout) bindings[0],
                (LottieAnimationView) bindings[10],
                (RecyclerView) bindings[8],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[12],
                (NestedScrollView) bindings[9],
                (MaterialButton) bindings[3],
                (AppCompatEditText) bindings[5]
        );
        this.inviteButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        // titleView, linkContainer and qrContainer are held in this class; the other views are
        // stored by the super constructor.
        this.titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.linkContainer = (LinearLayoutCompat) bindings[4];
        this.linkContainer.setTag(null);
        this.qrContainer = (LinearLayoutCompat) bindings[7];
        this.qrContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        this.shareButton.setTag(null);
        this.codeEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 invite state, 1 business info, 2 invite code, 3 consumer profile, 4
        // view model; each handler sets its own bit for field id 0 only and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelBusinessInfo((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelConsumerProfile((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeViewModel((InviteFragmentVM) object, fieldId);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelState(LiveData<?> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelBusinessInfo(LiveData<?> viewModelBusinessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelInviteCode(MutableLiveData<?> viewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelConsumerProfile(LiveData<?> viewModelConsumerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModel(InviteFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean value = true;
        // Id 8 is the only accepted variable; updateRegistration moves slot 4 to the new view
        // model before it is stored.
        if (8 == variableId) {
            updateRegistration(4, (InviteFragmentVM) variable);
            viewModel = (InviteFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 still reaches every block, because each mask below includes 32.
            dirtyFlags = 32L;
        }
        requestRebind();
    }
    // endregion

    // region REGION_UPDATES
    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int linkStateVisibility = 0;
        boolean hasInviteCode = false;
        int qrStateVisibility = 0;
        boolean isLoading = false;
        String headerSpan = null;
        String code = null;
        String inviteCode = null;
        boolean isEmptyList = false;
        String bodySpan = null;
        boolean isResultList = false;
        boolean hasCode = false;

        PagingUiState viewModelState = null;
        String viewModelBusinessInfoBusinessName = null;
        BusinessData viewModelBusinessInfo = null;
        String viewModelConsumerProfileInviteCode = null;
        Profile viewModelConsumerProfile = null;

        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes during the pass set new bits
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InviteFragmentVM viewModel = this.viewModel;

        // Get observable.
        if ((63L & dirtyFlags) != 0L) {
            // Mask 49 is bits 1, 16 and 32: the state changed, the view model changed, or a full
            // rebind was requested.
            if ((49L & dirtyFlags) != 0L) {
                // The view model's state flow is observed as live data.
                LiveData viewModelInviteState = null;
                // A new LiveData is built from the state flow on each such pass and replaces the
                // one held in slot 0.
                if (viewModel != null) viewModelInviteState = FlowLiveDataConversions.asLiveData(viewModel.inviteState, com.facebook.appevents.ml.d.x(viewModel));
                this.updateLiveDataRegistration(0, viewModelInviteState);
                if (viewModelInviteState != null) viewModelState = (PagingUiState) viewModelInviteState.getValue();
                if (viewModelState != null) isLoading = viewModelState.isLoaded();

                if ((49L & dirtyFlags) != 0L) {
                    if (isLoading) dirtyFlags |= 128L;
                    else dirtyFlags |= 64L;
                }
            }
            // Mask 58 is bits 2, 8, 16 and 32; it covers mask 56, so the profile values read here
            // are ready for the profile-only blocks below.
            if ((58L & dirtyFlags) != 0L) {
                LiveData<BusinessData> viewModelBusinessInfoLiveData = null;
                LiveData<Profile> viewModelConsumerProfileLiveData = null;
                if (viewModel != null) {
                    viewModelBusinessInfoLiveData = viewModel.businessInfo;
                    viewModelConsumerProfileLiveData = viewModel.consumerProfile;
                }
                this.updateLiveDataRegistration(1, viewModelBusinessInfoLiveData);
                this.updateLiveDataRegistration(3, viewModelConsumerProfileLiveData);
                if (viewModelBusinessInfoLiveData != null) viewModelBusinessInfo = viewModelBusinessInfoLiveData.getValue();
                if (viewModelConsumerProfileLiveData != null) viewModelConsumerProfile = viewModelConsumerProfileLiveData.getValue();

                if (viewModelBusinessInfo != null) viewModelBusinessInfoBusinessName = viewModelBusinessInfo.getName();
                if (viewModelConsumerProfile != null) viewModelConsumerProfileInviteCode = viewModelConsumerProfile.inviteCode;
                // Built from the business name and the profile invite code; either is null while
                // its source holds no value.
                headerSpan = shareButton.getResources().getString(R.string.const_one_link, viewModelBusinessInfoBusinessName, viewModelConsumerProfileInviteCode);

                if ((56L & dirtyFlags) != 0L) {
                    if (viewModelConsumerProfile != null) code = viewModelConsumerProfile.referralCode;
                    // isResultList is true for any non-null referral code, including an empty one;
                    // bits 8192 and 4096 record that outcome.
                    isResultList = code != null;

                    if ((56L & dirtyFlags) != 0L) {
                        if (isResultList) dirtyFlags |= 8192L;
                        else dirtyFlags |= 4096L;
                    }
                }
            }
            if ((52L & dirtyFlags) != 0L) {
                MutableLiveData<String> viewModelInviteCode = null;
                if (viewModel != null) viewModelInviteCode = viewModel.inviteCode;
                this.updateLiveDataRegistration(2, viewModelInviteCode);
                if (viewModelInviteCode != null) inviteCode = viewModelInviteCode.getValue();

                if (inviteCode != null) bodySpan = inviteCode.trim();
                // The invite button is enabled only when the trimmed code has exactly 8
                // characters: " ABCD1234 " trims to 8 and enables it, while "ABC" or a null code
                // leaves it disabled.
                if (bodySpan != null) hasInviteCode = bodySpan.length() == 8;
            }
        }

        // The non-empty check runs only when the referral code was non-null.
        if ((8192L & dirtyFlags) != 0L) hasCode = !TextUtils.isEmpty(code);
        // isEmpty is consulted only when isLoaded() was true, recorded as bit 128.
        if ((128L & dirtyFlags) != 0L && viewModelState != null) isEmptyList = viewModelState.isEmpty;

        if ((49L & dirtyFlags) != 0L) {
            if (!isLoading) isEmptyList = false;
            if ((49L & dirtyFlags) != 0L) {
                if (isEmptyList) dirtyFlags |= 2048L;
                else dirtyFlags |= 1024L;
            }

            // The QR container is hidden only for a loaded, empty state; a null or unloaded state
            // keeps it VISIBLE.
            qrStateVisibility = isEmptyList ? View.GONE : View.VISIBLE;
        }

        if ((56L & dirtyFlags) != 0L) {
            if (!isResultList) hasCode = false;
            if ((56L & dirtyFlags) != 0L) {
                if (hasCode) dirtyFlags |= 512L;
                else dirtyFlags |= 256L;
            }

            // The link container hides once a non-empty referral code exists: a null or "" code
            // keeps it VISIBLE, and a code such as "X1" makes it GONE.
            linkStateVisibility = hasCode ? View.GONE : View.VISIBLE;
        }

        // Updates.
        if ((52L & dirtyFlags) != 0L) {
            this.inviteButton.setEnabled(hasInviteCode);
            // Pushing inviteCode back into the field completes the round trip started by
            // inviteCodeListener.
            TextViewBindingAdapter.setText(codeEditText, inviteCode);
        }

        // Events setter.
        if ((48L & dirtyFlags) != 0L) {
            // With a null view model no listener is set, and any set on an earlier pass stays on
            // the view.
            if (viewModel != null) {
                titleView.setOnClickListener(new ActionClickListener(titleView, viewModel, 1));
            }
        }

        if ((56L & dirtyFlags) != 0L) {
            this.linkContainer.setVisibility(linkStateVisibility);
            TextViewBindingAdapter.setText(headerText, viewModelConsumerProfileInviteCode);
        }

        if ((49L & dirtyFlags) != 0L) {
            qrContainer.setVisibility(qrStateVisibility);
        }

        if ((32L & dirtyFlags) != 0L) {
            // Bit 32 comes only from invalidateAll, so the layout manager, the nested-scrolling
            // setting and the text watcher are installed on the first pass after construction; the
            // watcher is given the inverse listener, so typing reaches inviteCodeListener.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(recyclerView, false);
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, inviteCodeListener);
        }

        if ((58L & dirtyFlags) != 0L) {
            String shareTitle = shareButton.getResources().getString(R.string.action_share);
            // A new listener is built whenever business info, profile or view model changes, so it
            // carries the latest header string.
            shareButton.setOnClickListener(new ShareTitledTextClickListener(shareButton, shareTitle, headerSpan));
        }
    }
}
