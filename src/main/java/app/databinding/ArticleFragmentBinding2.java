/*
 * Binds an article screen's layout to ArticleFragmentVM. The constructor takes views from the
 * mapped array, attaches the included error-page binding and queues a full first bind. Three
 * sources set bits in mDirtyFlags: changes to the article LiveData, changes to the UI-state
 * LiveData, and a new view model. executeBindings takes and clears those bits under a lock, then
 * reruns only the view groups whose masks match. Article data sets the title, caption, date and
 * the overlap and list visibility, while UI state sets progress, scroll content and the refresh
 * indicator. Clicks on the error page post a click event to the view model's actions.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public class ArticleFragmentBinding2 extends ArticleFragmentBinding implements callback.BindingClickListener.ClickHandler {
	/**
	 * Eleven binding slots; setIncludes places the error page include in slot 9, inside the
	 * container at slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(1, new String[] {"layout_stub_error_page"}, new int[] {9}, new int[] {io.uployal.chilltime.R.layout.layout_stub_error_page});
		sViewsWithIds = new SparseIntArray();
		// The thumbnail has no binding expression but is mapped to slot 10 so the superclass
		// constructor receives it.
		sViewsWithIds.put(io.uployal.chilltime.R.id.thumb_image_view, 10);
	}

	public final View.OnClickListener mCallback;
	
	// Dirty flag bits: 1 = article, 2 = UI state, 4 = view model, 8 = initial bind
	public long mDirtyFlags = -1L;
	public final ErrorPageBinding layoutStubErrorPage;
	public final ProgressBar progressBar;
	public final NestedScrollView scrollView;
	public final MaterialTextView titleView;

	public ArticleFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
		// mapBindings fills an 11-element array indexed by the slot numbers that the private
		// constructor reads.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
	}

	private ArticleFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] os) {
		// The 3 is the number of observable sources, matching local ids 0, 1 and 2 in
		// onFieldChange.
		super(bindingComponent, rootView, 3, (OverlapLayout) os[7], (RecyclerView) os[6], (MaterialTextView) os[5], (MaterialTextView) os[4], (SwipeRefreshLayout) os[0], (AppCompatImageView) os[10]);
		overlapLayout.setTag(null);
		articlesList.setTag(null);
		((FrameLayout) os[1]).setTag(null);
		layoutStubErrorPage = (ErrorPageBinding) os[9];
		// setContainedBinding runs only when the include was found in the layout.
		if (layoutStubErrorPage != null) {
			setContainedBinding(layoutStubErrorPage);
		}
		progressBar = (ProgressBar) os[2];
		progressBar.setTag(null);
		scrollView = (NestedScrollView) os[3];
		scrollView.setTag(null);
		titleView = (MaterialTextView) os[8];
		titleView.setTag(null);
		titleText.setTag(null);
		dateText.setTag(null);
		refreshLayout.setTag(null);
		// Tagging the root lets a lookup from the view reach this binding.
		rootView.setTag(io.uployal.chilltime.R.id.dataBinding, this);
		// The id 1 given here comes back as the first argument of onClick.
		mCallback = new callback.BindingClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public final void onClick(int i, View view) {
		final ArticleFragmentVM articleFragmentVM = mViewModel;
		boolean z = (articleFragmentVM != null ? 1 : 0) != 0;
		if (z) {
			articleFragmentVM.actions.setValue(ui.UiEvent.ClickEvent.INSTANCE);
		}
	}
	
	@Override
	public void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			// Bits are read and cleared under the same lock that onFieldChange and setVariable
			// use, so a change arriving mid-bind is kept for the next pass.
			this.mDirtyFlags = 0L;
		}
		final ArticleFragmentVM articleFragmentVM = mViewModel;
		String titleValue;
		String dateValue;
		int overlapVisibility;
		boolean refreshing;
		int errorVisibility;
		int progressVisibility;
		int contentVisibility;
		state.UiState<kotlin.Unit> uiState;
		int listVisibility;
		String captionValue;
		if ((0xfL & j) != 0L) {
			// 0xd is article (1), view model (4) and initial bind (8). For example, when only the
			// UI state changed (j = 2), this block is skipped.
			long articleFlags = j & 0xdL;
			if (articleFlags != 0L) {
				LiveData articleData;
				Configurator configurator;
				if (articleFragmentVM != null) {
					articleData = articleFragmentVM.article;
					configurator = articleFragmentVM.configurator;
				} else {
					articleData = null;
					configurator = null;
				}
				// Re-registering slot 0 routes change events from the current article LiveData to
				// onFieldChange id 0.
				updateLiveDataRegistration(0, articleData);
				app.offers.ViewOffer article;
				if (articleData != null) {
					article = (app.offers.ViewOffer) articleData.getValue();
				} else {
					article = null;
				}
				// Without a configurator the extended date format is off.
				boolean extendedFormat = configurator != null ? configurator.isExtendedDateFormat() : false;
				boolean overlapShown;
				String content;
				String rawDate;
				if (article != null) {
					rawDate = article.getPublicationStartDatetime();
					overlapShown = article.isBonusEligible();
					content = article.getDescription();
					captionValue = article.getPerViewAmount();
					titleValue = article.getName();
				} else {
					titleValue = null;
					rawDate = null;
					overlapShown = false;
					content = null;
					captionValue = null;
				}
				if (articleFlags != 0L) {
					j |= overlapShown ? 8192L : 4096L;
				}
				dateValue = ua.com.wl.utils.DateFormatter.formatDate(rawDate, false, extendedFormat);
				// 0 and 8 are View.VISIBLE and View.GONE.
				overlapVisibility = overlapShown ? 0 : 8;
				// TextUtils.isEmpty treats null and "" alike, so a missing article or description
				// hides the list.
				boolean hasContent = !TextUtils.isEmpty(content);
				if ((j & 0xdL) != 0L) {
					j |= hasContent ? 32L : 16L;
				}
				if (hasContent) {
					listVisibility = 0;
				} else {
					listVisibility = 8;
				}
			} else {
				// These placeholders never reach a view, because the setters below run only under
				// the same 0xd mask that led here.
				titleValue = null;
				dateValue = null;
				overlapVisibility = 0;
				listVisibility = 0;
				captionValue = null;
			}
			// 0xe is UI state (2), view model (4) and initial bind (8).
			long stateFlags = j & 0xeL;
			if (stateFlags != 0L) {
				LiveData<state.UiState<kotlin.Unit>> stateData;
				if (articleFragmentVM != null) {
					stateData = articleFragmentVM.uiState;
				} else {
					stateData = null;
				}
				// Slot 1 ties the UI-state LiveData to onFieldChange id 1.
				updateLiveDataRegistration(1, stateData);
				if (stateData != null) {
					uiState = stateData.getValue();
				} else {
					uiState = null;
				}
				boolean error;
				boolean loading;
				boolean content;
				// With no state yet, error, progress and content are all GONE and refreshing is
				// off.
				if (uiState != null) {
					error = uiState.isError;
					refreshing = uiState.isRefreshing;
					loading = uiState.isLoading;
					content = uiState.isContent;
				} else {
					content = false;
					loading = false;
					refreshing = false;
					error = false;
				}
				if (stateFlags != 0L) {
					j |= error ? 128L : 64L;
				}
				if ((j & 0xeL) != 0L) {
					j |= loading ? 2048L : 1024L;
				}
				if ((j & 0xeL) != 0L) {
					j |= content ? 512L : 256L;
				}
				errorVisibility = error ? 0 : 8;
				progressVisibility = loading ? 0 : 8;
				contentVisibility = content ? 0 : 8;
			} else {
				progressVisibility = 0;
				refreshing = false;
				contentVisibility = 0;
				uiState = null;
				errorVisibility = 0;
			}
		} else {
			captionValue = null;
			titleValue = null;
			dateValue = null;
			listVisibility = 0;
			uiState = null;
			errorVisibility = 0;
			progressVisibility = 0;
			overlapVisibility = 0;
			refreshing = false;
			contentVisibility = 0;
		}
		if ((j & 0xdL) != 0L) {
			overlapLayout.setVisibility(overlapVisibility);
			articlesList.setVisibility(listVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, captionValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, dateValue);
		}
		// Bit 8 is set only by invalidateAll, so the layout manager and error-page listener are
		// set up on the first bind, not on every view model change.
		if ((8L & j) != 0L) {
			extensions.ViewExtensions.setHasFixedSize(articlesList, true);
			final RecyclerView recyclerView = articlesList;
			recyclerView.getContext();
			// Orientation 1 is vertical, and false means items are not reversed.
			recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
			extensions.ViewExtensions.setNestedScrollingEnabled(articlesList, false);
			layoutStubErrorPage.setClickListener(mCallback);
		}
		if ((j & 0xeL) != 0L) {
			layoutStubErrorPage.setClickHandler(uiState);
			layoutStubErrorPage.setTextResId(errorVisibility);
			com.facebook.appevents.ml.d.Z(progressBar, progressVisibility);
			scrollView.setVisibility(contentVisibility);
			bindings.ShopBindingAdapters.setRefreshing(refreshLayout, refreshing);
		}
		// Lets the included error page apply the values just set on it within this same pass.
		executeBindingsOn(layoutStubErrorPage);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Local ids 0, 1 and 2 are the article LiveData, the UI-state LiveData and the view model.
		// Only fieldId 0 marks a bit dirty, and any other id returns false.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					return false;
				}
				ArticleFragmentVM articleFragmentVM = (ArticleFragmentVM) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			LiveData stateData = (LiveData) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.mDirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		LiveData articleData = (LiveData) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled;
		// Only variable id 8 is handled, and other ids return false.
		if (8 == variableId) {
			ArticleFragmentVM articleFragmentVM = (ArticleFragmentVM) variable;
			// Slot 2 routes the view model's change notifications to onFieldChange id 2.
			updateRegistration(2, articleFragmentVM);
			mViewModel = articleFragmentVM;
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			notifyPropertyChanged(8);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// There is pending work if this binding has dirty bits or the included error page has
			// pending bindings.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return layoutStubErrorPage.hasPendingBindings();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment replaces any pending bits with the initial-bind bit alone. Since 8
			// matches both 0xd and 0xe, every block in executeBindings still runs.
			this.mDirtyFlags = 8L;
		}
		layoutStubErrorPage.invalidateAll();
		requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that LiveData observed by the included layout follows the same owner.
		layoutStubErrorPage.setLifecycleOwner(lifecycleOwner);
	}
}
