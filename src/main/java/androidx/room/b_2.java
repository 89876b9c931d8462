package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Open helper whose operations all throw a {@link NullPointerException}; only {@link #a()}
 * answers, with {@code null}.
 */
public final class b_2 implements d_2, SupportSQLiteOpenHelper {

    /**
     * Always returns null. Every other member throws a NullPointerException, because throw null
     * dereferences a null exception.
     */
    @Override
    public SupportSQLiteOpenHelper a() {
        return null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }
}
