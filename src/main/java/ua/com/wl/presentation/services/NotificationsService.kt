/*
 * Turns incoming Firebase Cloud Messaging data messages into local Android notifications, and
 * hands a refreshed messaging token to WorkManager for delivery. onMessageReceived chooses a
 * branch from the "show_push_type" data key, checks and parses the payload, builds the title and
 * body text, and passes them to showNotification along with a Bundle of extras. showNotification
 * puts together the shared alarm, icons and channel, a random notification id and a tap intent
 * that opens AuthActivity with those extras, and then posts the notification. onCreate must inject
 * the dependencies and fill in the lateinit notification fields before any message is handled.
 * Some push types also trigger a profile-refresh broadcast.
 */
package ua.com.wl.presentation.services

import alarms.notificationAlarm
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import channels.notificationChannel
import app.util.AppHelpers.createNotificationChannel
import dagger.android.AndroidInjection
import com.google.android.play.core.assetpacks.d1_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.android.HasAndroidInjector
import io.uployal.chilltime.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import notifyutil.defaultNotificationSound
import notifyutil.formatClassMessage
import notifyutil.isSdkAtLeast
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.makovskyi.notificator.data.Alarm
import ua.makovskyi.notificator.data.CapturePolicy
import ua.makovskyi.notificator.data.Channel
import ua.makovskyi.notificator.data.ConstructFrom
import ua.makovskyi.notificator.data.Content
import ua.makovskyi.notificator.data.ContentStyle
import ua.makovskyi.notificator.data.From
import ua.makovskyi.notificator.data.HowPut
import ua.makovskyi.notificator.data.Icons
import ua.makovskyi.notificator.data.Identifier
import ua.makovskyi.notificator.data.Informativeness
import ua.makovskyi.notificator.data.IntentBuilder
import ua.makovskyi.notificator.data.Intention
import ua.makovskyi.notificator.data.Light
import ua.makovskyi.notificator.data.NotificationParams
import ua.makovskyi.notificator.data.StyleBehaviour
import ua.makovskyi.notificator.data.TaskStackElement
import work.enqueueUniqueWork

/**
 * Android creates this service; the lateinit fields below are filled in during onCreate, so they
 * exist before Firebase calls onMessageReceived or onNewToken.
 */
class NotificationsService : FirebaseMessagingService() {

    companion object {

        /**
         * Lower bound of the random notification id range used in showNotification; with 0 the ids
         * fall in 0..65534.
         */
        const val ZERO_PLACEHOLDER = 0
    }

    /**
     * Shared sound, vibration and light settings for every notification; set in initialize() and
     * reused by each showNotification call.
     */
    lateinit var notificationAlarm: Alarm
    /**
     * Small icon and accent colour resources; set once in initialize().
     */
    lateinit var notificationIcons: Icons
    /**
     * Default channel whose id is passed to NotificationCompat.Builder and which is registered on
     * API 26+ just before each notify.
     */
    lateinit var notificationChannel: Channel

    /**
     * Used only by parseStringArray to decode the JSON "body_loc_args" payloads.
     */
    @Inject lateinit var gson: Gson
    /**
     * Supplies the Template that decides which push types this build shows: pre-order, table
     * reservation, coupon and promotion pushes are dropped for other templates.
     */
    @Inject lateinit var configurator: Configurator

    /**
     * super.onCreate runs first, then injection, then initialize; gson and configurator are needed
     * by onMessageReceived, and initialize only reads resources.
     */
    override fun onCreate() {
        super.onCreate()
        this.injectDependencies()
        this.initialize()
    }

