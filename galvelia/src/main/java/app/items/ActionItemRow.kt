/*
 * Draws the profile's logout dialog as a column: a title, a description and an exit button that
 * calls onExit. All three texts come from the profile strings file through the private string
 * helper.
 */
package app.items

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The profile's logout dialog (ProfileComponent's Logout slot, ComponentWrapper kind 0): its title,
 * description and the exit button, which runs [onExit].
 */
@Composable
fun ActionItemRow(onExit: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        Text(stringResource(string("logout_title", 3959, 64)))
        Text(stringResource(string("logout_description", 3828, 130)))
        Button({ onExit() }) { Text(stringResource(string("exit", 3699, 28))) }
    }
}

/**
 * Builds a StringResource for key from the profile strings file. offset and size go unchanged to
 * ResourceReader.itemsOf.
 */
private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"))
