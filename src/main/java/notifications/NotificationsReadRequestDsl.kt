package notifications

/**
 * Builds the body of the "mark as read" request: each [item] call in [block] adds one
 * notification id.
 */
fun notificationsReadRequest(block: NotificationsReadRequest.ItemBuffer.() -> Unit): NotificationsReadRequest =
    NotificationsReadRequest(NotificationsReadRequest.ItemBuffer().apply(block).items)

/** Adds the notification whose id [id] gives to the request. */
fun NotificationsReadRequest.ItemBuffer.item(id: () -> Int) {
    items.add(id())
}
