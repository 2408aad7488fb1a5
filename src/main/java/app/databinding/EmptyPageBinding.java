package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the empty-page layout (an icon over a message), included by list screens as
 * their empty or error stub. Subclasses implement setIconVisibility.
 */
public abstract class EmptyPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final MaterialTextView messageTextView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A View visibility constant for the icon; null until setIconVisibility is called.
     */
    @Nullable
    public Integer iconVisibility;

    public EmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView iconImageView, MaterialTextView messageTextView,
                            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.messageTextView = messageTextView;
        this.container = container;
    }

    public abstract void setIconVisibility(@Nullable Integer iconVisibility);

    /**
     * The stub's own visibility as the including layouts bind it (a View visibility constant,
     * null counting as VISIBLE), applied to its root view.
     */
    public void setVisibility(@Nullable Integer visibility) {
        getRoot().setVisibility(visibility != null ? visibility : View.VISIBLE);
    }
}
