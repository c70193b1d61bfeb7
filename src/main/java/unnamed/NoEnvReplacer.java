package unnamed;

/** EnvValueResolver without a provider. */
public final class NoEnvReplacer extends EnvValueResolver {
    public NoEnvReplacer(int kind) {
        super(kind, null, null);
    }
}
