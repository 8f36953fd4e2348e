/*
 * Stack entry for the sign-in screen, saved with the navigation stack.
 */
package app.root

import app.auth.Destination as AuthorizationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * After sign-in, PROFILE opens the profile, CART opens the cart and null only closes this screen.
 */
@Serializable
@SerialName("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Authorization")
data class Authorization(
    val title: String? = null,
    val destination: AuthorizationDestination? = null
) : ChildStackConfig
