/*
 * Creates files on demand and appends bytes to them. appendBytes first calls createFileIfAbsent
 * and writes only when that reports a regular file is ready.
 */
package app.text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUtils {
  public static final boolean createFileIfAbsent(File source) {
    boolean result = false;
    if (source.exists()) {
      return source.isFile();
    } else {
      boolean created = false;
      File parent = source.getParentFile();
      // A missing parent is created with mkdirs; a parent that is a plain file, or no parent at
      // all as with a bare relative name, leaves the result false.
      if (parent != null && (parent.exists() ? parent.isDirectory() : parent.mkdirs())) {
        try {
          created = source.createNewFile();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      result = created;
    }

    return result;
  }

  public static final boolean appendBytes(File source, byte[] data) {
    FileChannel channel = null;
    boolean result = false;
    boolean fileReady = createFileIfAbsent(source);
    if (!fileReady) {
      source.toString();
      return false;
    } else {
      try {
        channel = (new FileOutputStream(source,  true)).getChannel();
        if (channel == null) {
          return false;
        }

        channel.position(channel.size());
        channel.write(ByteBuffer.wrap(data));
        // force(true) flushes both the data and the file metadata to storage before true is
        // returned; an empty array still returns true.
        channel.force(true);
        result = true;
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        if (channel != null) {
          try {
            channel.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }

      }

      return result;
    }
  }
}
