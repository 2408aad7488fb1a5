package clicklisteners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import launcher.ContextLauncherBase;

public final class FragmentLauncher extends ContextLauncherBase {
    public final Fragment fragment;

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult with this
     * requestCode.
     */
    public void launchForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }

    public FragmentLauncher(Fragment fragment) {
        super(fragment.p());

        this.fragment = fragment;
    }
}
