package pc;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the archetype view models (stateful and stateless, for activities, fragments and
 * dialogs): an AndroidViewModel holding the application. It is an Observable, as the layouts'
 * bindings register their view model as one.
 */
public abstract class BaseViewModel extends AndroidViewModel implements Observable {

    private final transient PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
