package ua.com.wl.presentation.screens.coupons;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CouponEdgeTreatment extends EdgeTreatment {

    public final float radius;

    public CouponEdgeTreatment(float radius) {
        this.radius = radius;
    }

    // Draws a half-circle arc of the given radius around the centre point of the edge.
    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath path) {
        float r = this.radius;
        // The box is 2r square around (center, 0). Sweeping -180 degrees from 180 traces a half
        // circle.
        path.addArc(center - r, -r, center + r, r, 180.0f, -180.0f);
    }
}
