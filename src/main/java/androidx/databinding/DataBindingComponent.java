package androidx.databinding;

/**
 * The data binding compiler normally generates this interface; the app's bindings use no instance
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
