/*
 * Reads 16-bit values from a window of a ByteBuffer that begins at start; each new reader also
 * creates the SharedState singleton if none exists yet.
 */
package buffer;

import java.nio.ByteBuffer;

import shared.SharedState;

public class BufferReader {
    public int position;
    public ByteBuffer buffer;
    public int start;
    public int end;

    public BufferReader() {
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }
    }

    /**
     * Offsets at or past end read as 0.
     */
    public final int readShort(int i) {
        return i < end ? buffer.getShort(start + i) : 0;
    }
}
