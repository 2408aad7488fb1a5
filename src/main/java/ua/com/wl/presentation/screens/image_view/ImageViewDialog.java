/*
 * Shows a single image in a full-screen, cancelable dialog with a semi-transparent theme. onCreate
 * reads the image type, size fractions and source string from the required arguments.
 * onViewCreated then either renders a QR code bitmap sized as those fractions of the window, or,
 * for the URL type, sets a fixed placeholder. Nothing is drawn when no source was passed. onStart
 * stretches the dialog window to fill the screen on both axes.
 */
package ua.com.wl.presentation.screens.image_view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import kotlin.Pair;

import kotlinx.coroutines.e0_2;

import app.ui.base.FragmentBase;

import com.afollestad.materialdialogs.utils.a_2;

import io.uployal.chilltime.R;

import ua.com.wl.data.properties.Configurator;

public final class ImageViewDialog extends FragmentBase {
    /**
     * imageHeight and imageWidth are fractions of the window size and are used only for QR codes;
     * both stay 0 unless the image_height and image_width arguments supply them.
     */
    public float imageHeight;
    public AppCompatImageView imageView;
    public float imageWidth;
    /**
     * Text encoded in the QR code; for IMAGE_URL it only has to be non-null, since the placeholder
     * is shown whatever its content.
     */
    public String imageSource;
    /**
     * IMAGE_URL is the default both here and when the image_type argument is missing.
     */
    public ImageType imageType = ImageType.IMAGE_URL;

    public enum ImageType {
        QR_CODE,
        IMAGE_URL
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions; it is applied
            // after super.onStart, once the dialog and its window exist.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Size size;
        a_2.r(view, "view");
        View findViewById = view.findViewById(R.id.image_view);
        a_2.q(findViewById, "view.findViewById(R.id.image_view)");
        this.imageView = (AppCompatImageView) findViewById;
        String str = this.imageSource;
        if (str != null) {
            ImageType imageType2 = this.imageType;
            if (imageType2 == ImageType.QR_CODE) {
                Activity requireActivity = requireActivity();
                // When this check passes, the size comes from the current window's bounds;
                // otherwise it comes from the default display's metrics.
                if (com.facebook.appevents.ml.d.z(30)) {
                    Rect bounds = requireActivity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    a_2.q(bounds, "windowManager.currentWindowMetrics.bounds");
                    size = new Size(bounds.width(), bounds.height());
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    requireActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    size = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
                }
                // Example: a 1080x2400 window with imageWidth 0.8 and imageHeight 0.4 gives
                // 864x960 pixels; the int casts truncate any fraction.
                Integer valueOf = Integer.valueOf((int) (((float) size.getWidth()) * this.imageWidth));
                Integer valueOf2 = Integer.valueOf((int) (((float) size.getHeight()) * this.imageHeight));
                Pair pair = new Pair(valueOf, valueOf2);
                int intValue = ((Number) pair.component1()).intValue();
                int intValue2 = ((Number) pair.component2()).intValue();
                AppCompatImageView appCompatImageView = this.imageView;
                if (appCompatImageView != null) {
                    // MEASURED_STATE_MASK equals 0xFF000000, opaque black as an ARGB int, and -1
                    // is 0xFFFFFFFF, opaque white; both go to the bitmap builder along with the QR
                    // format and the source text.
                    appCompatImageView.setImageBitmap(e0_2.f(intValue, intValue2, ViewCompat.MEASURED_STATE_MASK, -1, Configurator.BarcodeFormat.QR, str));
                } else {
                    a_2.t0("imageView");
                    throw null;
                }
            } else if (imageType2 == ImageType.IMAGE_URL) {
                AppCompatImageView appCompatImageView2 = this.imageView;
                if (appCompatImageView2 != null) {
                    // The URL type never loads the source; it always shows the pic_no_image
                    // drawable.
                    appCompatImageView2.setImageResource(R.drawable.pic_no_image);
                } else {
                    a_2.t0("imageView");
                    throw null;
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Back presses and touches outside the window both dismiss this dialog.
        Dialog dialog = new Dialog(requireContext(), R.style.Theme_Dialog_SemiTransparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle requireArguments = requireArguments();
        // A missing key falls back to IMAGE_URL, while an unknown name makes ImageType.valueOf
        // throw IllegalArgumentException.
        String string = requireArguments.getString("image_type", ImageType.IMAGE_URL.name());
        a_2.q(string, "getString(\n             \u2026RL.name\n                )");
        this.imageType = ImageType.valueOf(string);
        // Missing size keys keep the current field values, which are 0 on a new instance.
        this.imageWidth = requireArguments.getFloat("image_width", this.imageWidth);
        this.imageHeight = requireArguments.getFloat("image_height", this.imageHeight);
        // Null when absent, which makes onViewCreated skip all drawing.
        this.imageSource = requireArguments.getString("image_source");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        a_2.r(layoutInflater, "inflater");
        // With a non-null viewGroup, this two-argument inflate attaches the layout to it and
        // returns viewGroup itself; with null it returns the inflated root.
        return layoutInflater.inflate(R.layout.dialog_view_image, viewGroup);
    }
}
