package com.torsavio.library.function.main

object AshVisible : Function0<Boolean> {
  override fun invoke(): Boolean {
    return true
  }
}
