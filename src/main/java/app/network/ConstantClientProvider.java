package app.network;

import okhttp3.Call;
import okhttp3.EventListener;

// Hands out the same instance for every call.
public final class ConstantClientProvider implements EventListener.Factory {
    public final EventListener client;

    public ConstantClientProvider(EventListener client) {
        this.client = client;
    }

    /**
     * The call argument is ignored, so every call gets the client stored here.
     */
    @Override
    public final EventListener create(Call call) {
        return this.client;
    }
}
