package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The sign-in link's job: signs in with the email and code, then tells the user how it went. */
public final class SignInCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final DeepLinkHandler handler;
    public final String email;
    public final String code;

    public SignInCoroutine(DeepLinkHandler handler, String email, String code, Continuation<?> completion) {
        super(2, completion);
        this.handler = handler;
        this.email = email;
        this.code = code;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SignInCoroutine(handler, email, code, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SignInCoroutine(handler, email, code, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        boolean signedIn = handler.authManager.signIn(email, code);
        LinkResultContent content = signedIn
                ? new LinkResultContent(R.string.sign_in_success_title, 0,
                        handler.context.getString(R.string.sign_in_success_message, email))
                : new LinkResultContent(R.string.sign_in_failed_title, R.string.sign_in_failed_message, null);
        SuggestionDialog.Companion.show(handler.dialog, null, content, 3);
        return Unit.INSTANCE;
    }
}
