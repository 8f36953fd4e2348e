/*
 * Can be built with or without a string, which is never stored.
 */
package app.text

class TextHolder {

    constructor(string: String)

    constructor()
}
