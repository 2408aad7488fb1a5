package ua.com.wl.presentation.screens.coupon.barcode

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.views.binding.BarcodeBindings

/**
 * Fills the coupon barcode dialog: the code drawn in the app's barcode format and written out
 * under it. Without a code both stay empty.
 */
class DialogBarcodeConfigurator(
    private val barcodeImageView: AppCompatImageView,
    private val barcodeTextView: MaterialTextView,
    private val barcode: String?,
) {

    fun configure() {
        barcodeTextView.text = barcode
        if (barcode != null) {
            BarcodeBindings.loadBarcodeBitmap(
                barcodeImageView, 0, 0, Configurator(barcodeImageView.context).barcodeFormat, barcode
            )
        }
    }
}
