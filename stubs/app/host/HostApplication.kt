// Stand-in for the host application (not in the tree): the Application the manifest names. It does
// the host's part only: it creates the plug-in's MainApp and runs the start-up calls the app offers.
package app.host

import app.core.MainApp
import host.HostContext

class HostApplication : HostContext() {
    var lazarusPaused = false
        private set

    override fun onCreate() {
        super.onCreate()
        val app = MainApp(this)
        app.initApp("")
        app.initComponents()
    }

    override fun sendCommand(command: Int) {
        when (command) {
            3 -> lazarusPaused = true
            4 -> lazarusPaused = false
        }
    }
}
