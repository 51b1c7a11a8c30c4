package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Asks whether to run a secret command that came in a link, and runs it on "Run". */
public final class RunCommandAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String command;
    public final CommandDispatcher dispatcher;

    public RunCommandAction(String command, CommandDispatcher dispatcher) {
        super(1);
        this.command = command;
        this.dispatcher = dispatcher;
    }

    @Override
    public Unit invoke(Object obj) {
        LauncherDialog dialog = (LauncherDialog) obj;
        dialog.setTitle(R.string.deep_link_run_command_title);
        dialog.contentMessage(dialog.getContext().getString(R.string.deep_link_run_command_message, command), false);
        Function0<Unit> run = () -> {
            dispatcher.processCommand(command, true);
            return Unit.INSTANCE;
        };
        dialog.positiveButton(R.string.button_run, false, true, run);
        dialog.setNegativeButton(R.string.button_cancel, null);
        return Unit.INSTANCE;
    }
}
