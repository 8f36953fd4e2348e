package sizes

/** Size of the UI kit's header (android.support.v4.media.session.a_2.h); the screens ask for LARGE. */
enum class HeaderSize { LARGE }
