/*
 * ViewModel for a security-scan screen whose constructor picks a process-wide random scan count
 * and builds several lists of Chinese item labels, none of which, like its LiveData objects, it
 * stores. The nested RomHelper maps the device ROM to a phone-manager name and decides whether an
 * optimize reminder is due, using the shared interval set in the static initializer.
 */
package app.security;

import android.util.SparseIntArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.CommonPrefs;
import com.torsavio.library.common.utils.SystemInfo2;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

public final class SecurityViewModel extends ViewModel {

  public static final RomHelper romHelper = new RomHelper();
  /**
   * Minimum time between optimize reminders, set once by the static block and read by
   * isOptimizeDue.
   */
  public static long reminderIntervalMs;
  public static int scanCount;

  public static final class RomHelper {

    /**
     * Tests ROM names in a fixed order and returns the label of the first match, falling back to a
     * generic phone-manager label.
     */
    public final String getRomManagerName() {
      if (SystemInfo2.INSTANCE.isRom("MIUI")) {
        return "小米管家";
      }
      if (SystemInfo2.INSTANCE.isRom("EMUI")) {
        return "华为管家";
      }
      if (SystemInfo2.INSTANCE.isRom("VIVO")) {
        return "Vivo管家";
      }
      if (SystemInfo2.INSTANCE.isRom("OPPO")) {
        return "OPPO管家";
      }
      return "手机管家";
    }

    public final boolean isOptimizeDue() {
      // When no time has been stored the default 0 is returned, so the difference is the whole
      // clock value and the reminder is due at once.
      long lastOptimizeTime = CommonPrefs.PrefsAccessor.getLong("phone_manager_optimize_time", 0L);
      // Example: a time stored 60000 ms ago against a 300000 ms interval is not due; one stored
      // 300000 ms ago is.
      if (System.currentTimeMillis() - lastOptimizeTime >= reminderIntervalMs) {
        return true;
      }
      return false;
    }
  }

  public SecurityViewModel() {
    new MutableLiveData();
    // Picks a random count in [50, 70) once per process.
    if (scanCount == 0) {
      scanCount = Random.Default.nextInt(20) + 50;
    }
    Integer count = scanCount;

    new MutableLiveData(count);

    kotlin.collections.CollectionsKt.arrayListOf(new String[]{
        "防恶意截屏录屏保护",
        "WLAN安全检测",
        "硬件级防伪基站保护",
        "开启联网病毒查杀",
        "支付环境保护",
        "DNS防劫持保护",
        "安全输入检测",
        "自动检测恶意应用",
        "个人信息保护",
        "Log工具关闭",
    });

    kotlin.collections.CollectionsKt.arrayListOf(new String[]{
        "智能拦截恶意弹窗",
        "智能拦截无用信息",
        "智能拦截恶意提示",
        "智能拦截恶意网址信息",
    });

    kotlin.collections.CollectionsKt.arrayListOf(new String[]{
        "清理系统临时文件",
        "清理系统运行缓存",
        "系统防护开启",
        "信息智能识别",
        "手机管家自动更新",
    });

    kotlin.collections.CollectionsKt.arrayListOf(new String[]{
        "优化手机性能",
        "优化自启应用",
        "优化手机耗电",
        "优化其他系统设置",
    });
  }

  static {
    new SparseIntArray();
    var unit = TimeUnit.MINUTES;
    // TimeUnit.MINUTES.toMillis(5) yields 300000 ms.
    reminderIntervalMs = unit.toMillis(5L);
  }
}
