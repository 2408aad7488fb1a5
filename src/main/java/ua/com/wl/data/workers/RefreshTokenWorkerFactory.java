package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.play.core.appupdate.h_2;

import app.repository.AuthRepository;

public final class RefreshTokenWorkerFactory implements xc.a_2 {
    public final h_2 dependencies;

    public RefreshTokenWorkerFactory(h_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ListenableWorker a(Context context, WorkerParameters workerParameters) {
        // Only field t is read; it must yield an AuthRepository, fetched anew for each worker.
        return new RefreshTokenWorker(context, workerParameters, (AuthRepository) ((fb.a_2) this.dependencies.t).get());
    }
}