    /**
     * Every branch exits with return@handling when a required key is missing or the argument count
     * is wrong, and then shows nothing. That return only leaves the run block, so the
     * profile-refresh broadcast at the end still runs, even for rejected messages.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The template is read once for each message, even for push types that never check it.
        val template = this.configurator.getTemplate()

        val remoteMessageData = remoteMessage.data
        // Messages without "show_push_type" take the else branch at the end, where only block and
        // unblock click actions produce a notification.
        if (remoteMessageData.containsKey("show_push_type")) {
            run handling@{
                when (remoteMessageData["show_push_type"]) {
                    "show_qr_code" -> {
                        // Block and unblock actions inside "show_qr_code" are checked before
                        // body_loc_args, so they work even when the payload has no arguments.
                        if (remoteMessageData["click_action"] == "YOU_BLOCKED") {
                            this.sendBlockedNotification(remoteMessageData)
                            return@handling
                        }

                        if (remoteMessageData["click_action"] == "YOU_UNBLOCKED") {
                            this.sendUnblockedNotification(remoteMessageData)
                            return@handling
                        }

                        val title: String
                        val body: String

                        // A missing body_loc_args ends handling silently; title and body are vals
                        // that each branch below assigns exactly once.
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        // body_loc_args holds a JSON array of strings, for example ["Anna","100"],
                        // which becomes a two-element array used as positional format arguments.
                        val args = this.parseStringArray(bodyLocArgs)

                        // Each localisation key needs an exact argument count that matches the
                        // placeholders in its string resource; any other count, or an unknown key,
                        // shows nothing.
                        when (remoteMessageData["body_loc_key"]) {

                            "BODY_BIRTHDAY_CASH_BACK_WITH_BONUS_REWARD" -> {
                                // Needs exactly 4 arguments, for args[0]..args[3] in the format
                                // string.
                                if (args.size != 4) { return@handling }
                                title = getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION)
                                body = getString(R.string.BODY_BIRTHDAY_CASH_BACK_WITH_BONUS_REWARD, args[0], args[1], args[2], args[3])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "show_qr_code"
                                ))
                                return@handling
                            }

                            "BODY_BIRTHDAY_BONUS_REWARD" -> {
                                // Needs exactly 1 argument, for a single placeholder.
                                if (args.size != 1) { return@handling }
                                title = getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION)
                                body = getString(R.string.BODY_BIRTHDAY_BONUS_REWARD, args[0])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "show_qr_code"
                                ))
                                return@handling
                            }

                            "BODY_BIRTHDAY_CASH_BACK_REWARD" -> {
                                // Needs exactly 3 arguments.
                                if (args.size != 3) { return@handling }
                                title = getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION)
                                body = getString(R.string.BODY_BIRTHDAY_CASH_BACK_REWARD, args[0], args[1], args[2])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "show_qr_code"
                                ))
                                return@handling
                            }

                            "BODY_BIRTHDAY_REWARDS_NOTIFICATION" -> {
                                // Needs exactly 3 arguments, and uses a different title resource
                                // from the other birthday keys.
                                if (args.size != 3) { return@handling }
                                title = getString(R.string.TITLE_BIRTHDAY_REWARDS_NOTIFICATION)
                                body = getString(R.string.BODY_BIRTHDAY_REWARDS_NOTIFICATION, args[0], args[1], args[2])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "show_qr_code"
                                ))
                                return@handling
                            }

                            else -> { return@handling }
                        }
                    }

                    "bonuses_reward" -> {
                        // Here and in the friend, order and shop branches any non-empty array is
                        // accepted and only args[0] is used, so extra elements are ignored.
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        val title = getString(R.string.TITLE_YOUVE_GOT_REWARD)
                        val body = getString(R.string.MESSAGE_GOT_REWARD_ARGS, args[0])

                        this.showNotification(title, body, bundleOf(
                            "show_push_type" to "bonuses_reward"
                        ))
                    }

                    "cash_back" -> {
                        // Only the change variant is chosen by key; any other or missing
                        // body_loc_key goes to the 3-argument cash-back format.
                        when (remoteMessageData["body_loc_key"]) {
                            "MESSAGE_CASH_BACK_WITH_CHANGE_ARGS" -> {
                                val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                                val args = this.parseStringArray(bodyLocArgs)

                                // The change variant needs exactly 5 arguments.
                                if (args.size != 5) { return@handling }

                                val title = getString(R.string.TITLE_CASH_BACK_WITH_CHANGE)
                                val body = getString(R.string.MESSAGE_CASH_BACK_WITH_CHANGE_ARGS, args[0], args[1], args[2], args[3], args[4])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "cash_back"
                                ))
                            }

                            else -> {
                                val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                                val args = this.parseStringArray(bodyLocArgs)

                                // The plain cash-back format needs exactly 3 arguments.
                                if (args.size != 3) { return@handling }

                                val title = getString(R.string.TITLE_CASH_BACK)
                                val body = getString(R.string.MESSAGE_CASH_BACK_ARGS, args[0], args[1], args[2])
                                this.showNotification(title, body, bundleOf(
                                    "show_push_type" to "cash_back"
                                ))
                            }
                        }
                    }

                    "friend_invitation" -> {
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        val title = getString(R.string.TITLE_FRIEND_INVITATION)
                        val body = getString(R.string.MESSAGE_FRIEND_INVITATION_ARGS, args[0])

                        this.showNotification(title, body, bundleOf(
                            "show_push_type" to "friend_invitation"
                        ))
                    }

                    "new_order" -> {
                        // A new order needs both a non-empty argument array and a "rate_id"; the
                        // id goes into the extras as an Int, so it must be a decimal integer
                        // string for toInt to succeed.
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        val rateId = remoteMessageData["rate_id"] ?: return@handling

                        val title = getString(R.string.TITLE_ORDER)
                        val body = getString(R.string.MESSAGE_ORDER_ARGS, args[0])
                        this.showNotification(title, body, bundleOf(
                            "rate_id" to rateId.toInt(),
                            "show_push_type" to "new_order"
                        ))
                    }

                    "rank_reached" -> {
                        // Title and body are taken straight from the payload and may be null;
                        // showNotification accepts nullable text.
                        this.showNotification(remoteMessageData["title"], remoteMessageData["body"], bundleOf(
                            "show_push_type" to "rank_reached"
                        ))
                    }

                    "show_offer" -> {
                        // The offer id is required and goes into the extras as an Int for the
                        // screen opened from the notification.
                        val offerId = remoteMessageData["offer_id"] ?: return@handling
                        this.showNotification(remoteMessageData["title"], remoteMessageData["body"], bundleOf(
                            "offer_id" to offerId.toInt(),
                            "show_push_type" to "show_offer"
                        ))
                    }

                    "show_news_item" -> {
                        // Same pattern as offers, using the news item id.
                        val newsItemId = remoteMessageData["news_item_id"] ?: return@handling
                        this.showNotification(remoteMessageData["title"], remoteMessageData["body"], bundleOf(
                            "news_item_id" to newsItemId.toInt(),
                            "show_push_type" to "show_news_item"
                        ))
                    }

                    "show_notification" -> {
                        // The extra "NOTIFICATIONS_CATEGORY" click action goes along with the push
                        // type in the extras handed to AuthActivity.
                        this.showNotification(
                            title = remoteMessageData["title"],
                            message = remoteMessageData["body"],
                            arguments = bundleOf(
                                "show_push_type" to "show_notification",
                                "click_action" to "NOTIFICATIONS_CATEGORY"
                            )
                        )
                    }

                    "show_pre_order" -> {
                        // Pre-order pushes are shown only for the START, OPTIMAL and PREMIUM
                        // templates.
                        if (template != Template.START && template != Template.OPTIMAL && template != Template.PREMIUM) { return@handling }

                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        val preOrderId = remoteMessageData["pre_order_id"] ?: return@handling

                        // Title and body come from the d1_2 calls, which are given the
                        // localisation keys from the payload and, for the body, the parsed
                        // arguments.
                        val title = d1_2.l0(this, remoteMessageData["title_loc_key"])
                        val body = d1_2.m0(this, remoteMessageData["body_loc_key"], args)

                        this.showNotification(title, body, bundleOf(
                            "pre_order_id" to preOrderId.toInt(),
                            "show_push_type" to "show_pre_order"
                        ))
                    }

                    "show_table_reservation" -> {
                        // Table reservations are shown only for the OPTIMAL and PREMIUM templates.
                        if (template != Template.OPTIMAL && template != Template.PREMIUM) { return@handling }

                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        val tableReservationId = remoteMessageData["table_reservation_id"] ?: return@handling

                        // The localisation keys have their double-quote characters stripped first,
                        // so a key sent as "\"KEY\"" is passed on as KEY.
                        val title = d1_2.l0(this, remoteMessageData["title_loc_key"]?.replace("\"", ""))
                        val body = d1_2.m0(this, remoteMessageData["body_loc_key"]?.replace("\"", ""), args)

                        this.showNotification(title, body, bundleOf(
                            "table_reservation_id" to tableReservationId.toInt(),
                            "show_push_type" to "show_table_reservation"
                        ))
                    }

                    "show_shop" -> {
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.isEmpty()) { return@handling }

                        // The shop id is read from "shop" first and falls back to "shop_id"; if
                        // neither is present nothing is shown.
                        val shopId = remoteMessageData["shop"] ?: remoteMessageData["shop_id"] ?: return@handling

                        val title = getString(R.string.TITLE_SHOP_BECAME_AVAILABLE)
                        val body = getString(R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, args[0])

                        this.showNotification(title, body, bundleOf(
                            "shop_id" to shopId.toInt(),
                            "show_push_type" to "show_shop"
                        ))
                    }

                    "show_coupon" -> {
                        // Coupon pushes are shown only for the RETAIL and PREMIUM templates.
                        if (template != Template.RETAIL && template != Template.PREMIUM) { return@handling }

                        // couponId, title and body are declared here and assigned once in
                        // whichever when branch runs.
                        val couponId: String
                        val title: String?
                        val body: String?

                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        // Both coupon branches require a non-empty argument array, even though
                        // only the used-coupon branch reads args[0] directly.
                        if (args.isEmpty()) { return@handling }

                        when (remoteMessageData["body_loc_key"]) {

                            "MESSAGE_COUPON_WAS_USED_ARGS" -> {
                                // The used-coupon message takes its text from local resources,
                                // while other coupon keys go through the d1_2 calls in the else
                                // branch.
                                couponId = remoteMessageData["coupon_id"] ?: return@handling

                                title = getString(R.string.TITLE_COUPON_WAS_USED)
                                body = getString(R.string.MESSAGE_COUPON_WAS_USED_ARGS, args[0])

                                this.showNotification(title, body, bundleOf(
                                    "coupon_id" to couponId.toInt(),
                                    "show_push_type" to "show_coupon"
                                ))
                                return@handling
                            }

                            else -> {
                                couponId = remoteMessageData["coupon_id"] ?: return@handling

                                title = d1_2.l0(this, remoteMessageData["title_loc_key"])
                                body = d1_2.m0(this, remoteMessageData["body_loc_key"], args)

                                this.showNotification(title, body, bundleOf(
                                    "coupon_id" to couponId.toInt(),
                                    "show_push_type" to "show_coupon"
                                ))
                                return@handling
                            }
                        }
                    }

                    "show_promotion" -> {
                        // Promotions are shown for RETAIL, OPTIMAL and PREMIUM. Only
                        // "promotion_id" is required.
                        if (template != Template.RETAIL && template != Template.OPTIMAL && template != Template.PREMIUM) { return@handling }

                        val promotionId = remoteMessageData["promotion_id"] ?: return@handling
                        // A missing shop_id becomes 0, so the extras always hold an Int under
                        // "shop_id".
                        val shopId = remoteMessageData["shop_id"]?.toInt() ?: 0

                        this.showNotification(remoteMessageData["title"], remoteMessageData["body"], bundleOf(
                            "promotion_id" to promotionId.toInt(),
                            "shop_id" to shopId,
                            "show_push_type" to "show_promotion"
                        ))
                    }

                    "shop_reward" -> {
                        // Shop rewards need exactly 2 arguments, for example a shop name and an
                        // amount.
                        val bodyLocArgs = remoteMessageData["body_loc_args"] ?: return@handling

                        val args = this.parseStringArray(bodyLocArgs)

                        if (args.size != 2) { return@handling }

                        val title = getString(R.string.TITLE_SHOP_REWARD)
                        val body = getString(R.string.MESSAGE_SHOP_REWARD_ARGS, args[0], args[1])

                        this.showNotification(title, body, bundleOf(
                            "show_push_type" to "shop_reward"
                        ))
                    }

                    else -> Unit
                }
            }
        } else {
            // Without a push type, only these two click actions are shown; every other message is
            // dropped.
            if (remoteMessageData["click_action"] == "YOU_BLOCKED") {
                this.sendBlockedNotification(remoteMessageData)
            } else if (remoteMessageData["click_action"] == "YOU_UNBLOCKED") {
                this.sendUnblockedNotification(remoteMessageData)
            }
        }

        // These push types change the consumer profile, so the app is asked to refresh it
        val shouldUpdateConsumerProfile = when (remoteMessageData["show_push_type"]) {
            "bonuses_reward", "rank_reached", "new_order", "shop_reward", "show_qr_code" -> true
            else -> false
        }
        // Runs after the handling block for every message whose push type is in the list above,
        // whether or not a notification was shown. A message without a push type reads null here
        // and never broadcasts.
        if (shouldUpdateConsumerProfile) {
            // An implicit broadcast with only an action string; whoever listens for this action
            // does the profile refresh.
            val intent = Intent("ua.com.wl.dlp.CONSUMER_PROFILE")
            this.applicationContext.sendBroadcast(intent)
        }
    }

    /**
     * Firebase calls this when the token changes; the token goes to FirebaseTokenDeliveryWorker as
     * input under "firebase_token".
     */
    override fun onNewToken(token: String) {
        val data = Data.Builder().putString("firebase_token", token).build()
        // No network or other constraints, so the work may start at once; failures rely on the
        // backoff set below.
        val constraints = Constraints.NONE
        // With exponential backoff from 30000 ms, WorkManager doubles the wait between retries:
        // about 30 s, then 60 s, then 120 s, and so on.
        val request = OneTimeWorkRequestBuilder<FirebaseTokenDeliveryWorker>()
            .addTag("firebase_token_work")
            .setInputData(data)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
            .build()
        // Enqueued under one unique name, so several token refreshes share the same work slot
        // instead of piling up separate requests.
        enqueueUniqueWork(applicationContext, "FirebaseTokenDeliveryWorker", request)
    }

