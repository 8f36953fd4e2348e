package collectors

/**
 * The collector the delivery form hands the cart flow (CartStateCollector(6, store)): R8 merged it
 * into UpdateDispatcher, whose kind 6 puts each cart the server returns into the delivery form's state.
 */
typealias CartStateCollector = app.root.factory.UpdateDispatcher
