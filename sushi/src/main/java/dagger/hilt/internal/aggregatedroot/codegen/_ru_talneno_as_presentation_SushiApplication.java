package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "ru.talneno.as.presentation.SushiApplication",
    rootPackage = "ru.talneno.as.presentation",
    originatingRoot = "ru.talneno.as.presentation.SushiApplication",
    originatingRootPackage = "ru.talneno.as.presentation",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "SushiApplication",
    originatingRootSimpleNames = "SushiApplication"
)
public class _ru_talneno_as_presentation_SushiApplication {
}
