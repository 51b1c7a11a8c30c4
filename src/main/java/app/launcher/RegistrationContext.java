package app.launcher;

/** What a codec registers itself with (firebase-components' registrar context). */
public interface RegistrationContext {
}
