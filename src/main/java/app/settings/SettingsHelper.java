/*
 * Gathers several unrelated callback roles in one class with no instance fields: a DataStore
 * serializer that parses, writes and defaults SettingsProto messages, a Gson object constructor
 * yielding empty insertion-ordered sets, a Play services task continuation that logs a failed
 * fetch, and small helpers for JSON number scaling and shape paths. With no per-instance state,
 * the three shared instances behave alike.
 */
package app.settings;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.paging.PagingSource;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.android.gms.tasks.Task;
import ua.com.wl.dlp.data.store.proto.SettingsProto;

public class SettingsHelper implements Serializer,
        com.google.android.gms.tasks.Continuation, ObjectConstructor {

    public static final PagingSource.LoadResult.Invalid sentinel = new PagingSource.LoadResult.Invalid<>();
    public static final SettingsHelper INSTANCE = new SettingsHelper();
    public static final SettingsHelper SECOND_INSTANCE = new SettingsHelper();
    public static final SettingsHelper THIRD_INSTANCE = new SettingsHelper();
    /**
     * This helper in its serializer role: reads and writes the SettingsProto of
     * WarnScheduleDataStore's file.
     */
    @SuppressWarnings("unchecked")
    public static final Serializer<SettingsProto> settingsFactory = (Serializer<SettingsProto>) (Serializer) INSTANCE;

    public SettingsHelper() {}

    public SettingsHelper(com.google.gson.internal.ConstructorConstructor factory) {}

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            // Malformed bytes surface as DataStore's CorruptionException instead of the protobuf
            // exception.
            return SettingsProto.parseFrom(inputStream);
        } catch (InvalidProtocolBufferException exception) {
            throw sneakyThrow(new CorruptionException("Cannot read proto", exception));
        }
    }

    @Override
    public Object writeTo(Object settingsProto, OutputStream outputStream, Continuation continuation) {
        try {
        ((SettingsProto) settingsProto).writeTo(outputStream);
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
        // Unit stands in for the suspending write's empty result.
        return Unit.INSTANCE;
    }

    @Override
    public Object construct() {
        // Each call yields a fresh empty set, so no two built collections share storage.
        return new LinkedHashSet<>();
    }

    @Override
    public Object then(Task resultTask) {
        // A failure is only logged; the result is null either way, so the chained task does not
        // carry the error.
        if (!resultTask.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", resultTask.getException());
        }
        return null;
    }

    @Override
    public Object getDefaultValue() {
        SettingsProto defaultInstance = SettingsProto.getDefaultInstance();
        // The default instance is what DataStore uses when no stored file exists yet.
        com.afollestad.materialdialogs.utils.a_2.q(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    public Object readScaledInt(JsonReader reader, float scale) throws IOException {
        // The double is narrowed to float before scaling, and Math.round(float) gives an int; for
        // example, 1.6 with scale 2 gives 3.2, rounded to 3.
        return Math.round((float) reader.nextDouble() * scale);
    }

    public void moveToStart(float sweepAngle, float i, float tempHeight, com.google.android.material.shape.ShapePath shapePath) {
        shapePath.lineTo(sweepAngle, 0F);
    }

    /** Throws a checked exception from a method whose Kotlin interface declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable propagates unchanged and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
