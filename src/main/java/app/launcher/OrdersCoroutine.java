package app.launcher;

import android.text.TextUtils;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The orders link's job: loads the account's orders from the backend and shows them. */
public final class OrdersCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final DeepLinkHandler handler;

    public OrdersCoroutine(DeepLinkHandler handler, Continuation<?> completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new OrdersCoroutine(handler, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new OrdersCoroutine(handler, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        List<String> orders = handler.authManager.fetchOrders();
        LinkResultContent content;
        if (orders == null) {
            content = new LinkResultContent(R.string.orders_title, R.string.orders_sign_in_needed, null);
        } else if (orders.isEmpty()) {
            content = new LinkResultContent(R.string.orders_title, R.string.orders_none, null);
        } else {
            content = new LinkResultContent(R.string.orders_title, 0, TextUtils.join("\n", orders));
        }
        SuggestionDialog.Companion.show(handler.dialog, null, content, 3);
        return Unit.INSTANCE;
    }
}
