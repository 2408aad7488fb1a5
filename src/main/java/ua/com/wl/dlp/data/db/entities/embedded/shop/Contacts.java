/*
 * Immutable holder of four nullable contact strings, a phone and three page URLs, with value-based
 * equals and hashCode. Besides the full and all-null constructors, a masked constructor keeps at
 * most the phone, and copy rebuilds an instance field by field under a four-bit mask (1 phone, 2
 * homePageUrl, 4 facebookPageUrl, 8 instagramPageUrl).
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop;

import androidx.databinding.g_2;
import androidx.fragment.app.l_2;
import com.afollestad.materialdialogs.utils.a_2;

public final class Contacts {

    public final String phone;
    public final String homePageUrl;
    public final String facebookPageUrl;
    public final String instagramPageUrl;

    public Contacts(String phone, String homePageUrl, String facebookPageUrl, String instagramPageUrl) {
        this.phone = phone;
        this.homePageUrl = homePageUrl;
        this.facebookPageUrl = facebookPageUrl;
        this.instagramPageUrl = instagramPageUrl;
    }

    public Contacts() {
        this(null, null, null, null);
    }

    // Only the phone is taken over; a set mask bit makes it null.
    public Contacts(String phone, String homePageUrl, String facebookPageUrl, String instagramPageUrl, int mask) {
        this((mask & 1) != 0 ? null : phone, null, null, null);
    }

    /**
     * A set bit takes the field from contacts, so i = 15 duplicates contacts exactly. With i = 0,
     * contacts is never read at all, so it is not dereferenced.
     */
    public static Contacts copy(Contacts contacts, String phone, String homePageUrl, String facebookPageUrl, String instagramPageUrl, int i) {
        if ((i & 1) != 0) {
            phone = contacts.phone;
        }
        // The passed URLs are ignored: without the mask bit a field becomes null.
        String homePageUrl2 = (i & 2) != 0 ? contacts.homePageUrl : null;
        String facebookPageUrl2 = (i & 4) != 0 ? contacts.facebookPageUrl : null;
        String instagramPageUrl2 = (i & 8) != 0 ? contacts.instagramPageUrl : null;
        return new Contacts(phone, homePageUrl2, facebookPageUrl2, instagramPageUrl2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contacts)) {
            return false;
        }
        Contacts contacts = (Contacts) other;
        // Fields are compared in declaration order through a_2.g, and the first mismatch ends the
        // check.
        if (!a_2.g(this.phone, contacts.phone)) {
            return false;
        }
        if (!a_2.g(this.homePageUrl, contacts.homePageUrl)) {
            return false;
        }
        if (!a_2.g(this.facebookPageUrl, contacts.facebookPageUrl)) {
            return false;
        }
        return a_2.g(this.instagramPageUrl, contacts.instagramPageUrl);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Null counts as 0, and the sum is multiplied by 31 between fields. Example: only
        // instagramPageUrl set to "a" hashes to 97, and only facebookPageUrl set to "a" hashes to
        // 97 * 31 = 3007.
        int result = (this.phone == null ? 0 : this.phone.hashCode()) * 31;
        String str = this.homePageUrl;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.facebookPageUrl;
        int result3 = str2 == null ? 0 : str2.hashCode();
        int result4 = (result2 + result3) * 31;
        String str3 = this.instagramPageUrl;
        return result4 + (str3 == null ? 0 : str3.hashCode());
    }

    @Override
    public String toString() {
        String str = this.phone;
        String str2 = this.homePageUrl;
        String str3 = this.facebookPageUrl;
        String str4 = this.instagramPageUrl;
        return g_2.e(l_2.h("Contacts(phone=", str, ", homePageUrl=", str2, ", facebookPageUrl="), str3, ", instagramPageUrl=", str4, ")");
    }
}
