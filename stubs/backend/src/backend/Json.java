/*
 * Stand-in for the app's backend: JSON building and the value formats its answers use.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small helpers: objects from key/value pairs, reading catalogue fields, money as "0.00" strings
 * and date-times as "yyyy-MM-dd'T'HH:mm:ss.SSSZ" (the first of the app's DateTimeUtils patterns).
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private Json() {
    }

    /** An object from alternating keys and values; values go through Gson (null stays null). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement e) return e;
        return GSON.toJsonTree(value);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw Failure.badRequest("FIELD_INVALID", "'" + key + "' must be a whole number.");
        }
    }

    static Double number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            throw Failure.badRequest("FIELD_INVALID", "'" + key + "' must be a number.");
        }
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    /** A list of numbers (ids) under key; absent is empty. */
    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.getAsInt()));
        return ids;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
        return list;
    }

    /** Money as a string with two decimals, e.g. "45.00". */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal decimal(String s) {
        return s == null ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String dateTime(Instant at, ZoneId zone) {
        return at == null ? null : DATE_TIME.format(at.atZone(zone));
    }
}
