package paging

/**
 * A module object handed to the hand-written Dagger component (AppComponentImpl) and on to the
 * providers of the bindings it stands for; they only check it is there. The number only tells the
 * module instances apart.
 */
class PagingParams(@Suppress("UNUSED_PARAMETER") tag: Int)
