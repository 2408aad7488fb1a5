/*
 * Abstract base for a card-screen binding: it keeps the image view passed to its constructor and a
 * public view model field, and leaves setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.card.CardFragmentVM;

public abstract class CardFragmentBinding3 extends ViewDataBinding {

    public CardFragmentVM viewModel;

    public final AppCompatImageView imageView;
    public static final int sZeroIndex = 0;

    public CardFragmentBinding3(Object bindingComponent, View root, int def, AppCompatImageView secondTextView) {

        super(bindingComponent, root, def);
        this.imageView = secondTextView;
    }

    public abstract void setViewModel(CardFragmentVM model);
}
