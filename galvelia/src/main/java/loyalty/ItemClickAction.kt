package loyalty

/** The loyalty screen's state (AppHelpers.LoyaltyScreen): the avtorubles balance. */
class ItemClickAction(val balance: Int)
