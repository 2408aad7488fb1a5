/*
 * Starts a ZXing scan from a fragment, so the scan result returns through the fragment's
 * onActivityResult rather than its hosting activity's.
 */
package clicklisteners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

public final class FragmentLauncher extends IntentIntegrator {
    public final Fragment fragment;

    @Override
    protected void startActivityForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }

    public FragmentLauncher(Fragment fragment) {
        // The fragment must already be attached, because its activity is passed to the parent
        // constructor.
        super(fragment.getActivity());

        this.fragment = fragment;
    }
}
