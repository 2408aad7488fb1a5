package ua.com.wl.dlp.domain.interactors

/**
 * Social project status filter; value is sent as the "status__in" query of the charity list.
 */
enum class SocialProjectStatus(val value: String) {
    ACTIVE("ACTIVE"),
    FINISHED_AND_FINISHED_MANUALLY("FINISHED,FINISHED_MANUALLY")
}
