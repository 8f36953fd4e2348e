/*
 * Builds the address form's columns of fields. Each public function hands fields a composable
 * lambda of Field calls, and fields wraps it in a Column and invokes it directly with the caller's
 * composer. Each Field is a full-width outlined text field whose label is a StringResource made by
 * string from a key plus an offset and size into one strings file. Fields appear in the order of
 * the Field calls, not the order of the parameters.
 */
package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The address form's fields for each kind of building (app.ui.numberinput.AnimatedStatusContent
 * switches between them), with an explicit composer; each change callback gets the field's new text.
 */
object StatusScreens {
    /** An apartment: entrance, floor, apartment and the comment. */
    fun FormContent(
        entrance: String, floor: String, apartment: String, comment: String,
        onEntranceChange: (Any?) -> Any?, onFloorChange: (Any?) -> Any?, onApartmentChange: (Any?) -> Any?, onCommentChange: (Any?) -> Any?,
        modifier: Modifier, composer: Composer, changed: Int
    ) = fields(modifier, composer) {
        Field(entrance, onEntranceChange, string("edit_address_choose_address_entrance", 272, 64))
        Field(floor, onFloorChange, string("edit_address_choose_address_floor", 337, 53))
        Field(apartment, onApartmentChange, string("edit_address_choose_address_apartment", 202, 69))
        Field(comment, onCommentChange, string("edit_address_hint_comment", 594, 225))
    }

    /** A house: the comment only. */
    fun SingleFieldContent(comment: String, onCommentChange: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        fields(modifier, composer) {
            Field(comment, onCommentChange, string("edit_address_hint_comment", 594, 225))
        }

    /** An office: floor, office number and the comment. */
    fun SummaryContent(
        office: String, floor: String, comment: String,
        onFloorChange: (Any?) -> Any?, onOfficeChange: (Any?) -> Any?, onCommentChange: (Any?) -> Any?,
        modifier: Modifier, composer: Composer, changed: Int
    ) = fields(modifier, composer) {
        // On the office form, floor comes before the office number even though office is the first
        // parameter.
        Field(floor, onFloorChange, string("edit_address_choose_address_floor", 337, 53))
        Field(office, onOfficeChange, string("edit_address_choose_address_number_office", 461, 77))
        Field(comment, onCommentChange, string("edit_address_hint_comment", 594, 225))
    }

    private fun fields(modifier: Modifier, composer: Composer, content: @Composable () -> Unit) {
        // The cast calls the composable lambda in its (Composer, Int) form. Passing 1 sets only
        // bit 0 of the changed flags, which marks the call as forced, so the lambda does not skip.
        val column: @Composable () -> Unit = { Column(modifier) { content() } }
        @Suppress("UNCHECKED_CAST")
        (column as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Field(value: String, onValueChange: (Any?) -> Any?, label: StringResource) {
        // The text field's new String is passed on as Any?, and whatever the callback returns is
        // dropped.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            label = { Text(stringResource(label)) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        )
    }

    /**
     * Each call builds a new StringResource whose id is "string:" plus the key. For example, the
     * comment hint is read from offset 594 with size 225 in all three forms.
     */
    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
}
