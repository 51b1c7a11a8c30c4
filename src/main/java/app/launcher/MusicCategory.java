/*
 * App category that collects music and audio apps, shows one text header and can open the settings
 * screen when clicked. filterApps keeps apps that carry flag 0x10 or whose package is on a fixed
 * allow list, and sorts them by the default app order. It then puts up to five shortcuts for each
 * kept app ahead of the apps themselves.
 */
package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MusicCategory extends AppSection {
   public static final MusicCategory.Companion Companion = new MusicCategory.Companion();
   /**
    * When true, clicks open settings instead of the section's default click handling.
    */
   public final boolean openSettingsOnClick;
   public final List<ListItem> items;

   public MusicCategory(boolean openSettingsOnClick, AppSection.Params params) {
      // The section source comes from the params' host, and the literals 0 and 62 go to AppSection
      // unchanged.
      super(params.host.getSource(), 0, params, 62);
      this.openSettingsOnClick = openSettingsOnClick;
      // Built once per instance, and getHeaderItems returns this same list on every call.
      this.items = Collections.singletonList(new TextItem(context, dralalio.launcher.R.string.category_music_v2, dralalio.launcher.R.string.app_options_music_summary, null, 24));
   }

   @Override
   public final boolean handleClick() {
      boolean handled;
      if (this.openSettingsOnClick) {
         SettingsActivity.Companion.start(context, null);
         handled = true;
      } else {
         handled = super.handleClick();
      }

      return handled;
   }

   @Override
   public final List<ListItem> getHeaderItems() {
      return this.items;
   }

   @Override
   public final List filterApps(ArrayList result) {
      // Package names are matched exactly against appKey.packageName, and the set is rebuilt on
      // each call.
      Collection allowList = CoroutineUtils.toSet(new String[]{
         "au.com.shiftyjelly.pocketcasts", "tv.plex.labs.plexamp", "com.google.android.apps.youtube.music", "com.spotify.music", "com.netease.cloudmusic", "com.google.android.apps.podcasts", "com.apple.android.music", "com.aspiro.tidal", "com.bandcamp.android", "com.amazon.mp3",
         "com.audible.application", "com.tencent.qqmusic", "com.kodarkooperativet.blackplayerex", "com.rhmsoft.pulsar.pro", "com.piyush.music", "com.sony.songpal.mdr", "com.maxmpz.audioplayer", "ak.alizandro.smartaudiobookplayer", "in.krosbits.musicolet", "com.bambuna.podcastaddict",
         "com.pittvandewitt.wavelet", "com.bbc.sounds", "com.maxmpz.equalizer", "com.sec.android.app.music", "de.danoeh.antennapod", "com.jellyworkz.mubert", "com.brainfm.app", "code.name.monkey.retromusic", "com.sonos.acr2", "com.globaldelight.boom",
         "com.awedea.nyx", "com.endel.endel", "deezer.android.app", "pl.Radio357", "com.extreamsd.usbaudioplayerpro", "io.stellio.music", "com.foobar2000.foobar2000", "com.overdrive.mobile.android.libby", "com.sonyericsson.music", "com.reallybadapps.podcastguru",
         "com.qobuz.music", "de.deutschlandfunk.dlfaudiothek", "ru.yandex.music", "de.ph1b.audiobook", "mindmine.audiobook", "com.lge.tonentalkplus.tonentalkfree", "com.kabouzeid.gramophone", "com.soundcloud.android", "com.jetappfactory.jetaudioplus", "com.earthflare.android.radioparadisewidget.gpv2",
         "at.zuggabecka.radiofm4", "com.hiby.music", "com.bookbeat.android", "com.google.android.music", "fi.radiosoitinsuomi.radiotfi", "com.primephonic.app", "com.musicplayer.blackplayerfree", "de.radio.android.prime", "com.neutroncode.mp", "gonemad.gmmp",
         "com.simplecity.amp_pro", "radiotime.player", "nz.co.radionz.android", "com.doubleTwist.cloudPlayer", "com.global.player", "com.motorola.fmplayer", "fm.castbox.audiobook.radio.podcast", "com.oceanwing.soundcore", "com.sony.songpal", "de.ard.audiothek",
         "cz.rozhlas.mujrozhlas", "com.idagio.app", "com.mixcloud.player", "dev.netlob.spotistats", "com.microsoft.surfaceaudio", "dk.redia.eReolen", "com.iBroadcast", "grit.storytel.app", "com.audioteka", "org.wakingup.android",
         "com.rhmsoft.pulsar", "com.itunestoppodcastplayer.app", "com.streamsoftinc.artistconnection", "com.pennymac.app", "org.npr.one", "com.peakpocketstudios.lofiradio", "com.google.android.projection.gearhead.phonescreen", "com.shazam.android", "com.streetvoice.streetvoice", "com.rhmsoft.omnia",
         "com.jonathanpuckey.radiogarden", "com.ventismedia.android.mediamonkey", "com.sirius", "com.sennheiser.control", "com.tom.bluetoothDevicesWidget", "uk.org.ngo.squeezer", "org.videolan.vlc", "com.lenbrook.sovi.bluesound", "nl.omroep.npo.radio1", "com.aimp.player"
      });
      ArrayList matching = new ArrayList<>();

      for (Object element : result) {
         AppTarget it = (AppTarget)element;
         // Flag 0x10 marks an app that is always shown in this category
         boolean isSystem = it instanceof AppInfoTarget && (((AppInfoTarget)it).flags & 16L) == 16L;
         // The allow list is consulted only for unflagged targets, so a flagged target passes
         // whatever its package is. Duplicate entries in result stay duplicated in the output.
         boolean isOnAllowList = !isSystem && allowList.contains(it.appKey.packageName);
         if (isSystem || isOnAllowList) {
            matching.add(element);
         }
      }

      // Sorting happens after filtering, so the shortcut groups below follow the same order as the
      // apps.
      List sorted = CollectionOps.sortedWith(matching, AppTarget.DEFAULT_ORDER);
      ArrayList shortcuts = new ArrayList<>();

      for (AppTarget target : (Iterable<AppTarget>)sorted) {
         // Only AppInfoTarget entries are queried for shortcuts, and only the first five per app
         // are kept; other targets contribute none.
         List targetShortcuts = target instanceof AppInfoTarget ? CollectionOps.take((Iterable)ShortcutQuery.Loader.shortcutsFor(shortcutSource, (AppInfoTarget)target, true, 2), 5) : EmptyLists.EMPTY;
         CollectionAdds.addAll((Iterable)targetShortcuts, shortcuts);
      }

      // Shortcuts come first, then the sorted apps. For example, apps A then B with 7 and 2
      // shortcuts give 5 shortcuts of A, 2 of B, then A and B, nine items in all. An empty input
      // gives an empty list.
      return CollectionOps.plus(shortcuts, (Collection)sorted);
   }

   public static final class Companion {
   }
}
