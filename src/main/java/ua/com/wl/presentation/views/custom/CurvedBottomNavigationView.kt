/*
 * Gives a bottom navigation bar a background whose top edge can dip into a curved cradle around a
 * floating action button. The constructor reads cradle radius, vertical offset, fillet and edge
 * offset from XML attributes and builds a CradleEdgeTreatment from them. It installs that
 * treatment as the top edge of a MaterialShapeDrawable, which becomes the view's background,
 * tinted with the fill color of the background the superclass had set. During layout the view
 * looks among its CoordinatorLayout dependents for a FloatingActionButton and gives it a click
 * listener built from this view. Item selection goes through one listener registered on the
 * superclass, which forwards to whichever listener was last set here.
 */
package ua.com.wl.presentation.views.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.elevation.ElevationOverlayProvider
import io.uployal.chilltime.R
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Widget presenting the bottom navigation probably having FAB in the center
 */
class CurvedBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs, DEFAULT_FLAGS) {

    @JvmField
    var cradleResourceId = 0
    private var hasCradleStyle: Boolean = false
    /**
     * Copied into the cradle's cornerOffset; with the default of 0 the edge treatment draws a
     * straight top edge.
     */
    private var edgeOffset = 0f
    private var cradleEdge: CradleEdgeTreatment
    private var cradleRadius: Float = 0f
    private var cradleVerticalOffset: Float = 0f
    private var fillet: Float = 0f
    private var fab: FloatingActionButton? = null
    /**
     * Listener set by callers; the superclass only ever holds the forwarding lambda registered in
     * init.
     */
    private var navigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    private var shapeDrawable: MaterialShapeDrawable

    init {
        // obtain styled attributes
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CurvedBottomNavigationView,
            0,
            0
        )
        cradleResourceId =
            attributes.getResourceId(R.styleable.CurvedBottomNavigationView_cradle_style, 0)
        if (cradleResourceId != 0)
            hasCradleStyle = true

        edgeOffset = attributes.getDimension(R.styleable.CurvedBottomNavigationView_edge_offset, 0f)
        cradleRadius =
            attributes.getDimension(R.styleable.CurvedBottomNavigationView_cradle_radius, 0f)
        cradleVerticalOffset =
            attributes.getDimension(R.styleable.CurvedBottomNavigationView_cradle_vertical_offset, 0f)
        fillet =
            attributes.getDimension(R.styleable.CurvedBottomNavigationView_cradle_fillet, 0f)
        attributes.recycle()

        // cradle edge treatment
        val cradle = CradleEdgeTreatment(cradleRadius, cradleVerticalOffset, fillet)
        // Assigned after construction because cornerOffset is not a constructor parameter;
        // getEdgePath reads it each time the path is built.
        cradle.cornerOffset = edgeOffset
        cradleEdge = cradle

        // shape drawable
        val shapePathModel = ShapeAppearanceModel.Builder()
        shapePathModel.setTopEdge(cradleEdge)
        val shapeDrawable = MaterialShapeDrawable(shapePathModel.build())

        // customize drawable
        shapeDrawable.setElevation(4F)
        shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
        shapeDrawable.setShadowCompatibilityMode(0)
        shapeDrawable.initializeElevationOverlay(context)

        this.shapeDrawable = shapeDrawable

        // set the background color
        var colorList: ColorStateList? = null
        // Read before ViewCompat.setBackground below replaces the background, so the color the
        // superclass gave its own MaterialShapeDrawable carries over to the cradle drawable; any
        // other background type leaves the new drawable untinted.
        if (background is MaterialShapeDrawable) {
            val backgroundDrawable = background as? MaterialShapeDrawable
            if (backgroundDrawable != null)
                colorList = backgroundDrawable.fillColor
        }
        if (colorList != null)
            this.shapeDrawable.setTintList(colorList)

