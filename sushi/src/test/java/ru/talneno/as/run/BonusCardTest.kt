/*
 * Drives the bonus card screens as a newly signed-in customer. It covers the balance and terms,
 * registering a card by number and PIN, the history entry that registration adds, and a level
 * raise confirmed by SMS code. The balance or refusal each test waits for depends on the card
 * number the server is given.
 */
package ru.talneno.`as`.run

import org.junit.Test
import org.robolectric.shadows.ShadowToast
import ru.talneno.`as`.R

class BonusCardTest : MoreTabTest() {
    @Test
    fun cardShowsItsBalanceAndTerms() {
        signIn()
        click("Bonus card")
        waitFor("the balance") { showsText("Balance: 0") }
        click("Bonus card terms")
        waitFor("the terms") { page().contains("5% от суммы заказа возвращается бонусами") }
    }

    /** The card screen shows no way there; the graph's action from it is taken. */
    private fun registerCard(numberAndPin: String) {
        click("Bonus card")
        nav().navigate(R.id.action_bonusCardFragment_to_registrationBonusCardFragment)
        type(R.id.tiltCard, numberAndPin)
        click("Continue")
    }

    @Test
    fun registeredCardBringsItsBalance() {
        signIn()
        registerCard("1000200034321")
        waitFor("the card's balance") { showsText("Balance: 300") }
    }

    @Test
    fun wrongPinIsRefusedWithTheServersReason() {
        signIn()
        // The server refuses this number. The toast shows the server's reason text as it stands.
        registerCard("1000200040000")
        waitFor("the reason") { ShadowToast.getTextOfLatestToast() == "Неверный номер карты или PIN-код" }
    }

    @Test
    fun historyListsTheCardTransfer() {
        signIn()
        registerCard("1000200051111")
        waitFor("the card's balance") { showsText("Balance: 150") }
        // Back leaves the card screen so that Order history can be tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        click("Order history")
        waitFor("the transfer") { showsText("Перенос баланса карты") && showsText("150") }
    }

    @Test
    fun cardLevelRisesWithTheSmsCode() {
        val phone = signIn()
        click("Bonus card")
        nav().navigate(R.id.action_bonusCardFragment_to_changeCardStatusDialogFragment)
        click("Повысить")
        waitFor("the code form") { showsText("Code") }
        // The code is the one the server last sent to this phone, keyed with the digit 7 before
        // the ten digits signIn returns.
        type(R.id.codeInput, server.lastSmsCode("7$phone"))
        click("Continue")
        waitFor("the card screen") { showsText("Bonus card terms") }
        activity.onBackPressedDispatcher.onBackPressed()
        // The notice of the new level is looked for in the notifications list.
        tap(R.id.ivNotifications)
        waitFor("the new level's notice") { showsText("Ваш уровень: Серебро") }
    }
}
