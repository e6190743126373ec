package com.torsavio.library.function.main

import com.torsavio.library.common.utils.CommonPrefs
import java.util.concurrent.TimeUnit

object NetAccelerateDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    val time = CommonPrefs.reader.getLong2("pre_wifi_accelerate_time", 0)
    return System.currentTimeMillis() - time > TimeUnit.HOURS.toMillis(6)
  }
}
