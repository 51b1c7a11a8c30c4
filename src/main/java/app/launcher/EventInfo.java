package app.launcher;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/** The next calendar event: its label and time span. */
public final class EventInfo {
    public final Label label;
    public final Time time;
    public final boolean allDay;

    public EventInfo(String title, long begin, long end, boolean allDay) {
        this.label = new Label(title);
        this.time = new Time(begin, end);
        this.allDay = allDay;
    }

    /** The event's time text at now: its span, or empty once it has ended or when it lasts all day. */
    public String format(long now) {
        if (now > time.end || allDay) {
            return "";
        }
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        return format.format(new Date(time.begin)) + " – " + format.format(new Date(time.end));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventInfo)) {
            return false;
        }
        EventInfo event = (EventInfo) other;
        return Objects.equals(label.text, event.label.text) && time.begin == event.time.begin
                && time.end == event.time.end && allDay == event.allDay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label.text, time.begin, time.end, allDay);
    }

    public static final class Label {
        public final String text;

        public Label(String text) {
            this.text = text;
        }
    }

    public static final class Time {
        public final long begin;
        public final long end;

        public Time(long begin, long end) {
            this.begin = begin;
            this.end = end;
        }
    }
}
