package app.launcher;

/** The signed-in account's session: its e-mail and token, or none. */
public final class Session {
    private volatile String email;
    private volatile String token;

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public void set(String email, String token) {
        this.email = email;
        this.token = token;
    }

    public boolean isSignedIn() {
        return token != null;
    }
}
