@file:JvmName("ContactsCopies")

package ua.com.wl.dlp.data.db.entities.embedded.shop

/**
 * Contacts holding only a phone number.
 */
fun Contacts(phone: String?): Contacts = Contacts(phone, null, null, null)

/**
 * These contacts with the phone number changed.
 */
fun Contacts.copy(phone: String? = this.phone): Contacts = Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl)
