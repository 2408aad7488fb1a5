/*
 * Observes a LiveData that delivers a NavController and uses the action and category captured at
 * construction to open the screen that matches them. Each route first returns the back stack to
 * the graph's start destination. It then navigates through one or more destination ids, and only
 * the last id receives the extras. Whichever branch runs, even when nothing matches or an
 * exception is thrown, the finally block detaches the activity's observers, so the routing runs
 * only for the first emitted value.
 */
package ua.com.wl.presentation.screens.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.android.play.core.appupdate.t_2;

import io.uployal.chilltime.R;

import java.util.List;

/**
 * Opens the screen that matches a notification action once the {@link NavController} is
 * available, then stops observing.
 */
public final class DeepLinkObserver implements Observer {
	/**
	 * Chooses the route in the switch; when null the switch is skipped and only the category
	 * checks run.
	 */
	public final String action;
	/**
	 * Read by show_notification and, when the switch has not returned, by the blocked or unblocked
	 * check.
	 */
	public final String category;
	/**
	 * Forwarded as args to the last destination for some actions; the history, invite and ranks
	 * routes pass null instead.
	 */
	public final Bundle extras;
	/**
	 * The LiveData this observer is registered on; it is used only to detach in the finally block.
	 */
	public final LiveData liveNavController;
	public final AppCompatActivity activity;

	public DeepLinkObserver(String action, String category, Bundle extras, LiveData liveNavController,
			AppCompatActivity activity) {
		this.action = action;
		this.category = category;
		this.extras = extras;
		this.liveNavController = liveNavController;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		String action = this.action;
		String category = this.category;
		Bundle extras = this.extras;
		LiveData vliveNavController = this.liveNavController;
		AppCompatActivity activity = this.activity;
		// The emitted value is expected to be a NavController; a failed cast still reaches the
		// finally block.
		NavController navController = (NavController) value;

		com.afollestad.materialdialogs.utils.a_2.r(extras, "$extras");
		com.afollestad.materialdialogs.utils.a_2.r(vliveNavController, "$liveNavController");
		com.afollestad.materialdialogs.utils.a_2.r(activity, "$activity");
		// The try/finally makes every return and exception path detach the observers, so later
		// emissions never navigate again.
		try {
			if (action != null) {
				switch (action) {
					case "show_offer":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.offer), extras);
						return;
					case "show_promotion":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						// The two ids open the promotions list and then the promotion on top of
						// it, so Back from the detail lands on the list; only the promotion gets
						// extras.
						navigate(navController, t_2.S(new Integer[]{R.id.promotions, R.id.promotion}), extras);
						return;
					case "show_pre_order":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.preOrder), extras);
						return;
					case "new_order":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.order), extras);
						return;
					case "show_qr_code":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						// Routes to transactionsHistory without args, as do shop_reward, cash_back
						// and bonuses_reward.
						navigate(navController, t_2.R(R.id.transactionsHistory), null);
						return;
					case "show_table_reservation":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.S(new Integer[]{R.id.bookings, R.id.booking}), extras);
						return;
					case "friend_invitation":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.inviteFragment), null);
						return;
					case "shop_reward":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.transactionsHistory), null);
						return;
					case "cash_back":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.transactionsHistory), null);
						return;
					case "bonuses_reward":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.transactionsHistory), null);
						return;
					case "show_shop":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						// The shop path goes through action_global_establishments first, so the
						// shop opens above that screen.
						navigate(navController, t_2.S(new Integer[]{R.id.action_global_establishments, R.id.shop}), extras);
						return;
					case "rank_reached":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.R(R.id.ranks), null);
						return;
					case "show_news_item":
						com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
						navigate(navController, t_2.S(new Integer[]{R.id.newsFeed, R.id.article}), extras);
						return;
					// Returns even when the category check fails, so show_notification never
					// reaches the blocked or unblocked block below.
					case "show_notification":
						if (com.afollestad.materialdialogs.utils.a_2.g(category, "NOTIFICATIONS_CATEGORY")) {
							com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
							navigate(navController, t_2.R(R.id.notificationsHistory), null);
						}
						return;
				}
			}
			// Reached only for a null or unmatched action; it returns the user to the start
			// destination and navigates no further.
			if (com.afollestad.materialdialogs.utils.a_2.g(category, "YOU_BLOCKED") ? true : com.afollestad.materialdialogs.utils.a_2.g(category, "YOU_UNBLOCKED")) {
				com.afollestad.materialdialogs.utils.a_2.q(navController, "navController");
				navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
				return;
			}
		} finally {
			// LiveData.removeObservers drops every observer that this activity owns on the
			// LiveData, not just this one.
			vliveNavController.removeObservers(activity);
		}
	}

	/**
	 * Goes back to the start destination of the graph, then navigates through ids in turn; only
	 * the last one gets args.
	 */
	private static void navigate(NavController navController, List<Integer> ids, Bundle args) {
		// With inclusive set to false the start destination stays on the stack, so each route is
		// built on top of it.
		navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
		for (int index = 0; index < ids.size(); index++) {
			// For the ids newsFeed then article, newsFeed is opened with null and article with the
			// args.
			navController.navigate(ids.get(index), index == ids.size() - 1 ? args : null);
		}
	}
}
