package unnamed;

/** UnaryFunction under the name ValueSetter uses. */
public interface SingleArgFunction extends UnaryFunction {
}
