package com.torsavio.library.common.utils

/** The app's configuration holder, created once at start-up (BaseApp.utils); it holds no values yet. */
class AppConfig
