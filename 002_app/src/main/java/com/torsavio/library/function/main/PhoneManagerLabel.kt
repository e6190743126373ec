package com.torsavio.library.function.main

object PhoneManagerLabel : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return if (due) "请立即优化" else "已优化至最佳"
  }
}
