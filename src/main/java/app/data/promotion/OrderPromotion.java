/*
 * Describes one promotion on an order, mapped by Gson from the keys id, type, name, percent and
 * criteria, and unchangeable after construction. The percent is kept as text, not as a number. Two
 * instances are equal only when all five fields match, and hashing uses the same five fields.
 */
package app.data.promotion;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

import promotion.PromotionCriteria;

public final class OrderPromotion {
    @SerializedName("id")
    private final int id;

    @SerializedName("type")
    private final PromotionType type;

    @SerializedName("name")
    private final String name;

    @SerializedName("percent")
    private final String percent;

    @SerializedName("criteria")
    private final PromotionCriteria criteria;

    public final PromotionCriteria getCriteria() {
        return this.criteria;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final PromotionType getType() {
        return this.type;
    }

    /**
     * name and percent are each passed to a_2.r before being stored; type and criteria are stored
     * as given.
     */
    public OrderPromotion(int id, PromotionType type, String name, String percent, PromotionCriteria criteria) {
        a_2.r(name, "name");
        a_2.r(percent, "percent");
        this.id = id;
        this.type = type;
        this.name = name;
        this.percent = percent;
        this.criteria = criteria;
    }

    @Override
    public boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof OrderPromotion)) {
                return false;}
            else {
                OrderPromotion p02; p02 = (OrderPromotion)p0;
                // Compares the cheapest fields first: the int id, then the enum type by reference,
                // then name, percent and criteria through a_2.g.
                if (this.id != p02.id) {
                    return false;
                }
                else if (this.type != p02.type) {
                    return false;
                }
                else if (!a_2.g(this.name, p02.name)) {
                    return false;
                }
                else if (!a_2.g(this.percent, p02.percent)) {
                    return false;
                }
                else {
                    return a_2.g(this.criteria, p02.criteria);
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int id = this.id;
        PromotionType type = this.type;
        int n2;
        if (type == null) {
            n2 = 0;
        }
        else {
            n2 = type.hashCode();
        }

        // type and criteria count as 0 when null, but name and percent are hashed directly, so a
        // null in either throws NullPointerException. For example, id 5 with a null type starts at
        // 31 * 5 + 0 = 155.
        return 31 * (31 * (31 * (31 * id + n2) + this.name.hashCode()) + this.percent.hashCode()) + (this.criteria == null ? 0 : this.criteria.hashCode());
    }

    @Override
    public String toString() {
        int id = this.id;
        PromotionType type = this.type;
        String name = this.name;
        String percent = this.percent;
        PromotionCriteria criteria = this.criteria;
        return (new StringBuilder()).append("OrderPromotion(id=").append(id).append(", type=").append(type).append(", name=").append(name).append(", percent=").append(percent).append(", criteria=").append(criteria).append(")").toString();
    }
}
