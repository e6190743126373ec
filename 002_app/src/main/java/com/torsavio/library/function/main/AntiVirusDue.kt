package com.torsavio.library.function.main

import com.torsavio.library.common.utils.CommonPrefs
import java.util.concurrent.TimeUnit

object AntiVirusDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    val time = CommonPrefs.reader.getLong2("pre_anti_virus_time", 0)
    return System.currentTimeMillis() - time > TimeUnit.HOURS.toMillis(6)
  }
}
