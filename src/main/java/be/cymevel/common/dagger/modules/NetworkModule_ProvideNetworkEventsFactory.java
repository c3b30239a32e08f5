/*
 * Supplies NetworkEvents to the graph. get() takes a Context from its provider and passes it to
 * NetworkModule.provideNetworkEvents through the static helper, which rejects a null result. A new
 * module call happens on every get(), because this class stores only the module and the provider.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkEventsFactory implements Factory<NetworkEvents> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkEventsFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkEvents get() {
    // The Context is read from the provider at call time, not at construction.
    return provideNetworkEvents(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkEventsFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkEventsFactory(module, contextProvider);
  }

  public static NetworkEvents provideNetworkEvents(NetworkModule instance, Context context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNetworkEvents(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
