/*
 * Immutable value for a list section: an optional header, its items, an action and a string key.
 * Builder holds the same four fields in mutable form, starting with no header or action, an empty
 * item list and an empty key.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {
   public static final int NONE = 0;
   public final SectionHeader header;
   public final List<SectionItem> items;
   public final SectionAction action;
   public final String key;

   static {
      Collections.unmodifiableList(new ArrayList<>());
   }

   public SectionData(SectionHeader header, List<SectionItem> items, SectionAction action, String key) {
      this.header = header;
      // The list is stored as given, not copied, so later changes by the caller show through.
      this.items = items;
      this.action = action;
      this.key = key;
   }

   public static final class Builder {
      public SectionHeader header;
      public final ArrayList items;
      public SectionAction action;
      public String key;

      public Builder() {
         this.header = null;
         this.items = new ArrayList();
         this.action = null;
         this.key = "";
      }
   }
}
