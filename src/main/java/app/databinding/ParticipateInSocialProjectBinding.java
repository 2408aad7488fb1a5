/*
 * Binds a bottom sheet for choosing a bonus amount. It has four preset amount buttons, an edit
 * text fed to amount watchers, a submit button, a donation-box image and a title showing the bonus
 * balance. The view model is observed in object slot 4, and its loading, profile, message and
 * amount LiveData in slots 0 to 3. Each change sets the matching dirty bit through onFieldChange,
 * while setVariable sets bit 16 for the view model or bit 32 for the fragment. executeBindings
 * reads only the LiveData whose masks are hit, derives the loading state, balance and amount, and
 * then updates each group of views under its own mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import profile.Profile;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;
import ua.com.wl.presentation.views.binding.AmountFocusListener;
import ua.com.wl.presentation.views.binding.AmountTextWatcher;
import ua.com.wl.presentation.views.binding.BonusAmountClickListener;
import ua.com.wl.presentation.views.binding.CharityBindings;

public class ParticipateInSocialProjectBinding
extends ParticipateSocialProjectBinding
{
    /**
     * Gives three id-bearing views slots 10 to 12 in the 13-slot array returned by mapBindings.
     * The remaining slots are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView mboundView3;
    public long mDirtyFlags;
    /**
     * Kept so the previous watcher can be removed before a new one is added when the view model
     * changes.
     */
    private AmountTextWatcher mAmountTextWatcher;

    static {
        SparseIntArray sparseIntArray;
        (sViewsWithIds = sparseIntArray = new SparseIntArray()).put(io.uployal.chilltime.R.id.card_view, 10);
        sparseIntArray.put(io.uployal.chilltime.R.id.your_balance_title, 11);
        sparseIntArray.put(io.uployal.chilltime.R.id.balance_image_view, 12);
    }

    public ParticipateInSocialProjectBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private ParticipateInSocialProjectBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 5, (MotionLayout)arrobject[1], (MaterialButton)arrobject[6], (MaterialButton)arrobject[4], (MaterialButton)arrobject[7], (MaterialButton)arrobject[5], (AppCompatEditText)arrobject[8], (LinearLayoutCompat)arrobject[12], (MaterialButton)arrobject[10], (MaterialButton)arrobject[9], (NestedScrollView)arrobject[0], (MaterialTextView)arrobject[2], (MaterialTextView)arrobject[11]);
        // Starts with every bit set. invalidateAll below narrows it to bit 64.
        this.mDirtyFlags = -1;
        ((ParticipateSocialProjectBinding)this).firstButton.setTag(null);
        ((ParticipateSocialProjectBinding)this).fourthButton.setTag(null);
        ((ParticipateSocialProjectBinding)this).commentEditText.setTag(null);
        ((ParticipateSocialProjectBinding)this).motionLayout.setTag(null);
        this.mboundView3 = (AppCompatImageView)arrobject[3];
        this.mboundView3.setTag(null);
        ((ParticipateSocialProjectBinding)this).scrollView.setTag(null);
        ((ParticipateSocialProjectBinding)this).secondButton.setTag(null);
        ((ParticipateSocialProjectBinding)this).submitButton.setTag(null);
        ((ParticipateSocialProjectBinding)this).thirdButton.setTag(null);
        ((ParticipateSocialProjectBinding)this).titleTextView.setTag(null);
        view.setTag(io.uployal.chilltime.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
            // new bits and trigger another pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToParticipateInSocialProjectFragment toParticipateInSocialProjectFragment = this.fragment;
        ToParticipateInSocialProjectFragmentVM toParticipateInSocialProjectFragmentVM = this.viewModel;
        boolean isLoading;
        boolean notLoading;
        Long amountValue;
        LiveData amountData;
        long amount;
        long balance;
        Profile profile;
        // 0x7f covers every input bit from 1 to 64, so any change enters this block and re-reads
        // only the LiveData its sub-masks need.
        if ((l & 0x7f) != 0) {
            // 0x59 combines loading (1), amount (8), view model (16) and full invalidate (64).
            // These are the inputs of the loading state and of the submit button's enabled flag.
            long loadingFlags = l & 0x59;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (toParticipateInSocialProjectFragmentVM != null) {
                    loadingData = toParticipateInSocialProjectFragmentVM.isLoading;
                } else {
                    loadingData = null;
                }
                // Registering slot 0 makes a later change to the loading LiveData reach
                // onFieldChange with slot 0, which sets bit 1.
                this.updateLiveDataRegistration(0, loadingData);
                // A missing view model or a null value reads as not loading.
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
                notLoading = !isLoading;
                if (loadingFlags != 0) {
                    if (notLoading) {
                        // Bits 0x100 and 0x80 never come from setters. They are added only to the
                        // local copy to record which branch was taken. 0x100 (not loading) is what
                        // makes the amount be read again below for the submit check.
                        l |= 0x100;
                    } else {
                        l |= 0x80;
                    }
                }
            } else {
                isLoading = false;
                notLoading = false;
            }
            if ((l & 0x7a) != 0) {
                LiveData<Profile> profileData;
                if (toParticipateInSocialProjectFragmentVM != null) {
                    profileData = toParticipateInSocialProjectFragmentVM.profile;
                } else {
                    profileData = null;
                }
                this.updateLiveDataRegistration(1, profileData);
                if (profileData != null) {
                    profile = profileData.getValue();
                } else {
                    profile = null;
                }
                // A null profile or a null balance gives 0.
                balance = ViewDataBinding.safeUnbox(profile != null ? profile.bonusesBalance : null);
            } else {
                balance = 0;
                profile = null;
            }
            if ((l & 0x5c) != 0) {
                LiveData messageData;
                if (toParticipateInSocialProjectFragmentVM != null) {
                    messageData = toParticipateInSocialProjectFragmentVM.messageEvent;
                } else {
                    messageData = null;
                }
                // Registering slot 2 makes a message change set bit 4, which belongs to mask 0x5c,
                // so the donation-box image is re-applied.
                this.updateLiveDataRegistration(2, messageData);
                ViewDataBinding.safeUnbox(messageData != null ? (Boolean)messageData.getValue() : null);
            }
            // 0x7e adds the profile, message, view model, fragment and full-invalidate bits to the
            // amount's own bit 8, because the buttons, image and click listener all take the
            // amount.
            if ((l & 0x7e) != 0) {
                if (toParticipateInSocialProjectFragmentVM != null) {
                    amountData = toParticipateInSocialProjectFragmentVM.donationAmountData;
                } else {
                    amountData = null;
                }
                this.updateLiveDataRegistration(3, amountData);
                if (amountData != null) {
                    amountValue = (Long)amountData.getValue();
                } else {
                    amountValue = null;
                }
                // A null amount becomes 0.
                amount = ViewDataBinding.safeUnbox(amountValue);
            } else {
                amount = 0;
                amountData = null;
                amountValue = null;
            }
        } else {
            balance = 0;
            amount = 0;
            isLoading = false;
            notLoading = false;
            amountData = null;
            profile = null;
            amountValue = null;
        }
        boolean hasAmount;
        // Reached only when not loading. If only the loading bit 1 changed, mask 0x7e was missed
        // and amountData is still null, so the amount is fetched from the view model again here.
        if ((l & 0x100) != 0) {
            if (toParticipateInSocialProjectFragmentVM != null) {
                amountData = toParticipateInSocialProjectFragmentVM.donationAmountData;
            }
            this.updateLiveDataRegistration(3, amountData);
            // The fallback to amountValue applies only when there is no amount LiveData, in which
            // case amountValue is also null and unboxes to 0.
            amount = ViewDataBinding.safeUnbox(amountData != null ? (Long)amountData.getValue() : amountValue);
            if (amount != 0) {
                hasAmount = true;
            } else {
                hasAmount = false;
            }
        } else {
            hasAmount = false;
        }
        long submitFlags = l & 0x59;
        boolean submitEnabled;
        if (submitFlags != 0) {
            // Enabled only when not loading and the amount is non-zero. For example, not loading
            // with amount 50 gives true, while loading with amount 50 gives false.
            submitEnabled = !notLoading ? false : hasAmount;
        } else {
            submitEnabled = false;
        }
        // 0x51 is loading, view model and full invalidate. While loading, the motion layout plays
        // to its end state; otherwise it returns to its start.
        if ((l & 0x51) != 0) {
            if (isLoading) {
                ((ParticipateSocialProjectBinding)this).motionLayout.transitionToEnd();
            } else if (!isLoading) {
                ((ParticipateSocialProjectBinding)this).motionLayout.transitionToStart();
            }
        }
        if ((l & 0x7a) != 0) {
            // Each preset button gets its fixed amount (100, 10, 500 and 50 for first to fourth)
            // together with the fragment, the chosen amount and the balance, and its state is set
            // from these.
            CharityBindings.setParticipateButtonState(((ParticipateSocialProjectBinding)this).firstButton, toParticipateInSocialProjectFragment, 100L, amount, balance);
            CharityBindings.setParticipateButtonState(((ParticipateSocialProjectBinding)this).secondButton, toParticipateInSocialProjectFragment, 10L, amount, balance);
            CharityBindings.setParticipateButtonState(((ParticipateSocialProjectBinding)this).thirdButton, toParticipateInSocialProjectFragment, 500L, amount, balance);
            CharityBindings.setParticipateButtonState(((ParticipateSocialProjectBinding)this).fourthButton, toParticipateInSocialProjectFragment, 50L, amount, balance);
        }
        // Rebuilt only when the view model changes or everything is invalidated, since both the
        // watcher and the focus listener are constructed with the view model.
        if ((l & 0x50) != 0) {
            AppCompatEditText editText = ((ParticipateSocialProjectBinding)this).commentEditText;
            if (this.mAmountTextWatcher != null) {
                // Removing the old watcher first keeps a single watcher from this binding
                // attached. Without it, each new view model would stack another watcher on the
                // same edit text.
                editText.removeTextChangedListener(this.mAmountTextWatcher);
            }
            this.mAmountTextWatcher = new AmountTextWatcher(toParticipateInSocialProjectFragmentVM, editText);
            editText.addTextChangedListener(this.mAmountTextWatcher);
            // The focus listener is simply replaced, since a view holds only one.
            editText.setOnFocusChangeListener(new AmountFocusListener(editText, toParticipateInSocialProjectFragmentVM));
        }
        if (submitFlags != 0) {
            ((ParticipateSocialProjectBinding)this).submitButton.setEnabled(submitEnabled);
        }
        // 0x5a is profile, amount, view model and full invalidate. The listener is built from the
        // current amount and balance, so it is recreated whenever either changes.
        if ((l & 0x5a) != 0) {
            ((ParticipateSocialProjectBinding)this).submitButton.setOnClickListener(new BonusAmountClickListener(amount, balance, toParticipateInSocialProjectFragmentVM));
        }
        // For example, amount 75 is not 0, not below 50 and below 100, so it shows the 50_100
        // image. 500 and above fall through to the last image.
        if ((l & 0x5c) != 0) {
            // The donation box picture depends on the range the chosen amount falls into
            this.mboundView3.setImageResource(amount == 0L ? io.uployal.chilltime.R.drawable.ic_money_donation_box_0
                    : 1L <= amount && amount < 50L ? io.uployal.chilltime.R.drawable.ic_money_donation_box_1_50
                    : 50L <= amount && amount < 100L ? io.uployal.chilltime.R.drawable.ic_money_donation_box_50_100
                    : 100L <= amount && amount < 500L ? io.uployal.chilltime.R.drawable.ic_money_donation_box_100_500
                    : io.uployal.chilltime.R.drawable.ic_money_donation_box_500);
        }
        if ((l & 0x52) != 0) {
            MaterialTextView titleView = ((ParticipateSocialProjectBinding)this).titleTextView;
            // With no profile the title keeps its previous text. Otherwise the balance is
            // formatted into the bonuses string, so a balance of 120 is passed as "120".
            if (profile != null) {
                titleView.setText(titleView.getContext()
                        .getString(io.uployal.chilltime.R.string.social_projects_sum_in_bonuses, String.valueOf(balance)));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is outside every setter bit but inside every mask used in executeBindings, so the
            // next pass re-applies all views.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Maps each observed slot to its dirty bit: slot 0 (loading) to 1, slot 1 (profile) to 2,
        // slot 2 (message) to 4, slot 3 (amount) to 8 and slot 4 (view model) to 16. Only field id
        // 0 marks the binding dirty. Other field ids and unknown slots return false, so no rebind
        // follows.
        boolean changed = false;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) return false;
                        ToParticipateInSocialProjectFragmentVM viewModel = (ToParticipateInSocialProjectFragmentVM)object;
                        if (n2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    LiveData amountData = (LiveData)object;
                    if (n2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.MutableLiveData messageData = (androidx.lifecycle.MutableLiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData profileData = (LiveData)object;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData)object;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        if (2 == n) {
            // Id 2 stores the fragment and sets bit 32. Among the view updates, that bit reaches
            // only the preset buttons through mask 0x7a.
            this.fragment = (ToParticipateInSocialProjectFragment)object;
            synchronized (this) {
                this.mDirtyFlags = (long)32 | this.mDirtyFlags;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        // Any id other than 2 and 8 is rejected.
        if (8 != n) {
            return false;
        }
        ToParticipateInSocialProjectFragmentVM viewModel = (ToParticipateInSocialProjectFragmentVM)object;
        // Registering the view model in slot 4 lets its own change notifications with field id 0
        // set bit 16 through onFieldChange.
        this.updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = (long)16 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
        return true;
    }

}
