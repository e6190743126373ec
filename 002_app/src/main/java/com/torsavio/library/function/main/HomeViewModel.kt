/*
 * Home-screen ViewModel that holds the document count and, when constructed, sets up checks that
 * decide which home features are available.
 */
package com.torsavio.library.function.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals
import app.prefs.CommonPrefs
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import java.util.concurrent.TimeUnit

/**
 *App首页ViewModel,用于控制首页一系列功能显示/隐藏等
 */
class HomeViewModel : ViewModel() {
    //文档数量
    val fileCount = MutableLiveData<Int>()

    /**
     * The write permission is read once at construction, while each lambda reads fileCount or the
     * stored times only when called. File management needs the permission and fewer than 19 files,
     * with null counting as 0. A null preferences object leaves garbage cleaning available.
     */
    init {
        //本地读写权限状态
        val hasPermissions = AppGlobals
            .context.run { packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,packageName)} == PackageManager.PERMISSION_GRANTED
        //引导功能,一直取true
        val guideFunc = { true }

        //文件管理功能,只有有权限且文件数量低于阈值才生效
        val fileManagerFunc = {
            hasPermissions and ((fileCount.value ?: 0) < 19)
        }
        //垃圾清理,5分钟内执行过清理则不可用
        val garbageFunc = {
            GarbageCleanManager.getInstance().preferences?.getLong(
                "last_clean_time",
                0L
            )?.let { System.currentTimeMillis() - it >= TimeUnit.MINUTES.toMillis(5) } ?: true
        }



        //加速,距离上次加速时间5分钟内不可用
        val checkSpeedCanUse = {
            val lastTime = CommonPrefs.getLong("speed_clean_time", 0L)
            System.currentTimeMillis() - lastTime > TimeUnit.MINUTES.toMillis(5)
        }

    }
}
