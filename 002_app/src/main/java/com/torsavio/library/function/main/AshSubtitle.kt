package com.torsavio.library.function.main

object AshSubtitle : (Boolean) -> String {
  override fun invoke(due: Boolean): String {
    return ""
  }
}
