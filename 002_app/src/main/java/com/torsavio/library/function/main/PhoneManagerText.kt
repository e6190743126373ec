package com.torsavio.library.function.main

import app.security.SecurityViewModel
import kotlin.random.Random

object PhoneManagerText : Function1<Boolean, String> {
  override fun invoke(due: Boolean): String {
    val romHelper = SecurityViewModel.romHelper
    // Re-roll the score when it no longer fits the current due state
    if (romHelper.isOptimizeDue() && SecurityViewModel.scanCount > 90) {
      SecurityViewModel.scanCount = 0
    }
    if (!romHelper.isOptimizeDue() && SecurityViewModel.scanCount < 90) {
      SecurityViewModel.scanCount = 0
    }
    return if (due) {
      if (SecurityViewModel.scanCount == 0) {
        SecurityViewModel.scanCount = Random.nextInt(20) + 50
      }
      "${SecurityViewModel.scanCount}@分"
    } else {
      if (SecurityViewModel.scanCount == 0) {
        SecurityViewModel.scanCount = Random.nextInt(6) + 93
      }
      "${SecurityViewModel.scanCount}@分"
    }
  }
}
