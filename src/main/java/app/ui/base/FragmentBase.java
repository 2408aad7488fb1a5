package app.ui.base;

import androidx.fragment.app.k_2;

/**
 * Common base type for fragments; declares nothing of its own.
 */
public class FragmentBase extends k_2{}
