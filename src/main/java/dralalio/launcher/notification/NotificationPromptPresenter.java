/*
 * Turns notification state into prompts and dialogs. On construction it subscribes itself to the
 * dots and permission events and registers as the controller's listener; each listener callback
 * subscribes one or all three events again. The dispatcher asks isEnabledFor whether an event
 * applies and createPrompt for its prompt. The prompt's action then opens the info dialog or the
 * enable-dots dialog, or launches the broken-listener coroutine in the held scope.
 */
package dralalio.launcher.notification;

import android.content.Context;

import app.launcher.AppLauncherUtils;
import app.launcher.ArityLambda;
import app.launcher.CoroutineScopeHolder;
import app.launcher.CoroutineUtils;
import app.launcher.Dispatcher;
import app.launcher.EmptyResult;
import app.launcher.EnableDotsContent;
import app.launcher.InfoContent;
import app.launcher.Invokable2;
import app.launcher.LogData;
import app.launcher.NotificationEvent;
import app.launcher.NotificationEventListener;
import app.launcher.NotificationInfo;
import app.launcher.Prompt;
import app.launcher.Storage;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;
import dralalio.launcher.util.SwitchCaseException;

public final class NotificationPromptPresenter implements NotificationEventListener, NotificationController.Listener {
    public final Dispatcher eventBus;
    public final NotificationController controller;
    public final NotificationHost host;
    /**
     * Coroutine scope in which the broken-listener action is launched.
     */
    public final CoroutineScopeHolder callbacks;

    public NotificationPromptPresenter(NotificationController controller, NotificationHost host, Dispatcher eventBus, CoroutineScopeHolder callbacks) {
        this.controller = controller;
        this.host = host;
        this.eventBus = eventBus;
        this.callbacks = callbacks;
        // Only two of the three events are subscribed here; the broken-listener event is
        // subscribed only when a listener callback fires.
        eventBus.subscribe(NotificationEvent.NOTIFICATION_ENABLE_DOTS, this);
        eventBus.subscribe(NotificationEvent.NOTIFICATION_NO_PERMISSION, this);
        controller.addListener(this);
    }

    public final void showLog() {
        // Reads info from the host's controller rather than from this.controller; when that info
        // is null, an error is shown instead of the log.
        NotificationInfo info = this.host.controller.getInfo();
        Context context = this.host.context;
        if (info == null) {
            AppLauncherUtils.showError(context);
        } else {
            // LogData pairs the resource title with info.listener.
            SuggestionDialog.Companion.show(this.host.handler, null, new LogData(context.getText(R.string.dialog_notif_log_title), info.listener), 3);
        }
    }

    @Override
    public final Prompt createPrompt(NotificationEvent event, Prompt.Callback callback) {
        // Maps event ordinals 0, 1 and 2 to the onboarding, enable-dots and broken-listener
        // prompts, each with its own title, button text, icon and action; any other ordinal
        // throws.
        switch (event.ordinal()) {
            case 0:
                return Storage.createPrompt(callback.context, callback, R.string.notification_onboarding_title, null, R.string.button_great, null, R.drawable.ic_message_24dp, 0, new OnboardingAction(), 212);
            case 1:
                return Storage.createPrompt(callback.context, callback, R.string.notification_dots_enable_title_long, null, R.string.button_enable, null, R.drawable.ic_switch_on_24dp, 0, new EnableDotsAction(), 212);
            case 2:
                return Storage.createPrompt(callback.context, callback, R.string.dialog_notifications_broken_title, null, R.string.dialog_notifications_broken_info_button, null, R.drawable.ic_message_24dp, 0, new BrokenListenerAction(), 212);
            default:
                throw new SwitchCaseException(event);
        }
    }

    @Override
    public final boolean isEnabledFor(NotificationEvent notificationEvent) {
        switch (notificationEvent.ordinal()) {
            // Case 0 needs access and a working listener. Case 1 needs access, dots off and a
            // working listener. Case 2 depends only on whether the listener is enabled.
            case 0: return this.controller.isAccessGranted() && !this.controller.isBroken();
            case 1: return this.controller.isAccessGranted() && !this.controller.isDotsEnabled() && !this.controller.isBroken();
            case 2: return this.controller.isListenerEnabled();
            // Any ordinal past 2 throws here too, matching createPrompt.
            default: throw new SwitchCaseException(notificationEvent);
        }
    }

    @Override
    public final void onListenerBroken() {
        // Only the broken-listener event is subscribed here, unlike the two permission callbacks,
        // which subscribe all three.
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_LISTENER_BROKEN, this);
    }

    @Override
    public final void onNoPermission() {
        // All three prompt events are subscribed; whether each one actually shows is left to
        // isEnabledFor.
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_NO_PERMISSION, this);
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_ENABLE_DOTS, this);
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_LISTENER_BROKEN, this);
    }

    @Override
    public final void onPermissionChanged() {
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_NO_PERMISSION, this);
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_ENABLE_DOTS, this);
        this.eventBus.subscribe(NotificationEvent.NOTIFICATION_LISTENER_BROKEN, this);
    }

    /** Shows what the notification listener has logged (the `notifications` command). */
    public final void show() {
        // Same as showLog.
        showLog();
    }

    public final void showInfoDialog() {
        SuggestionDialog.Companion.show(this.host.handler, null, new InfoContent(this.host), 3);
    }

    /**
     * Onboarding button action: it ignores its prompt and view arguments and opens the info
     * dialog.
     */
    private final class OnboardingAction extends ArityLambda implements Invokable2 {
        OnboardingAction() {
            // Arity 2 matches the two arguments that invoke takes.
            super(2);
        }

        @Override
        public final Object invoke(Object prompt, Object view) {
            showInfoDialog();
            return EmptyResult.INSTANCE;
        }
    }

    private final class EnableDotsAction extends ArityLambda implements Invokable2 {
        EnableDotsAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object prompt, Object view) {
            // Opens the enable-dots dialog built on the host.
            SuggestionDialog.Companion.show(host.handler, null, new EnableDotsContent(host), 3);
            return EmptyResult.INSTANCE;
        }
    }

    private final class BrokenListenerAction extends ArityLambda implements Invokable2 {
        BrokenListenerAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object prompt, Object view) {
            // Starts ListenerBrokenAction in the held coroutine scope; the button action itself
            // just returns EmptyResult.
            CoroutineUtils.launch(callbacks, null, new ListenerBrokenAction(NotificationPromptPresenter.this, null), 3);
            return EmptyResult.INSTANCE;
        }
    }
}
