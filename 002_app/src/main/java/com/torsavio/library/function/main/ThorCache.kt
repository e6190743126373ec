package com.torsavio.library.function.main

data class ThorCache(
  var isEnable: Boolean,
  var content: String
)
