/*
 * Type reference giving its type arguments, nullability mark and classifier.
 */
package jaldemex;

import java.util.List;

public interface KClassifierType extends kotlin.reflect.KAnnotatedElement {
    List getArguments();

    boolean isMarkedNullable();

    kotlin.reflect.KClassifier getClassifier();
}
