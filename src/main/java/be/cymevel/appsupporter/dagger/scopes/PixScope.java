/*
 * Declares a javax.inject scope annotation, kept at runtime, for scoping injected objects.
 */
package be.cymevel.appsupporter.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PixScope {
}
