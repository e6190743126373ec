package KvStoreEditor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock shared by every thread and process that opens the same file: lock() blocks until it is
 * held, and the LockResult it returns gives it back. A file that cannot be opened still locks the
 * threads of this process.
 */
public final class FileLock {
    private final File file;
    private final ReentrantLock threadLock = new ReentrantLock();

    public FileLock(File file) {
        this.file = file;
    }

    public LockResult lock() {
        threadLock.lock();
        RandomAccessFile raf = null;
        java.nio.channels.FileLock lock = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            FileChannel channel = raf.getChannel();
            lock = channel.lock();
        } catch (IOException | RuntimeException e) {
            closeQuietly(raf);
            raf = null;
        }
        return new LockResult(raf, lock);
    }

    private static void closeQuietly(RandomAccessFile raf) {
        if (raf != null) {
            try {
                raf.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final class LockResult {
        private final RandomAccessFile raf;
        private final java.nio.channels.FileLock lock;
        private boolean released;

        LockResult(RandomAccessFile raf, java.nio.channels.FileLock lock) {
            this.raf = raf;
            this.lock = lock;
        }

        public void release() {
            if (released) return;
            released = true;
            try {
                if (lock != null) lock.release();
            } catch (IOException ignored) {
            }
            closeQuietly(raf);
            threadLock.unlock();
        }
    }
}
