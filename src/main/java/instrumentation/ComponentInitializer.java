/*
 * Calls a() on the object from d.b(), then asks its d_3 field for an l9.a_2 by class; neither
 * result is stored or returned.
 */
package instrumentation;

import b8.d;

public final class ComponentInitializer implements m9.a_2.a_3 {
    @Override
    public void a() {
        o9.a_2 logger = l9.a_2.f;
        d app = d.b();
        app.a();
        l9.a_2 performance = (l9.a_2) app.d_3.b(l9.a_2.class);
    }
}
