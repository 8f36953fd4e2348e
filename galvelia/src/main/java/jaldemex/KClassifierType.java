package jaldemex;

import java.util.List;

public interface KClassifierType extends KAnnotatedItem {
    List getArguments();

    /**
     * Reports only the nullable mark; arguments and classifier are queried separately.
     */
    boolean isMarkedNullable();

    KTypeClassifier getClassifier();
}
