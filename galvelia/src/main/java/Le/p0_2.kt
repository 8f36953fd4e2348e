package Le

/** Size of the UI kit's toolbar: Small (one line) or Large (a big title). */
enum class p0_2 { Small, Large }
