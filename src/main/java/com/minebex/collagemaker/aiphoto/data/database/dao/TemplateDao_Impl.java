/*
 * Stores and reads template rows in Room's TemplateEntity table, grouped by a page number and
 * ordered within a page by a sort value. The constructor builds one insertion adapter and one
 * shared DELETE statement over the given database. insertTemplates and clearPhotosAtPage run those
 * inside a write transaction. Both read methods go through queryTemplates, which binds one integer
 * and turns each cursor row back into a TemplateEntity. Each public method returns whatever
 * CoroutinesRoom.execute returns for the caller's continuation.
 */
package com.minebex.collagemaker.aiphoto.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * TemplateDao over the TemplateEntity table of CollageDatabase_Impl. Every call runs off the main
 * thread through CoroutinesRoom, and every value is bound as a parameter.
 */
public final class TemplateDao_Impl implements TemplateDao {
    /**
     * The database that the adapter, the shared statement and every transaction below run on.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole entities through the nine-placeholder INSERT built in createQuery.
     */
    private final EntityInsertionAdapter<TemplateEntity> __insertionAdapterOfTemplateEntity;
    /**
     * One compiled statement reused across calls, so each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearPhotosAtPage;

    public TemplateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTemplateEntity = new EntityInsertionAdapter<TemplateEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key overwrites the
                // stored row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `TemplateEntity` (`id`,`name`,`download`,`sort`,`premium`,`trending`,`preview`,`template`,`page`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TemplateEntity entity) {
                // Placeholder indexes are 1-based and follow the column list in createQuery, so
                // reordering one without the other puts values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.getDownload());
                statement.bindLong(4, entity.getSort());
                // Booleans are stored as 1 or 0, and queryTemplates reads any nonzero value back
                // as true.
                statement.bindLong(5, entity.getPremium() ? 1 : 0);
                // trending is nullable, so it is stored as SQL NULL rather than 0, which lets a
                // reader tell "unset" apart from false.
                Boolean trending = entity.getTrending();
                if (trending == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, trending ? 1 : 0);
                }
                statement.bindString(7, entity.getPreview());
                statement.bindString(8, entity.getTemplate());
                statement.bindLong(9, entity.getPage());
            }
        };
        this.__preparedStmtOfClearPhotosAtPage = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Deletes every row whose page equals the bound value; the ? is filled per call.
                return "DELETE FROM TemplateEntity WHERE page= ?";
            }
        };
    }

    @Override
    public Object insertTemplates(final List<TemplateEntity> templates, final Continuation<? super Unit> $completion) {
        // The true argument asks CoroutinesRoom to run the callable as a write in a transaction
        // context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction covers the whole list. If any row's insert throws,
                // endTransaction runs without setTransactionSuccessful and every row of the batch
                // is rolled back. For example, a failure on the 12th of 30 templates leaves the
                // table as it was.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTemplateEntity.insert(templates);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs in finally so the transaction is closed on both success and failure.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearPhotosAtPage(final int page, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is taken here and handed back in the outer finally, even if
                // the delete throws.
                final SupportSQLiteStatement stmt = __preparedStmtOfClearPhotosAtPage.acquire();
                stmt.bindLong(1, page);
                try {
                    __db.beginTransaction();
                    try {
                        // Returns the number of deleted rows, which is dropped; a page with no
                        // rows still completes and returns Unit.
                        stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearPhotosAtPage.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getPhotosToPage(final int maxPage, final Continuation<? super List<TemplateEntity>> $completion) {
        // Returns every page up to and including maxPage. With maxPage 2, rows of pages 0, 1 and 2
        // come back, all page-1 rows before page-2 rows, each page in sort order.
        return queryTemplates("SELECT * FROM TemplateEntity WHERE page <= ? ORDER BY page ASC, sort ASC", maxPage, $completion);
    }

    @Override
    public Object getTemplatesAtPages(final int page, final Continuation<? super List<TemplateEntity>> $completion) {
        // Only one page matches, so the page ordering is constant and rows come back in sort
        // order.
        return queryTemplates("SELECT * FROM TemplateEntity WHERE page = ?  ORDER BY page ASC, sort ASC", page, $completion);
    }

    private Object queryTemplates(final String sql, final int arg, final Continuation<? super List<TemplateEntity>> $completion) {
        // Takes a pooled query with one argument slot; it is released in the callable's finally
        // once the cursor has been read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, arg);
        // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this as a read outside any transaction.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<TemplateEntity>>() {
            @Override
            public List<TemplateEntity> call() {
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A column
                    // missing from the result throws IllegalArgumentException instead of reading
                    // the wrong column.
                    final int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int idxDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    final int idxSort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    final int idxPremium = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    final int idxTrending = CursorUtil.getColumnIndexOrThrow(cursor, "trending");
                    final int idxPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    final int idxTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
                    final int idxPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    // Presized to the row count; no matching rows yields an empty list, not null.
                    final List<TemplateEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Mirrors the bind side: NULL becomes null, 0 becomes false and any other
                        // integer becomes true.
                        final Boolean trending = cursor.isNull(idxTrending) ? null : cursor.getInt(idxTrending) != 0;
                        result.add(new TemplateEntity(cursor.getLong(idxId), cursor.getString(idxName),
                                cursor.getInt(idxDownload), cursor.getInt(idxSort), cursor.getInt(idxPremium) != 0,
                                trending, cursor.getString(idxPreview), cursor.getString(idxTemplate), cursor.getInt(idxPage)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Returns the query to Room's pool after the cursor is closed; it must not be
                    // used again afterwards.
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The entity needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
