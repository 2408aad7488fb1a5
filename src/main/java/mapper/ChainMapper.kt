package mapper

import app.shop.ShopChainDto
import app.shop.model.Chain

/**
 * The stored row of a shop's chain; the list position and selection of the stored row old are
 * kept.
 */
fun ShopChainDto.toChain(old: Chain?): Chain =
    Chain(id, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls).also { chain ->
        if (old != null) {
            chain.position = old.position
            chain.selected = old.selected
        }
    }
