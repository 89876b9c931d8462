package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Open helper that cannot be constructed; its operations all throw a
 * {@link NullPointerException} and {@link #a()} answers {@code null}.
 */
public final class u_2 implements SupportSQLiteOpenHelper, d_2 {

    /**
     * Every construction throws a NullPointerException, so no instance ever exists and the members
     * below cannot run.
     */
    public u_2() {
        throw null;
    }

    @Override
    public synchronized void close() {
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

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public SupportSQLiteOpenHelper a() {
        return null;
    }
}
