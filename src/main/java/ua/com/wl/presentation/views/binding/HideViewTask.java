package ua.com.wl.presentation.views.binding;

import android.widget.ImageView;

import java.util.TimerTask;

import notifications.NotificationItem;

/**
 * Timer task that, on the view's thread, hides the unread marker of a notification and records the
 * notification as seen (HideAndRecordRunnable).
 */
public final class HideViewTask extends TimerTask {
    public final ImageView view;
    public final NotificationItem item;

    public HideViewTask(ImageView view, NotificationItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void run() {
        view.post(new HideAndRecordRunnable(view, item));
    }
}
