/*
 * Stand-in for the app's backend: one incoming request and the envelopes the app's response
 * wrappers read (api/response/ItemResponse, Pagination, ResponseStatus).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: path parameters, query, headers (The-Timezone-IANA gives the
 * zone dates are written in, Geo-Position the caller's place), the JSON body and, on private
 * endpoints, the signed-in account and its session.
 */
final class Call {
    private final HttpExchange exchange;
    private final String[] params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private JsonObject body;

    /** Zone of the caller (The-Timezone-IANA), else the catalogue's zone. */
    final ZoneId zone;
    /** Set by Auth on private endpoints. */
    Accounts.Account account;
    String sessionId;

    Call(HttpExchange exchange, String[] params, ZoneId fallbackZone) {
        this.exchange = exchange;
        this.params = params;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        ZoneId zone = fallbackZone;
        String tz = header("The-Timezone-IANA");
        if (tz != null) {
            try {
                zone = ZoneId.of(tz);
            } catch (DateTimeException ignored) {
                // an unknown zone name leaves the catalogue's zone
            }
        }
        this.zone = zone;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The i-th {name} segment of the path as a number; anything else is an unknown item. */
    int pathInt(int i) {
        try {
            return Integer.parseInt(params[i]);
        } catch (NumberFormatException e) {
            throw Failure.notFound();
        }
    }

    String pathString(int i) {
        return params[i];
    }

    /** A query value, null when absent or empty. */
    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    Integer qInt(String name) {
        String v = q(name);
        if (v == null) return null;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw Failure.badRequest("QUERY_PARAM_INVALID", "'" + name + "' must be a number.");
        }
    }

    Boolean qBool(String name) {
        String v = q(name);
        return v == null ? null : v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** The request body as a JSON object; an empty body is an empty object. */
    JsonObject body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw Failure.badRequest("BODY_INVALID", "The body must be a JSON object.");
            }
        }
        return body;
    }

    /** The caller's position from the Geo-Position header "lat;lng", or null. */
    double[] geoPosition() {
        String geo = header("Geo-Position");
        if (geo == null) return null;
        String[] parts = geo.split("[;,]");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** {"type": "OK"}: the bare ResponseStatus. */
    static JsonObject ok() {
        return Json.obj("type", "OK");
    }

    /** {"type": "OK", "results": item}: the ItemResponse envelope. */
    static JsonObject item(Object results) {
        return Json.obj("type", "OK", "results", results);
    }

    /**
     * One page of items by the page / page_size query (1 and 20 by default): the Pagination fields
     * page_number, page_size, total_items_count, total_pages_count, next and previous (links
     * carrying the page number the app reads back) and the items under "results".
     */
    JsonObject page(List<? extends JsonElement> all) {
        Integer pageArg = qInt("page");
        Integer sizeArg = qInt("page_size");
        int page = pageArg == null ? 1 : Math.max(1, pageArg);
        int size = sizeArg == null ? 20 : Math.max(1, Math.min(sizeArg, 1000));
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        List<JsonElement> items = new ArrayList<>(all.subList(from, to));
        return Json.obj(
                "page_number", page,
                "page_size", size,
                "total_items_count", total,
                "total_pages_count", pages,
                "next", page < pages ? pageLink(page + 1) : null,
                "previous", page > 1 ? pageLink(Math.min(page - 1, pages)) : null,
                "results", items);
    }

    private String pageLink(int page) {
        Map<String, String> q = new LinkedHashMap<>(query);
        q.put("page", Integer.toString(page));
        StringBuilder link = new StringBuilder("http://").append(header("Host")).append(exchange.getRequestURI().getRawPath());
        char sep = '?';
        for (Map.Entry<String, String> e : q.entrySet()) {
            link.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            sep = '&';
        }
        return link.toString();
    }
}
