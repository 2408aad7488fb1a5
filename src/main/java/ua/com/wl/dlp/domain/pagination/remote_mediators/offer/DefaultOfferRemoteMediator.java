package ua.com.wl.dlp.domain.pagination.remote_mediators.offer;

public abstract class DefaultOfferRemoteMediator extends BaseOfferRemoteMediator {

    protected DefaultOfferRemoteMediator() {
        // Mask 0 keeps every argument as passed, so cacheConfig stays null.
        super(0, 0, null, 0);
    }
}
