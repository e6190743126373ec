package clean.viewmodel

/**
 * While scanning: posts the path in work and the size found so far over all types.
 */
class CleanMessageListener(private val viewModel: CleanViewModel2) : CleanCallback {
    private val typeTotals = HashMap<Int, Long>()

    override fun onMessage(message: String?) {
        viewModel.statusMessage.postValue(message)
    }

    @Synchronized
    override fun onProgress(type: Int, total: Long) {
        typeTotals[type] = total
        viewModel.sizeProgress.postValue(typeTotals.values.sum())
    }
}
