/*
 * Declares the two notification storage calls: insert one NotificationEntity and delete every
 * stored one. Both report through a Kotlin Continuation.
 */
package app.shop.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import notification.NotificationEntity;

public interface NotificationDao {

    Object insert(NotificationEntity notificationEntity, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
