package com.torsavio.library.function.main

object GarbageCleanLabel : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return if (due) "垃圾待清理" else "很干净了"
  }
}
