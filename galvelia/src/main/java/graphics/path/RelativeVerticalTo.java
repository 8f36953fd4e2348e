/*
 * Immutable path node holding a single relative vertical offset, dy, with equality and hashing
 * both based on its float bits.
 */
package graphics.path;

import util.ResourceReader;

public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        // Builds the text by handing the "RelativeVerticalTo(dy=" prefix, dy and ')' to
        // ResourceReader.appendAndClose.
        return ResourceReader.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
