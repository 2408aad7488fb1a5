/*
 * Empty Fragment subclass that adds no behaviour of its own.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {}
