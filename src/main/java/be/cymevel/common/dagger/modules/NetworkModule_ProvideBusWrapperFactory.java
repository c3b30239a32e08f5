/*
 * Hands out the network-events BusWrapper produced by NetworkModule.provideBusWrapper. It takes no
 * other dependencies, and it checks each result for null before returning it.
 */
package be.cymevel.common.dagger.modules;

import com.github.pwittchen.networkevents.library.BusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBusWrapperFactory implements Factory<BusWrapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideBusWrapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BusWrapper get() {
    return provideBusWrapper(module);
  }

  public static NetworkModule_ProvideBusWrapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBusWrapperFactory(module);
  }

  public static BusWrapper provideBusWrapper(NetworkModule instance) {
    // A null from the module method surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
