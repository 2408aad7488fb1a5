/*
 * Links a page-based remote mediator to a payment repository and a stored paging-keys message.
 * fetchPage hands the page number and size straight to the repository. saveKey, getSavedPage and
 * deleteKey each read the current PagingKeys from the data store, change only its saved page, and
 * write a rebuilt message back. Those three return their result directly and never use the
 * continuation they receive.
 */
package app.paging.keys;

import checks.Check;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import orders.Order;
import api.response.Pagination;
import app.repository.PaymentRepository;
import ua.com.wl.dlp.data.store.proto.PagingKeys;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public final class PagingKeysRemoteMediator
        extends AbsRemoteMediator<Pagination<Check>, Check, Order> {

    public final PaymentRepository source;
    public final PagingKeysDataStore keysStore;

    public PagingKeysRemoteMediator(
            int pageSize,
            PaymentRepository source,
            PagingKeysDataStore keysDataStore
    ) {
        super(pageSize, 0, null, 6);
        com.afollestad.materialdialogs.utils.a_2.r(keysDataStore, "keysDataStore");
        this.source = source;
        this.keysStore = keysDataStore;
    }

    @Override
    public Object fetchPage(int page, int pageSize,
            Continuation<? super Result<? extends Pagination<Check>>> continuation) {
        // Whatever the repository call returns is handed back unchanged, so the base class sees
        // the repository's own Result.
        return source.getPaymentPage(page, pageSize, continuation);
    }

    @Override
    public Object deleteKey(Continuation<? super Unit> continuation) {
        PagingKeysDataStore keysStore = this.keysStore;
        // Going through toBuilder keeps every other field of the stored PagingKeys. Only the saved
        // page is cleared before the whole message is written back.
        PagingKeys.Builder builder = keysStore.getPagingKeys().toBuilder();
        builder.clearSavedPage();
        keysStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public Object getSavedPage(Continuation<? super Integer> continuation) {
        PagingKeys current = keysStore.getPagingKeys();
        // After deleteKey this reads the field's default value, because the field was cleared
        // rather than set.
        return new Integer(current.getSavedPage());
    }

    @Override
    public Object saveKey(int page, Continuation<? super Unit> continuation) {
        PagingKeysDataStore keysStore = this.keysStore;
        // The same builder round trip as deleteKey, but it stores the given page instead of
        // clearing it.
        PagingKeys.Builder builder = keysStore.getPagingKeys().toBuilder();
        builder.setSavedPage(page);
        keysStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }
}
