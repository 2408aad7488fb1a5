package model;

/**
 * A list item showing a model. Lists diff such items by the item itself and their contents by the
 * model.
 */
public class ModelItem {
    public final Object model;

    public ModelItem(Object model) {
        this.model = model;
    }
}
