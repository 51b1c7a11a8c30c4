package app.launcher;

/** A task of the initiative manager run on its executor; kind 0 joins the initiative. */
public final class InitiativeCallback implements Runnable {
    public final int kind;
    public final InitiativeManager manager;

    public InitiativeCallback(int kind, InitiativeManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        if (kind == 0) {
            manager.join();
        }
    }
}
