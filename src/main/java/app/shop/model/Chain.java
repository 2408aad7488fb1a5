/*
 * Models a shop chain as seven final data fields plus two mutable fields, position and selected.
 * copy$default and the mask constructor use one mask bit per constructor parameter. For each set
 * bit they take the source chain's value or null in place of the argument. equals and hashCode
 * look only at the seven final fields, so changing position or selected never changes a Chain's
 * equality or hash.
 */
package app.shop.model;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.List;

import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;

public final class Chain {

    public final String about;
    public final int chainId;

    public final Contacts contacts;
    public final String name;
    /**
     * Set to -1 by the constructor and otherwise written directly, since the class has no setter
     * for it.
     */
    public int position;
    /**
     * Defaults to false and, like position, stays outside equals and hashCode.
     */
    public boolean selected;

    public final String thumbImageUrl;

    public final String thumbPhotoUrl;

    public final List<String> thumbPhotoUrls;

    public Chain(int chainId, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls) {
        this.chainId = chainId;
        this.name = name;
        this.about = about;
        this.contacts = contacts;
        this.thumbImageUrl = thumbImageUrl;
        this.thumbPhotoUrl = thumbPhotoUrl;
        this.thumbPhotoUrls = thumbPhotoUrls;
        this.position = -1;
    }

    // thumbPhotoUrl is taken from the source chain when flagged, otherwise from the argument
    public static Chain copy$default(Chain chain, int chainId, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List thumbPhotoUrls, int mask) {
        // Bit values 1, 2, 4, 8, 16, 32 and 64 map in order to chainId through thumbPhotoUrls. For
        // example, mask 3 keeps this chain's id and name and takes the other five values from the
        // arguments.
        return chain.copy((mask & 1) != 0 ? chain.chainId : chainId, (mask & 2) != 0 ? chain.name : name, (mask & 4) != 0 ? chain.about : about, (mask & 8) != 0 ? chain.contacts : contacts, (mask & 16) != 0 ? chain.thumbImageUrl : thumbImageUrl, (mask & 32) != 0 ? chain.thumbPhotoUrl : thumbPhotoUrl, (mask & 64) != 0 ? chain.thumbPhotoUrls : thumbPhotoUrls);
    }

    /**
     * Builds a new Chain through the seven-argument constructor, so the copy's position is -1 and
     * selected is false whatever the receiver held.
     */
    public final Chain copy(int chainId, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls) {
        return new Chain(chainId, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Chain)) {
                return false;
            }
            Chain chain = (Chain) obj;
            if (this.chainId == chain.chainId && a_2.g(this.name, chain.name) && a_2.g(this.about, chain.about) && a_2.g(this.contacts, chain.contacts) && a_2.g(this.thumbImageUrl, chain.thumbImageUrl) && a_2.g(this.thumbPhotoUrl, chain.thumbPhotoUrl) && a_2.g(this.thumbPhotoUrls, chain.thumbPhotoUrls)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, with null counting as 0 and int overflow
        // wrapping. Example: chainId 1 with every other field null gives 31 multiplied six times,
        // 887503681.
        int withId = this.chainId * 31;
        String name = this.name;
        int photosHash = 0;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String about = this.about;
        int withAbout = (withName + (about == null ? 0 : about.hashCode())) * 31;
        Contacts contacts = this.contacts;
        int withContacts = (withAbout + (contacts == null ? 0 : contacts.hashCode())) * 31;
        String thumbImageUrl = this.thumbImageUrl;
        int withImage = (withContacts + (thumbImageUrl == null ? 0 : thumbImageUrl.hashCode())) * 31;
        String thumbPhotoUrl = this.thumbPhotoUrl;
        int withPhoto = (withImage + (thumbPhotoUrl == null ? 0 : thumbPhotoUrl.hashCode())) * 31;
        List<String> thumbPhotoUrls = this.thumbPhotoUrls;
        if (thumbPhotoUrls != null) {
            photosHash = thumbPhotoUrls.hashCode();
        }
        return withPhoto + photosHash;
    }

    @Override
    public String toString() {
        int chainId = this.chainId;
        String name = this.name;
        String about = this.about;
        Contacts contacts = this.contacts;
        String thumbImageUrl = this.thumbImageUrl;
        String thumbPhotoUrl = this.thumbPhotoUrl;
        List<String> thumbPhotoUrls = this.thumbPhotoUrls;
        StringBuilder builder = l_2.g("Chain(id=", chainId, ", name=", name, ", about=");
        builder.append(about);
        builder.append(", contacts=");
        builder.append(contacts);
        builder.append(", thumbImageUrl=");
        l_2.k(builder, thumbImageUrl, ", thumbPhotoUrl=", thumbPhotoUrl, ", thumbPhotoUrls=");
        builder.append(thumbPhotoUrls);
        builder.append(")");
        return builder.toString();
    }

    // thumbPhotoUrl is kept unless bit 32 is set
    public Chain(int chainId, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List thumbPhotoUrls, int mask) {
        // Unlike copy$default, bit 1 is ignored here and chainId always comes from the argument.
        // Bits 2 to 64 replace the matching argument with null.
        this(chainId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : about, (mask & 8) != 0 ? null : contacts, (mask & 16) != 0 ? null : thumbImageUrl, (mask & 32) != 0 ? null : thumbPhotoUrl, (mask & 64) != 0 ? null : thumbPhotoUrls);
    }
}
