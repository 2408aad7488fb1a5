package proto

/**
 * The data-store module object handed to the hand-written Dagger component (AppComponentImpl) and
 * on to the provider of the permission preferences; it only checks it is there. The number only
 * tells the module instances apart.
 */
class ProtoModule(@Suppress("UNUSED_PARAMETER") tag: Int)
