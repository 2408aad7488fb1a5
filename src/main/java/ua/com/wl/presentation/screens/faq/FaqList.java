package ua.com.wl.presentation.screens.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled FAQ (raw/faq.json), read with Gson: {"items": [{"title", "description"}, ...]}.
 */
public final class FaqList {
    @SerializedName("items")
    private List<FaqItem> items;

    public final List<FaqItem> getItems() {
        return this.items;
    }
}
