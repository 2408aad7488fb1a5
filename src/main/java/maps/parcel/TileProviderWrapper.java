/*
 * Adapts a delegate to the TileProviderStub base by forwarding each getTile request, with x, y and
 * zoom unchanged, to the delegate cast to j_2.
 */
package maps.parcel;

import com.google.android.gms.maps.model.Tile;

import tiles.TileProviderStub;

public final class TileProviderWrapper extends TileProviderStub {
    public final TileProviderDelegate delegate;

    public TileProviderWrapper(TileProviderDelegate tileProviderDelegate) {
        this.delegate = tileProviderDelegate;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        return ((androidx.appcompat.widget.j_2) this.delegate).l(x, y, zoom);
    }
}
