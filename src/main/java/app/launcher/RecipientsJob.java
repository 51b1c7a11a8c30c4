package app.launcher;

import dralalio.launcher.dialog.RecipientDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The recipient pick's job: keeps the chosen profile's name, saves it and closes the dialog. */
public final class RecipientsJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MutableValue<String> value;
    public final String name;
    public final RecipientsState state;
    public final RecipientDialog dialog;
    public final AdjustHandlerRecipients recipients;
    public final RecipientsState.Account.Entry entry;

    public RecipientsJob(MutableValue<String> value, String name, RecipientsState state, RecipientDialog dialog,
            AdjustHandlerRecipients recipients, RecipientsState.Account.Entry entry, Continuation<?> completion) {
        super(2, completion);
        this.value = value;
        this.name = name;
        this.state = state;
        this.dialog = dialog;
        this.recipients = recipients;
        this.entry = entry;
    }

    @Override
    public Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation) new RecipientsJob(value, name, state, dialog, recipients, entry, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RecipientsJob(value, name, state, dialog, recipients, entry, (Continuation<?>) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        value.value = name;
        recipients.setRecipient(name);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
