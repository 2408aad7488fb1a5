/*
 * View model for the social project list that exposes paging state to the screen. A mutable state
 * flow that starts at PagingUiState.Initial is converted into LiveData for the layout to observe.
 */
package ua.com.wl.presentation.screens.social_project.social_project_list;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.utils.a_2;

import flows.FlowExtensions;

import app.repository.SocialProjectRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.PagingUiState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class SocialProjectsListFragmentVM extends StatelessFragmentViewModel {
    /**
     * Holds the current list state; stateData mirrors each value it takes.
     */
    public final MutableStateFlow<PagingUiState> pagingState;
    public final SocialProjectRepository socialProjectInteractor;
    /**
     * The paging state as the layout observes it (progress, error and empty stubs, refresh).
     */
    public final LiveData<PagingUiState> stateData;

    public SocialProjectsListFragmentVM(Application application, SocialProjectRepository socialProjectInteractor) {
        super(application);
        a_2.r(application, "application");
        a_2.r(socialProjectInteractor, "socialProjectInteractor");
        this.socialProjectInteractor = socialProjectInteractor;
        this.pagingState = FlowExtensions.toStateFlow(PagingUiState.Initial.INSTANCE);
        // pagingState must be assigned first, because this conversion reads it. With a timeout of
        // 0, collection stops as soon as stateData has no active observers, and a new observer
        // restarts it and receives the current state.
        this.stateData = FlowLiveDataConversions.asLiveData(this.pagingState, com.facebook.appevents.ml.d.x(this), 0L);
    }
}
