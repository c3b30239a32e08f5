package be.cymevel.appsupporter.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The Scope [SupporterApplicationScope] annotation is used to annotate classes that
 * live for as long as the Application lives.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface SupporterApplicationScope {
}
