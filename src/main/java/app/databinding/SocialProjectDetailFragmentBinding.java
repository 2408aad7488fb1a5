/*
 * Binds the social project detail screen to its view model. It observes three LiveData (uiState,
 * isLoading, socialProject) plus the view model itself, and turns their values into texts, icons,
 * progress and visibilities. Each source sets its own bit in dirtyFlags: uiState 1, isLoading 2,
 * socialProject 4, view model 8 and full invalidate 16. executeBindings takes and clears those
 * bits, then runs only the blocks whose mask meets them. The included error page is bound as a
 * child binding, and its clicks come back through onClick.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import color.ColorAlpha;
import extensions.ViewExtensions;
import bindings.ShopBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import ui.UiEvent;
import state.UiState;
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.binding.CharityBindings;
import charity.CharityCampaignDetail;

public class SocialProjectDetailFragmentBinding extends SocialProjectDetailBinding implements BindingClickListener.ClickHandler {
    /**
     * Describes the one include: the error page layout goes into the group at mapped index 1, and
     * its binding lands at index 16 of the 22-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by binding tag, with their slots 17 to 21 in the
     * mapped array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Created with id 1; the one-time setup block hands it to the error page, and it routes clicks
     * to onClick.
     */
    public final View.OnClickListener clickListener;
    public final AppCompatImageView coinIcon;
    /**
     * Guarded by this object's monitor; executeBindings reads and clears it in one step, so bits
     * set during a pass survive to the next.
     */
    public long dirtyFlags;
    /**
     * Child binding of the included error page; invalidation, pending checks, lifecycle owner and
     * execution are each forwarded to it.
     */
    public final ErrorPageBinding errorStub;
    public final MaterialTextView amountText;
    public final MaterialTextView bonusText;
    public final MaterialTextView consumersText;
    public final ProgressBar progressBar;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{16}, new int[]{io.uployal.chilltime.R.layout.layout_stub_error_page});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(io.uployal.chilltime.R.id.card_view, 17);
        sparseIntArray.put(io.uployal.chilltime.R.id.title_collected, 18);
        sparseIntArray.put(io.uployal.chilltime.R.id.change_display_btn, 19);
        sparseIntArray.put(io.uployal.chilltime.R.id.anim_view, 20);
        sparseIntArray.put(io.uployal.chilltime.R.id.barrier, 21);
    }

    public SocialProjectDetailFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 22-slot array: tagged views by index,
        // the include at 16 and id-found views at 17 to 21.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, INCLUDES, VIEW_IDS));
    }

    // Receives the views already mapped from the layout.
    private SocialProjectDetailFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 reserves four local observable slots, matching local ids 0 to 3 handled in
        // onFieldChange.
        super(dataBindingComponent, view, 4, (LottieAnimationView) objArr[20], (View) objArr[21], (MaterialCardView) objArr[17],
                (MaterialCardView) objArr[19], (MaterialTextView) objArr[9], (RecyclerView) objArr[14], (MaterialTextView) objArr[6],
                (LinearProgressIndicator) objArr[11], (NestedScrollView) objArr[3], (SwipeRefreshLayout) objArr[0],
                (MaterialTextView) objArr[12], (MaterialTextView) objArr[13], (AppCompatImageView) objArr[4],
                (MaterialTextView) objArr[18], (MaterialButton) objArr[15]);
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-rebind bit 16.
        this.dirtyFlags = -1;
        // Clearing the tags used for mapping frees each view's tag for other use; the same is done
        // for every tagged view below.
        this.collectedSumText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        ((FrameLayout) objArr[1]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[10];
        this.coinIcon = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        ErrorPageBinding errorPageBinding = (ErrorPageBinding) objArr[16];
        this.errorStub = errorPageBinding;
        // Links the included error page binding to this binding as its container.
        setContainedBinding(errorPageBinding);
        ProgressBar progressBar2 = (ProgressBar) objArr[2];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        MaterialTextView materialTextView = (MaterialTextView) objArr[5];
        this.bonusText = materialTextView;
        materialTextView.setTag((Object) null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[7];
        this.consumersText = materialTextView2;
        materialTextView2.setTag((Object) null);
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[8];
        this.amountText = materialTextView3;
        materialTextView3.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.progressIndicator.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.swipeRefreshLayout.setTag((Object) null);
        this.targetSumLabel.setTag((Object) null);
        this.targetSumText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // The id 1 comes back to onClick, which does not read it.
        this.clickListener = new BindingClickListener(this, 1);
        // Sets dirtyFlags to 16 and schedules the first pass, so every block in executeBindings
        // runs once, including the one-time setup.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        SocialProjectDetailFragmentVM socialProjectDetailFragmentVM = this.viewModel;
        boolean z = socialProjectDetailFragmentVM != null;
        if (z) {
            socialProjectDetailFragmentVM.actions.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Any change that arrives while binding re-marks its bit and is handled in the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local below keeps its default (null, false or 0) when its block is skipped. Later
        // blocks read them only under the same or a narrower mask. The high bits OR-ed into j
        // start at 32, so they never alter these five-bit masks.
        SocialProjectDetailFragmentVM socialProjectDetailFragmentVM = this.viewModel;
        boolean inBonuses = false;
        String description = null;
        Long targetBonuses = null;
        Integer num = null;
        CharityCampaignDetail detail = null;
        int targetVisibility = 0;
        boolean refreshing = false;
        int contentVisibility = 0;
        int inactiveVisibility = 0;
        int detailsVisibility = 0;
        boolean active = false;
        int errorVisibility = 0;
        String imageUrl = null;
        int loadingVisibility = 0;
        int progress = 0;
        UiState uiState = null;
        Drawable coinDrawable = null;
        int activeVisibility = 0;
        Drawable sumDrawable = null;
        // Mask 31 covers all five source bits. Example: after invalidateAll j is 16, which meets
        // masks 25, 26, 28 and 30, so every value is recomputed; a uiState change alone gives j =
        // 1 and only the 25 branches run.
        if ((j & 31) != 0) {
            // 25 is uiState (1) plus view model (8) plus full (16).
            long uiStateDirty = j & 25;
            if (uiStateDirty != 0) {
                LiveData uiStateData = socialProjectDetailFragmentVM != null ? socialProjectDetailFragmentVM.uiState : null;
                // Re-points local slot 0 at the current uiState LiveData, so its later changes
                // arrive in onFieldChange as id 0 and set bit 1; with no view model it is given
                // null.
                updateLiveDataRegistration(0, uiStateData);
                uiState = uiStateData != null ? (UiState) uiStateData.getValue() : null;
                boolean showError = false;
                boolean showLoading = false;
                boolean showContent = false;
                // A null state leaves all four flags false, so the error, loading and content
                // visibilities all become 8 and refreshing is off.
                if (uiState != null) {
                    refreshing = uiState.isRefreshing;
                    showError = uiState.isError;
                    showLoading = uiState.isLoading;
                    showContent = uiState.isContent;
                }
                if (uiStateDirty != 0) {
                    // These high bits only record which side was chosen in this pass; the
                    // visibility values below follow directly from the flags.
                    j |= showError ? 16777216 : 8388608;
                }
                if ((j & 25) != 0) {
                    j |= showLoading ? 67108864 : 33554432;
                }
                if ((j & 25) != 0) {
                    j |= showContent ? 16384 : 8192;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                errorVisibility = showError ? 0 : 8;
                loadingVisibility = showLoading ? 0 : 8;
                contentVisibility = showContent ? 0 : 8;
            }
            // 30 is isLoading (2) plus socialProject (4) plus view model (8) plus full (16). Both
            // LiveData are re-registered together, in slots 1 and 2.
            if ((j & 30) != 0) {
                LiveData liveData = socialProjectDetailFragmentVM != null ? socialProjectDetailFragmentVM.isLoading : null;
                LiveData liveData2 = socialProjectDetailFragmentVM != null ? socialProjectDetailFragmentVM.socialProject : null;
                updateLiveDataRegistration(1, liveData);
                updateLiveDataRegistration(2, liveData2);
                Boolean valueOf = liveData != null ? (Boolean) liveData.getValue() : null;
                detail = liveData2 != null ? (CharityCampaignDetail) liveData2.getValue() : null;
                // safeUnbox turns a null Boolean into false, so without a value the amounts are
                // shown in money.
                inBonuses = ViewDataBinding.safeUnbox(valueOf);
                // 26 is isLoading plus view model plus full; the icons depend only on inBonuses.
                if ((j & 26) != 0) {
                    if (inBonuses) {
                        j = j | 256 | 4194304;
                    } else {
                        j = j | 128 | 2097152;
                    }
                }
                if ((j & 26) != 0) {
                    Context context = this.targetSumText.getContext();
                    // The two icons are swapped: in bonus mode targetSumText gets ic_coins_small
                    // and coinIcon gets ic_money, otherwise the reverse.
                    sumDrawable = inBonuses ? AppCompatResources.getDrawable(context, io.uployal.chilltime.R.drawable.ic_coins_small) : AppCompatResources.getDrawable(context, io.uployal.chilltime.R.drawable.ic_money);
                    coinDrawable = inBonuses ? AppCompatResources.getDrawable(this.coinIcon.getContext(), io.uployal.chilltime.R.drawable.ic_money) : AppCompatResources.getDrawable(this.coinIcon.getContext(), io.uployal.chilltime.R.drawable.ic_coins_small);
                }
                // 28 is socialProject plus view model plus full; everything derived from the
                // campaign detail is recomputed here.
                long detailDirty = j & 28;
                if (detailDirty != 0) {
                    CharityStatusEnum status = null;
                    String detailsInfo = null;
                    // With no detail every derived value stays null, so the status is not ACTIVE
                    // and the project is treated as inactive, with no target and no description.
                    if (detail != null) {
                        description = detail.getName();
                        progress = com.google.android.play.core.appupdate.t_2.a0(detail.getProgressPercent());
                        targetBonuses = detail.getTargetSum();
                        num = detail.getConsumersQty();
                        status = detail.getStatus();
                        detailsInfo = detail.getDescription();
                        imageUrl = detail.getImage();
                    }
                    boolean noTarget = targetBonuses == null;
                    active = status == CharityStatusEnum.ACTIVE;
                    boolean isEmpty = TextUtils.isEmpty(detailsInfo);
                    if (detailDirty != 0) {
                        j |= noTarget ? 262144 : 131072;
                    }
                    if ((j & 28) != 0) {
                        if (active) {
                            // Bit 65536 marks the active case and is read after this block to
                            // decide the progress indicator's visibility.
                            j = j | 64 | 65536 | 1048576;
                        } else {
                            j = j | 32 | 32768 | 524288;
                        }
                    }
                    // 4 is View.INVISIBLE, so a missing target hides the target label and sum but
                    // keeps their space, while 8 (GONE) frees it for the others.
                    targetVisibility = noTarget ? 4 : 0;
                    // The action button and the bonus text are opposites: exactly one of them is
                    // visible.
                    activeVisibility = active ? 0 : 8;
                    inactiveVisibility = active ? 8 : 0;
                    // TextUtils.isEmpty treats null and an empty string alike, so the recycler
                    // view is shown only when the description has text.
                    boolean hasDetailsInfo = !isEmpty;
                    if ((j & 28) != 0) {
                        j |= hasDetailsInfo ? 1024 : 512;
                    }
                    detailsVisibility = hasDetailsInfo ? 0 : 8;
                }
            }
        }
        // The progress indicator is shown only for an active project that has a target.
        boolean showProgress = (j & 65536) != 0 && targetBonuses != null;
        // Example: an active project with targetSum 500 keeps showProgress true and
        // progressVisibility 0; an inactive one, or a null targetSum, gives 8.
        long detailDirty = j & 28;
        int progressVisibility = 0;
        if (detailDirty != 0) {
            if (!active) {
                showProgress = false;
            }
            if (detailDirty != 0) {
                j |= showProgress ? 4096 : 2048;
            }
            progressVisibility = showProgress ? 0 : 8;
        }
        // Runs when either the currency mode or the detail may have changed, since each sum text
        // depends on both.
        if ((j & 30) != 0) {
            TextView textView = this.collectedSumText;
            // Without detail the collected sum text keeps whatever it showed before.
            if (detail != null) {
                String string;
                if (inBonuses) {
                    // In bonus mode the collected sum is formatted from its string form; in money
                    // mode a null money amount is shown as "0".
                    string = textView.getContext().getString(io.uployal.chilltime.R.string.social_projects_sum_in_bonuses, CharityBindings.normalizeAmount(String.valueOf(detail.getCollectedSum())));
                } else {
                    if (inBonuses) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String collectedMoney = detail.getCollectedSumInMoney();
                    string = textView.getContext().getString(io.uployal.chilltime.R.string.social_projects_sum_in_money, CharityBindings.normalizeAmount(collectedMoney == null ? "0" : collectedMoney));
                }
                textView.setText(string);
            }
            TextView textView3 = this.targetSumText;
            // The target text is set only when a target sum exists; otherwise it keeps its old
            // text and is hidden through targetVisibility.
            if ((detail != null ? detail.getTargetSum() : null) != null) {
                String string3;
                if (inBonuses) {
                    string3 = textView3.getContext().getString(io.uployal.chilltime.R.string.social_projects_sum_in_bonuses, CharityBindings.normalizeAmount(detail.getTargetSum().toString()));
                } else {
                    if (inBonuses) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String targetMoney = detail.getTargetSumInMoney();
                    string3 = textView3.getContext().getString(io.uployal.chilltime.R.string.social_projects_sum_in_money, CharityBindings.normalizeAmount(targetMoney == null ? "0" : targetMoney));
                }
                textView3.setText(string3);
            }
        }
        if ((j & 28) != 0) {
            this.recyclerView.setVisibility(detailsVisibility);
            this.bonusText.setVisibility(inactiveVisibility);
            TextView textView4 = this.consumersText;
            // The consumer count text is left unchanged when the count is null.
            if (num != null) {
                textView4.setText(textView4.getContext().getString(io.uployal.chilltime.R.string.social_projects_consumers_qty, num));
            }
            CharityBindings.setCharityDeadlineText(this.amountText, detail);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.progressIndicator.setProgress(progress);
            this.progressIndicator.setVisibility(progressVisibility);
            this.targetSumLabel.setVisibility(targetVisibility);
            this.targetSumText.setVisibility(targetVisibility);
            BarcodeBindings.setBarcode(this.imageView, imageUrl);
            this.actionButton.setVisibility(activeVisibility);
        }
        // Only invalidateAll sets bit 16, so this setup runs on the first pass and after each full
        // invalidation, never on data changes alone.
        if ((j & 16) != 0) {
            View view = this.recyclerView;
            Context context2 = view.getContext();
            // The recycler background and the progress track both get colorBranded passed through
            // ColorAlpha.withAlpha with 0.1f.
            int b2 = ColorAlpha.withAlpha(ContextCompat.getColor(context2, io.uployal.chilltime.R.color.colorBranded), 0.1f);
            view.getBackground().setTint(b2);
            ViewExtensions.setHasFixedSize(this.recyclerView, true);
            RecyclerView recyclerView = this.recyclerView;
            // A vertical (orientation 1) list that is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
            // Wires the error page's click to clickListener, which leads to onClick.
            this.errorStub.setClickListener(this.clickListener);
            LinearProgressIndicator linearProgressIndicator = this.progressIndicator;
            Context context3 = linearProgressIndicator.getContext();
            linearProgressIndicator.setTrackColor(ColorAlpha.withAlpha(ContextCompat.getColor(context3, io.uployal.chilltime.R.color.colorBranded), 0.1f));
        }
        if ((j & 26) != 0) {
            this.coinIcon.setImageDrawable(coinDrawable);
            MaterialTextView textView5 = this.targetSumText;
            if (sumDrawable != null) {
                // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set
                // to the intrinsic size first; the other three compound drawables are passed back
                // unchanged.
                sumDrawable.setBounds(0, 0, sumDrawable.getIntrinsicWidth(), sumDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = textView5.getCompoundDrawablesRelative();
            textView5.setCompoundDrawablesRelative(sumDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
        if ((j & 25) != 0) {
            // The whole UiState and the error visibility are handed to the error page binding
            // through setClickHandler and setTextResId.
            this.errorStub.setClickHandler(uiState);
            this.errorStub.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(this.progressBar, loadingVisibility);
            this.scrollView.setVisibility(contentVisibility);
            ShopBindingAdapters.setRefreshing(this.swipeRefreshLayout, refreshing);
        }
        // Runs the included error page's own pending bindings at the end of every pass, after its
        // inputs above were set.
        executeBindingsOn(this.errorStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the pending bits, which loses nothing because 16 alone
            // meets every mask in executeBindings.
            this.dirtyFlags = 16;
        }
        this.errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) value;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LiveData liveData2 = (LiveData) value;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            LiveData liveData3 = (LiveData) value;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId != 3) {
            return false;
        } else {
            SocialProjectDetailFragmentVM socialProjectDetailFragmentVM = (SocialProjectDetailFragmentVM) value;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (8 != variableId) {
            return false;
        }
        updateRegistration(3, (SocialProjectDetailFragmentVM) obj);
        this.viewModel = (SocialProjectDetailFragmentVM) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
