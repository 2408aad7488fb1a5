/*
 * Stand-in for the app's backend: the error answer it gives, read by the app's ApiErrorConverter.
 */
package backend;

import com.google.gson.JsonObject;

/**
 * A refused call: the HTTP status and the error body {"type": CODE, "message": text}, whose
 * "type" the app reads (app/api/error/ApiError) and turns into the exception message, e.g.
 * ERROR_JWT_EXPIRED, BARCODE_NOT_FOUND, AMOUNT_INVALID.
 */
final class Failure extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String type;

    Failure(int status, String type) {
        this(status, type, null);
    }

    Failure(int status, String type, String message) {
        super(message != null ? message : type);
        this.status = status;
        this.type = type;
    }

    static Failure badRequest(String type, String message) {
        return new Failure(400, type, message);
    }

    static Failure notFound() {
        return new Failure(404, "NOT_FOUND", "Not found.");
    }

    JsonObject body() {
        return Json.obj("type", type, "message", getMessage());
    }
}
