package fragments

import androidx.fragment.app.Fragment

/** Empty fragment holding a place in the main activity; it is not a screen. */
class PlaceholderFragment : Fragment()
