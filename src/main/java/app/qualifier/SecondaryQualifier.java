/*
 * Second injection qualifier, separating its bindings from same-typed unqualified or primary ones.
 */
package app.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface SecondaryQualifier {}
