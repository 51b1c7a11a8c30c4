package app.launcher;

/** The receiver of a definition, under the name the definition classes cast it to. */
public class Scope2 extends Scope {
    public Scope2(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }
}
