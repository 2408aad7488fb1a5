/*
 * Writes NotificationEntity objects to the notifications table and empties that table. insert
 * binds all 22 columns through the insertion adapter. Along the way it turns the two string lists
 * into single strings with the list converter, the Boolean read flag into 1, 0 or null, and the
 * optional push payload into five data_ columns. deleteAll runs one shared, reusable DELETE
 * statement. Both run inside a Callable that is handed over with the caller's continuation and
 * bracketed by database calls.
 */
package app.shop.dao;

import androidx.appcompat.widget.n0_2;
import androidx.room.RoomDatabase;
import ua.com.wl.dlp.data.db.UployalDatabase;
import androidx.room.d0_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import notification.NotificationEntity;
import push.PushPayload;
import ui.CertificateChainCleanerImpl;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Turns titleLocArgs and bodyLocArgs into the strings stored in columns 7 and 10.
     */
    public final AppHelpers stringListConverter = new AppHelpers();
    /**
     * Held for the push type column. insert only checks that it is non-null, and takes the type's
     * name() directly.
     */
    public final CertificateChainCleanerImpl pushTypeConverter = new CertificateChainCleanerImpl();
    public final UployalDatabase database;
    /**
     * Reused by every deleteAll call; deleteAll resets its in-use flag after each successful run.
     */
    public final d0_2 deleteAllStatement;
    /**
     * Binds one NotificationEntity into the INSERT OR REPLACE, so a repeated id replaces the
     * stored row.
     */
    public final androidx.room.f_2 insertionAdapter;

    public NotificationDaoImpl(final UployalDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.f_2(database) {
            @Override
            public String c() {
                // The 22 placeholders follow this column list. Columns 1 (id) through 17
                // (index_in_response) come from entity fields, and columns 18 to 22 come from the
                // push payload.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`index_in_response`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e1.f_2 statement, final Object value) {
                final NotificationEntity entity = (NotificationEntity) value;
                // id and indexInResponse are bound without a null check. Every other field is
                // checked first and bound as null when absent.
                statement.h0(1, entity.id);
                if (entity.type == null) {
                    statement.L(2);
                } else {
                    statement.C(2, entity.type);
                }
                if (entity.objectId == null) {
                    statement.L(3);
                } else {
                    statement.h0(3, entity.objectId);
                }
                if (entity.objectContentTypeId == null) {
                    statement.L(4);
                } else {
                    statement.h0(4, entity.objectContentTypeId);
                }
                if (entity.title == null) {
                    statement.L(5);
                } else {
                    statement.C(5, entity.title);
                }
                if (entity.titleLocKey == null) {
                    statement.L(6);
                } else {
                    statement.C(6, entity.titleLocKey);
                }
                // The converted string, not the list, decides between the null bind and the string
                // bind.
                final String titleLocArgs = stringListConverter.listToString(entity.titleLocArgs);
                if (titleLocArgs == null) {
                    statement.L(7);
                } else {
                    statement.C(7, titleLocArgs);
                }
                if (entity.body == null) {
                    statement.L(8);
                } else {
                    statement.C(8, entity.body);
                }
                if (entity.bodyLocKey == null) {
                    statement.L(9);
                } else {
                    statement.C(9, entity.bodyLocKey);
                }
                final String bodyLocArgs = stringListConverter.listToString(entity.bodyLocArgs);
                if (bodyLocArgs == null) {
                    statement.L(10);
                } else {
                    statement.C(10, bodyLocArgs);
                }
                if (entity.sound == null) {
                    statement.L(11);
                } else {
                    statement.C(11, entity.sound);
                }
                if (entity.imageUrl == null) {
                    statement.L(12);
                } else {
                    statement.C(12, entity.imageUrl);
                }
                if (entity.clickAction == null) {
                    statement.L(13);
                } else {
                    statement.C(13, entity.clickAction);
                }
                // Uses a three-state mapping: null stays null, true becomes 1 and false becomes 0,
                // so an unknown read state stays distinct from unread.
                final Integer nullable = (entity.isRead == null) ? null : (entity.isRead ? 1 : 0);
                if (nullable == null) {
                    statement.L(14);
                } else {
                    statement.h0(14, nullable);
                }
                if (entity.createdAt == null) {
                    statement.L(15);
                } else {
                    statement.C(15, entity.createdAt);
                }
                if (entity.readAt == null) {
                    statement.L(16);
                } else {
                    statement.C(16, entity.readAt);
                }
                // indexInResponse is bound as a number with no null branch.
                statement.h0(17, entity.indexInResponse);
                final PushPayload pushPayload = entity.pushPayload;
                // With a payload, each of columns 18 to 22 gets its own null check. A null type
                // stores null; otherwise the column stores the type's name() string.
                if (pushPayload != null) {
                    final PushType type = pushPayload.type;
                    // Throws a NullPointerException only if the converter field were null; the
                    // field is set at construction, so the check passes.
                    Objects.requireNonNull(pushTypeConverter);
                    final String typeName = (type == null) ? null : type.name();
                    if (typeName == null) {
                        statement.L(18);
                    } else {
                        statement.C(18, typeName);
                    }
                    if (pushPayload.badge == null) {
                        statement.L(19);
                    } else {
                        statement.C(19, pushPayload.badge);
                    }
                    if (pushPayload.sound == null) {
                        statement.L(20);
                    } else {
                        statement.C(20, pushPayload.sound);
                    }
                    if (pushPayload.clickAction == null) {
                        statement.L(21);
                    } else {
                        statement.C(21, pushPayload.clickAction);
                    }
                    if (pushPayload.targetObjectId == null) {
                        statement.L(22);
                    } else {
                        statement.h0(22, pushPayload.targetObjectId);
                    }
                } else {
                    // Without a payload, columns 18 to 21 go to the helper call and column 22 is
                    // bound null explicitly.
                    n0_2.g(statement, 18, 19, 20, 21);
                    statement.L(22);
                }
            }

        };
        this.deleteAllStatement = new d0_2(database) {
            @Override
            public String c() {
                // WHERE 1 = 1 holds for every row, so the statement removes all notifications.
                return "DELETE FROM notifications WHERE 1 = 1";
            }
        };
    }

    @Override
    public Object insert(final NotificationEntity notification, final Continuation<? super Unit> continuation) {
        // o() is reached only when g(notification) returns normally; k() in finally runs either
        // way.
        return androidx.room.c_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationDaoImpl.this.database.a();
                NotificationDaoImpl.this.database.j();
                try {
                    NotificationDaoImpl.this.insertionAdapter.g(notification);
                    NotificationDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return androidx.room.c_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is obtained before the bracket so that both the error path
                // and the success path below can hand it back.
                final e1.f_2 acquire = NotificationDaoImpl.this.deleteAllStatement.a();
                NotificationDaoImpl.this.database.a();
                NotificationDaoImpl.this.database.j();
                Unit result;
                try {
                    acquire.G();
                    NotificationDaoImpl.this.database.o();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    NotificationDaoImpl.this.database.k();
                    NotificationDaoImpl.this.deleteAllStatement.d(acquire);
                    throw e;
                }
                // On the success path, k() closes the bracket here after o(), rather than in a
                // finally block.
                NotificationDaoImpl.this.database.k();
                // hand the shared statement back for reuse
                final d0_2 statementHolder = NotificationDaoImpl.this.deleteAllStatement;
                // Only the shared instance held in c has its flag reset, and the result is
                // returned after that release.
                if (acquire == statementHolder.c) {
                    statementHolder.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
