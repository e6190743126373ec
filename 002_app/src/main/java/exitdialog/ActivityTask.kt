package exitdialog

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.talvitor.server.ctsea.function.main.MainActivity
import com.talvitor.server.ctsea.function.main.SplashActivity

/** A posted step of a screen's flow; caseId picks the step and target is the screen it acts on. */
class ActivityTask(private val target: Any, private val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            // The splash is over: open the main screen now, or when the splash is resumed again.
            1 -> {
                val splash = target as SplashActivity
                if (splash.isFinishing) return
                if (splash.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val intent = Intent(splash, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    splash.startActivity(intent)
                    splash.finish()
                } else {
                    splash.pendingMainJump = true
                }
            }
            // A page whose closing ad is over: close the page.
            2 -> (target as Activity).finish()
        }
    }
}
