package preferences

/** The preferences the cart controller is given; it reads none of them. */
interface Preferences
