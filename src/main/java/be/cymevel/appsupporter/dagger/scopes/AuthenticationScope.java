package be.cymevel.appsupporter.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for objects that are bound to the component annotated with @AuthenticationScope.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AuthenticationScope {
}
