/*
 * A cart action wrapping one SetDataParams value as its only payload.
 */
package app.cart

import app.model.SetDataParams

data class SetData(val params: SetDataParams) : CartAction()
