/*
 * Gives ViewPager2 pages a carousel look: each page is shifted by a fixed pixel offset times its
 * position and shrunk as it moves away from the centre.
 */
package pager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import io.uployal.chilltime.R;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final float pageOffsetPx;

    public CarouselPageTransformer(Context context) {
        Resources visibleResources = context.getResources();
        float dimension = visibleResources.getDimension(R.dimen.viewpager_next_item_visible);
        Resources marginResources = context.getResources();
        // The offset is the sum of the two dimension resources, read once, in pixels.
        this.pageOffsetPx = marginResources.getDimension(R.dimen.viewpager_current_item_horizontal_margin) + dimension;
    }

    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX((-this.pageOffsetPx) * position);
        float fullScale = 1;
        // Scale is 1 - 0.3 * |position|: 1.0 for the centred page and 0.7 for a neighbour at
        // position ±1.
        view.setScaleY(fullScale - (Math.abs(position) * 0.3f));
        view.setScaleX(fullScale - (Math.abs(position) * 0.3f));
    }
}
