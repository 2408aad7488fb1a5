/*
 * Maps an API PromotionTypeEnum to the database PromotionType by constant name: null gives null,
 * and a name that PromotionType lacks makes valueOf throw IllegalArgumentException.
 */
package promotion;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class PromotionTypeMapper {

    public static final PromotionType toPromotionType(PromotionTypeEnum type) {
        return type == null ? null : PromotionType.valueOf(type.name());
    }
}
