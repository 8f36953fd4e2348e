package usecase

/**
 * What the success screen does when the user leaves the order's screens.
 */
fun interface ResultSuccessUseCase {
    suspend fun execute()
}