    /**
     * Decodes a JSON array of strings such as ["a","b"] into Array<String>; malformed JSON makes
     * Gson throw.
     */
    private fun parseStringArray(json: String): Array<String> {
        return gson.fromJson(json, Array<String>::class.java)
    }

    /**
     * Uses a fixed local title and the payload's "body" as the message; the "YOU_BLOCKED" click
     * action is the only extra.
     */
    private fun sendBlockedNotification(dataMap: Map<String, String>) {
        this.showNotification(
            title = getString(R.string.TITLE_CONSUMER_BLOCKED),
            message = dataMap["body"],
            arguments = bundleOf(
                "click_action" to "YOU_BLOCKED"
            )
        )
    }

    /**
     * Mirrors sendBlockedNotification with the unblocked title and the "YOU_UNBLOCKED" click
     * action.
     */
    private fun sendUnblockedNotification(dataMap: Map<String, String>) {
        this.showNotification(
            title = getString(R.string.TITLE_CONSUMER_UNBLOCKED),
            message = dataMap["body"],
            arguments = bundleOf(
                "click_action" to "YOU_UNBLOCKED"
            )
        )
    }

    /**
     * Fills a NotificationParams object step by step, reads every part back out with !! (each was
     * set just above in this method), and maps it onto NotificationCompat.Builder. The extras in
     * arguments reach AuthActivity through the tap intent.
     */
    private fun showNotification(title: String?, message: String?, arguments: Bundle) {
        val params = NotificationParams()
        params.alarm = notificationAlarm
        params.decorator = notificationIcons

        // The branded colour is stored as the content background; later, a non-zero value
        // overrides the icon colour and colorizes the notification.
        params.content = Content.Builder().run {
            backgroundColor = this@NotificationsService.getColor(R.color.colorBranded)
            infoTitle = title
            infoText = message

            // Text style with OVERRIDE behaviour, so the expanded view shows the same title and
            // the full message as big text, with no summary.
            style = ContentStyle.Text.Builder().run {
                this.title = title
                bigText = message
                behaviour = StyleBehaviour.OVERRIDE
                ContentStyle.Text(behaviour, this.title, bigText, null)
            }

            build()
        }

        params.channel = notificationChannel

        // Random id in 0..65534, for example 0.5 gives 32767.5, which becomes 32767. It is used
        // for the intent and as the notify id, so each push normally appears as its own
        // notification and only a repeated id replaces an earlier one.
        val notificationId = (Math.random() * (65535 - ZERO_PLACEHOLDER) + ZERO_PLACEHOLDER).toInt()

        params.intention = Intention.Builder().run {
            // The notification is dismissed when the user taps it.
            isAutoCancel = true

            contentIntent {
                inPack = notificationId
                cause = From.ACTIVITY
                source = applicationContext

                val element = TaskStackElement.Builder().run {
                    // The task stack holds only this one intent.
                    how = HowPut.ONLY_NEXT_INTENT

                    val intentBuilder = IntentBuilder()
                    // create is set to COMPONENT_NAME here, so the when below always takes the
                    // component branch; its null checks pass because packageContext and
                    // targetClass are set on the next lines.
                    intentBuilder.create = ConstructFrom.COMPONENT_NAME
                    intentBuilder.packageContext = applicationContext
                    intentBuilder.targetClass = AuthActivity::class.java
                    intentBuilder.extras = arguments
                    // SINGLE_TOP reuses an AuthActivity already at the top of the stack instead of
                    // stacking a new one.
                    intentBuilder.flags.add(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    extend = when (intentBuilder.create) {
                        ConstructFrom.ACTION -> throw IllegalArgumentException(
                            formatClassMessage(IntentBuilder::class, "Can not create intent from empty action")
                        )
                        ConstructFrom.COMPONENT_NAME -> {
                            val packageContext = intentBuilder.packageContext
                                ?: throw IllegalArgumentException(
                                    formatClassMessage(IntentBuilder::class, "Can not create intent from empty package context")
                                )
                            val targetClass = intentBuilder.targetClass
                                ?: throw IllegalArgumentException(
                                    formatClassMessage(IntentBuilder::class, "Can not create intent from empty target class")
                                )
                            val componentIntent = Intent(packageContext, targetClass)
                            // The Bundle built by the caller goes into the intent extras; this is
                            // how keys such as "offer_id" and "show_push_type" reach the activity.
                            intentBuilder.extras?.let { componentIntent.putExtras(it) }
                            for (flag in intentBuilder.flags) {
                                componentIntent.addFlags(flag)
                            }
                            for (category in intentBuilder.categories) {
                                componentIntent.addCategory(category)
                            }
                            componentIntent
                        }
                    }

                    // extend was assigned by the when above; requireNotNull turns its nullable
                    // type into the non-null Intent the element needs.
                    TaskStackElement(how, requireNotNull(extend))
                }
                taskStack.add(element)

                // reduce over a one-element list simply returns that element: FLAG_UPDATE_CURRENT
                // or FLAG_IMMUTABLE. FLAG_IMMUTABLE is required for PendingIntents on Android 12
                // and later.
                flags = listOf(
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).reduce { acc, value -> acc or value }
            }

            Intention(isAutoCancel, deleteIntent, pendingIntent)
        }

        params.identifier = Identifier.Builder().run {
            // Only the tag id is set; ongoing, sortKey, group and category keep the builder's
            // defaults.
            tagId = notificationId

            Identifier(tagId, ongoing, sortKey, group, category)
        }

        val alarm = params.alarm!!
        val icons = params.decorator!!
        val content = params.content!!
        val channel = params.channel!!
        val intention = params.intention!!
        val identifier = params.identifier!!

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // The builder is tied to the channel id; on API 26+ that channel is created below, before
        // notify.
        val builder = NotificationCompat.Builder(applicationContext, channel.info.id)
        builder.setSound(alarm.circuit)
        builder.setVibrate(alarm.vibration)
        // Lights are applied only when the alarm carries a Light, as initialize() sets (green).
        alarm.bliss?.let { builder.setLights(it.color, it.onMs, it.offMs) }

        if (isSdkAtLeast(26)) {
            builder.setBadgeIconType(icons.badgeIconType)
        }
        // Zero resource ids mean "not set" and are skipped.
        if (icons.iconResId != 0) {
            builder.setSmallIcon(icons.iconResId)
        }
        if (icons.colorResId != 0) {
            builder.setColor(ContextCompat.getColor(applicationContext, icons.colorResId))
        }

        // Applied after the icon colour, so a non-zero content background wins, and the
        // notification is colorized with it.
        if (content.backgroundColor != 0) {
            builder.setColor(content.backgroundColor)
            builder.setColorized(true)
        }
        // The time is shown only when a timestamp is present.
        content.timestamp?.let {
            builder.setWhen(it.toLong())
            builder.setShowWhen(true)
        }
        builder.setSubText(content.subText)
        builder.setContentTitle(content.infoTitle)
        builder.setContentText(content.infoText)
        builder.setLargeIcon(content.largeIcon)

        // Maps the library style to a NotificationCompat style: Text becomes BigTextStyle, Picture
        // becomes BigPictureStyle with null content, and Empty adds no style.
        val notificationStyle: NotificationCompat.Style? = when (val contentStyle = content.style) {
            is ContentStyle.Text -> {
                val textStyle = NotificationCompat.BigTextStyle()
                textStyle.bigText(contentStyle.bigText)
                textStyle.setSummaryText(contentStyle.summary)
                // Only OVERRIDE replaces the expanded title; otherwise the collapsed content title
                // stays.
                if (contentStyle.behaviour == StyleBehaviour.OVERRIDE) {
                    textStyle.setBigContentTitle(contentStyle.title)
                }
                textStyle
            }
            is ContentStyle.Picture -> {
                val pictureStyle = NotificationCompat.BigPictureStyle()
                pictureStyle.bigPicture(null as Bitmap?)
                pictureStyle.setSummaryText(null)
                if (contentStyle.behaviour == StyleBehaviour.OVERRIDE) {
                    pictureStyle.bigLargeIcon(null as Bitmap?)
                    pictureStyle.setBigContentTitle(null)
                }
                pictureStyle
            }
            is ContentStyle.Empty -> null
        }
        if (notificationStyle != null) {
            builder.setStyle(notificationStyle)
        }
        // Null entries in the action list are skipped.
        for (action in content.actions) {
            if (action != null) {
                builder.addAction(action)
            }
        }

        builder.setAutoCancel(intention.isAutoCancel)
        builder.setDeleteIntent(intention.deleteIntent)
        builder.setContentIntent(intention.pendingIntent)

        builder.setOngoing(identifier.ongoing)
        // A group makes this notification the group summary, and a sort key is applied only inside
        // a group.
        identifier.group?.let { group ->
            builder.setGroup(group)
            builder.setGroupSummary(true)
            identifier.sortKey?.let { builder.setSortKey(it) }
        }
        identifier.category?.let { builder.setCategory(it) }

        // Priority comes from the channel's Informativeness and matters below API 26, where
        // channels do not exist.
        builder.setPriority(channel.informativeness.priority)
        val notification = builder.build()

        // Channel creation is limited to API 26+ and runs before notify, so the channel exists
        // when the notification is posted.
        if (isSdkAtLeast(26)) {
            createNotificationChannel(applicationContext, channel, alarm)
        }
        // The random id from above is the notify id.
        notificationManager.notify(identifier.tagId, notification)
    }

    /**
     * Injection needs the Application to implement HasAndroidInjector; otherwise it throws a
     * RuntimeException naming the application class, which stops the service in onCreate.
     */
    private fun injectDependencies() {
        val application = this.application
        if (application is HasAndroidInjector) { AndroidInjection.inject(this) }
        else {
            throw RuntimeException(String.format("%s does not implement %s", application.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
    }

    /**
     * Builds the shared alarm, icons and channel once for each service instance; every
     * showNotification call reuses them.
     */
    private fun initialize() {
        notificationAlarm = notificationAlarm {
            circuit = defaultNotificationSound()
            // Android vibration patterns alternate wait and vibrate times in ms: wait 500, buzz
            // 500, wait 500, buzz 500.
            vibration = longArrayOf(500, 500, 500, 500)
            bliss = Light(Color.GREEN)
            capture = CapturePolicy.ALLOW_BY_ALL
        }

        // badgeIconType keeps the builder's default; only the icon and colour resources are set.
        notificationIcons = Icons.Builder().run {
            iconResId = R.drawable.ic_notification
            colorResId = R.color.colorNotification
            Icons(badgeIconType, iconResId, colorResId)
        }

        // Uses the default informativeness and takes the channel id and name from string
        // resources, so the id matches the one given to NotificationCompat.Builder.
        notificationChannel = notificationChannel {
            informativeness = Informativeness.Default

            channelInfo {
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }
    }
}
