package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A settings section: a title, its licence entries and its subsections; collapsible ones start closed. */
public final class Section {
    public final String key;
    public final int title;
    public final boolean collapsible;
    public final List<License> licenses;
    public final List<Section> sections;

    public Section(String key, int title, boolean collapsible, List<License> licenses, List<Section> sections) {
        this.key = key;
        this.title = title;
        this.collapsible = collapsible;
        this.licenses = Collections.unmodifiableList(new ArrayList<>(licenses));
        this.sections = sections;
    }

    public static final class Builder {
        public final Builder parent;
        public final String key;
        public int title;
        public boolean collapsible;
        private final List<License> licenses = new ArrayList<>();
        private final List<Section> sections = new ArrayList<>();

        public Builder(Builder parent, String key) {
            this.parent = parent;
            this.key = key;
        }

        public void addLicense(License license) {
            licenses.add(license);
        }

        public void addSection(Section section) {
            sections.add(section);
        }

        public Section build() {
            return new Section(key, title, collapsible, licenses, sections);
        }
    }
}
