/*
 * Renders one first-launch permission page and reports the user's answer as a PermissionGrant. The
 * permission type picks the Android permission, the image and the string keys. The button either
 * launches the system request, whose result goes to onResult, or reports a grant at once when no
 * runtime permission applies. Strings are found through the STRINGS table of offsets into the
 * first launch's strings file, and images by file name under the same resource directory.
 */
package firstlaunch

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import access.PermissionState
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import permission.PermissionType
import util.ResourceReader

/**
 * One first-launch step (the Permission config): what [permissionType] is for, and proceed, which
 * asks Android for it and hands the answer to [onResult]. Tracking has no Android permission, and
 * notifications need none before Android 13: both count as granted.
 */
class PermissionStepComponent(
    componentContext: ComponentContext,
    val permissionType: PermissionType,
    val onResult: (PermissionState) -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * Null means there is nothing to ask Android for, and the button then reports a grant without
     * a dialog. This is worked out once, when the component is built, from the SDK level of the
     * running device.
     */
    private val permission: String? = when (permissionType) {
        PermissionType.NOTIFICATION ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null
        PermissionType.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
        PermissionType.TRACKING -> null
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // The launcher is registered during composition. Its callback receives the system's
        // boolean answer and wraps it with this step's type.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            onResult(PermissionGrant(permissionType, it))
        }
        // Every key comes from the enum name: LOCATION gives "location", so the title key is
        // "location_permission_title" and the image is "img_location_permission.png".
        val key = permissionType.name.lowercase()
        Column(
            modifier.fillMaxSize().padding(16.dp),
            Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            Alignment.CenterHorizontally,
        ) {
            // The notification step shows no image, so no notification drawable is looked up.
            if (permissionType != PermissionType.NOTIFICATION) {
                Image(painterResource(image("img_${key}_permission.png")), null)
            }
            Text(stringResource(string("${key}_permission_title")))
            Text(stringResource(string("${key}_permission_subtitle")))
            // For TRACKING, or for NOTIFICATION below Android 13, permission is null and the elvis
            // branch reports granted = true. launch returns Unit, so the elvis branch never runs
            // after a real request.
            Button({ permission?.let(launcher::launch) ?: onResult(PermissionGrant(permissionType, true)) }) {
                Text(stringResource(string("proceed")))
            }
        }
    }

    private fun string(key: String): StringResource {
        // getValue throws for a key that is not in STRINGS. All three types have their title and
        // subtitle there, and proceed is there too.
        val (offset, size) = STRINGS.getValue(key)
        return StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, "$DIR/values/strings.commonMain.cvr"))
    }

    /**
     * The resource id drops the extension: "img_tracking_permission.png" becomes
     * "drawable:img_tracking_permission". Offset and size are both passed as -1.
     */
    private fun image(file: String) =
        DrawableResource("drawable:" + file.substringBefore('.'), ResourceReader.itemsOf(-1, -1, "$DIR/drawable/$file"))

    private companion object {
        // Both string and image use this, so the strings file and the drawables are read from the
        // same generated resource directory.
        const val DIR = "composeResources/galvelia.components.firstlaunch.generated.resources"

        // Each string's place in the first launch's strings file.
        val STRINGS = mapOf(
            "location_permission_subtitle" to (10L to 216L),
            "location_permission_title" to (227L to 93L),
            "notification_permission_subtitle" to (321L to 220L),
            "notification_permission_title" to (542L to 85L),
            "proceed" to (628L to 43L),
            "tracking_permission_subtitle" to (672L to 244L),
            "tracking_permission_title" to (917L to 89L),
        )
    }
}

/** Whether the user granted [permissionType] on its first-launch step. */
data class PermissionGrant(val permissionType: PermissionType, val granted: Boolean) : PermissionState
