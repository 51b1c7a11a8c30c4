package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.dialog.RecipientDialog;

import java.util.ArrayList;

public final class RecipientListFunction extends Lambda implements Function2 {
    public final Wallpaper2 state;
    public final MutableValue<String> value;
    public final AdjustHandlerRecipients recipients;

    public RecipientListFunction(Wallpaper2 wallpaper2, MutableValue<String> mutableValue, AdjustHandlerRecipients adjustHandlerRecipients) {
        super(2);
        this.state = wallpaper2;
        this.value = mutableValue;
        this.recipients = adjustHandlerRecipients;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecipientDialog recipientDialog = (RecipientDialog) obj;
        ArrayList arrayList = new ArrayList();
        // Only the Account.Entry elements of the second argument are kept, and the first of them
        // is used.
        for (Object obj3 : (Iterable) obj2) {
            if (obj3 instanceof Wallpaper2.Account.Entry) {
                arrayList.add(obj3);
            }
        }
        Wallpaper2.Account.Entry entry = (Wallpaper2.Account.Entry) CollectionUtils.firstOrNull(arrayList);
        Profile profile = entry != null ? entry.profile : null;
        // A missing entry or profile passes a null name to the job.
        String str = profile != null ? profile.name : null;
        Wallpaper2 wallpaper2 = this.state;
        // The job runs in the state's action scope, not in the dialog's.
        Coroutines.launch(wallpaper2.action, null, new RecipientsJob(this.value, str, wallpaper2, recipientDialog, this.recipients, entry, null), 3);
        return Unit.INSTANCE;
    }
}
