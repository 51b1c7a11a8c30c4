// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// one action of a Sesame shortcut, with the intent that performs it.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

public final class ShortcutAction {
    public final String id;
    public final Intent intent;

    public ShortcutAction(String id, Intent intent) {
        this.id = id;
        this.intent = intent;
    }
}
