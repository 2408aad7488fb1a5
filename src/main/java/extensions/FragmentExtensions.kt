package extensions

import androidx.fragment.app.Fragment

/** Runs [block] on this fragment only while it is added to its activity. */
inline fun <F : Fragment> F.runIfAdded(block: F.() -> Unit) {
    if (isAdded) block()
}
