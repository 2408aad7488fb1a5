package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

/*
 * Google Maps helpers of the establishments map: marker icons, the camera zoom and positions.
 */

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/** The map has been delivered by getMapAsync. */
fun GoogleMap?.isReady(): Boolean = this != null

/** The current camera zoom; the map must be ready. */
fun GoogleMap?.getZoomLevel(): Float = this!!.cameraPosition.zoom

/** A marker icon drawn from the (vector) drawable [drawableRes] at its intrinsic size. */
fun Context.getBitmapDescriptor(@DrawableRes drawableRes: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
