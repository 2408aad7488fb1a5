/*
 * Empty subclass of DialogFragment that declares no members of its own.
 */
package app.ui.base;

import androidx.fragment.app.DialogFragment;

public class FragmentBase extends DialogFragment{}
