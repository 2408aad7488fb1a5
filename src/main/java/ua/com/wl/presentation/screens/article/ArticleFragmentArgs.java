/*
 * Holds the one integer argument a navigation destination needs, read from a Bundle under the key
 * news_item_id. fromBundle builds an instance and throws when that key is absent, and equality,
 * hash code and text form all depend only on that integer.
 */
package ua.com.wl.presentation.screens.article;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ArticleFragmentArgs implements NavArgs {
    public final int newsItemId;

    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        if (!androidx.databinding.g_2.g(bundle, "bundle", ArticleFragmentArgs.class, "news_item_id")) {
            // A missing key is rejected rather than read as zero, because the argument has no
            // default value.
            throw new IllegalArgumentException("Required argument \"news_item_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("news_item_id");
        return new ArticleFragmentArgs(i);
    }

    public ArticleFragmentArgs(int newsItemId) {
        this.newsItemId = newsItemId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleFragmentArgs)) {
            return false;
        }
        ArticleFragmentArgs other = (ArticleFragmentArgs) o;
        return newsItemId == other.newsItemId;
    }

    @Override
    public int hashCode() {
        // Using the id itself as the hash keeps hashCode consistent with equals, which compares
        // only newsItemId.
        return newsItemId;
    }

    @Override
    public String toString() {
        return androidx.constraintlayout.core.parser.b_2.c("ArticleFragmentArgs(newsItemId=", newsItemId, ")");
    }
}
