/*
 * Builds the Coil ImageLoader binding for the graph. get() resolves a Context from its Provider on
 * every call and passes it to the module's provideImageSvgLoader. A new loader is created each
 * time unless the component caches the binding under the recorded singleton scope.
 */
package ru.talneno.as.modules;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier marks the Context dependency as the application context rather than any
 * other Context in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideImageSvgLoaderFactory implements Factory<ImageLoader> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideImageSvgLoaderFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageSvgLoader(module, contextProvider.get());
  }

  public static NetworkModule_ProvideImageSvgLoaderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideImageSvgLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideImageSvgLoader(NetworkModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSvgLoader(context));
  }
}
