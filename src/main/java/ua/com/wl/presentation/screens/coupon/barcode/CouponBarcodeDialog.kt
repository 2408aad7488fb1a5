/*
 * Shows a coupon's barcode in a dialog that can be cancelled. The cancelable dialog comes from
 * onCreateDialog and the layout from onCreateView. onViewCreated then wires the dismiss button. It
 * also gives the barcode image and text views, with the "barcode" argument, to
 * DialogBarcodeConfigurator, which fills them in.
 */
package ua.com.wl.presentation.screens.coupon.barcode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ui.base.FragmentBase
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import ua.com.wl.core.extensions.widgets.clicks

class CouponBarcodeDialog : FragmentBase() {

  /**
   * Assigned only in onViewCreated, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var configurator: DialogBarcodeConfigurator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val barcode = arguments?.getString("barcode")
    d.y(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Back press and taps outside the window both cancel the dialog.
    return Dialog(requireContext(), R.style.Theme_Dialog).also {
      it.setCancelable(true)
      it.setCanceledOnTouchOutside(true)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.dialog_view_coupon_barcode, container)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val titleTextView: MaterialTextView = view.findViewById(R.id.title_text_view)
    val barcodeImageView: AppCompatImageView = view.findViewById(R.id.barcode_image_view)
    val barcodeTextView: MaterialTextView = view.findViewById(R.id.barcode_text_view)
    val dismissButton: MaterialButton = view.findViewById(R.id.dismiss_button)
    // With singleClick set, the clicks helper is asked to treat rapid repeated taps as one.
    dismissButton.clicks(
        singleClick = true,
        scope = t_2.D(this),
        block = { a_2.E(this@CouponBarcodeDialog) }
    )

    // The barcode is null when there are no arguments or no "barcode" key, and the configurator
    // receives it as is.
    configurator = DialogBarcodeConfigurator(barcodeImageView, barcodeTextView, arguments?.getString("barcode"))
    // The configurator is only used while the dialog is attached to a context
    if (context != null) {
      configurator.configure()
    }
  }
}