        // assigning
        ViewCompat.setBackground(this, this.shapeDrawable)
        // Registered once on the superclass, and the overridden setter below only swaps the
        // forwarding target; with no listener set the lambda returns true, so the tapped item is
        // still shown as selected.
        super.setOnNavigationItemSelectedListener { item -> navigationItemSelectedListener?.onNavigationItemSelected(item) ?: true }
    }

    // referencing FAB and assigning OnClickListener from the navigation
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Searches until a FloatingActionButton is found; if the parent is not a
        // CoordinatorLayout, or the first matching dependent is an ExtendedFloatingActionButton,
        // fab stays null and the search repeats on the next layout pass.
        if (fab == null)
            fab = (parent as? CoordinatorLayout)
                ?.let {
                    it.getDependents(this)
                        .firstOrNull { view -> view is FloatingActionButton || view is ExtendedFloatingActionButton }
                        ?.let { view: View? ->
                            if (view is FloatingActionButton) {
                                // Only a plain FloatingActionButton gets the listener; an
                                // ExtendedFloatingActionButton match yields null.
                                view.setOnClickListener(NavigationItemClickListener(this))
                                return@let view
                            } else null
                        }
                }
    }

    // override navigation item selected listener assignment
    override fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
        // Does not call super, so this listener is reached only through the forwarder installed in
        // init.
        navigationItemSelectedListener = listener
    }

    /**
     * Drawing cradle bottom edge treatment
     */
    inner class CradleEdgeTreatment(
        private var radius: Float,
        private var verticalOffset: Float,
        private var filletScale: Float
    ) :
        EdgeTreatment() {

        var cornerOffset: Float = 0f

        init {
            // Negative offsets throw and zero is accepted; because this runs inside the outer
            // init, a negative cradle_vertical_offset attribute makes inflation of the view fail.
            if (!(verticalOffset >= 0f))
                throw IllegalArgumentException("Cradle vertical offset must be positive")
        }

        override fun getEdgePath(
            edgeLength: Float,
            topBound: Float,
            topInterpolation: Float,
            shapePath: ShapePath
        ) {
            if (cornerOffset != 0f) {
                // Widens the radius by half of cornerOffset, so radius 28 with cornerOffset 8
                // gives 32.
                val radiusValue = (radius * 2f + cornerOffset) / 2f
                val boundMid = edgeLength / 2f + 0f
                val verticalIntersection = androidx.fragment.app.l_2.b(
                    1f,
                    topInterpolation,
                    radiusValue,
                    verticalOffset * topInterpolation
                )
                // The fillet radius scales with topInterpolation, so at interpolation 0 the fillet
                // arcs collapse to points.
                val filletDistance = topInterpolation * filletScale

                // The cradle is drawn only while verticalIntersection does not exceed radiusValue.
                // Otherwise only the call at the end runs.
                if (!(verticalIntersection - radiusValue > 0f)) {
                    // fetching magic angle (using pythagorean theorem)
                    val centersDistanceSquared = (radiusValue + filletDistance).pow(2)
                    // The fillet circle touches the cradle circle, so their centers lie
                    // radiusValue plus filletDistance apart, and filletValue is the vertical gap
                    // between them. Example: radiusValue 32, filletDistance 8 and
                    // verticalIntersection 0 give parallelOrdinate = sqrt(40² − 8²) ≈ 39.19.
                    val filletValue = verticalIntersection + filletDistance
                    val parallelOrdinate =
                        sqrt((centersDistanceSquared - filletValue * filletValue).toDouble()).toFloat()
                    // Angle of the line between the centers, measured from vertical; it is about
                    // 78.46° in the example and is used as the sweep of each fillet arc, which
                    // leaves halfAngle at about 11.54°.
                    val distance =
                        Math.toDegrees(atan((parallelOrdinate / filletValue).toDouble())).toFloat()
                    val halfAngle = 90f - distance
                    val parallelAbscissa = boundMid - parallelOrdinate
                    val intersectionDistanceX = boundMid + parallelOrdinate
                    val segmentDistanceX = parallelAbscissa - filletDistance
                    // Straight segment from the left corner to where the left fillet starts, at
                    // boundMid − parallelOrdinate − filletDistance.
                    shapePath.lineTo(segmentDistanceX, 0f)
                    val distanceY = filletDistance * 2f
                    shapePath.addArc(
                        segmentDistanceX,
                        0f,
                        parallelAbscissa + filletDistance,
                        distanceY,
                        270f,
                        distance
                    )
                    // Cradle arc centered at (boundMid, −verticalIntersection); the sweep
                    // halfAngle·2 − 180 is negative (about −156.92° in the example), so the arc
                    // turns counterclockwise below the edge from the left fillet to the right one.
                    shapePath.addArc(
                        boundMid - radiusValue,
                        -radiusValue - verticalIntersection,
                        boundMid + radiusValue,
                        radiusValue - verticalIntersection,
                        180f - halfAngle,
                        halfAngle * 2f - 180f
                    )
                    // Right fillet mirrors the left one and ends back on the edge line.
                    shapePath.addArc(
                        intersectionDistanceX - filletDistance,
                        0f,
                        intersectionDistanceX + filletDistance,
                        distanceY,
                        270f - distance,
                        distance
                    )
                }
            }
            // Runs in every case, including when cornerOffset is 0, and finishes the edge at its
            // right end.
            shapePath.lineTo(edgeLength, 0f)
        }
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument of the superclass constructor.
         */
        const val DEFAULT_FLAGS = 0
    }
}
