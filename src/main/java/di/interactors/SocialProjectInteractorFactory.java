/*
 * Builds the social project interactor from an error converter, the charity service and the
 * database. Each get call resolves the three providers, checks them and returns a new
 * SocialProjectInteractorImpl with no events center attached.
 */
package di.interactors;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.CharityService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.SocialProjectInteractorImpl;

public final class SocialProjectInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<CharityService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        CharityService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        // Only a null test on the module, which throws NullPointerException if it is missing; no
        // method of the module is called.
        Objects.requireNonNull(module);
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        return new SocialProjectInteractorImpl(errorsMapper, apiV2, database);
    }

    public SocialProjectInteractorFactory(
            final SupportModule module,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<CharityService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
    }
}
