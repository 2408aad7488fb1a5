package ua.com.wl.presentation.screens.coupons;

import app.settings.e_2;
import app.settings.l_2;

public class CouponEdgeTreatment extends e_2 {

    public final float radius;

    public CouponEdgeTreatment(float radius) {
        this.radius = radius;
    }

    // Draws a half-circle arc of the given radius around the centre point of the edge.
    @Override
    public void b(float length, float center, float interpolation, l_2 path) {
        float r = this.radius;
        // The box is 2r square around (center, 0). Sweeping -180 degrees from 180 traces a half
        // circle.
        path.a(center - r, -r, center + r, r, 180.0f, -180.0f);
    }
}
