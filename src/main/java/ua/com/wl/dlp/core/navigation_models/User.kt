/*
 * Carries a user's phone number, SMS code, city id, name and email between Android components by
 * writing them to a Parcel and reading them back in the same order.
 */
package ua.com.wl.dlp.core.navigation_models

import android.os.Parcel
import android.os.Parcelable

data class User(
        val phoneNumber: String?,
        val smsCode: String?,
        val cityId: Int?,
        val name: String?,
        val email: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        out.writeString(smsCode)
        // A present city id is written as a 1 marker followed by the value; an absent one as a single 0
        out.writeInt(if (cityId == null) 0 else {
            // This marker is written while the outer call's argument is still being evaluated, so
            // it lands in the parcel before the city id itself.
            out.writeInt(1)
            cityId
        })
        out.writeString(name)
        out.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Fields are read in exactly the order writeToParcel wrote them; for the city id, the
            // marker is read first and a value is read only when the marker is nonzero.
            return User(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
