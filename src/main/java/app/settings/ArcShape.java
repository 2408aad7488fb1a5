/*
 * Draws a corner as one straight cut whose two ends both lie at distance topHeight × topWidth from
 * the origin.
 */
package app.settings;

public class ArcShape extends com.google.android.material.shape.CornerTreatment {
    @Override
    public void getCornerPath(com.google.android.material.shape.ShapePath path, float sweepAngle, float topWidth, float topHeight) {
        path.reset(0F, topHeight * topWidth, 180F, 180F - sweepAngle);
        // sin(90° − a) equals cos a, so a = 90 with a product of 10 ends at (10, 0).
        float centerX = (float) (Math.sin(Math.toRadians(sweepAngle)) * topHeight * topWidth);
        float centerY = (float) (Math.sin(Math.toRadians(90F - sweepAngle)) * topHeight * topWidth);
        path.lineTo(centerX, centerY);
    }
}
