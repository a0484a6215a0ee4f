/*
 * Stand-in for the Action annotation of the genesis framework, which no registry serves.
 * It only marks a form method as an action; LoginValidationAction is joined to its dialog
 * by ScreenValidationLogin itself.
 */
package net.java.dev.genesis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {
}
