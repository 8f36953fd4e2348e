/*
 * Declares the hook, installed in the singleton component, through which that component fills a
 * SushiApplication's injected members. Hilt_SushiApplication casts its component to this type to
 * call it.
 */
package ru.talneno.as.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link ru.talneno.as.presentation.SushiApplication}.
 */
@InstallIn(
    value = SingletonComponent.class
)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SushiApplication.class
)
public interface SushiApplication_GeneratedInjector {
  void injectSushiApplication(SushiApplication sushiApplication);
}
