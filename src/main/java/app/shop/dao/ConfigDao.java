/*
 * Declares storage for a Profile and the latest Rank. Save and fetch calls report through a Kotlin
 * Continuation, matching Flows watch each value, and clear removes the stored data.
 */
package app.shop.dao;

import app.rank.Rank;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import profile.Profile;

public interface ConfigDao {

    Object save(Profile profile, Continuation<? super Unit> continuation);

    Object saveLatest(Rank rank, Continuation<? super Unit> continuation);

    Flow<Profile> observeAll();

    Object getFirst(Continuation<? super Profile> continuation);

    Flow<Rank> observeLatest();

    Object getLatest(Continuation<? super Rank> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
