/*
 * A Glide cache key whose identity is the key string: updateDiskCacheKey feeds the string's UTF-8
 * bytes into the digest that Glide builds disk-cache keys from.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.q;
import static com.afollestad.materialdialogs.utils.a_2.r;

import java.security.MessageDigest;

public final class StringSignature implements com.bumptech.glide.load.Key {

    public final String key;

    public StringSignature(final String key) {
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        r(messageDigest, "messageDigest");

        // A null key adds nothing to the digest.
        if (key != null) {
            final byte[] bytes = key.getBytes(kotlin.text.Charsets.UTF_8);

            q(bytes, "this as java.lang.String).getBytes(charset)");

            messageDigest.update(bytes);
        }
    }

}
