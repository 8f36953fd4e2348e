package firstlaunch

import access.PermissionState
import kotlinx.coroutines.CoroutineScope
import permission.PermissionType

/**
 * Updates the permission state and then moves on to the next permission:
 *   - if there is a next [PermissionType], the stack is replaced with Permission(nextType)
 *   - otherwise the component's navigator is invoked
 */
class NextPermissionLoader(
    val component: FirstLaunchComponent,
    val state: PermissionState,
    val permissionType: PermissionType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is stored before moving on, so it is written even when this is the last
        // permission.
        component.permissionsRepository.update(state)

        val entries = PermissionType.entries
        // Order follows the PermissionType declaration order. For the last entry, say index 2 of
        // 3, index 3 gives null.
        val nextType = entries.getOrNull(entries.indexOf(permissionType) + 1)
        if (nextType != null) {
            // Replacing the stack leaves a single entry, so back cannot return to an earlier
            // permission.
            component.childRouter.navigate(
                ListArgsMapper(0, arrayOf<ChildConfig>(Permission(nextType))),
                FirstLaunchStackDiffCheck(1),
            )
        } else {
            component.navigator.invoke()
        }
    }
}
