package jaldemex;

/**
 * Marker type; it adds nothing to KClassifier.
 */
public interface KFunctionCallable extends kotlin.reflect.KClassifier {
}
