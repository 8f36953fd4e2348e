package jaldemex;

/**
 * Marker type; it adds nothing to KTypeClassifier.
 */
public interface KFunctionCallable extends KTypeClassifier {
}
