/*
 * Navigation arguments for the news feed that carry a single source string. The source defaults to
 * "city" when the bundle has no source entry, and equality and hashing depend only on that string.
 */
package ua.com.wl.presentation.screens.news;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class NewsFeedFragmentArgs implements NavArgs {
	public final String source;

	public NewsFeedFragmentArgs() {
		this("city");
	}

	public NewsFeedFragmentArgs(String source) {
		this.source = source;
	}

	public static final NewsFeedFragmentArgs fromBundle(Bundle bundle) {
		String source;

		// When this check passes, the bundle's value is used and must not be null; otherwise the
		// default is used. For example, an empty bundle yields "city".
		if (g_2.g(bundle, "bundle", NewsFeedFragmentArgs.class, "source")) {
			source = bundle.getString("source");
			if (source == null) {
				// A present-but-null source is rejected instead of falling back to "city".
				throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
			}
		} else {
			source = "city";
		}

		return new NewsFeedFragmentArgs(source);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NewsFeedFragmentArgs)) {
			return false;
		}
		NewsFeedFragmentArgs other = (NewsFeedFragmentArgs) o;
		if (!com.afollestad.materialdialogs.utils.a_2.g(source, other.source)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes source alone, matching equals, so equal args produce equal hashes.
		return this.source.hashCode();
	}

	@Override
	public String toString() {
		return g_2.c("NewsFeedFragmentArgs(source=", this.source, ")");
	}
}
