package address.picker.edit

import app.cart.CartStore
import app.errors.ErrorHandler

/**
 * The address editor's dependencies, a Koin definition of ConfigLambda(29): the cart whose
 * address it edits ([AddressEditViewModel]'s cartStore) and where its errors go.
 */
class AddressEditConfig(val repository: CartStore, val userStore: ErrorHandler)
