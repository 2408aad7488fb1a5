/*
 * When run, hides the given image view and then adds the notification item's id to
 * AttrsNotificationsHistory.ids. The view and the item are both fixed at construction.
 */
package ua.com.wl.presentation.views.binding;

import android.view.View;
import android.widget.ImageView;

import notifications.NotificationItem;

public final class HideAndRecordRunnable implements Runnable {
    public final ImageView view;
    public final NotificationItem item;

    @Override
    public final void run() {
        view.setVisibility(View.GONE);

        AttrsNotificationsHistory.ids.add(item.getId());
    }

    public HideAndRecordRunnable(ImageView view, NotificationItem item) {
        this.view = view;
        this.item = item;
    }
}
