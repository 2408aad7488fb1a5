package pc;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the archetype view models (stateful and stateless, for activities, fragments and
 * dialogs): an AndroidViewModel holding the application.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
