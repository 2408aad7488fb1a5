package ua.com.wl.dlp.domain.exceptions.pagination

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException

/**
 * A first page that came back empty; paging shows it as an empty list, not as a failure.
 */
class NoElementsException : CoreRuntimeException()
