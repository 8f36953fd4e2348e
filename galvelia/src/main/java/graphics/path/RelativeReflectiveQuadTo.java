/*
 * Immutable path node holding one relative offset pair, with value equality, hashing and a
 * readable toString.
 */
package graphics.path;

import util.ResourceReader;

public final class RelativeReflectiveQuadTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo) obj;
        // Float.compare keeps NaN offsets equal and separates 0.0f from -0.0f.
        return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplies the dx hash by 31 and adds the dy hash, with int wraparound; for dx=1f and
        // dy=0f, 1065353216*31 wraps to -1333788672, and adding 0 gives -1333788672.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return ResourceReader.appendAndClose(sb, this.dy, ')');
    }
}
