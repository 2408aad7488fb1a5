package app.network;

import okhttp3.d;
import okhttp3.m_2;

// Hands out the same instance for every call.
public final class ConstantClientProvider implements m_2.b_2 {
    public final m_2 client;

    public ConstantClientProvider(m_2 client) {
        this.client = client;
    }

    /**
     * The call argument is ignored, so every call gets the client stored here.
     */
    @Override
    public final m_2 a(d call) {
        return this.client;
    }
}
