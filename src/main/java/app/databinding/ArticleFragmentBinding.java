/*
 * Abstract binding base for an article screen that holds the overlap layout, article list, cover
 * image, title and date texts and the swipe-to-refresh container, plus a view-model slot. The
 * constructor only stores the views, and all binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public abstract class ArticleFragmentBinding extends ViewDataBinding {

    @NonNull
    public final OverlapLayout overlapLayout;
    @NonNull
    public final RecyclerView articlesList;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public ArticleFragmentVM mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations and are assigned by name.
     * titleText and dateText share a type, so swapping those two arguments at a call site still
     * compiles and puts the views in the wrong fields.
     */
    public ArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  OverlapLayout overlapLayout, RecyclerView articlesList,
                                  MaterialTextView titleText, MaterialTextView dateText,
                                  SwipeRefreshLayout refreshLayout, AppCompatImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlapLayout = overlapLayout;
        this.articlesList = articlesList;
        this.titleText = titleText;
        this.dateText = dateText;
        this.refreshLayout = refreshLayout;
        this.coverImage = coverImage;
    }

}
