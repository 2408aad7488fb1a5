/*
 * Empty subclass of BottomSheetDialogFragment, adding no members of its own.
 */
package app.ui.base;

public class BottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment{}
