package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "ru.talneno.as.presentation.SushiApplication_GeneratedInjector"
)
public class _ru_talneno_as_presentation_SushiApplication_GeneratedInjector {
}
