/*
 * Holds the list that Gson reads from the JSON key "data" or its alternate "results"; the
 * constructor keeps the given list through an unchecked cast.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse<T> {
    @SerializedName(value = "data", alternate = "results")
    private final List<T> data;

    public ListResponse(List<? extends T> list) {
        this.data = (List<T>) list;
    }

    public final List<T> getData() {
        return this.data;
    }
}
