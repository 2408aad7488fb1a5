package app.settings;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.paging.PagingSource;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.measurement.internal.f2_2;
import com.google.android.gms.measurement.internal.h2_2;
import com.google.android.gms.measurement.internal.i2_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import parser.JsonValues;
import parser.ValueConverter;
import com.google.android.gms.tasks.Task;
import ua.com.wl.dlp.data.store.proto.SettingsProto;

/**
 * One class serves several callback roles. Each method below belongs to a different interface.
 */
public class SettingsHelper implements Serializer,
        ValueConverter, com.google.android.gms.tasks.Continuation, f2_2, ObjectConstructor {

    public static final PagingSource.b_2.b_3 sentinel = new PagingSource.b_2.b_3<>();
    public static final SettingsHelper INSTANCE = new SettingsHelper();
    public static final SettingsHelper SECOND_INSTANCE = new SettingsHelper();
    public static final SettingsHelper THIRD_INSTANCE = new SettingsHelper();

    public SettingsHelper() {}

    public SettingsHelper(com.google.gson.internal.b_2 factory) {}

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) throws CorruptionException {
        try {
            return SettingsProto.parseFrom(inputStream);
        } catch (InvalidProtocolBufferException exception) {
            throw new CorruptionException("Cannot read proto", exception);
        }
    }

    @Override
    public Object writeTo(Object settingsProto, OutputStream outputStream, Continuation continuation) throws IOException {
        ((SettingsProto) settingsProto).writeTo(outputStream);
        // A Java implementation of a Kotlin suspend function returning Unit must return
        // Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
    }

    @Override
    public Object construct() {
        // LinkedHashSet keeps insertion order and drops duplicates.
        return new LinkedHashSet<>();
    }

    @Override
    public Object then(Task resultTask) {
        // A failed fetch is only logged. The method returns null whether or not the task
        // succeeded.
        if (!resultTask.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", resultTask.getException());
        }
        return null;
    }

    @Override
    public Object getDefaultValue() {
        SettingsProto defaultInstance = SettingsProto.getDefaultInstance();
        com.afollestad.materialdialogs.utils.a_2.q(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object zza() {
        h2_2 dispatchTime = i2_2.b;
        return ca_2.t.zza().a();
    }

    @Override
    public Object readScaledInt(JsonReader reader, float scale) {
        // The value is scaled, then rounded half up. For example, 2.4 * 2 = 4.8 gives 5, and −1.25
        // * 2 = −2.5 gives −2.
        return Math.round(JsonValues.readNumber(reader) * scale);
    }

    public void moveToStart(float sweepAngle, float i, float tempHeight, EdgePath shapePath) {
        shapePath.lineTo(sweepAngle, 0F);
    }
}
