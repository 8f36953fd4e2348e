package app.model

/** The UI kit's primary button style (the filled accent button). */
object PrimaryButtonStyle
