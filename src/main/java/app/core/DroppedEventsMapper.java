/*
 * Builds a client metrics snapshot from a cursor of dropped-event counts plus the store's current
 * state. Rows are grouped by log source into the caller-supplied map, and every map entry then
 * becomes a group on the builder. The time window, database size, size limit and namespace are
 * filled in next. Finally the builder's fields are copied into the returned ClientMetrics.
 */
package app.core;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger;
import metrics.ClientMetrics;
import metrics.DatabaseSize;
import metrics.DroppedEventGroup;
import metrics.GlobalMetrics;
import metrics.TimeWindow;

public final class DroppedEventsMapper implements DatabaseHelper.CursorMapper {
  public final Object database;
  public final Object resultMap;
  public final Object builder;

  public DroppedEventsMapper(Object database, Object resultMap, Object builder) {
    this.database = database;
    this.resultMap = resultMap;
    this.builder = builder;
  }

  @Override
  public Object apply(Object arg) {
    DatabaseHelper database = (DatabaseHelper) this.database;
    Map resultMap = (Map) this.resultMap;
    ClientMetrics.Builder builder = (ClientMetrics.Builder) this.builder;
    Cursor cursor = (Cursor) arg;
    while (cursor.moveToNext()) {
      String logSource = cursor.getString(0);
      int reasonNumber = cursor.getInt(1);
      // Map the stored reason number back to its enum value; unknown numbers fall back to REASON_UNKNOWN.
      LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
      if (reasonNumber != reason.getNumber()) {
        if (reasonNumber == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
          reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
        } else if (reasonNumber == LogEventDropped.Reason.CACHE_FULL.getNumber()) {
          reason = LogEventDropped.Reason.CACHE_FULL;
        } else if (reasonNumber == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
          reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
        } else if (reasonNumber == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
          reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
        } else if (reasonNumber == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
          reason = LogEventDropped.Reason.INVALID_PAYLOD;
        } else if (reasonNumber == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
          reason = LogEventDropped.Reason.SERVER_ERROR;
        } else {
          Logger.log("SQLiteEventStore",
              "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
              reasonNumber);
        }
      }
      // Column 2 holds the count. Rows that repeat a log source append to the same list, so
      // sources A, A, B give A two entries and B one.
      long count = cursor.getLong(2);
      if (!resultMap.containsKey(logSource)) {
        resultMap.put(logSource, new ArrayList<>());
      }
      List list = (List) resultMap.get(logSource);
      int ignored = LogEventDropped.c;
      list.add(new LogEventDropped(count, reason));
    }
    // Iterates the whole map, so any entries it held before this call are grouped as well. Each
    // group wraps its list in an unmodifiable view.
    for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
      int ignored = DroppedEventGroup.INIT_MARKER;
      new ArrayList<>();
      String key = (String) entry.getKey();
      List value = (List) entry.getValue();
      DroppedEventGroup group = new DroppedEventGroup(key, Collections.unmodifiableList(value));
      builder.droppedGroups.add(group);
    }
    // The current clock time is passed to the time-window query, which runs inside a transaction.
    long now = database.clock.getTime();
    builder.timeWindow = (TimeWindow) database.inTransaction(new TimeWindowQuery(now));
    // Size in bytes is page size times page count. For example, 4096 bytes × 250 pages gives
    // 1,024,000 bytes, which is paired with the configured maximum storage size.
    long pageCount = database.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    long size = database.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
    long maxSize = ((StoreConfig) StoreDefaults.CONFIG).maxStorageSize;
    DatabaseSize databaseSize = new DatabaseSize(size, maxSize);
    builder.globalMetrics = new GlobalMetrics(databaseSize);
    builder.appNamespace = database.namespaceProvider.get();
    return new ClientMetrics(builder.timeWindow, Collections.unmodifiableList(builder.droppedGroups),
        builder.globalMetrics, builder.appNamespace);
  }
}
