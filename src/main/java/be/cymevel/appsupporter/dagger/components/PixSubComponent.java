/*
 * Dagger subcomponent in the Pix scope, built from PixModule and exposing no methods.
 */
package be.cymevel.appsupporter.dagger.components;

import be.cymevel.appsupporter.dagger.modules.PixModule;
import be.cymevel.appsupporter.dagger.scopes.PixScope;

import dagger.Subcomponent;

@PixScope
@Subcomponent(modules = PixModule.class)
public interface PixSubComponent {
}
