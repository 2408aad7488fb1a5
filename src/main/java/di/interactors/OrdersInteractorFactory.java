/*
 * Builds the orders interactor from an error converter, the order-rating and order services, the
 * database and the paging keys store. Each get call resolves the five providers, checks them and
 * returns a new OrdersInteractorImpl. No events center is involved, so the interactor is returned
 * straight from its constructor with no further wiring.
 */
package di.interactors;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.OrderRateService;
import api.OrderService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl;

public final class OrdersInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<OrderRateService> apiV1Provider;
    public final Provider<OrderService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    @Override
    public Object get() {
        // The module is read only so the null check below can throw NullPointerException if it is
        // missing.
        SupportModule module = this.module;
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        OrderRateService apiV1 = this.apiV1Provider.get();
        OrderService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        Objects.requireNonNull(module);
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV1, "apiV1");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(pagingKeysDataStore, "pagingKeysDataStore");
        // apiV1 and apiV2 have different types, so passing them in the wrong order would not
        // compile.
        return new OrdersInteractorImpl(errorsMapper, apiV1, apiV2, database, pagingKeysDataStore);
    }

    public OrdersInteractorFactory(
            final SupportModule module,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<OrderRateService> apiV1Provider,
            final Provider<OrderService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
