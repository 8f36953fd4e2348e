package app.wallet

/** A bank card the user saved for payment: its label and its masked number. */
data class SavedCard(val label: String?, val number: String?)
