/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag, and
 * refresh recomputes both. The offset and tag getters call ensureLoaded first. getRefreshInterval
 * calls ensureRefreshed before reading its own field.
 */
package app.launcher;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleTimeInfo extends CachedInfo {
    public long timezoneOffset;
    public String localeTag;
    public AccountManager accountManager;
    public Boolean loadingFlag;
    public long refreshInterval;

    public LocaleTimeInfo(SyncContext ownerCtx) {
        super(ownerCtx);
    }

    public final long getTimezoneOffset() {
        ensureLoaded();
        return this.timezoneOffset;
    }

    @Override
    public final boolean refresh() {
        Calendar cal = Calendar.getInstance();

        TimeUnit minutesUnit = TimeUnit.MINUTES;
        int rawOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstSavings = cal.get(Calendar.DST_OFFSET);
        // Both offsets are in milliseconds, and adding DST gives the offset in effect now: 3600000
        // + 3600000 = 7200000 ms, which converts to 120 minutes.
        long totalOffsetMs = rawOffset + dstSavings;

        this.timezoneOffset = minutesUnit.convert(totalOffsetMs, TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();

        // Lowercasing with the English locale keeps the result independent of the default locale's
        // case rules; a locale with no country gives a tag such as "en-".
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);

        this.localeTag = lang + "-" + country;

        return false;
    }

    public final long getRefreshInterval() {
        ensureRefreshed();
        return this.refreshInterval;
    }

    public final String getLocaleTag() {
        ensureLoaded();
        return this.localeTag;
    }
}
