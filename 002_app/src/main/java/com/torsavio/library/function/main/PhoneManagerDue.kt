package com.torsavio.library.function.main

import app.security.SecurityViewModel

object PhoneManagerDue : Function0<Boolean> {
  override fun invoke(): Boolean {
    return SecurityViewModel.romHelper.isOptimizeDue()
  }
}
