package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ru.talneno.as.presentation.ui.fragments.more.profile.AuthorizedProfileFragment_GeneratedInjector"
)
public class _ru_talneno_as_presentation_ui_fragments_more_profile_AuthorizedProfileFragment_GeneratedInjector {
}
