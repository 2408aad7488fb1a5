package api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item response that also carries the status fields inherited from ResponseStatus.
 */
public final class ItemResponse<T> extends ResponseStatus {
    @SerializedName("results")
    private T results;

    public final T getResults() {
        return this.results;
    }

    /** The same results, under the names the interactors read them by. */
    public final T getData() {
        return this.results;
    }

    public final T getPayload() {
        return this.results;
    }

    public final T foldToLocal() {
        return this.results;
    }
}
