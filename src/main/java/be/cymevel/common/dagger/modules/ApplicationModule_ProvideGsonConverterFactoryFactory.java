/*
 * Wraps a Gson instance into a Retrofit GsonConverterFactory via
 * ApplicationModule.provideGsonConverterFactory. get() fetches the Gson from its provider at call
 * time and passes it with the module to the static provideGsonConverterFactory, which checks the
 * module's result for null.
 */
package be.cymevel.common.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGsonConverterFactoryFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson dependency is resolved on every call, so this factory never holds on to a Gson
    // itself.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvideGsonConverterFactoryFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(ApplicationModule instance,
      Gson gson) {
    // A null converter factory from the module throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
