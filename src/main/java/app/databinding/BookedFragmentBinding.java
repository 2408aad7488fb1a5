/*
 * Abstract binding base that holds a BookedFragmentVM reference and two buttons, primary and
 * secondary; its constructor forwards the root and field count to ViewDataBinding and keeps the
 * buttons it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

public abstract class BookedFragmentBinding extends ViewDataBinding  {

    public BookedFragmentVM mViewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public BookedFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
