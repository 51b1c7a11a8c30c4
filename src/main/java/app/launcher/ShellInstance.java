package app.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A running shell process (libsu's ShellImpl). On creation it checks that the process answers as
 * a shell and asks it for its user id: status is 1 for a root shell (uid 0), 0 otherwise.
 */
public final class ShellInstance {
    public static final int NON_ROOT_SHELL = 0;
    public static final int ROOT_SHELL = 1;

    public final ShellCore.Provider provider;
    public final Process process;
    public final int status;
    private final OutputStream stdin;
    private final BufferedReader stdout;

    public ShellInstance(ShellCore.Provider provider, Process process) throws IOException {
        this.provider = provider;
        this.process = process;
        this.stdin = process.getOutputStream();
        this.stdout = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        try {
            String echo = command("echo SHELL_TEST");
            if (!"SHELL_TEST".equals(echo)) {
                throw new IOException("Created process is not a shell");
            }
            String id = command("id");
            this.status = id.contains("uid=0") ? ROOT_SHELL : NON_ROOT_SHELL;
        } catch (IOException e) {
            process.destroy();
            throw e;
        }
    }

    /** Writes one command line and reads the first line it prints. */
    private String command(String line) throws IOException {
        this.stdin.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        this.stdin.flush();
        String answer = this.stdout.readLine();
        if (answer == null) {
            throw new ShellTerminatedException();
        }
        return answer.trim();
    }

    public boolean isAlive() {
        return this.process.isAlive();
    }
}
