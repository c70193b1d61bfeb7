package unnamed;

import java.util.Map;

/** Replacers for {{ENV.NAME}} placeholders in route patterns (lambdas of MixedHelpers). */
public class EnvValueResolver implements UnaryFunction {
    public final int kind;
    public final EnvProvider envProvider;
    public final Map resolvedVars;

    public EnvValueResolver(int kind, EnvProvider envProvider, Map resolvedVars) {
        this.kind = kind;
        this.envProvider = envProvider;
        this.resolvedVars = resolvedVars;
    }

    @Override
    public Object invoke(Object argument) {
        String name = (String) ((MatchWrapper) argument).groupValues().get(1);
        switch (kind) {
            case 2: {
                // The value stands for itself in the pattern, so its regex characters are escaped.
                String value = envProvider.getEnv(name);
                if (value == null) {
                    return "";
                }
                resolvedVars.put(name, value);
                return MixedHelpers.escapeRegexChars(value);
            }
            case 29:
                // No provider: no placeholder has a value.
                return "";
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
