/*
 * Abstract base binding that holds a list view and its swipe-to-refresh container, both passed in
 * through the constructor, plus a public viewModel field; paramInt goes to ViewDataBinding as the
 * count of observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragmentVM;

public abstract class SocialProjectsListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  public SocialProjectsListFragmentVM viewModel;
  
  public SocialProjectsListBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, SwipeRefreshLayout paramSwipeRefreshLayout) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.swipeRefreshLayout = paramSwipeRefreshLayout;
  }
}
