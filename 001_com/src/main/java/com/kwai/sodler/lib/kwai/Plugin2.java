/*
 * Holds the paths and metadata for one plugin package and records, in a thread-safe way, whether
 * it has been loaded; subclasses supply the loading itself in load(Context, String). The APK path
 * is fixed at construction and also seeds loadPath, which callers may later redirect with
 * setLoadPath. The loader is taken from the PluginManager2 singleton when the object is built.
 */
package com.kwai.sodler.lib.kwai;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwai.sodler.lib.PluginManager2;
import com.kwai.sodler.lib.ext.PluginError;
import com.kwai.sodler.lib.ext.PluginLoader;
import com.kwai.sodler.lib.model.PluginLoadInfo;

import java.io.File;

public abstract class Plugin2 {

  public String version;

  private final String apkPath;

  public String dataDir;
  /**
   * Empty array used only as the monitor for the loaded flag.
   */
  private final byte[] loadLock = new byte[0];
  private boolean loaded = false;

  public String loadPath;
  public File cacheFile;
  public PluginLoadInfo loadInfo;
  public PluginLoader loader;


  public Plugin2(String apkPath) {
    this.apkPath = apkPath;
    loadPath = this.apkPath;
    loader = PluginManager2.getInstance().getLoader();
  }

  public Plugin2 setLoadInfo(@NonNull PluginLoadInfo loadInfo) {
    this.loadInfo = loadInfo;
    return this;
  }

  public String getVersion() {
    return version;
  }

  public abstract void load(Context context, String loadDir) throws PluginError.LoadError;

  public void setVersion(String version) {
    this.version = version;
  }


  public final void setDataDir(String dataDir) {
    this.dataDir = dataDir;
  }

  /**
   * The unsynchronized first read is a fast path; a false result there is read again under
   * loadLock, because loaded is not volatile.
   */
  public final boolean isLoaded() {
    if (loaded) {
      return true;
    }

    synchronized (loadLock) {
      return loaded;
    }
  }

  public final String getDataDir() {
    return dataDir;
  }

  public void setLoadPath(String loadPath) {
    this.loadPath = loadPath;
  }

  /**
   * Nothing in this class clears the flag once it is set, so the early return skips locking on
   * later calls.
   */
  public final void markLoaded() {
    if (loaded) {
      return;
    }

    synchronized (loadLock) {
      loaded = true;
    }
  }

  public String getApkPath() {
    return apkPath;
  }

  /**
   * Returns null until load info has been attached through setLoadInfo.
   */
  public String getLoadInfoName() {
    if (loadInfo != null) {
      return loadInfo.name;
    }
    return null;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Plugin{");
    sb.append(", ApkPath = '").append(apkPath).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
