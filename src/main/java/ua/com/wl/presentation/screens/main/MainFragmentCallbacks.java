/*
 * Fragment lifecycle callbacks that keep the main activity's chrome in step with the visible
 * screen. The activity field is the shared state: the callbacks read its binding and cartVisible,
 * and they write isInitialized and toolbar. ScreenCallbacks fragments hide the bottom navigation
 * from attach until detach. Resumed InitializableScreen fragments decide whether the cart card
 * shows, and started ToolbarHost fragments supply the toolbar content. Every view change is
 * skipped while the binding or its view is null.
 */
package ua.com.wl.presentation.screens.main;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import app.home.binding.ActivityMainBinding;
import app.toolbar.ToolbarViewModel;

import fragments.PlaceholderFragment;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

import screen.InitializableScreen;
import toolbar.ScreenCallbacks;
import toolbar.ToolbarContent;
import toolbar.ToolbarHost;

/**
 * The {@link MainFragmentCallbacks} class reacts to fragment lifecycle events of
 * {@link InitializableScreen}, {@link ScreenCallbacks} and {@link ToolbarHost} screens
 *
 * @see FragmentManager
 * @see FragmentManager.FragmentLifecycleCallbacks
 */
public final class MainFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
	/**
	 * Activity whose binding, cartVisible, isInitialized and toolbar fields these callbacks share.
	 */
	public final MainActivity activity;

	public MainFragmentCallbacks(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
		if (f instanceof ScreenCallbacks) {
			//hide bottom navigation
			ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
			if (binding != null) {
				if (binding.navigationCoordinator != null) {
					ViewExtKt.makeGone(binding.navigationCoordinator);
				}
			}
		}
	}

	@Override
	public void onFragmentDetached(FragmentManager fm, Fragment f) {
		// Detaching a ScreenCallbacks fragment shows the navigation again, even if another such
		// fragment is still attached.
		if (f instanceof ScreenCallbacks) {
			//show bottom navigation
			ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
			if (binding != null) {
				if (binding.navigationCoordinator != null) {
					ViewExtKt.makeVisible(binding.navigationCoordinator);
				}
			}
		}
	}

	/**
	 * Controls the bottom navigation UI and tracks the {@link InitializableScreen} state
	 */
	@Override
	public void onFragmentResumed(FragmentManager fm, Fragment f) {
		if (f instanceof InitializableScreen) {
			InitializableScreen initializableScreen = (InitializableScreen) f;

			// Boolean.TRUE.equals treats a null cartVisible value as false. This branch only ever
			// shows the card; it never hides it.
			if (initializableScreen.isInitialized() && Boolean.TRUE.equals(activity.cartVisible.getValue())) {
				ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
				if (binding != null) {
					if (binding.cartCard != null) {
						binding.cartCard.setVisibility(View.VISIBLE);
					}
				}
			}

			// Copies the resumed screen's state into the activity, including when the screen is
			// not yet initialized.
			activity.isInitialized = initializableScreen.isInitialized();
		} else if (!(f instanceof NavHostFragment) && !(f instanceof PlaceholderFragment)) {
			activity.isInitialized = false;

			ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
			if (binding != null) {
				if (binding.cartCard != null) {
					binding.cartCard.setVisibility(View.GONE);

				}
			}
		}
		// Hiding again on resume keeps the navigation hidden if another fragment's detach showed
		// it since this one attached.
		if (f instanceof ScreenCallbacks) {
			//hide bottom navigation
			ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
			if (binding != null) {
				if (binding.navigationCoordinator != null) {
					binding.navigationCoordinator.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onFragmentStarted(FragmentManager fm, Fragment f) {
		if (f instanceof ToolbarHost) {
			//put ToolbarContent from fragment if there is
			activity.toolbar = ((ToolbarHost) f).getToolbarContent();

			ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
			if (binding != null) {
				//UI control only if binding is available
				Toolbar v = binding.toolbar;
				if (v != null) {
					ToolbarContent content = activity.toolbar;

					// The show flags follow which content fields are non-null, and a drawable is
					// loaded only for a non-null icon resource. For example, content with a title
					// and no icons shows only the title.
					ToolbarViewModel.setupToolbar$default(activity, binding.toolbar,
							content.getStartIconRes() != null,
							false,
							content.endIconRes != null,
							content.title != null,
							false,
							0,
							content.getStartIconRes() != null ?
									ContextCompat.getDrawable(
											activity.getApplicationContext(),
											content.getStartIconRes()
									) : null,
							0,
							content.endIconRes != null ?
									ContextCompat.getDrawable(
											activity.getApplicationContext(),
											content.endIconRes
									) : null,
							content.title, content.onClick, 356, null);
				}
			}
		}
	}
}
