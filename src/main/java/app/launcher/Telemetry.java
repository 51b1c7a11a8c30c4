package app.launcher;

/**
 * The signed-in account's membership as last loaded: the subscription, or null when there is
 * none. Error reports and support mails read it.
 */
public final class Telemetry {
    private volatile Subscription subscription;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }
}
