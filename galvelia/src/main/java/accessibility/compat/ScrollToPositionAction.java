/*
 * Empty ComposeSupport subtype, named as argument class for the scroll-to-position action.
 */
package accessibility.compat;

import app.input.ComposeSupport;

public abstract class ScrollToPositionAction extends ComposeSupport {
}
