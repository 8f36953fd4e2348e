/*
 * Empty ComposeSupport subtype, named as argument class for action ids 1024 and 2048.
 */
package accessibility.compat;

import app.input.ComposeSupport;

public abstract class MovementGranularityAction extends ComposeSupport {
}
