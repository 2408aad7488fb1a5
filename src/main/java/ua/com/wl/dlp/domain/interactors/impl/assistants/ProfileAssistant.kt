/*
 * Keeps the one locally stored profile in step with server responses and turns each changed field
 * into an event. Each process method runs in a single Room transaction: it reads the first stored
 * profile, builds a new one, saves it, then compares the old and new profiles to call the event
 * handler. Invite and QR code responses only patch an existing profile and do nothing when none is
 * stored. A full profile response can also create the first profile. Events are awaited inside the
 * transaction, after the save.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import events.BalanceEvent
import events.NotificationEvents
import events.ProfileEvent
import events.ProfileEvents
import mappers.toCity
import profile.Profile
import app.profile.ProfileResponse
import app.profile.QrCodeResponse
import app.referral.InviteResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.data.db.cityDao
import ua.com.wl.dlp.data.db.profileDao

/**
 * The event handler is a suspend function, and each event is awaited in turn, so a slow handler
 * holds the open transaction.
 */
class ProfileAssistant(
    private val database: UployalDatabase,

    private val eventHandler: suspend (ProfileEvent) -> Unit
) {

    /**
     * Compares a fixed set of fields. When oldProfile is null, the old side is always null: a
     * non-null new value sends an event and a null one does not. Fields such as address,
     * birthDate, gender and isBlocked are not compared.
     */
    private suspend fun notifyAboutProfileChanges(newProfile: Profile, oldProfile: Profile?) {
        // Each of the three name parts sends FullName on its own check, so changing both firstName
        // and familyName sends the same FullName event twice.
        if (newProfile.firstName != oldProfile?.firstName)
            eventHandler(
                ProfileEvents.Changed.FullName(newProfile.fullName)
            )

        if (newProfile.patronymic != oldProfile?.patronymic)
            eventHandler(
                ProfileEvents.Changed.FullName(newProfile.fullName)
            )

        if (newProfile.familyName != oldProfile?.familyName)
            eventHandler(
                ProfileEvents.Changed.FullName(newProfile.fullName)
            )

        if (newProfile.email != oldProfile?.email)
            eventHandler(
                ProfileEvents.Changed.Email(newProfile.email)
            )

        if (newProfile.phone != oldProfile?.phone)
            eventHandler(
                ProfileEvents.Changed.Phone(newProfile.phone)
            )

        if (newProfile.cityId != oldProfile?.cityId)
            eventHandler(
                ProfileEvents.Changed.CityId(newProfile.cityId)
            )

        // Balance and unread-count events go through the same handler as the profile events.
        if (newProfile.moneyBalance != oldProfile?.moneyBalance)
            eventHandler(
                BalanceEvent.Money(newProfile.moneyBalance)
            )

        if (newProfile.bonusesBalance != oldProfile?.bonusesBalance)
            eventHandler(
                BalanceEvent.Bonuses(newProfile.bonusesBalance)
            )

        if (newProfile.qrCode != oldProfile?.qrCode)
            eventHandler(
                ProfileEvents.Changed.QrCode(newProfile.qrCode)
            )

        if (newProfile.inviteCode != oldProfile?.inviteCode)
            eventHandler(
                ProfileEvents.Changed.InviteCode(newProfile.inviteCode)
            )

        if (newProfile.referralCode != oldProfile?.referralCode)
            eventHandler(
                ProfileEvents.Changed.ReferralCode(newProfile.referralCode)
            )

        if (newProfile.unreadNotificationsCount != oldProfile?.unreadNotificationsCount)
            eventHandler(
                NotificationEvents.UnreadCount(newProfile.unreadNotificationsCount)
            )
    }

    suspend fun processInviteResponse(inviteResponse: InviteResponse) {
        database.withTransaction {
            // With no stored profile, this returns from the transaction lambda, so nothing is
            // saved and no event is sent.
            val oldProfile = database.profileDao.getFirst() ?: return@withTransaction
            // The copy keeps every other field and changes only the bonus balance and the invite
            // code.
            val newProfile = oldProfile.copy(
                bonusesBalance = inviteResponse.balance,
                inviteCode = inviteResponse.inviteCode
            )

            database.profileDao.save(newProfile)

            notifyAboutProfileChanges(newProfile, oldProfile)
        }
    }

    suspend fun processProfileResponse(profileResponse: ProfileResponse) {
        database.withTransaction {
            // This is null before the first profile is saved, and then every non-null field
            // produces an event.
            val oldProfile = database.profileDao.getFirst()

            // qrCode is carried over from the stored profile, not read from the response, so it
            // stays null until a QR code response arrives. Gender.valueOf matches by enum constant
            // name and throws if no constant matches, which aborts the transaction.
            val newProfile = Profile(
                firstName = profileResponse.firstName,
                patronymic = profileResponse.patronymic,
                familyName = profileResponse.familyName,
                email = profileResponse.email,
                phone = profileResponse.phone,
                cityId = profileResponse.city?.id,
                cityName = profileResponse.city?.name,
                address = profileResponse.address,
                birthDate = profileResponse.birthDate,
                gender = profileResponse.gender?.let { Gender.valueOf(it.name) },
                isMarried = profileResponse.isMarried,
                comment = profileResponse.comment,
                language = profileResponse.language,
                timezone = profileResponse.timezone,
                moneyBalance = profileResponse.moneyBalance,
                bonusesBalance = profileResponse.bonusesBalance,
                qrCode = oldProfile?.qrCode,
                inviteCode = profileResponse.inviteCode,
                referralCode = profileResponse.referralCode,
                unreadNotificationsCount = profileResponse.unreadNotificationsCount
            )

            database.profileDao.save(newProfile)


            // The city row is written only when the city id differs from the stored one and the
            // response has a city. It is updated if it exists, otherwise inserted, and then marked
            // native.
            if (newProfile.cityId != oldProfile?.cityId)
                profileResponse.city?.let {
                    it.toCity(true).also { city ->
                        if (database.cityDao.exists(city.cityId))
                            database.cityDao.update(city)
                        else
                            database.cityDao.insert(city)
                        database.cityDao.setNative(city.cityId)
                    }
                }

            notifyAboutProfileChanges(newProfile, oldProfile)
        }
    }

    suspend fun processQrCodeResponse(qrCodeResponse: QrCodeResponse) {
        database.withTransaction {
            // Like the invite path, this patches only an existing profile.
            val oldProfile = database.profileDao.getFirst() ?: return@withTransaction
            // isBlocked is not among the compared fields, so a change in blocking alone sends no
            // event; only a new qrCode does.
            val newProfile = oldProfile.copy(
                isBlocked = qrCodeResponse.isConsumerBlocked,
                qrCode = qrCodeResponse.qrCode
            )

            database.profileDao.save(newProfile)

            notifyAboutProfileChanges(newProfile, oldProfile)
        }
    }

}
