/*
 * Groups field changes under Changed, so a consumer matches that branch and then the field. Every
 * value is nullable, so a cleared field arrives as null.
 */
package events

/**
 * Profile field changes; each carries the field's new value.
 */
sealed class ProfileEvents : ProfileEvent {

    sealed class Changed : ProfileEvents() {

        data class FullName(val fullName: String?) : Changed()

        data class Email(val email: String?) : Changed()

        data class Phone(val phone: String?) : Changed()

        data class CityId(val cityId: Int?) : Changed()

        data class QrCode(val qrCode: String?) : Changed()

        data class InviteCode(val inviteCode: String?) : Changed()

        data class ReferralCode(val referralCode: String?) : Changed()
    }
}
