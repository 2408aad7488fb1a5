/*
 * Binds the onboarding screen. It finds the pager, tab layout, close image and further button by
 * id for TabsBinding, and keeps the FrameLayout card from slot 1. On a rebind pass with the
 * invalidate-all bit set, it gives the card a rounded, shadowed MaterialShapeDrawable background.
 * No variables are declared, so invalidate-all is the only dirty bit.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import io.uployal.chilltime.R;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

public class OnboardingBinding extends TabsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onboarding_view_pager, 2);
        sViewsWithIds.put(R.id.tab_layout_pager, 3);
        sViewsWithIds.put(R.id.close_onboarding_btn, 4);
        sViewsWithIds.put(R.id.further_btn, 5);
    }
    /**
     * Card container whose background is built in code in executeBindings rather than taken from
     * the layout.
     */
    public final android.widget.FrameLayout card;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (MaterialButton) bindings[5],
                (ViewPager2) bindings[2], (TabLayout) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.card = (android.widget.FrameLayout) bindings[1];
        this.card.setTag(null);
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
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, which the constructor calls. The background is
        // therefore built on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded, shadowed card background
            View cardView = this.card;
            // getDimension returns pixels, so the corner radius is already scaled for the device
            // density.
            float cornerSize = cardView.getResources().getDimension(R.dimen.unit_dp_10);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            // All four corners use the same radius.
            builder.setAllCornerSizes(cornerSize);
            ShapeAppearanceModel model = builder.build();
            MaterialShapeDrawable background = new MaterialShapeDrawable(model);
            Context context = cardView.getContext();
            // The fill color is looked up through d1_2.l with the card's context and the surface
            // background color resource, then wrapped as a single-color ColorStateList.
            background.setFillColor(ColorStateList.valueOf(com.google.android.play.core.assetpacks.d1_2.l(context,
                    R.color.colorSurfaceBackground)));
            // Sets the shadow size drawn by this drawable; the card view's own elevation is not
            // changed here.
            background.setElevation(20.0F);
            background.setShadowCompatibilityMode(2);
            Context shadowContext = cardView.getContext();
            // The shadow color comes from the colorShadow resource through the same d1_2.l lookup.
            background.setShadowColor(com.google.android.play.core.assetpacks.d1_2.l(shadowContext, R.color.colorShadow));
            // Replaces whatever background the card had from the layout; each pass creates a new
            // drawable.
            cardView.setBackground(background);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
