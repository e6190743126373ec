/*
 * Receives scan progress as an int and the list of viruses found.
 */
package com.torsavio.library.function.antivirus;

import java.util.List;

public interface AntivirusScanListener {
    void onProgress(int progress);

    void onVirusesFound(List<VirusItemInfo> list);
}
