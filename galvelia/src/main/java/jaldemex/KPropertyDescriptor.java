/*
 * Property description with abstract, const, lateinit and delegated flags, a signature, display
 * name, value and a matches test; it also redeclares hashCode.
 */
package jaldemex;

public interface KPropertyDescriptor extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement, kotlin.reflect.KClassifier {
    @Override
    int hashCode();

    boolean isAbstract();

    boolean isConst();

    boolean isLateinit();

    String getSignature();

    String getDisplayName();

    Object getValue();

    boolean isDelegated();

    boolean matches(Object value);
}
