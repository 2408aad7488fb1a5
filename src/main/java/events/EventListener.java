/*
 * Declares one callback receiving an event name and its parameter Bundle.
 */
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String event, Bundle bundle);
}
