/*
 * Converts a variant name into OfferVariantType by exact constant name; null gives null, and an
 * unknown name throws IllegalArgumentException.
 */
package ui.offer;

import base.BaseConverter;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

public final class OfferVariantView extends BaseConverter {

    public OfferVariantType parseVariantType(String str) {
        if (str != null) {
            return OfferVariantType.valueOf(str);
        }
        return null;
    }
}
