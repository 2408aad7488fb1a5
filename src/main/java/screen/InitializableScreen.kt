package screen

/** A main-activity screen that says whether it has finished setting up (the cart card shows then). */
interface InitializableScreen {
    fun isInitialized(): Boolean
}
