package com.torsavio.library.function.main

object NetAccelerateAction : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return if (due) "立即加速" else ""
  }
}
