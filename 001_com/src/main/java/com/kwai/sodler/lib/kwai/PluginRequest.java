/*
 * Tracks one request to locate and load a plugin: its identity (pluginId, packageName, names), the
 * resolved plugin and dependency files, a status code with a running text log, and retry
 * bookkeeping. The status code is guarded by a private lock, and each change is appended to log,
 * so getLog() shows the sequence of codes and error messages. loadFiles() fills dependencies once
 * through findFiles, which scans the plugin directory through the handler's storage. tryAgain()
 * resets the code and clears dependencies, so the next loadFiles() scans again.
 */
package com.kwai.sodler.lib.kwai;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.sodler.lib.ext.PluginError;
import com.kwai.sodler.lib.ext.PluginListener;
import com.kwai.sodler.lib.model.PluginFileInfo;
import com.kwai.sodler.lib.model.PluginLoadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PluginRequest<P extends Plugin2> {


  @Nullable
  public P plugin;


  public List<PluginFileInfo> dependencies;
  public PluginLoadInfo loadInfo;

  // Status code: -3 after a failed update, -7 once cancelled
  public int code = -1;


  public long timeout;

  public int retryCount = 0;
  public int maxRetries;

  private final byte[] lock = new byte[0];

  /**
   * Starts with the initial code, so the log of a fresh request reads "-1".
   */
  public StringBuffer log = new StringBuffer(String.valueOf(code));

  public boolean authorized;

  public String packageName;

  public String source;
  public RequestHandler handler;
  public PluginListener listener;

  public Throwable error;

  public abstract Plugin2 createPlugin(String filePath);

  public String getPackageName() {
    return packageName;
  }

  /**
   * Writes the code under lock and then appends it to the log; for example, setCode(-3) on a new
   * request leaves the log as "-1 --> -3".
   */
  public PluginRequest setCode(int code) {
    synchronized (lock) {
      this.code = code;
    }

    return appendMessage(String.valueOf(code));
  }

  public PluginRequest setHandler(RequestHandler handler) {
    this.handler = handler;
    return this;
  }

  /**
   * The localized message may be null or empty, in which case appendMessage adds nothing to the
   * log.
   */
  public PluginRequest setError(@NonNull Throwable error) {
    this.error = error;

    return appendMessage(error.getLocalizedMessage());
  }

  /**
   * Keeps only the entries whose name equals packageName and that storage reports as installed;
   * every other entry in the plugin directory is deleted through storage. Returns an empty list
   * when either argument is empty or the directory is missing; otherwise handler must already be
   * set.
   */
  public List<PluginFileInfo> findFiles(String pluginId, String packageName) {
    final List<PluginFileInfo> fileInfoList = new ArrayList<>();
    if (!TextUtils.isEmpty(pluginId) && !TextUtils.isEmpty(packageName)) {
      File pluginDir = new File(handler.getStorage().getPluginDir(pluginId));
      if (!pluginDir.exists()) {
        return fileInfoList;
      }

      String[] fileNames = pluginDir.list();
      if (fileNames != null && fileNames.length != 0) {
        for (String fileName : fileNames) {
          if (!TextUtils.isEmpty(fileName)
              && !TextUtils.isEmpty(packageName)
              && packageName.equals(fileName)
              && handler.getStorage().isInstalled(pluginId, fileName)) {
            PluginFileInfo fileInfo = new PluginFileInfo();
            fileInfo.pluginId = pluginId;
            fileInfo.fileName = fileName;
            fileInfo.installed = true;

            fileInfoList.add(fileInfo);
          } else {
            handler.getStorage().delete(pluginId, fileName);
          }
        }

        // Order comes from PluginFileInfo's natural ordering.
        Collections.sort(fileInfoList);
      }
    }
    return fileInfoList;
  }

  @Deprecated
  public void setTimeout(long timeout) {
    this.timeout = timeout;
  }

  public void setLoadInfo(PluginLoadInfo loadInfo) {
    this.loadInfo = loadInfo;
  }

  @Deprecated
  public void ignoreUpdateError(PluginError.UpdateError error) {
  }

  public void setListener(PluginListener listener) {
    this.listener = listener;
  }

  public void setPlugin(P plugin) {
    this.plugin = plugin;
  }

  public RequestHandler getHandler() {
    return handler;
  }

  /**
   * Zero or negative values are ignored, which keeps the previous limit.
   */
  public void setMaxRetries(int maxRetries) {
    if (maxRetries > 0) {
      this.maxRetries = maxRetries;
    }
  }

  public void markUpdateFailed(PluginError.UpdateError error) {
    setCode(-3);
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public int getCode() {
    synchronized (lock) {
      return code;
    }
  }

  /**
   * Null or empty messages are dropped, so the log never gains a bare arrow.
   */
  public PluginRequest appendMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      log.append(" --> ").append(message);
    }
    return this;
  }

  public String getLog() {
    return log.toString();
  }

  public String nameOverride;

  public void setNameOverride(String nameOverride) {
    this.nameOverride = nameOverride;
  }

  @Nullable
  public String getPluginId() {
    return pluginId;
  }

  /**
   * -7 is the value isCancelled() checks for; setCode takes the same lock again, which Java
   * monitors allow because they are reentrant.
   */
  public void cancel() {
    synchronized (lock) {
      setCode(-7);
    }
  }

  public boolean shouldSkip() {
    return false;
  }

  /**
   * Counts this attempt and reports whether it is still within maxRetries; with maxRetries 2, the
   * first and second calls return true and the third returns false. Clearing dependencies makes
   * the next loadFiles() rescan the directory.
   */
  public boolean tryAgain() {
    setCode(-1);
    dependencies = null;

    ++retryCount;
    return retryCount <= maxRetries;
  }

  public boolean isAuthorized() {
    return authorized;
  }

  public String name;

  public void setName(String name) {
    this.name = name;
  }

  public String target;

  public void setSource(String source) {
    this.source = source;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public String getTag() {
    return null;
  }

  public boolean isCancelled() {
    return getCode() == -7;
  }

  public int getRetryCount() {
    return retryCount;
  }

  /**
   * A non-empty override takes priority over name; an empty or null override falls back to name.
   */
  @Nullable
  public String getEffectiveName() {
    if (!TextUtils.isEmpty(nameOverride)) {
      return nameOverride;
    }

    return name;
  }


  public String pluginId;

  public String getSource() {
    return source;
  }

  @Nullable
  public P getPlugin() {
    return plugin;
  }

  @Nullable
  public PluginListener getListener() {
    return listener;
  }

  @Nullable
  public String getTarget() {
    return target;
  }

  @Nullable
  public List<PluginFileInfo> getDependencies() {
    return dependencies;
  }

  @Nullable
  public PluginLoadInfo getLoadInfo() {
    return loadInfo;
  }

  @Nullable
  public Throwable getError() {
    return error;
  }

  /**
   * Does nothing without a plugin id, and scans only while dependencies is null, so repeated calls
   * reuse the first result until tryAgain() clears it.
   */
  public void loadFiles() {
    String pluginId = getPluginId();
    if (TextUtils.isEmpty(pluginId)) {
      return;
    }

    if (dependencies == null) {
      dependencies = findFiles(pluginId, getPackageName());
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PluginRequest{");
    sb.append("mId='").append(pluginId).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
