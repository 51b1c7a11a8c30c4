/*
 * Zero-argument Kotlin function that runs a wrapped provider, discards its result and returns
 * Unit.
 */
package app.launcher;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DelegatingRunnable extends Lambda implements Provider {

  public final Provider<Unit> delegate;

  public DelegatingRunnable(Provider<Unit> delegate) {
    super(0);
    this.delegate = delegate;
  }

  @Override
  public Object invoke() {
    // The delegate's return value is ignored.
    delegate.invoke();
    return Unit.INSTANCE;
  }
}
