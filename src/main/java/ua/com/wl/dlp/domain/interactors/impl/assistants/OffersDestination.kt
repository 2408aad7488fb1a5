package ua.com.wl.dlp.domain.interactors.impl.assistants

/**
 * Which offers list a loaded page belongs to; IN_MEMORY pages go to the in-memory database and
 * keep no list positions.
 */
enum class OffersDestination {
    IN_MEMORY,
    RUBRIC,
    SEARCH,
    PROMOS,
    NOVELTIES,
    FAVOURITES
}
