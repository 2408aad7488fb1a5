/*
 * Gson-mapped referral record holding an id and four name strings, with getters for the id, first
 * name and last name only. Value equality compares the id directly and each string through a_2.g,
 * and toString appends a fixed color=0 that no field backs.
 */
package app.referral;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ConsumerReferralsResponse {

    /**
     * Gson fills these private fields by reflection from the matching JSON keys; patronymic and
     * fullName are read only by equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("full_name")
    private String fullName;
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("first_name")
    private String firstName;
    @com.google.gson.annotations.SerializedName("last_name")
    private String lastName;
    @com.google.gson.annotations.SerializedName("patronymic")
    private String patronymic;

    public final String getFirstName() {
        return this.firstName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConsumerReferralsResponse) && this.id == ((ConsumerReferralsResponse) obj).id && a_2.g(this.firstName, ((ConsumerReferralsResponse) obj).firstName) && a_2.g(this.lastName, ((ConsumerReferralsResponse) obj).lastName) && a_2.g(this.patronymic, ((ConsumerReferralsResponse) obj).patronymic) && a_2.g(this.fullName, ((ConsumerReferralsResponse) obj).fullName));
    }

    /**
     * Standard 31-multiplier fold of id, then firstName, lastName, patronymic and fullName, with
     * null strings counting 0, in wrapping int arithmetic; id 1 with all names null yields 31^5 =
     * 28629151.
     */
    @Override
    public int hashCode() {
        // the trailing 0 is the color, which is always 0
        return (((((((((this.id * 31) + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31) + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31) + (this.patronymic == null ? 0 : this.patronymic.hashCode())) * 31) + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31) + 0;
    }

    @Override
    public String toString() {
        int id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String patronymic = this.patronymic;
        String fullName = this.fullName;
        StringBuilder builder = l_2.g("ConsumerReferralsResponse(id=", id, ", firstName=", firstName, ", lastName=");
        l_2.k(builder, lastName, ", patronymic=", patronymic, ", fullName=");
        return builder.append(fullName).append(", color=").append(0).append(")").toString();
    }
}
