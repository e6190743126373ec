package app.exit

import com.talvitor.server.ctsea.function.exit.AppExitAdActivity

/**
 * The delayed end of the goodbye page: kind 0 closes the AppExitAdActivity given, the last screen
 * left once the main screen has finished.
 */
class ExitRunnable(private val activity: AppExitAdActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            activity.finish()
        }
    }
}
