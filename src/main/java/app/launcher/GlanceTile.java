/*
 * Binds the home-screen "at a glance" tile, which shows the clock, weather, battery state and the
 * next calendar event. The constructor inflates the tile layout and pulls AgendaModel and
 * KustomSettings from a dependency scope. It also wires tap and long-press handling, sets the
 * clock font and static icons, binds once and creates a ModelObserver. bindData diffs the model's
 * current snapshot against the last bound one so that only changed sections are rewritten. When
 * settings allow, it also broadcasts whether any event line is visible.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class GlanceTile extends BaseTile {
    public final AgendaModel agendaModel;
    public final KustomSettings kustomSettings;
    public final Lazy typefaceLazy;
    public final TextView clockView;
    public final TextView dateView;
    public final ImageView weatherIconView;
    public final TextView weatherTempView;
    public final TextView batteryTextView;
    public final ImageView batteryIconView;
    public final TextView eventPrimaryView;
    public final TextView eventSecondaryView;
    public final View agendaContainer;
    public boolean isExpanded;
    /**
     * Last snapshot bound and the baseline for every diff in bindData; null until the first bind.
     */
    public AgendaModel.Snapshot state;

    public GlanceTile(TileHost host, RecyclerView parent, Navigator navigator) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(host, LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_at_a_glance, parent, false), true);

        View view = this.itemView;

        // Dependencies come from the component's own scope if it has one, else from the root scope
        boolean isScopeComponent = (Object) this instanceof ScopeComponent;
        this.agendaModel = (AgendaModel) (isScopeComponent
                ? ((ScopeComponent) (Object) this).getScope()
                : InjectionContext.Global.get().registry.rootScope)
                .get(null, ClassLookup.get(AgendaModel.class), null);
        this.kustomSettings = (KustomSettings) (isScopeComponent
                ? ((ScopeComponent) (Object) this).getScope()
                : InjectionContext.Global.get().registry.rootScope)
                .get(null, ClassLookup.get(KustomSettings.class), null);
        this.typefaceLazy = CoroutineLauncher.createLazy(1, new TypefaceProvider(this));

        this.clockView = (TextView) view.findViewById(R.id.clock);
        this.dateView = (TextView) view.findViewById(R.id.date);
        this.weatherIconView = (ImageView) view.findViewById(R.id.weather_icon);
        this.weatherTempView = (TextView) view.findViewById(R.id.weather_temperature);
        this.batteryTextView = (TextView) view.findViewById(R.id.battery_text);
        this.batteryIconView = (ImageView) view.findViewById(R.id.battery_icon);
        // The screen-time views are kept only as locals, so they are set up here and never updated
        // by bindData.
        ImageView screenTimeIconView = (ImageView) view.findViewById(R.id.screen_time_icon);
        this.eventPrimaryView = (TextView) view.findViewById(R.id.event_text_primary);
        this.eventSecondaryView = (TextView) view.findViewById(R.id.event_text_secondary);
        TextView screenTimeTextView = (TextView) view.findViewById(R.id.screen_time_text);

        this.agendaContainer = view.findViewById(R.id.agenda_container);

        // Taps and long presses on the clock and the agenda area are both reported to the host
        // together with this tile.
        host.addTapListener(this, this.clockView);
        host.addTapListener(this, this.agendaContainer);
        host.addLongPressListener(this, this.clockView);
        host.addLongPressListener(this, this.agendaContainer);

        // Reading the lazy value runs TypefaceProvider on first access; the result is used as a
        // Theme for its regular font.
        this.clockView.setTypeface(((Theme) this.typefaceLazy.getValue()).getFonts().regular);

        IconHelper.Companion companion = IconHelper.Companion;
        this.batteryIconView.setImageDrawable(IconHelper.Companion.getIcon(companion, R.drawable.ic_flash_small_on_wallpaper, this.context));
        screenTimeIconView.setImageDrawable(IconHelper.Companion.getIcon(companion, R.drawable.ic_smartphone_small_on_wallpaper, this.context));

        // Binding before the observer is created shows the model's current data at once, with
        // state still null.
        this.bindData();
        // The observer is built with this tile and the navigator's host and callback; no reference
        // to it is kept here.
        new ModelObserver(this, navigator.host, navigator.callback);
    }

    /**
     * Reads visibility as last set by bindData, so it reports what is on screen, not what the
     * model holds.
     */
    public final boolean hasVisibleEvents() {
        return this.eventPrimaryView.getVisibility() == View.VISIBLE || this.eventSecondaryView.getVisibility() == View.VISIBLE;
    }

    public final void bindData() {
        AgendaModel.Snapshot snapshot = this.agendaModel.snapshot;

        AgendaModel.Snapshot state = this.state;
        EventInfo prevEvent = state != null ? state.event : null;
        EventInfo newEvent = snapshot.event;

        long currentTime = System.currentTimeMillis();

        boolean isEventSame = Intrinsics.areEqual(prevEvent, newEvent);
        // An event whose end time has passed is redrawn even if unchanged, so its text is
        // recomputed with the current time. For example, with an end of 1000 and a current time of
        // 1500, the redraw happens.
        boolean hasEventEnded = newEvent != null && currentTime > newEvent.time.end;

        // The event section is diffed on its own. On the first bind with no event before or now,
        // it is skipped and the views keep their layout defaults.
        if (!isEventSame || hasEventEnded) {
            String eventLabel = newEvent != null ? newEvent.label.text : null;
            // A null or empty label hides the line; text is written only when shown, so a hidden
            // view keeps its old text.
            boolean hasEventLabel = !(eventLabel == null || eventLabel.length() == 0);
            this.eventPrimaryView.setVisibility(hasEventLabel ? View.VISIBLE : View.GONE);
            if (hasEventLabel) {
                this.eventPrimaryView.setText(eventLabel);
            }

            String eventTimeText = newEvent != null ? newEvent.format(currentTime) : null;
            boolean hasEventTime = !(eventTimeText == null || eventTimeText.length() == 0);
            this.eventSecondaryView.setVisibility(hasEventTime ? View.VISIBLE : View.GONE);
            if (hasEventTime) {
                this.eventSecondaryView.setText(eventTimeText);
            }
        }

        // Whole-snapshot equality guards weather, battery, the stored state and the broadcast.
        // When equal, only the event section above may have changed.
        if (!Intrinsics.areEqual(this.state, snapshot)) {
            WeatherInfo prevWeather = this.state != null ? this.state.weather : null;
            WeatherInfo newWeather = snapshot.weather;

            if (!Intrinsics.areEqual(prevWeather, newWeather)) {
                CharSequence weatherText = newWeather != null ? newWeather.text : null;
                boolean hasWeatherText = !(weatherText == null || weatherText.length() == 0);
                this.weatherTempView.setVisibility(hasWeatherText ? View.VISIBLE : View.GONE);
                if (hasWeatherText) {
                    this.weatherTempView.setText(weatherText);
                }

                // The icon view is visible whenever weather exists. If getIcon returns null, the
                // drawable is cleared and the view shows nothing.
                this.weatherIconView.setVisibility(newWeather != null ? View.VISIBLE : View.GONE);
                Drawable icon = null;
                if (newWeather != null) {
                    Context context = this.context;
                    Drawable rawIcon = newWeather.getIcon(context);
                    if (rawIcon != null) {
                        icon = IconHelper.Companion.tint(rawIcon, context, 0.7f);
                    }
                }
                this.weatherIconView.setImageDrawable(icon);
            }

            BatteryMonitor.BatteryInfo prevBattery = this.state != null ? this.state.battery : null;
            BatteryMonitor.BatteryInfo newBattery = snapshot.battery;

            if (!Intrinsics.areEqual(prevBattery, newBattery)) {
                String batteryText = newBattery != null ? newBattery.text : null;
                boolean hasBatteryText = !(batteryText == null || batteryText.length() == 0);
                this.batteryTextView.setVisibility(hasBatteryText ? View.VISIBLE : View.GONE);
                if (hasBatteryText) {
                    this.batteryTextView.setText(batteryText);
                }

                // The charging icon appears only when battery info exists and reports charging;
                // missing info hides it.
                boolean isCharging = newBattery != null && newBattery.charging;
                this.batteryIconView.setVisibility(isCharging ? View.VISIBLE : View.GONE);
            }

            // Stored only after all sections are diffed, so the next call compares against this
            // snapshot.
            this.state = snapshot;
            // Computed from view visibility, so it also reflects event lines left from an earlier
            // call when the event section was skipped.
            boolean hasEvents = this.hasVisibleEvents();

            KustomSettings kustomSettings = this.kustomSettings;
            // The broadcast goes out only for a changed snapshot and only when the calendar or
            // agenda variable is enabled. It carries a boolean telling whether any event line is
            // visible.
            if (kustomSettings.calendarVariable.enabled || kustomSettings.agendaVariable.enabled) {
                Intent intent = new Intent("org.kustom.action.SEND_VAR");
                intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent.putExtra("org.kustom.action.VAR_VALUE", hasEvents);
                kustomSettings.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final String toString() {
        return "Aagvh{Vh()}";
    }
}
