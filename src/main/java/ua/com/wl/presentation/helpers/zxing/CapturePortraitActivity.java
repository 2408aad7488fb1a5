package ua.com.wl.presentation.helpers.zxing;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;

import app.databinding.BarcodeScannerBinding;
import clicklisteners.ActionClickListener;
import clicklisteners.FlashToggleListener;
import io.uployal.chilltime.R;

/**
 * The app's barcode scanner screen (the capture activity of the scan intents), held in portrait by
 * the manifest: the camera view of zxing-android-embedded, a close button and a torch toggle. The
 * scan result goes back to the caller through CaptureManager.
 */
public final class CapturePortraitActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /** The torch is on; FlashToggleListener flips it. */
    public boolean flashEnabled;

    private BarcodeScannerBinding binding;

    private CaptureManager capture;

    public BarcodeScannerBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner);
        binding.closeButton.setOnClickListener(new ActionClickListener(this, 0));
        // Without a camera flash there is no torch to toggle.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.flashButton.setOnClickListener(new FlashToggleListener(this, binding.flashButton));
        } else {
            binding.flashButton.setVisibility(View.GONE);
        }
        capture = new CaptureManager(this, binding.scannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return binding.scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
