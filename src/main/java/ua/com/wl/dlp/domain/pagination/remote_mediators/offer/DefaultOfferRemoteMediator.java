package ua.com.wl.dlp.domain.pagination.remote_mediators.offer;

public abstract class DefaultOfferRemoteMediator extends BaseOfferRemoteMediator {

    protected DefaultOfferRemoteMediator() {
        // Mask 6 takes the defaults for the passed placeholders: maxPage -1 (no last page) and a
        // cacheConfig without the database cache.
        super(0, 0, null, 6);
    }
}
