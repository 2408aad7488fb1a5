/*
 * Feeds a view flipper one image per url. Count and items come straight from the images list, and
 * each getView inflates item_flipper with the stored context and loads that position's url into
 * its image view.
 */
package ua.com.wl.presentation.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageViewBaseBinding;

import io.uployal.chilltime.R;

import java.util.List;

import ua.com.wl.utils.ImageUtilsKt;

/**
 * Adapter for filling with images from list in view flipper
 *
 * [images] list of image urls
 *
 */
public final class FlipperImageAdapter extends BaseAdapter {
    public final List<String> images;
    public final Context context;

    public FlipperImageAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; every call inflates a new binding, which the lint
        // suppression above allows.
        String image = images.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        ImageViewBaseBinding imageBinding = (ImageViewBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_flipper, null, false);
        ImageUtilsKt.loadImage(imageBinding.imageView, image, 0, 0, 0, null, 60);

        return imageBinding.getRoot();
    }
}
