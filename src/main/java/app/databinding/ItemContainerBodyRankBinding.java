/*
 * Shows a RankItem's name and description in the title and subtitle views inherited from
 * PromotionListBinding, and keeps the item in the inherited untyped data field. setVariable stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under a lock, and rewrites both texts when either bit is set. The content list view is mapped
 * into the base class but gets no value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import rank.RankItem;

/**
 * Binding of layout item_container_body_rank, a page of the ranks screen's body pager
 * (RankBodyAdapter sets the RankItem as item): the rank's name as title and its description as
 * subtitle. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemContainerBodyRankBinding extends PromotionListBinding {

    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root, giving the four slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.content_view, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemContainerBodyRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The views are handed to the super constructor in its parameter order: title, content list,
     * subtitle. The 0 means there are no observed fields, which matches onFieldChange always
     * returning false.
     */
    private ItemContainerBodyRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing observed: the item is a plain RankItem.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the same lock that setVariable uses. An item set
        // during a pass then leaves a fresh bit and its own rebind request instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // setVariable only ever stores a RankItem or null in data, so this cast back from the
        // untyped field holds.
        RankItem item = (RankItem) this.data;
        // Example: after setVariable(4, rank) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are written. A null item writes null to both views.
        if ((dirtyFlags & 0x3L) != 0L) {
            String name = item != null ? item.getName() : null;
            String about = item != null ? item.getAbout() : null;
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.subtitleText, about);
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
            this.data = (RankItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
