package app.view;

import android.content.Context;

import app.components.BaseComponent;
import app.components.ComponentWrapper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pair of values; also used to hold an acquired file channel and its lock.
 */
public final class FileLockHandle {

  /**
   * After acquire, first is the FileChannel and second its FileLock. release casts on that basis.
   */
  public final Object first;

  public final Object second;

  /** As a two-view binding, second is the list or pager, read under these names. */
  public Object content, lock, rvEvent;

  public FileLockHandle(Object first, Object second) {
    this.first = first;
    this.second = second;
    this.content = this.lock = this.rvEvent = second;
  }

  /**
   * Kind 5 stores a BaseComponent and a wrapper around that same component. Any other kind stores
   * two new AtomicIntegers.
   */
  public FileLockHandle(int kind) {
    if (kind != 5) {
      first = new AtomicInteger();
      second = new AtomicInteger();
      return;
    }
    BaseComponent component = new BaseComponent();
    first = component;
    second = new ComponentWrapper(component);
  }

  /**
   * Locks "generatefid.lock" in the files directory; returns null if that fails.
   */
  public static FileLockHandle acquire(Context context) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File file = new File(context.getFilesDir(), "generatefid.lock");
      channel = new RandomAccessFile(file, "rw").getChannel();
      // This blocks until no other process holds the lock. If this JVM already holds an
      // overlapping lock, it throws OverlappingFileLockException instead.
      lock = channel.lock();
      return new FileLockHandle(channel, lock);
    } catch (IOException | Error | OverlappingFileLockException e) {
      if (lock != null) {
        try {
          lock.release();
        } catch (IOException ignored) {
        }
      }
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }
      return null;
    }
  }

  /**
   * The lock is released before the channel is closed, and IOExceptions are ignored.
   */
  public final void release() {
    try {
      ((FileLock) second).release();
      ((FileChannel) first).close();
    } catch (IOException ignored) {
    }
  }
}
