/*
 * Reports which declaration modifiers a callable carries, such as inline or suspend.
 */
package unnamed;

public interface FunctionModifiers extends CallableInfo, AnyFunction {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
