/*
 * Saves a family member, then adds, edits and deletes a delivery address as a signed-in customer.
 * Street and house are chosen through pick from the search fields' suggestions, and the apartment
 * is typed. Every address check reads the formatted line the list shows, so changing a street,
 * house or apartment changes the text waited for.
 */
package ru.talneno.`as`.run

import android.view.View
import android.widget.AutoCompleteTextView
import org.junit.Test
import ru.talneno.`as`.R

class FamilyAndAddressesTest : MoreTabTest() {
    @Test
    fun familyMemberIsSaved() {
        signIn()
        click("My family")
        type(R.id.tiltName, "Маша")
        tap(R.id.tiltBirthDay)
        // DatePickerDialog months count from zero, so this picks 3 February 2015.
        pickDate(2015, 1, 3)
        click("Save")
        click("Yes, thank you")
        // The member counts as saved once the Save button is gone and the name field no longer
        // takes input.
        waitFor("the member saved") { views().none { it.id == R.id.btnSave && shown(it) } && !views().first { it.id == R.id.tiltName }.isEnabled }
    }

    /** Types into a search field and picks the first suggestion, as a tap on it would. */
    private fun pick(id: Int, text: String) {
        waitFor("field $id") { views().any { it.id == id && shown(it) } }
        val field = views().first { it.id == id } as AutoCompleteTextView
        field.requestFocus()
        field.setText(text)
        // The popup opens only once suggestions for the typed text are in, so completing earlier
        // would find nothing.
        waitFor("suggestions for $text") { field.isPopupShowing }
        // performCompletion takes the row at listSelection, so row 0 is selected first.
        field.listSelection = 0
        field.performCompletion()
    }

    private fun addAddress() {
        click("Delivery addresses")
        tap(R.id.menu_add_delivery_address)
        // The prefix "Лен" is completed by the first suggestion, which the check below shows is
        // пр. Ленина.
        pick(R.id.atvStreet, "Лен")
        pick(R.id.atvBuilding, "1")
        type(R.id.edApartment, "5")
        click("Save")
        waitFor("the new address") { showsText("г. Томск, пр. Ленина, д. 1, кв. 5") }
    }

    @Test
    fun addressIsAddedBySearchAndEdited() {
        signIn()
        addAddress()
        // The screen lists the addresses it was opened with, so it is opened again for the edit.
        activity.onBackPressedDispatcher.onBackPressed()
        click("Delivery addresses")
        click("г. Томск, пр. Ленина, д. 1, кв. 5")
        type(R.id.edApartment, "7")
        click("Save")
        waitFor("the edited address") { showsText("г. Томск, пр. Ленина, д. 1, кв. 7") }
    }

    @Test
    fun anEditedAddressTakesAnotherStreetAndHouse() {
        signIn()
        addAddress()
        activity.onBackPressedDispatcher.onBackPressed()
        click("Delivery addresses")
        click("г. Томск, пр. Ленина, д. 1, кв. 5")
        // Street and house are replaced by new picks while the apartment 5 stays, as the expected
        // line shows.
        pick(R.id.atvStreet, "Фру")
        pick(R.id.atvBuilding, "3")
        click("Save")
        waitFor("the address at the new house") { showsText("г. Томск, пр. Фрунзе, д. 3, кв. 5") }
    }

    @Test
    fun addressIsDeleted() {
        signIn()
        addAddress()
        // Only one address exists, so the only delete icon removes it and the empty message
        // appears.
        tap(R.id.ivDelete)
        waitFor("no addresses") { showsText("No saved addresses yet") }
    }
}
