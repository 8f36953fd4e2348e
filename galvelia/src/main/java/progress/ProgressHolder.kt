package progress

/**
 * Progress that LambdaDispatcher kind 6 refreshes.
 */
interface ProgressHolder {
    fun refresh()
}
