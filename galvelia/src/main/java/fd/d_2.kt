package fd

/** A modifier option card's state (R8's name), in the order the card reads its ordinal. */
enum class d_2 { CHECKED, UNCHECKED, STOP }
