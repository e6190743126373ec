package com.torsavio.library.function.main

import android.text.TextUtils
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import kotlin.random.Random

class GarbageCleanText(private val viewModel: EntryMapViewModel) : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    var content = ""
    val cache = viewModel.entriesById[2]
    // Drop the cached text once the due state has changed
    if (cache == null || cache.isEnable != due) {
      cache?.content = ""
      cache?.isEnable = due
    }
    if (due) {
      if (cache != null && cache.isEnable == due && !TextUtils.isEmpty(cache.content)) {
        content = cache.content
      } else {
        val totalGarbageSize = GarbageCleanManager.getInstance().totalGarbageSize
        val randomMemorySize =
          SystemInfo2.getTotalMemory() * ((Random.nextInt(40) + 40) * 1024 / 100)
        val size = totalGarbageSize + randomMemorySize
        val sizeAry = SystemInfo2.formatSizeParts(size, false)
        viewModel.entriesById[2] =
          ThorCache(due, "${sizeAry[0]}@${sizeAry[1]}")
        content = "${sizeAry[0]}@${sizeAry[1]}"
      }
    } else {
      content = "手机已经"
    }
    return content
  }
}
