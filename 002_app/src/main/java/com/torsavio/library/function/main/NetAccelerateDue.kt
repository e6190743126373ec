package com.torsavio.library.function.main

import app.prefs.CommonPrefs
import java.util.concurrent.TimeUnit

object NetAccelerateDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    val time = CommonPrefs.getLong("pre_wifi_accelerate_time", 0)
    return System.currentTimeMillis() - time > TimeUnit.HOURS.toMillis(6)
  }
}
