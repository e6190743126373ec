package com.torsavio.library.function.main

import app.prefs.CommonPrefs
import java.util.concurrent.TimeUnit

object GarbageCleanDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    val time = CommonPrefs.getLong("pre_garbage_clean_time", 0)
    return System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(5)
  }
}
