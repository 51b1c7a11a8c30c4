package app.launcher;

/** Crash report parts: an event's log text. */
public final class Logs {
    private Logs() {
    }

    public static final class Event {
        private Event() {
        }

        public static final class Value {
            private Value() {
            }

            /** The log text of an event. */
            public abstract static class Text {
                public abstract String content();
            }
        }
    }
}
