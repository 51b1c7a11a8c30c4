/*
 * Represents a clock-and-agenda list row. bind shows or hides the clock and date text, restyles
 * the clock for short rows and reports a scroll offset. Clicks open the alarms screen or the
 * agenda, or toggle agenda state. The display flags and line count fixed in the constructor are
 * what isSameItem compares. The holder passed to bind must be a GlanceTile, and its isExpanded
 * field remembers the last applied style across binds.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class AgendaClockItem extends BaseListItem {
    public final AgendaState agendaState;
    public final boolean showAgenda;
    public final boolean showDate;
    public final int lineCount;
    public final Navigator2 textSource;
    public final Context context;
    public final ViewHandle offsetCallback;
    public final LauncherRegistry launcherRegistry;
    public final Accessibility target;

    public AgendaClockItem(
            boolean showAgenda,
            boolean showDate,
            boolean extended,
            int height,
            Accessibility accessibility,
            Context context,
            ViewHandle offsetCallback,
            Navigator2 navigator,
            AgendaState agendaState,
            LauncherRegistry launcherRegistry) {
        super(height, 2, 412316860417L);
        this.showAgenda = showAgenda;
        this.showDate = showDate;
        this.target = accessibility;
        this.context = context;
        this.offsetCallback = offsetCallback;
        this.textSource = navigator;
        this.agendaState = agendaState;
        this.launcherRegistry = launcherRegistry;
        // Extended rows report 5 lines through getLineCount; all others report 3.
        this.lineCount = extended ? 5 : 3;
    }
    @Override
    public final boolean isSameItem(ListItem other) {
        // Only another AgendaClockItem may be compared; any other type fails with
        // IllegalArgumentException rather than returning false.
        if (!(other instanceof AgendaClockItem))
            throw new IllegalArgumentException("Failed requirement.".toString());
        if (!super.isSameItem(other))
            return false;
        AgendaClockItem agendaClockItem = (AgendaClockItem) other;
        // Only the two display flags and the line count are compared. Context, state and callbacks
        // are ignored, so items that differ only in those count as the same row.
        if (this.showAgenda != agendaClockItem.showAgenda)
            return false;
        if (this.showDate != agendaClockItem.showDate)
            return false;
        if (this.lineCount != agendaClockItem.lineCount)
            return false;
        return true;
    }
    @Override
    public final int getViewType() {
        return 0;
    }
    @Override
    public final void onClick(ClickHost host, ItemViewHolder holder, View view) {
        Intent intent;
        int id = view.getId();
        Context context = this.context;
        String packageName = null;
        // Ids other than the clock and the agenda container fall through with no action.
        if (id != R.id.agenda_container) {
            if (id == R.id.clock) {
                intent = new Intent("android.intent.action.SHOW_ALARMS");
                ComponentName component = intent.resolveActivity(context.getPackageManager());
                if (component != null)
                    packageName = component.getPackageName();
                // When the alarms action resolves to this one clock package, an explicit MAIN
                // launcher intent for its main class replaces the alarms intent.
                if (packageName != null && packageName.equals("com.sec.android.app.clockpackage")) {
                    intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("com.sec.android.app.clockpackage",
                            "com.sec.android.app.clockpackage.ClockPackage");
                    intent.addCategory("android.intent.category.LAUNCHER");
                }
                intent.addFlags(268468224);
                intent.addFlags(16384);
                intent.setSourceBounds(ViewBounds.onScreen(view));
                // Launch options come from the tapped view first and fall back to options built
                // from the context when that yields null.
                Bundle bundle = LaunchOptions.forView(view);
                if (bundle == null)
                    bundle = LaunchOptions.forContext(context);
                try {
                    context.startActivity(intent, bundle);
                } catch (ActivityNotFoundException ex) {
                    ErrorReporter.showMessage(context, R.string.error_app_not_available);
                } catch (Exception ex) {
                    ErrorReporter.showError(context, ex);
                }
            }
        } else if (this.agendaState.isEnabled
                || this.agendaState.prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false)) {
            // The agenda opens directly when agenda state is enabled or the open-directly
            // preference is set; otherwise the tap only toggles the state. No view is passed, so
            // no source bounds or view-based options are used.
            intent = AgendaOpener.Factory.createIntent(AgendaOpener.Companion);
            intent.addFlags(268468224);
            intent.addFlags(16384);
            intent.setSourceBounds(null);
            Bundle bundle = LaunchOptions.forView(null);
            if (bundle == null)
                bundle = LaunchOptions.forContext(context);
            try {
                context.startActivity(intent, bundle);
            } catch (ActivityNotFoundException ex) {
                ErrorReporter.showAppMissing(context);
            } catch (Exception ex) {
                ErrorReporter.showError(context, ex);
            }
        } else {
            this.agendaState.toggle();
        }
    }
    @Override
    public final int getLineCount() {
        return lineCount;
    }
    @Override
    public final boolean onLongClick(Store store, View view) {
        // Outside an enabled agenda container, an EntryTask for this item's registry entry is
        // posted to that entry's handler, so it runs later rather than inline. The method always
        // returns true, which consumes the long click.
        if (view.getId() != R.id.agenda_container || !this.agendaState.isEnabled) {
            LauncherEntry entry = this.launcherRegistry.getEntry(this.target);
            EntryTask task = new EntryTask(entry, false);
            entry.handler.post(task);
        } else {
            this.agendaState.toggle();
        }
        return true;
    }
    @Override
    public final void bind(ItemViewHolder holder) {
        super.bind(holder);
        GlanceTile glanceTile = (GlanceTile) holder;
        // Clock visibility follows showAgenda and date visibility follows showDate; text is
        // fetched only for views that are shown.
        int clockVisible = showAgenda ? View.VISIBLE : View.GONE;
        TextView textView = glanceTile.clockView;
        textView.setVisibility(clockVisible);
        if (showAgenda)
            textView.setText(textSource.getClockText());
        int dateVisible = showDate ? View.VISIBLE : View.GONE;
        TextView dateView = glanceTile.dateView;
        dateView.setVisibility(dateVisible);
        if (showDate)
            dateView.setText(textSource.getDateText());
        int maxHeight = ColorResolver.getPixelSize(glanceTile.context,
                R.dimen.favorites_top_padding_use_tiny_clock_max_height);
        // A row no taller than the tiny-clock limit gets the tiny style. For example, if the limit
        // resolves to 120px, a 100px row is tiny and a 160px row is not.
        boolean useTinyClock = height <= maxHeight;
        // isExpanded caches the applied style on the holder, so padding, text size and typeface
        // are reset only when the style flips, not on every bind.
        if (glanceTile.isExpanded != useTinyClock) {
            glanceTile.isExpanded = useTinyClock;
            int padding = ColorResolver.getPixelSize(glanceTile.context,
                    useTinyClock ? R.dimen.material8 : R.dimen.smallMargin);
            textView.setPadding(padding, textView.getPaddingTop(), padding, textView.getPaddingBottom());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorResolver.getDimension(glanceTile.context,
                    glanceTile.isExpanded ? R.dimen.primary_text_size : R.dimen.large_clock_text_size));
            FontSet fonts = ((Theme) glanceTile.typefaceLazy.getValue()).getFonts();
            textView.setTypeface(glanceTile.isExpanded ? fonts.pick(false, true) : fonts.regular);
        }
        glanceTile.bindData();
        boolean isClockVisible = textView.getVisibility() == View.VISIBLE;
        View view = holder.itemView;
        // The offset is computed after bindData. When the clock shows, it runs from the clock's
        // top to the row's bottom. Otherwise it runs from the agenda container's top when the date
        // or any event shows, and it is 0 when none of these show.
        int offset = 0;
        if (isClockVisible) {
            offset = view.getHeight() - textView.getTop();
        } else if (dateView.getVisibility() == View.VISIBLE || glanceTile.hasVisibleEvents()) {
            offset = view.getHeight() - glanceTile.agendaContainer.getTop();
        }
        this.offsetCallback.setOffset(offset);
    }
    @Override
    public final String toString() {
        return "Aaghsi()";
    }
}
