package ua.com.wl.presentation.screens.social_project.social_project_list;

import android.app.Application;

import com.afollestad.materialdialogs.utils.a_2;

import flows.FlowExtensions;

import interactor.SocialProjectInteractor;

import kotlinx.coroutines.flow.y0_2;

import paging.PagingUiState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

/**
 * View model for the social project list. Paging state starts as Initial before any page is
 * loaded.
 */
public final class SocialProjectsListFragmentVM extends StatelessFragmentViewModel {
    public final y0_2<PagingUiState> pagingState;
    public final SocialProjectInteractor socialProjectInteractor;

    public SocialProjectsListFragmentVM(Application application, SocialProjectInteractor socialProjectInteractor) {
        super(application);
        a_2.r(application, "application");
        a_2.r(socialProjectInteractor, "socialProjectInteractor");
        this.socialProjectInteractor = socialProjectInteractor;
        // The flow begins at PagingUiState.Initial so collectors get a value at once.
        this.pagingState = FlowExtensions.toStateFlow(PagingUiState.Initial.INSTANCE);
    }
}
