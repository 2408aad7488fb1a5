package app.shop.dao;

import androidx.appcompat.widget.n0_2;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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

/**
 * Writes single notifications into the 22-column `notifications` table. Bind positions 1 to 22
 * follow the column list in the INSERT exactly, so the two must change together.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final AppHelpers stringListConverter = new AppHelpers();
    public final CertificateChainCleanerImpl pushTypeConverter = new CertificateChainCleanerImpl();
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteAllStatement;
    public final EntityInsertionAdapter insertionAdapter;

    public NotificationDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // REPLACE means a notification arriving again with the same id overwrites the
                // stored row, including is_read and read_at.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`index_in_response`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final NotificationEntity entity = (NotificationEntity) value;
                statement.bindLong(1, entity.id);
                if (entity.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.type);
                }
                if (entity.objectId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.objectId);
                }
                if (entity.objectContentTypeId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.objectContentTypeId);
                }
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                if (entity.titleLocKey == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.titleLocKey);
                }
                // List fields are converted to one string column by stringListConverter. A null
                // result takes the null branch like any other absent field.
                final String titleLocArgs = stringListConverter.joinToString(entity.titleLocArgs);
                if (titleLocArgs == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, titleLocArgs);
                }
                if (entity.body == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.body);
                }
                if (entity.bodyLocKey == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.bodyLocKey);
                }
                final String bodyLocArgs = stringListConverter.joinToString(entity.bodyLocArgs);
                if (bodyLocArgs == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, bodyLocArgs);
                }
                if (entity.sound == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.sound);
                }
                if (entity.imageUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.imageUrl);
                }
                if (entity.clickAction == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.clickAction);
                }
                // isRead has three states. True gives 1, false gives 0, and null stays distinct
                // from unread by taking the null branch.
                final Integer nullable = (entity.isRead == null) ? null : (entity.isRead ? 1 : 0);
                if (nullable == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, nullable);
                }
                if (entity.createdAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.createdAt);
                }
                if (entity.readAt == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.readAt);
                }
                // indexInResponse has no null branch, so position 17 always receives the entity's
                // value.
                statement.bindLong(17, entity.indexInResponse);
                // The payload's fields are flattened into columns 18 to 22. Without a payload, all
                // five take the else branch, so a replaced row keeps none of the old payload
                // values.
                final PushPayload pushPayload = entity.pushPayload;
                if (pushPayload != null) {
                    final PushType type = pushPayload.type;
                    Objects.requireNonNull(pushTypeConverter);
                    // The type is stored by its constant name. Renaming a PushType constant
                    // therefore changes what this column holds for new rows.
                    final String typeName = (type == null) ? null : type.name();
                    if (typeName == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, typeName);
                    }
                    if (pushPayload.badge == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, pushPayload.badge);
                    }
                    if (pushPayload.sound == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, pushPayload.sound);
                    }
                    if (pushPayload.clickAction == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, pushPayload.clickAction);
                    }
                    if (pushPayload.targetObjectId == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, pushPayload.targetObjectId);
                    }
                } else {
                    n0_2.g(statement, 18, 19, 20, 21);
                    statement.bindNull(22);
                }
            }

        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The condition matches every row, so all notifications are removed.
                return "DELETE FROM notifications WHERE 1 = 1";
            }
        };
    }

    @Override
    public Object insert(final NotificationEntity notification, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationDaoImpl.this.database.assertNotSuspendingTransaction();
                NotificationDaoImpl.this.database.beginTransaction();
                try {
                    NotificationDaoImpl.this.insertionAdapter.insert(notification);
                    NotificationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired once per call, before the write starts.
                final SupportSQLiteStatement acquire = NotificationDaoImpl.this.deleteAllStatement.acquire();
                NotificationDaoImpl.this.database.assertNotSuspendingTransaction();
                NotificationDaoImpl.this.database.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    NotificationDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    NotificationDaoImpl.this.database.endTransaction();
                    NotificationDaoImpl.this.deleteAllStatement.release(acquire);
                    throw e;
                }
                // On success, the same closing call as in the failure path is made before the
                // statement is handed back.
                NotificationDaoImpl.this.database.endTransaction();
                // hand the shared statement back for reuse
                final SharedSQLiteStatement statementHolder = NotificationDaoImpl.this.deleteAllStatement;
                statementHolder.release(acquire);
                return result;
            }
        }, continuation);
    }
}
