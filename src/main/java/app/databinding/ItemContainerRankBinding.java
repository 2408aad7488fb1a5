/*
 * Shows a RankItem's icon and name in this binding's own image and text fields, keeping the item
 * in its own typed field. setVariable with id 4 stores the item, sets bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2 for the first pass. executeBindings takes
 * and clears the flags under a lock, and rewrites both views whenever either bit is set, reading
 * the icon URL and name from the item or using null when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import rank.RankItem;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

/**
 * Binding of layout item_container_rank, a page of the ranks screen's title pager
 * (RanksViewPagerAdapter): the rank's icon and name, from the RankItem set as item. Dirty bits:
 * 0x1 item, 0x2 full rebind.
 */
public class ItemContainerRankBinding extends ViewDataBinding {

    /**
     * The root is slot 0 and these ids fill slots 1 and 2, giving the three slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_image_view, 1);
        sViewsWithIds.put(R.id.rank_name_text_view, 2);
    }

    public final AppCompatImageView rankImageView;
    public final MaterialTextView rankNameTextView;
    // variables
    public RankItem item;

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, so the first pass always writes
     * both views.
     */
    public long mDirtyFlags = -1L;

    public ItemContainerRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemContainerRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing observed: the item is a plain RankItem.
        super(bindingComponent, root, 0);
        this.rankImageView = (AppCompatImageView) bindings[1];
        this.rankNameTextView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock that setVariable also takes. An item that
        // arrives mid-pass sets its bit again and asks for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RankItem item = this.item;
        // Example: after setVariable(4, rank) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // icon and name are written. A later pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0L) {
            String iconUrl = item != null ? item.getIconUrl() : null;
            String name = item != null ? item.getName() : null;
            // The icon URL, which may be null, is passed to BarcodeBindings.setBarcode as the
            // image source for the rank icon.
            BarcodeBindings.setBarcode(this.rankImageView, iconUrl);
            TextViewBindingAdapter.setText(this.rankNameTextView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the page's item.
        if (4 == variableId) {
            // A null variable is accepted here, and the next pass then writes null for both the
            // icon and the name.
            this.item = (RankItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
