/*
 * Reads a stream obtained from a supplier into a byte array, stopping once more than a given byte
 * count has been read, and turns every failure into an empty array; it also makes an unmodifiable
 * snapshot of a map.
 */
package io.appmetrica.analytics.network.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public abstract class StreamUtils {
    public static byte[] readBytesLimited(int maxSize, Function0<?> inputStreamProvider) {
        try {
            InputStream stream = (InputStream) inputStreamProvider.invoke();
            if (stream != null) {
                byte[] byteArray = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        byte[] buf = new byte[8192];
                        int totalReadBytes = 0;
                        while (true) {
                            int readBytes = stream.read(buf);
                            // The limit is checked after each read, so the chunk that crossed
                            // maxSize is kept and the next one is dropped: with maxSize 10000 and
                            // full 8192-byte reads, 16384 bytes are returned.
                            if (-1 == readBytes || totalReadBytes > maxSize) {
                                break;
                            }
                            if (readBytes > 0) {
                                byteArrayOutputStream.write(buf, 0, readBytes);
                                totalReadBytes += readBytes;
                            }
                        }
                        byteArray = byteArrayOutputStream.toByteArray();
                    } catch (Throwable unused) {
                        // A failed read still closes both streams and yields an empty result.
                    }
                    CloseableKt.closeFinally(byteArrayOutputStream, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                CloseableKt.closeFinally(stream, null);
                if (byteArray != null) {
                    return byteArray;
                }
            }
        } catch (Throwable unused) {
        }
        // Reached for a null stream and for any exception, including one thrown by the supplier or
        // by closing.
        return new byte[0];
    }

    public static final Map copyUnmodifiable(Map map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
