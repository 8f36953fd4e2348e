package access

/**
 * The permission states recorded during the first launch, kept for as long as the app runs
 * (nothing reads them back yet).
 */
class PermissionStates : PermissionsRepository {
    val states = mutableListOf<PermissionState>()

    override suspend fun update(state: PermissionState) {
        states += state
    }
}
