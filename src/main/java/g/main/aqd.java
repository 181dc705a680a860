package g.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A bridge method that a page calls by {@link #value()}.
 * {@link #Cy()} is its access ("public": any page), {@link #Cz()} its call mode.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface aqd {
    String value();

    String Cy() default "protected";

    String Cz();
}
