/*
 * Binds an Offer to a news card, writing its short description into the title text and its main
 * content info into the subtitle text. setVariable stores the offer, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock
 * and, if either is set, rewrites both texts. Nothing is observed, so later changes inside the
 * same Offer show only after setVariable or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import io.uployal.chilltime.R;

import app.offers.Offer;

public class NewsItemBinding extends CardItemBindingBase {

    /**
     * Only the thumbnail (slot 3) and read-more text (slot 4) are found by id; slots 0 to 2 are
     * found by binding tags, which is why just those three views have their tags cleared.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.thumb_image_view, 3);
        VIEWS_WITH_IDS.put(R.id.read_more_text_view, 4);
    }

    public long dirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                VIEWS_WITH_IDS));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the five views are passed in the superclass's parameter
        // order.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (AppCompatImageView) bindings[3]);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under one lock so a variable set during the pass leaves
            // a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shortDescription = null;
        String contentMainInfo = null;

        Offer viewModel = this.mViewModel;
        // After setVariable the flags are 0x1 and after the constructor's invalidateAll they are
        // 0x2; either passes the 0x3 mask. A null offer leaves both strings null, and the texts
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                shortDescription = viewModel.getShortDescription();
                contentMainInfo = viewModel.getContentMainInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, contentMainInfo);
            TextViewBindingAdapter.setText(this.titleText, shortDescription);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 carries the Offer; the cast throws ClassCastException for any other type.
        if (4 == variableId) {
            this.mViewModel = (Offer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Tells property-change listeners on this binding that variable 4 changed.
            notifyPropertyChanged(4);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
