package be.cymevel.common.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the network subcomponent (bus wrapper and network events of one activity).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkScope {
}
