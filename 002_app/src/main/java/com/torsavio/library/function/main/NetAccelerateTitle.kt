package com.torsavio.library.function.main

object NetAccelerateTitle : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return if (due) {
      "网络延迟"
    } else {
      "网络已是最佳"
    }
  }
}
