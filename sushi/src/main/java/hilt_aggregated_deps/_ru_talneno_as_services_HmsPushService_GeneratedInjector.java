package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "ru.talneno.as.services.HmsPushService_GeneratedInjector"
)
public class _ru_talneno_as_services_HmsPushService_GeneratedInjector {
}
