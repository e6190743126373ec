package com.talvitor.server.ctsea

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ModuleAppInit {

    /**
     * Takes the application but does no setup, so calling it has no effect.
     */
    fun onInitModule(app: Application) {
        // Nothing to set up here.
    }
}
