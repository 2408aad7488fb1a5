/*
 * Binds a FAQ card to a FaqItem. setVariable with id 4 stores the item, sets bit 0 and requests a
 * rebind. executeBindings then copies the item's title into questionText and its description into
 * answerText. The icon and expand/collapse images are found by id, and the card and text views
 * come from their binding tags, which the constructor clears. The dirty bits are read and written
 * only under the object's lock.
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
import ua.com.wl.presentation.screens.faq.FaqItem;

public class FaqItemBinding2 extends FaqItemBinding {

    /**
     * Slots 3 and 4 hold the id-located image views; slots 0 to 2 are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expand_collapse_image_view, 4);
        sViewsWithIds.put(R.id.icon_image_view, 3);
    }

    public FaqItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1]);
        // Clearing these tags stops the card and text views from being matched again as
        // binding-tagged views.
        this.card.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit (0x2), which the 0x3 mask in executeBindings
            // covers, so the next pass rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the faqItem variable. Any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            this.faqItem = (FaqItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
            // afterwards sets its bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ua.com.wl.presentation.screens.faq.FaqItem faqItem = this.faqItem;
        java.lang.String answerTextAndroidTextFaqItemGetDescription = null;
        java.lang.String questionTextAndroidTextFaqItemGetTitle = null;

        // The 0x3 mask covers the item bit and the invalidate-all bit. With a null item, both
        // strings stay null and are passed as null to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (faqItem != null) {
                    // read faqItem.getDescription()
                    answerTextAndroidTextFaqItemGetDescription = faqItem.getDescription();
                    // read faqItem.getTitle()
                    questionTextAndroidTextFaqItemGetTitle = faqItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, answerTextAndroidTextFaqItemGetDescription);
            TextViewBindingAdapter.setText(this.questionText, questionTextAndroidTextFaqItemGetTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
