/*
 * Holds one FAQ entry, a title and a description read from JSON through Gson's serialized names.
 * Equality is by value over both fields.
 */
package ua.com.wl.presentation.screens.faq;

import com.google.gson.annotations.SerializedName;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class FaqItem {
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) obj;
        if (!a_2.g(this.title, faqItem.title)) {
            return false;
        }
        return a_2.g(this.description, faqItem.description);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Combines the description hash plus 31 times the title hash; for example, hashes 3 and 2
        // give 3 + 62 = 65. Both fields are dereferenced here, so an item with either field null
        // throws NullPointerException.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return n0_2.d("FaqItem(title=", this.title, ", description=", this.description, ")");
    }
}
