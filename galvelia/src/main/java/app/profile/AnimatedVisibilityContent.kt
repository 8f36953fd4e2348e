/*
 * Builds the content lambdas passed to an AnimatedVisibility scope: a required-field notice and a
 * saved notice, each a large label followed by 4 dp of space. Both read color.value inside the
 * composable body, so a change to that State recomposes the text without building a new lambda.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.required_field_message
import resources.saved_message
import app.theme.LocalAppTypography

// The spacer sits below the column here.
fun requiredFieldMessage(color: State<Color>): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        Text(
            text = stringResource(Res.string.required_field_message),
            color = color.value,
            style = LocalAppTypography.current.label.large.regular,
        )
    }
    Spacer(Modifier.height(4.dp))
}

// The spacer sits inside the column here.
fun savedMessage(color: State<Color>): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        Text(
            text = stringResource(Res.string.saved_message),
            color = color.value,
            style = LocalAppTypography.current.label.large.regular,
        )
        // As a child of the column, this spacer adds its 4 dp to the column's own height, while in
        // requiredFieldMessage the spacer is a sibling left to the enclosing layout.
        Spacer(Modifier.height(4.dp))
    }
}
