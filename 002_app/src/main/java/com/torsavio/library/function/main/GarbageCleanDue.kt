package com.torsavio.library.function.main

import com.torsavio.library.common.utils.CommonPrefs
import java.util.concurrent.TimeUnit

object GarbageCleanDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    val time = CommonPrefs.reader.getLong2("pre_garbage_clean_time", 0)
    return System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(5)
  }
}
