package T9;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Facade for R8's static holder of Koin's ScopeRegistry.Companion (org.koin.core.registry): c = the
 * root scope's qualifier, which Koin publishes only to its inline DSL.
 */
public final class a_2 {
    private a_2() {
    }

    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();
}
