/*
 * Declares the city storage calls: one-shot reads and writes that report through a Kotlin
 * Continuation, a Flow that follows the native city, and a PagingSource over all cities. setNative
 * flags one chosen city as native.
 */
package app.shop.dao;

import androidx.paging.PagingSource;

import java.util.List;

import app.shop.model.City;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CityDao {

    Object insert(City city, Continuation<? super Unit> continuation);

    Object update(City city, Continuation<? super Unit> continuation);

    Object getById(int cityId, Continuation<? super City> continuation);

    Object exists(int cityId, Continuation<? super Boolean> continuation);

    Object getAll(Continuation<? super List<City>> continuation);

    Object hasNativeCity(Continuation<? super Boolean> continuation);

    Object isNativeById(int cityId, Continuation<? super Boolean> continuation);

    Object getNativeCity(Continuation<? super City> continuation);

    Flow<City> observeNativeCity();

    /**
     * Keys are Integer page positions, and the values are City rows ordered by name.
     */
    PagingSource<Integer, City> pagingAll();

    Object setNative(int cityId, Continuation<? super Unit> continuation);
}
