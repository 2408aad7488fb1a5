package callback;

import android.view.View;

/**
 * Click listener of a data binding layout: passes each click to the binding with the id of the
 * click source it was made for.
 */
public final class BindingClickListener implements View.OnClickListener {

    /** The binding's handler of its click sources. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    final ClickHandler handler;
    final int sourceId;

    public BindingClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
