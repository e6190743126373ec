package clean.viewmodel

/**
 * While cleaning: posts the file being deleted and the size still left.
 */
class CleanProgressListener(private val viewModel: CleanViewModel2) : CleanCallback {
    override fun onMessage(message: String?) {
        viewModel.statusMessage.postValue(message)
    }

    override fun onProgress(type: Int, total: Long) {
        viewModel.sizeProgress.postValue(total)
    }
}
