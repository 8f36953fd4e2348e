package app.detached

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Compose's SemanticsPropertiesKt as the decompiled code calls it; a role is passed as its Int value. */
object SemanticsUtils {
    /** SemanticsPropertyReceiver.role = role (0 = Role.Button) */
    fun markAs(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
    }
}
