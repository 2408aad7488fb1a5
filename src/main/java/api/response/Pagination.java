/*
 * Adds paging metadata to the parsed list: page number and size, total item and page counts, and
 * the previous and next link strings, all nullable. getCurrentPage and getNextPage pass a link
 * string and the key "page" to d.u, then parseInt the result. withItems returns a new instance
 * that swaps only the list.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

import com.facebook.appevents.ml.d;

import java.util.List;

public class Pagination<T> extends ListResponse<T> {
    @SerializedName("page_number")
    private final Integer pageNumber;
    @SerializedName("page_size")
    private final Integer pageSize;
    @SerializedName("previous")
    private final String previous;

    /**
     * Accepts either total_items_count or the shorter count key from the JSON.
     */
    @SerializedName(alternate = {"count"}, value = "total_items_count")
    private final Integer totalItemsCount;
    @SerializedName("total_pages_count")
    private final Integer totalPagesCount;
    @SerializedName("next")
    private final String next;

    /**
     * Tries page_number first, then one more than the number d.u yields for the previous link,
     * then 1. For example, with no page_number and "2" from d.u the result is 3; a non-numeric
     * string makes parseInt throw NumberFormatException.
     */
    public final int getCurrentPage() {
        // Default page number is 1
        int pageNumber = 1;

        // Check the existence of pageNumber
        if (this.pageNumber != null) {
            pageNumber = this.pageNumber;
        } else {
            // Retrieving page number from the previous URL
            String previousUrl = this.previous;
            Integer page = null;

            if (previousUrl != null) {
                String pageString = d.u(previousUrl, "page");
                page = pageString != null ? Integer.parseInt(pageString) : null;
            }

            // Add 1 to the fetched page number
            Integer newPageNumber = page != null ? page + 1 : null;

            // If the new page number is not null, use it, otherwise use the default
            if (newPageNumber != null) {
                pageNumber = newPageNumber;
            }
        }

        return pageNumber;
    }

    /**
     * The third argument is total pages and the fourth is total items, the reverse of the field
     * order; withItems passes them in this same order.
     */
    public Pagination(List<? extends T> list, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        super(list);
        this.pageNumber = num;
        this.pageSize = num2;
        this.totalPagesCount = num3;
        this.totalItemsCount = num4;
        this.previous = str;
        this.next = str2;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns the number d.u yields for the next link unchanged, or null when the link or that
     * value is missing; unlike getCurrentPage it adds nothing.
     */
    public final Integer getNextPage() {
        String str = this.next;
        if (str != null) {
            String value = d.u(str, "page");
            if (value != null) {
                return Integer.parseInt(value);
            }
            return null;
        }
        return null;
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final Pagination<T> withItems(List<? extends T> items) {
        a_2.r(items, "items");
        return new Pagination<>(items, this.pageNumber, this.pageSize, this.totalPagesCount, this.totalItemsCount, this.previous, this.next);
    }
}
