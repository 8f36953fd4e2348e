package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel_HiltModules.KeyModule"
)
public class _ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel_HiltModules_KeyModule {
}
