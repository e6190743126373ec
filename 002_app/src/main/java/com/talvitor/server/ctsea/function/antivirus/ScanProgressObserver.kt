/*
 * Shows antivirus scan progress on AntiVirusFragment's progress bar and percent label. At 100 it
 * posts ShowResultRunnable with a 200 ms delay to switch to the result screen.
 */
package com.talvitor.server.ctsea.function.antivirus

import androidx.lifecycle.Observer

import com.torsavio.library.function.antivirus.AntiVirusManager

class ScanProgressObserver(
    val host: AntiVirusFragment
) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        val that = host
        val progress = t
        // A null progress value is ignored.
        progress?.let {
            val binding = that.binding
            binding.progressBar.setProgress(it)
            binding.valueLabel.text = String.format("%d%%", it)
            if (progress == 100) {
                binding.progressBar.postDelayed(
                    ShowResultRunnable(that).also { _ ->
                        AntiVirusManager.getInstance()
                    }, 200L
                )
            }
        }
    }
}
