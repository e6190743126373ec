// Stand-in for the host application's base class (the host program that loads this plug-in is not
// in the tree). The plug-in reaches its host through this context and its sendCommand().
package host

import android.app.Application

abstract class HostContext : Application() {
    /** A command to the host: 3 pauses its keep-alive service, 4 resumes it. */
    abstract fun sendCommand(command: Int)
}
