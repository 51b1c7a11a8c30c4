package app.launcher;

import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;

import dralalio.launcher.R;
import dralalio.launcher.ui.PreferenceHost;

public final class LicensesPage extends Page {

  /**
   * Registers the page under the fixed string "KEY_LICENSES" for the given profile.
   */
  public LicensesPage(Profile profile) {
    super(profile, "KEY_LICENSES");
  }

  /** Formats the MIT license text with the given copyright line. */
  public final String getFormattedLicense(int resId) {
    return context.getString(R.string.license_mit, new Object[]{context.getString(resId)});
  }

  @Override
  public final Section createSection(PreferenceHost host, Section.Builder parent) {
    // The new builder is tied to the parent builder and takes the key inherited from Page.
    Section.Builder builder = new Section.Builder(parent, key);
    builder.title = R.string.pref_licenses;
    builder.collapsible = true;
    // Apache 2.0 text shared by several entries; its first 70 characters are centered.
    Spannable sp = SpannableString.valueOf(Html.fromHtml(context.getString(R.string.license_apache_20)));
    // The parsed Apache text must be at least 70 characters long, because setSpan throws when the
    // end index is past the text.
    sp.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 70, 0);
    License aosp = new License("license_aosp");
    aosp.title = R.string.license_aosp;
    aosp.author = R.string.license_aosp_author;
    // The same Spannable object goes to every Apache-licensed entry, so a span added to it later
    // shows up in all of them.
    aosp.text = sp;
    builder.addLicense(aosp);
    License androidx = new License("license_androidx");
    androidx.title = R.string.license_androidx;
    androidx.author = R.string.license_androidx_author;
    androidx.text = sp;
    builder.addLicense(androidx);
    // This entry appears only when the coin flip feature is enabled for this page's profile. It
    // keeps its text as a resource id in textRes rather than as a ready CharSequence.
    if (Feature.COIN_FLIP.isEnabled(profile)) {
      License coinFlipSound = new License("license_coin_flip_sound");
      coinFlipSound.title = R.string.license_coin_flip_sound;
      coinFlipSound.author = R.string.license_coin_flip_sound_author;
      coinFlipSound.textRes = R.string.license_coin_flip_sound_text;
      builder.addLicense(coinFlipSound);
    }
    License featherIcons = new License("license_feather_icons");
    featherIcons.title = R.string.license_feather_icons;
    featherIcons.author = R.string.license_feather_icons_author;
    featherIcons.text = Html.fromHtml(getFormattedLicense(R.string.license_feather_icons_copyright));
    builder.addLicense(featherIcons);
    License jwtDecode = new License("license_jwt_decode");
    jwtDecode.title = R.string.license_jwt_decode;
    jwtDecode.author = R.string.license_jwt_decode_author;
    jwtDecode.text = Html.fromHtml(getFormattedLicense(R.string.license_jwt_decode_copyright));
    builder.addLicense(jwtDecode);
    License kotlin = new License("license_kotlin");
    kotlin.title = R.string.license_kotlin;
    kotlin.author = R.string.license_kotlin_author;
    kotlin.text = sp;
    builder.addLicense(kotlin);
    License launcher3 = new License("license_launcher_3");
    launcher3.title = R.string.license_launcher_3;
    launcher3.author = R.string.license_launcher_3_author;
    launcher3.text = sp;
    builder.addLicense(launcher3);
    License libsu = new License("license_libsu");
    libsu.title = R.string.license_libsu;
    libsu.author = R.string.license_libsu_author;
    libsu.text = sp;
    builder.addLicense(libsu);
    License muzei = new License("license_muzei");
    muzei.title = R.string.license_muzei;
    muzei.author = R.string.license_muzei_author;
    muzei.text = sp;
    builder.addLicense(muzei);
    License modernPreferences = new License("license_modern_android_preferences");
    modernPreferences.title = R.string.license_modern_android_preferences;
    modernPreferences.author = R.string.license_modern_android_preferences_author;
    modernPreferences.text = sp;
    builder.addLicense(modernPreferences);
    License okHttp = new License("license_ok_http");
    okHttp.title = R.string.license_ok_http;
    okHttp.author = R.string.license_ok_http_author;
    okHttp.text = sp;
    builder.addLicense(okHttp);
    License oklab = new License("license_oklab");
    oklab.title = R.string.license_oklab;
    oklab.author = R.string.license_oklab_author;
    // The Oklab text is placed before the formatted MIT license, and both are parsed as one HTML
    // string, so they show as a single block.
    oklab.text = Html.fromHtml(context.getString(R.string.license_oklab_text)
        + getFormattedLicense(R.string.license_oklab_copyright));
    builder.addLicense(oklab);
    License phosphor = new License("license_phosphor");
    phosphor.title = R.string.license_phosphor_icons;
    phosphor.author = R.string.license_phosphor_icons_author;
    phosphor.text = Html.fromHtml(getFormattedLicense(R.string.license_phosphor_icons_copyright));
    builder.addLicense(phosphor);
    License roundedImageView = new License("license_rounded_image_view");
    roundedImageView.title = R.string.license_rounded_image_view;
    roundedImageView.author = R.string.license_rounded_image_view_author;
    roundedImageView.text = sp;
    builder.addLicense(roundedImageView);
    License plaid = new License("license_plaid");
    plaid.title = R.string.license_rounded_plaid;
    plaid.author = R.string.license_rounded_plaid_author;
    plaid.text = sp;
    builder.addLicense(plaid);
    License timber = new License("license_timber");
    timber.title = R.string.license_timber;
    timber.author = R.string.license_timber_author;
    timber.text = sp;
    builder.addLicense(timber);
    // The section is built only after every entry has been added. It is then attached to the
    // parent and also returned to the caller.
    Section section = builder.build();
    parent.addSection(section);
    return section;
  }

  @Override
  public final String getKey() {
    return null;
  }
}
