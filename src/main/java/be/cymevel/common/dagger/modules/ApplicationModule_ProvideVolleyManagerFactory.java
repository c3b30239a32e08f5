/*
 * Supplies the VolleyManager from the oauthlibrary package to the graph by combining an Android
 * Context with an OkHttpClient. get() resolves both providers on each call and forwards them, with
 * the module, to the static provideVolleyManager. That method delegates to ApplicationModule and
 * fails fast on a null return.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideVolleyManagerFactory implements Factory<VolleyManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideVolleyManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VolleyManager get() {
    // Context is fetched before the client. Both are fetched anew on every call, since this
    // factory holds only providers.
    return provideVolleyManager(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideVolleyManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideVolleyManagerFactory(module, contextProvider, okHttpClientProvider);
  }

  public static VolleyManager provideVolleyManager(ApplicationModule instance, Context context,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVolleyManager(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
