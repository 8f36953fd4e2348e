/*
 * Declares the hook, installed in the activity component, that injects a RootActivity's members.
 * Hilt_RootActivity.inject casts its component to this type and calls it once per activity.
 */
package ru.talneno.as.presentation.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link ru.talneno.as.presentation.ui.activities.RootActivity}.
 */
@InstallIn(
    value = ActivityComponent.class
)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ru.talneno.as.presentation.ui.activities.RootActivity.class
)
public interface RootActivity_GeneratedInjector {
  void injectRootActivity(RootActivity rootActivity);
}
