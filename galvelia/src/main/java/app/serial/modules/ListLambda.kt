package app.serial.modules

/** A lazy list's content type by index: none (R8's D.u_2: items, kind). */
typealias ListLambda = D.u_2
