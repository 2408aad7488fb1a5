/*
 * Holds a business's contact details and feature permissions as read from JSON: an int id, six
 * nullable strings and a nested BusinessInfoPermissions, each mapped from the key in its
 * @SerializedName. equals and hashCode cover all eight fields in declaration order. Both hand the
 * nested object to its own equality and hash, so a change to any field must be mirrored in both
 * methods.
 */
package app.business;

import com.google.gson.annotations.SerializedName;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class BusinessInfoResponse {
   /**
    * id is a primitive int, so a missing id key leaves it at 0 rather than null. This is also why
    * equals compares it with != instead of through a_2.g.
    */
   @SerializedName("id")
   private int id;
   @SerializedName("phone")
   private String phone;
   @SerializedName("email")
   private String email;
   @SerializedName("address")
   private String address;
   @SerializedName("home_page")
   private String homePage;
   @SerializedName("feedback_email")
   private String feedbackEmail;
   @SerializedName("app_link")
   private String applicationLink;
   /**
    * This is null when the permission key is absent, and getPermission returns it unchanged, so
    * callers must handle null before reading any flag.
    */
   @SerializedName("permission")
   private BusinessInfoPermissions permission;

   public final String getAddress() {
      return this.address;
   }

   public final String getApplicationLink() {
      return this.applicationLink;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getFeedbackEmail() {
      return this.feedbackEmail;
   }

   public final String getHomePage() {
      return this.homePage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessInfoResponse)) {
         return false;
      } else {
         BusinessInfoResponse that = (BusinessInfoResponse)other;
         if (this.id != that.id) {
            return false;
         } else if (!a_2.g(this.phone, that.phone)) {
            return false;
         } else if (!a_2.g(this.email, that.email)) {
            return false;
         } else if (!a_2.g(this.address, that.address)) {
            return false;
         } else if (!a_2.g(this.homePage, that.homePage)) {
            return false;
         } else if (!a_2.g(this.feedbackEmail, that.feedbackEmail)) {
            return false;
         } else if (!a_2.g(this.applicationLink, that.applicationLink)) {
            return false;
         } else {
            return a_2.g(this.permission, that.permission);
         }
      }
   }

   public final int getId() {
      return this.id;
   }

   public final BusinessInfoPermissions getPermission() {
      return this.permission;
   }

   public final String getPhone() {
      return this.phone;
   }

   @Override
   public int hashCode() {
      // Starts the multiplier-31 polynomial from the id and folds in each string, counting null as
      // 0. The nested permissions come last, with no final multiply. With id 1 and every other
      // field null, the hash is 31 to the seventh power, which exceeds the int range and wraps.
      int result = this.id * 31;
      String value = this.phone;
      int last = 0;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.email;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.address;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.homePage;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.feedbackEmail;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.applicationLink;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Uses the nested object's own hashCode, in step with equals comparing permission as a
      // whole.
      BusinessInfoPermissions permission = this.permission;
      if (permission != null) {
         last = permission.hashCode();
      }

      return result + last;
   }

   @Override
   public String toString() {
      int id = this.id;
      String phone = this.phone;
      String email = this.email;
      String address = this.address;
      String homePage = this.homePage;
      String feedbackEmail = this.feedbackEmail;
      String applicationLink = this.applicationLink;
      BusinessInfoPermissions permission = this.permission;
      // The label given for the homePage field is homePageUrl, so the printed name matches neither
      // the field nor its JSON key home_page. Label and value strings alternate through the l_2
      // calls, and the last pieces are appended directly.
      StringBuilder builder = l_2.g("BusinessInfoResponse(id=", id, ", phone=", phone, ", email=");
      l_2.k(builder, email, ", address=", address, ", homePageUrl=");
      l_2.k(builder, homePage, ", feedbackEmail=", feedbackEmail, ", applicationLink=");
      return builder.append(applicationLink).append(", permission=").append(permission).append(")").toString();
   }
}
