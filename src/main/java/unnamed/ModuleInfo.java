package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as a record the module converts from and to JS objects. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleInfo {
}
