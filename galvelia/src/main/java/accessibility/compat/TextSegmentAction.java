package accessibility.compat;

import app.input.ComposeSupport;

/**
 * Empty ComposeSupport subtype, named as argument class for action ids 256 and 512.
 */
public abstract class TextSegmentAction extends ComposeSupport {
}
