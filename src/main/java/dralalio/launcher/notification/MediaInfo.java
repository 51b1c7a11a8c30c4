package dralalio.launcher.notification;

/** What a media session is playing, as the notification listener last saw it. */
public final class MediaInfo {
    public final String packageName;
    public final CharSequence title;
    public final CharSequence artist;
    public final boolean playing;

    public MediaInfo(String packageName, CharSequence title, CharSequence artist, boolean playing) {
        this.packageName = packageName;
        this.title = title;
        this.artist = artist;
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "package: " + packageName + "\ntitle: " + title + "\nartist: " + artist + "\nplaying: " + playing;
    }
}
