/*
 * Lays out the user agreement screen as a column with a back button above a button labelled with
 * the user agreement string; both taps go straight to the caller's callbacks.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The user agreement (ui.screens.ScreenComponent variant 5): [onOpen] opens it, [onBack] closes the
 * screen.
 */
@Composable
fun TermsAndConditionsScreenRoot(onOpen: () -> Unit, onBack: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        TextButton(onBack) { Text("<") }
        TextButton(onOpen) { Text(stringResource(userAgreement)) }
    }
}

/**
 * The text comes from one span of a generated .cvr file (offset 7065, size 94), wrapped as a
 * single item with no qualifiers.
 */
private val userAgreement = StringResource("string:user_agreement", "user_agreement", ResourceReader.read(7065L, 94L,
    "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"))
