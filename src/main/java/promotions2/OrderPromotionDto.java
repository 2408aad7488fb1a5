/*
 * Represents a promotion attached to an order, as Gson parses it: id, promotion type, name,
 * percent kept as text, and a criteria object. A getter exposes each field. equals compares all
 * five; the enum type is compared with == because enum constants are single instances. hashCode
 * and toString cover the same fields.
 */
package promotions2;

import com.google.gson.annotations.SerializedName;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import promotion.PromotionCriteria;
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class OrderPromotionDto {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private PromotionTypeEnum type;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a String, so this class parses no number; callers get the text as it was sent.
     */
    @SerializedName("percent")
    private String percent;
    @SerializedName("criteria")
    private PromotionCriteria criteria;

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

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderPromotionDto)) {
            return false;
        }
        final OrderPromotionDto orderPromotionDto = (OrderPromotionDto) object;
        return this.id == orderPromotionDto.id
                && this.type == orderPromotionDto.type
                && a_2.g(this.name, orderPromotionDto.name)
                && a_2.g(this.percent, orderPromotionDto.percent)
                && a_2.g(this.criteria, orderPromotionDto.criteria);
    }

    @Override
    public int hashCode() {
        final int id = this.id;
        final PromotionTypeEnum type = this.type;
        // Built from the inside out: id*31 plus the type hash, or 0 when type is null, is
        // multiplied by 31. That value then passes through b_2.b with name and then with percent.
        // The criteria hash, or 0, is added last. Example: id 3 with a null type starts the chain
        // at 93.
        return (this.criteria == null ? 0 : this.criteria.hashCode())
                + b_2.b(this.percent, b_2.b(this.name, (id * 31 + (type == null ? 0
                : type.hashCode())) * 31, 31), 31);
    }

    @Override
    public String toString() {
        final int id = this.id;
        final PromotionTypeEnum type = this.type;
        final String name = this.name;
        final String percent = this.percent;
        final PromotionCriteria criteria = this.criteria;
        final StringBuilder builder = new StringBuilder();
        builder.append("OrderPromotionDto(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", name=");
        l_2.k(builder, name, ", percent=", percent,
                ", criteria=");
        builder.append(criteria);
        builder.append(")");
        return builder.toString();
    }
}
