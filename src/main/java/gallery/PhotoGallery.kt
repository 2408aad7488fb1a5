package gallery

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ua.com.wl.utils.ImageUtilsKt
import ua.com.wl.utils.ScaleType

/**
 * Shows the photos at [urls] full screen, one page per photo, swiped sideways. A tap on a photo or
 * back closes the gallery.
 */
fun showPhotoGallery(context: Context, urls: List<String>) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val pager = ViewPager2(context)
    pager.adapter = PhotoPageAdapter(urls) { dialog.dismiss() }
    dialog.setContentView(pager)
    dialog.show()
}

/** One full-screen page per photo url. */
private class PhotoPageAdapter(
    private val urls: List<String>,
    private val onPhotoClick: () -> Unit
) : RecyclerView.Adapter<PhotoPageAdapter.PhotoHolder>() {

    class PhotoHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val imageView = AppCompatImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.setOnClickListener { onPhotoClick() }
        return PhotoHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // Mask 28 puts pic_no_image in as placeholder, error and fallback image.
        ImageUtilsKt.loadImage(holder.imageView, urls[position], 0, 0, 0, ScaleType.FIT_CENTER, 28)
    }

    override fun getItemCount(): Int = urls.size
}
