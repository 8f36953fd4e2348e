package graphics.path;

/** Base of the path commands in this package: a command kind and whether it is a curve or a quad (Compose's PathNode flags). */
public abstract class PathNode {
    public final int kind;
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int kind, boolean isCurve, boolean isQuad) {
        this.kind = kind;
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
