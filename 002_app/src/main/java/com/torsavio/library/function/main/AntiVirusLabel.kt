package com.torsavio.library.function.main

object AntiVirusLabel : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return if (due) "安全威胁" else "很安全了"
  }
}
