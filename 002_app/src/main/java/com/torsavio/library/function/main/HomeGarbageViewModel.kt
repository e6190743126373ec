/*
 * Extends StatsViewModel with a loader that posts the garbage size to elapsedTime, or a memory
 * estimate when that size is zero. It then posts random values to level and status.
 */
package com.torsavio.library.function.main

import com.torsavio.library.common.utils.MemInfo
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StatsViewModel.loadData(){
    val manager = GarbageCleanManager.getInstance()
    withContext(Dispatchers.Main){
        val garbageSize = manager.totalGarbageSize
        // On a zero size the estimate is MemTotal times a 40–79 ratio times 1024, divided by 100;
        // for example, 4,000,000 at ratio 50 gives 2,048,000,000.
        if (garbageSize != 0L) elapsedTime.postValue(garbageSize) else {
            //取内存信息
            val useRatio = Random.nextInt(40)+40 //内存使用率随机
            elapsedTime.postValue((MemInfo.readMemInfo("MemTotal") * useRatio * 1024) / 100)
        }
        // level falls in 8–14 and status falls in 40–59.
        val level = Random.nextInt(7) + 8
        val status = Random.nextInt(20) + 40
        this@loadData.level.postValue(level)
        this@loadData.status.postValue(status)
    }
}
