package app.compose.support

/** The name the loyalty cards' content (loyalty.LoyaltyCardContent, LoyaltyTextContent) gives Compose's Composer. */
typealias AnimatedContentLambda = androidx.compose.runtime.Composer
