package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.r;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideAppModule extends g3.a_2 {

    @Override
    public void a(final Context context, final com.bumptech.glide.d builder) {
        r(context, "context");
        r(builder, "builder");

        // These are the default options for every load. ARGB_8888 is preferred over smaller bitmap
        // formats, and PNG is used as the compress format.
        final com.bumptech.glide.request.e_2 requestOptions = new com.bumptech.glide.request.e_2()
                .w(d3.h_2.b, true)
                .g()
                .n(DecodeFormat.PREFER_ARGB_8888)
                .h(DownsampleStrategy.c)
                .i(Bitmap.CompressFormat.PNG)
                .j(100)
                .e(com.bumptech.glide.load.engine.i_2.c);

        builder.m = new com.bumptech.glide.e_2(builder, requestOptions);

        // This is 250 MiB: 1024 * 1024 = 1,048,576 bytes, times 250L in long arithmetic, gives
        // 262,144,000 bytes.
        final long cacheSizeInBytes = 1024 * 1024 * 250L;
        // This is 50 MiB, or 52,428,800 bytes.
        final long internalCacheSizeInBytes = 1024 * 1024 * 50L;

        builder.i = new v2.g_2(context, cacheSizeInBytes);
        builder.f = new v2.h_2(internalCacheSizeInBytes);
    }

}
