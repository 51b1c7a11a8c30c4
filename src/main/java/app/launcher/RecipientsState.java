package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recipients state: the coroutine scope its jobs run in (action), and the account entries a
 * recipient list offers.
 */
public final class RecipientsState {
    public final CoroutineScope action;

    public RecipientsState(CoroutineScope action) {
        this.action = action;
    }

    public static final class Account {
        private Account() {
        }

        /** One recipient choice: the profile it stands for. */
        public static final class Entry {
            public final Profile profile;

            public Entry(Profile profile) {
                this.profile = profile;
            }
        }
    }
}
