/*
 * Holds one rank read from JSON by Gson, which fills the private fields by their @SerializedName
 * keys; the getters return them unchanged. The nested Permissions class is read the same way from
 * the "permissions" object. Value equality and hashing cover every field on both classes, so two
 * ranks are equal only when their flags, permissions and stats all match. toString lists the
 * RankItem fields and prints the nested objects through their own text form.
 */
package rank;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import stats.Stats;

/**
 * A loyalty rank as GET /api/mobile/v2/rank/?language= lists it, in that language, and as the ranks screen
 * shows it: id and parent id, name, description, icon and colour, where the consumer stands (current, next,
 * previous, reached), whether it is hidden, what it grants and the consumer's progress towards it.
 */
public final class RankItem {

    /**
     * A primitive, so a missing key reads as 0; pid, by contrast, is boxed and can be null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("pid")
    private Integer pid;

    @SerializedName("name")
    private String name;

    @SerializedName("about")
    private String about;

    /**
     * iconUrl, colorHex and stats take names other than their keys ("icon", "color",
     * "selection_criteria"), so the fields can be renamed without touching the JSON mapping, but
     * the annotation values cannot.
     */
    @SerializedName("icon")
    private String iconUrl;

    @SerializedName("color")
    private String colorHex;

    /**
     * The five is* flags are primitives, so a key the server leaves out reads as false, not null,
     * and the code here does not check them against each other.
     */
    @SerializedName("is_current")
    private boolean isCurrent;

    @SerializedName("is_next")
    private boolean isNext;

    @SerializedName("is_previous")
    private boolean isPrevious;

    @SerializedName("is_reached")
    private boolean isReached;

    @SerializedName("is_hidden")
    private boolean isHidden;

    /**
     * Null when the key is absent, so callers must check it before reading any permission.
     */
    @SerializedName("permissions")
    private Permissions permissions;

    /**
     * Compared and hashed through Objects.equals and Objects.hash, which defer to the Stats
     * object's own equals and hashCode.
     */
    @SerializedName("selection_criteria")
    private Stats stats;

    public final int getId() {
        return this.id;
    }

    public final Integer getPid() {
        return this.pid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    public final boolean isNext() {
        return this.isNext;
    }

    public final boolean isPrevious() {
        return this.isPrevious;
    }

    public final boolean isReached() {
        return this.isReached;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    public final Permissions getPermissions() {
        return this.permissions;
    }

    public final Stats getStats() {
        return this.stats;
    }

    /**
     * What a rank grants: the cash-back percentage and whether booking, pre-orders, viewing and
     * sharing offers and sharing articles are allowed.
     */
    public static final class Permissions {

        /**
         * Every permission is boxed, so an absent key reads as null, which differs from an
         * explicit false; a test such as Boolean.TRUE.equals(getBookingAllowed()) treats both as
         * not allowed.
         */
        @SerializedName("cash_back_percentage")
        private Integer cashBackPercentage;

        @SerializedName("booking_allowed")
        private Boolean bookingAllowed;

        @SerializedName("pre_order_allowed")
        private Boolean preOrderAllowed;

        @SerializedName("offer_view_allowed")
        private Boolean offerViewAllowed;

        @SerializedName("offer_sharing_allowed")
        private Boolean offerSharingAllowed;

        @SerializedName("article_sharing_allowed")
        private Boolean articleSharingAllowed;

        /**
         * Returns the boxed value; unboxing it into an int throws NullPointerException when the
         * key was absent.
         */
        public final Integer getCashBackPercentage() {
            return this.cashBackPercentage;
        }

        public final Boolean getBookingAllowed() {
            return this.bookingAllowed;
        }

        public final Boolean getPreOrderAllowed() {
            return this.preOrderAllowed;
        }

        public final Boolean getOfferViewAllowed() {
            return this.offerViewAllowed;
        }

        public final Boolean getOfferSharingAllowed() {
            return this.offerSharingAllowed;
        }

        public final Boolean getArticleSharingAllowed() {
            return this.articleSharingAllowed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Permissions)) {
                return false;
            }
            Permissions that = (Permissions) other;
            // All six fields go through Objects.equals, so nulls match each other and never throw.
            return Objects.equals(this.cashBackPercentage, that.cashBackPercentage)
                    && Objects.equals(this.bookingAllowed, that.bookingAllowed)
                    && Objects.equals(this.preOrderAllowed, that.preOrderAllowed)
                    && Objects.equals(this.offerViewAllowed, that.offerViewAllowed)
                    && Objects.equals(this.offerSharingAllowed, that.offerSharingAllowed)
                    && Objects.equals(this.articleSharingAllowed, that.articleSharingAllowed);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields equals compares.
            return Objects.hash(this.cashBackPercentage, this.bookingAllowed, this.preOrderAllowed,
                    this.offerViewAllowed, this.offerSharingAllowed, this.articleSharingAllowed);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankItem)) {
            return false;
        }
        RankItem that = (RankItem) other;
        // id and the five flags compare with ==, the rest with Objects.equals, so the nested
        // Permissions and Stats decide their own equality.
        return this.id == that.id
                && Objects.equals(this.pid, that.pid)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.about, that.about)
                && Objects.equals(this.iconUrl, that.iconUrl)
                && Objects.equals(this.colorHex, that.colorHex)
                && this.isCurrent == that.isCurrent
                && this.isNext == that.isNext
                && this.isPrevious == that.isPrevious
                && this.isReached == that.isReached
                && this.isHidden == that.isHidden
                && Objects.equals(this.permissions, that.permissions)
                && Objects.equals(this.stats, that.stats);
    }

    @Override
    public int hashCode() {
        // Boxes id and the flags and hashes all thirteen fields, the same set equals compares.
        return Objects.hash(this.id, this.pid, this.name, this.about, this.iconUrl, this.colorHex, this.isCurrent, this.isNext, this.isPrevious, this.isReached, this.isHidden, this.permissions, this.stats);
    }

    @Override
    public String toString() {
        return "RankItem(id=" + this.id + ", pid=" + this.pid + ", name=" + this.name + ", about=" + this.about + ", iconUrl=" + this.iconUrl + ", colorHex=" + this.colorHex + ", isCurrent=" + this.isCurrent + ", isNext=" + this.isNext + ", isPrevious=" + this.isPrevious + ", isReached=" + this.isReached + ", isHidden=" + this.isHidden + ", permissions=" + this.permissions + ", stats=" + this.stats + ")";
    }
}
