package com.torsavio.library.function.main

object AshTitle : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    return "清灰排水"
  }
}
