package clean.viewmodel

/**
 * One WeChat path rule: a folder relative to external storage whose files are of fileType. A "*"
 * segment stands for any account folder (32 hex digits).
 */
class VirusScanner(val fileType: Int, val path: String)
