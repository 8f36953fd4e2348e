package jobs

import account.AccountComponent
import app.profile2.ProfileComponent
import info.EditNameComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.JobStart

/** From the start, signed in: the profile's account screen, a name given in its dialog is saved on the backend. */
class ProfileJobTest : JobStart() {
    @Test
    fun editsTheName() {
        home()
        signIn()
        act(15) // the home's profile button
        val profile = screen<ProfileComponent>()
        val main = profile.childValue.value.active.instance as app.franchise.FranchiseComponent
        main.headerItem.invoke() // the account
        waitFor { profile.childValue.value.active.instance is AccountComponent }
        val account = profile.childValue.value.active.instance as AccountComponent
        waitFor { account.viewModel.state.value.phone == "+79001234567" }

        account.onName.invoke()
        waitFor { profile.childSlotValue.value.child?.instance is EditNameComponent }
        (profile.childSlotValue.value.child!!.instance as EditNameComponent).onContinue("Анна")
        waitFor { account.viewModel.state.value.name == "Анна" && profile.childSlotValue.value.child == null }
        waitFor { texts().any { "Анна" in it } }
    }
}
