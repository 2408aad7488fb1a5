package color;

import androidx.core.graphics.ColorUtils;

/**
 * Lighter tints of a colour (the brand colour behind levels, tracks and chips).
 */
public final class ColorAlpha {

    /** color with its alpha set to alpha (0..1): 0.1f gives a light tint, 0.5f a medium one. */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, (int) (alpha * 255));
    }
}
