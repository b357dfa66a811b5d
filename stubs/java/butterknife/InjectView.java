// Stand-in for ButterKnife 6.x's @InjectView (the served ButterKnife 8.8.1 has only @BindView).
// The project's committed X$$ViewInjector classes do the binding; the processor stays off.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectView {
    /** View ID to which the field will be bound. */
    int value();
}
