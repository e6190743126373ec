package com.torsavio.library.function.main

import android.text.TextUtils
import com.torsavio.library.function.antivirus.AntiVirusManager
import kotlin.random.Random

class AntiVirusText(private val viewModel: EntryMapViewModel) : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    var content = ""
    val cache = viewModel.entriesById[3]
    // Drop the cached text once the due state has changed
    if (cache == null || cache.isEnable != due) {
      cache?.content = ""
      cache?.isEnable = due
    }
    if (due) {
      val virusSize = AntiVirusManager.getInstance().getSelectedNames().size
      if (virusSize > 0) {
        content = virusSize.toString() + "@项"
      } else if (cache != null && cache.isEnable == due && !TextUtils.isEmpty(cache.content)){
        content = cache.content
      } else {
        val randomVirusSize = Random.nextInt(3) + 2
        viewModel.entriesById[3] = ThorCache(due, "$randomVirusSize@项")
        content = "$randomVirusSize@项"
      }
    } else {
      content = "手机已经"
    }
    return content
  }
}
