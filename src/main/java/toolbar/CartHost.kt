package toolbar

/** A screen opened over the cart flow; [showBack] says whether it shows a back button. */
interface CartHost {
    fun showBack(): Boolean
}
