/*
 * A result callback, and a factory that builds one per pending item and callback.
 */
package app.launcher;

public interface ResultListener {

  interface ListenerFactory {
    DefaultListener.Factory DEFAULT = new DefaultListener.Factory();

    ResultListener create(PendingInfo item, RequestResult callback);
  }

  void onResult();
}
