package profile

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

/**
 * The signed-in consumer's profile as stored locally (one row): name parts, contacts, city,
 * personal data, balances in money and bonuses, the QR code shown at the till, invite and referral
 * codes, the unread notifications count and whether the consumer is blocked.
 */
data class Profile(
    @JvmField val firstName: String? = null,
    @JvmField val patronymic: String? = null,
    @JvmField val familyName: String? = null,
    @JvmField val email: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val cityId: Int? = null,
    @JvmField val cityName: String? = null,
    @JvmField val address: String? = null,
    @JvmField val birthDate: String? = null,
    @JvmField val gender: Gender? = null,
    @JvmField val isMarried: Boolean? = null,
    @JvmField val comment: String? = null,
    @JvmField val language: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val moneyBalance: String? = null,
    @JvmField val bonusesBalance: Long? = null,
    @JvmField val qrCode: String? = null,
    @JvmField val inviteCode: String? = null,
    @JvmField val referralCode: String? = null,
    @JvmField val unreadNotificationsCount: Int? = null,
    @JvmField val isBlocked: Boolean? = null
) {

    /** First name, patronymic and family name, those that are set, joined by spaces; null if none is. */
    val fullName: String?
        get() = listOf(firstName, patronymic, familyName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
            .ifEmpty { null }
}
