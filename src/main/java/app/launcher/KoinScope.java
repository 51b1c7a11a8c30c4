package app.launcher;

import org.koin.core.context.GlobalContext;

/** A component that resolves from the global container. */
public interface KoinScope {
    default KoinContainer getKoin() {
        return Defaults.getKoin();
    }

    final class Defaults {
        private Defaults() {
        }

        public static KoinContainer getKoin() {
            return new KoinContainer(GlobalContext.INSTANCE.get());
        }
    }

    final class Companion {
        private Companion() {
        }

        public static KoinContainer get() {
            return Defaults.getKoin();
        }
    }
}
