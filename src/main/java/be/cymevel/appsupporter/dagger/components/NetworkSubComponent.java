/*
 * Dagger subcomponent in the network scope, built from NetworkModule and exposing no methods.
 */
package be.cymevel.appsupporter.dagger.components;

import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.NetworkScope;

import dagger.Subcomponent;

@NetworkScope
@Subcomponent(modules = NetworkModule.class)
public interface NetworkSubComponent {
}
