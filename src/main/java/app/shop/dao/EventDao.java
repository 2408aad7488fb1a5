/*
 * Declares storage for Offer records and their companion summary, digest, patch, filter and batch
 * types. Writes, deletes, counts and single lookups take a Kotlin Continuation that receives the
 * result. observeById returns a Flow for one id. The many paging methods each return a
 * PagingSource with Integer keys, chosen by id bounds, channel, owner, type, status, read state or
 * recency.
 */
package app.shop.dao;

import androidx.paging.PagingSource;

import java.util.List;

import entities.EventBatch;
import entities.EventDigest;
import entities.EventFilter;
import entities.EventPatch;
import entities.EventSummary;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;

public interface EventDao {

    Object insertEvent(Offer offer, Continuation<? super Unit> continuation);

    Object updateEvent(Offer offer, Continuation<? super Unit> continuation);

    /**
     * getById delivers an Offer, while exists delivers only a Boolean for the same int id.
     */
    Object getById(int id, Continuation<? super Offer> continuation);

    Object exists(int id, Continuation<? super Boolean> continuation);

    PagingSource<Integer, Offer> pagingAll();

    Object getAllSummaries(Continuation<? super List<EventSummary>> continuation);

    Object insertSummary(EventSummary eventSummary, Continuation<? super Unit> continuation);

    Object insertDigest(EventDigest eventDigest, Continuation<? super Unit> continuation);

    Object applyPatch(EventPatch eventPatch, Continuation<? super Unit> continuation);

    Object deleteMatching(EventFilter eventFilter, Continuation<? super Unit> continuation);

    Object deleteEvents(Continuation<? super Unit> continuation);

    Object applyChanges(EventBatch eventBatch, Continuation<? super Unit> continuation);

    /**
     * Counts come back as Integer through the continuation. countByOwner takes an owner id, while
     * countById takes an Offer id.
     */
    Object countByOwner(int ownerId, Continuation<? super Integer> continuation);

    Object countById(int id, Continuation<? super Integer> continuation);

    Object markRead(int id, Continuation<? super Unit> continuation);

    Object clearRead(Continuation<? super Unit> continuation);

    Flow<Offer> observeById(int id);

    /**
     * Each paging factory takes its bounds as plain int arguments (lastId, fromId, from and to,
     * min and max), and this interface places no range check on them.
     */
    PagingSource<Integer, Offer> pagingOlderThan(int lastId);

    PagingSource<Integer, Offer> pagingNewest();

    PagingSource<Integer, Offer> pagingSince(int fromId);

    PagingSource<Integer, Offer> pagingRange(int from, int to);

    PagingSource<Integer, Offer> pagingBetween(int min, int max);

    PagingSource<Integer, Offer> pagingByChannel(int channelId);

    PagingSource<Integer, Offer> pagingByOwner(int ownerId);

    PagingSource<Integer, Offer> pagingPending();

    PagingSource<Integer, Offer> pagingUnread();

    PagingSource<Integer, Offer> pagingByType(int type);

    /**
     * deleteExpired and clearCache take only the continuation, so no argument limits what they
     * remove.
     */
    Object deleteExpired(Continuation<? super Unit> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> pagingByStatus(int status);

    PagingSource<Integer, Offer> pagingRecent();
}
