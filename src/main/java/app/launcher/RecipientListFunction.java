/*
 * Handles a recipient dialog's selection by starting an asynchronous recipients job. invoke keeps
 * only the account entries in the selection, takes the profile name of the first one, and launches
 * the job with that name, the entry, the dialog and the stored state. It returns Unit right away
 * without waiting for the job.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.dialog.RecipientDialog;

import java.util.ArrayList;

public final class RecipientListFunction extends Lambda implements Function2 {
    public final RecipientsState state;
    public final MutableValue<String> value;
    public final AdjustHandlerRecipients recipients;

    public RecipientListFunction(RecipientsState recipientsState, MutableValue<String> mutableValue, AdjustHandlerRecipients adjustHandlerRecipients) {
        // The arity of 2 matches the dialog and selection arguments of invoke.
        super(2);
        this.state = recipientsState;
        this.value = mutableValue;
        this.recipients = adjustHandlerRecipients;
    }

    @Override
    public final Object invoke(Object dialog, Object selection) {
        RecipientDialog recipientDialog = (RecipientDialog) dialog;
        ArrayList arrayList = new ArrayList();
        // Only the Account.Entry elements of the selection are kept, and the first of them
        // is used.
        for (Object item : (Iterable) selection) {
            if (item instanceof RecipientsState.Account.Entry) {
                arrayList.add(item);
            }
        }
        RecipientsState.Account.Entry entry = (RecipientsState.Account.Entry) CollectionUtils.firstOrNull(arrayList);
        Profile profile = entry != null ? entry.profile : null;
        // A missing entry or profile passes a null name to the job.
        String str = profile != null ? profile.name : null;
        // The job is launched in the scope held by the state's action, and it gets the mutable
        // value, the recipients handler and the chosen entry, which may be null.
        Coroutines.launch(this.state.action, null, new RecipientsJob(this.value, str, this.state, recipientDialog, this.recipients, entry, null), 3);
        return Unit.INSTANCE;
    }
}
