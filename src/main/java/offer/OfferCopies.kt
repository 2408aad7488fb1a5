package offer

/**
 * A copy of this offer with the favourite flag or the per-view bonus state changed; every other
 * field is kept (count and selectedWeight start afresh, as with [Offer.copy]).
 */
fun Offer.copy(
    isFavourite: Boolean? = this.isFavourite,
    isBonusesPerViewCollected: Boolean? = this.isBonusesPerViewCollected
): Offer = copy(
    id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, publicationStartDate,
    publicationFinalDate, isNovelty, noveltyDatesRange, isFavourite, isPriceHidden, variant, promotions, permissions,
    amountPerView, isBonusesPerViewAvailable, isBonusesPerViewCollected, isWeight, weightUnit
)
