/*
 * Binds a stored widget item to a recycled holder view, giving it a live app widget view inside a
 * FrameLayout container. applyWidget either reuses a view the host already keeps for the item's
 * widget id or works out the provider info, handles items whose flags mark pending restore work,
 * computes resize bounds, and creates or fetches the view. setWidgetItem records the item and
 * calls applyWidget only when the widget id or item id changes, or when the container is found
 * empty. The holder's isAttached state decides whether any view work happens at all.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;
import dralalio.launcher.widget.WidgetManager;

import java.util.Iterator;

public final class WidgetHolder extends BaseViewHolder {
    /**
     * Resolved from this object's own scope when it is a ScopeHolder, otherwise from the root
     * scope, once per holder at construction.
     */
    public final WidgetManager widgetManager = (WidgetManager) ((Object) this instanceof ScopeHolder
            ? ((ScopeHolder) (Object) this).getScope()
            : KoinScope.Companion.get().scopeRegistry.rootScope)
            .get(null, ClassResolver.get(WidgetManager.class), null);
    public final FrameLayout container;
    public WidgetItem widgetItem;
    public WidgetItemView currentView;
    public boolean isAttached;

    public WidgetHolder(HolderHost holderHost, View itemView, Navigator navigator) {
        super(holderHost, itemView, true);
        // The item view must itself be a FrameLayout, or this cast throws.
        container = (FrameLayout) itemView;
        // Posted to the view's message queue, so the task runs after the constructor has returned.
        itemView.post(new TaskRunnable2(2, this));
        // Registers itself for updates of the widget provider
        new ProviderUpdateObserver(this, navigator.provider, navigator.user);
    }

    /**
     * Every path through the lookup block ends with view either set or null; the code after the
     * block adds a non-null view to the container and stores the result in currentView. Early
     * exits use break lookup, so they skip the rest of the resolution but still reach that final
     * step.
     */
    public final void applyWidget(WidgetItem item) {
        WidgetItemView oldView = currentView;
        ViewGroup container = this.container;
        if (oldView != null) {
            // The old view is removed first, so the container never holds two widget views; a
            // reused view is added back at the end.
            container.removeView(oldView);
        }
        WidgetManager manager = widgetManager;
        dralalio.launcher.widget.WidgetState host = manager.getAppWidgetHost();
        WidgetItemView view;
        lookup: {
            if (host != null) {
                int appWidgetId = item.appWidgetId;
                SparseArray<WidgetItemView> views = host.views;
                view = views.get(appWidgetId);
                // Placeholders count as absent, so a real view is built whenever the host can
                // produce one.
                if (view == null || view instanceof PlaceholderWidgetView) {
                    view = null;
                }
                if (view != null) {
                    ItemInfo widgetItemInfo = view.getWidgetItemInfo();
                    // A cached view is reused only if both its component and its item id match; a
                    // match on widget id alone is not enough.
                    if (widgetItemInfo != null && ComponentMatcher.matches(widgetItemInfo, item)
                            && widgetItemInfo.itemId == item.itemId) {
                        view.setWidgetViewHolder(this);
                        break lookup;
                    }
                }
                Context context = manager.context;
                // In safe mode no view is built, and the container stays empty.
                if (!context.getPackageManager().isSafeMode()) {
                    boolean skipLookup = item.hasFlag(2);
                    AppWidgetManager appWidgetManager = manager.appWidgetManager;
                    WidgetComponent component = item.component;
                    AppWidgetProviderInfo info;
                    // The provider info comes from one of three sources: none when flag 2 is set,
                    // a search of installed providers when flag 1 is set, or otherwise the
                    // system's info for the bound id.
                    if (skipLookup) {
                        info = null;
                    } else if (item.hasFlag(1)) {
                        // Find the installed provider matching the stored component
                        Iterator iterator = ((Iterable) manager.getProviders(new ListFactory(component.getPackageName(),
                                component.user), false)).iterator();
                        Object candidate;
                        ComponentName provider;
                        do {
                            // If no provider matches the stored component, candidate is null and
                            // so is info.
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            provider = ((AppWidgetProviderInfo) candidate).provider;
                        } while (!ComponentMatcher.matches(component.provider, provider));
                        info = (AppWidgetProviderInfo) candidate;
                    } else {
                        info = appWidgetManager.getAppWidgetInfo(appWidgetId);
                    }
                    boolean skipRestore = item.hasFlag(2);
                    int flags = item.flags;
                    // Restore work runs only if any of the low six flag bits are set. For example,
                    // flags 0x05 gives 0x05 & 0x3f = 0x05, so it runs; 0x40 gives 0 and skips it.
                    if (!skipRestore && (flags & 0x3f) != 0) {
                        if (info == null) {
                            Logger.INSTANCE.warn("Removing restored widget: id="
                                    + appWidgetId + " belongs to component " + component
                                    + ", as the provider is null");
                            // The item is dropped and no view is shown, because there is no
                            // provider to build one from.
                            manager.removeWidget(item);
                            view = null;
                            break lookup;
                        }
                        if (item.hasFlag(1)) {
                            if (!item.hasFlag(16)) {
                                AppWidgetHost appWidgetHost = manager.getAppWidgetHost();
                                if (appWidgetHost != null) {
                                    // A fresh id is allocated and binding is attempted for the
                                    // stored provider and user; the result decides the new flags.
                                    int allocateAppWidgetId = appWidgetHost.allocateAppWidgetId();
                                    UserHandle user = component.user;
                                    Bundle bundle = new Bundle();
                                    boolean bound = appWidgetManager.bindAppWidgetIdIfAllowed(allocateAppWidgetId,
                                            user, component.provider, bundle);
                                    boolean hasFlag32 = item.hasFlag(32);
                                    // Worked example: flags 0x21 becomes (0x21 | 0x10) & ~0x20 =
                                    // 0x11. If binding succeeded, the low six bits are cleared to
                                    // 0, and 4 is added back when the provider has a configure
                                    // activity and flag 32 was not set.
                                    int newFlags = (flags | 0x10) & ~0x20;
                                    if (bound) {
                                        newFlags &= ~0x3f;
                                        if (info.configure != null && !hasFlag32) {
                                            newFlags |= 4;
                                        }
                                    }
                                    // The local flags value is not refreshed after this update, so
                                    // the check below still sees the old bits, and no view is
                                    // built in this call.
                                    WidgetManager.updateWidget(manager, item, newFlags, null, null,
                                            allocateAppWidgetId, 26);
                                }
                            }
                        } else if (item.hasFlag(4) && info.configure == null) {
                            // When flag 4 is set but the provider has no configure activity, the
                            // low six bits are cleared.
                            WidgetManager.updateWidget(manager, item,
                                    flags & ~0x3f, null, null, null, 58);
                        }
                    }
                    if ((flags & 0x3f) == 0) {
                        if (info == null) {
                            // Removal is posted to the root view's queue rather than done inside
                            // this bind.
                            TaskRunnable removeTask = new TaskRunnable(0, manager, item);
                            this.rootView.post(removeTask);
                            view = null;
                        } else {
                            Context itemContext = item.context;
                            Resources resources = itemContext.getResources();
                            int minWidth = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
                            int minHeight = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
                            int maxHeight = ColorResolver.getDimension(itemContext,
                                    item.hasFlag(128) ? R.dimen.widget_max_resize_height_popup
                                    : R.dimen.widget_max_resize_height_home);
                            int clampedMinHeight = MathUtils.clamp(info.minResizeHeight, minHeight,
                                    maxHeight);
                            int cellHeight = WidgetItem.Companion.computeCellHeight(info,
                                    itemContext);
                            int minResizeWidth = info.minResizeWidth;
                            // The provider's minimum width wins only when it is at least the
                            // resource floor. For example, a floor of 100 and a provider value of
                            // 150 give 150, while a provider value of 60 keeps 100.
                            if (minResizeWidth >= minWidth) {
                                minWidth = minResizeWidth;
                            }
                            // On S and later, a provider maximum is raised to at least the cell
                            // height and the clamped minimum, then used only if it does not exceed
                            // the resource cap. For example, cap 400, cell 120 and provider 300
                            // give 300, while provider 500 keeps 400.
                            if (ApiLevel.ATLEAST_S && info.maxResizeHeight != 0) {
                                int maxResizeHeight = info.maxResizeHeight;
                                if (maxResizeHeight < cellHeight) {
                                    maxResizeHeight = cellHeight;
                                }
                                if (maxResizeHeight < clampedMinHeight) {
                                    maxResizeHeight = clampedMinHeight;
                                }
                                if (maxResizeHeight <= maxHeight) {
                                    maxHeight = maxResizeHeight;
                                }
                            } else if (maxHeight < clampedMinHeight) {
                                maxHeight = clampedMinHeight;
                            }
                            item.sizeInfo = new WidgetItem.Size(minWidth,
                                    clampedMinHeight, maxHeight, cellHeight);
                            item.previewSize = MathUtils.clamp(item.getHeight(), clampedMinHeight,
                                    maxHeight);
                            // The item is marked not loaded before a view is bound to it.
                            item.loaded = false;
                            view = views.get(appWidgetId);
                            if (view == null || view instanceof PlaceholderWidgetView) {
                                view = null;
                            }
                            if (view == null) {
                                // While the host is not listening, a placeholder is stored under
                                // the id; because placeholders count as absent, a later call will
                                // try to create a real view.
                                if (!host.listening) {
                                    view = new PlaceholderWidgetView(context);
                                    view.setAppWidget(appWidgetId, info);
                                    views.put(appWidgetId, view);
                                } else {
                                    try {
                                        view = (WidgetItemView) host.createView(context, appWidgetId, info);
                                    } catch (Exception e) {
                                        // For these two binder failures, an error view is kept
                                        // under the id, so the slot is not left blank. Any other
                                        // exception is reported, and no view is shown.
                                        if (e.getCause() instanceof TransactionTooLargeException
                                                || e.getCause() instanceof DeadObjectException) {
                                            view = views.get(appWidgetId);
                                            if (view == null) {
                                                view = new WidgetItemView(context);
                                                views.put(appWidgetId, view);
                                            }
                                            view.setAppWidget(appWidgetId, info);
                                            view.showError();
                                        } else {
                                            ErrorReporter.report(e);
                                            view = null;
                                        }
                                    }
                                }
                            }
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                                view.setFocusable(true);
                                view.setWidgetItemInfo(item);
                                view.setWidgetViewHolder(this);
                                boolean inPopup = item.hasFlag(128);
                                Context holderContext = this.context;
                                int padding;
                                // Popup items and home items take their padding from different
                                // dimensions; the same value is applied to all four sides.
                                if (inPopup) {
                                    padding = ColorResolver.getDimensionPixelSize(holderContext,
                                            R.dimen.popup_item_padding);
                                } else {
                                    padding = ColorResolver.getDimensionPixelSize(holderContext,
                                            R.dimen.home_widget_padding);
                                }
                                view.setPadding(padding, padding, padding, padding);
                            } else {
                                view = null;
                            }
                        }
                    } else {
                        view = null;
                    }
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        if (view != null) {
            // The item is attached to the container only while the holder is attached.
            if (isAttached) {
                item.attachTo(container, view, true);
            }
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            // addView throws if the child already has a parent, so the view is first detached from
            // wherever it was last shown.
            if (group != null) {
                group.removeView(view);
            }
            container.addView(view);
        }
        // currentView is overwritten even with null, so a failed bind leaves no stale reference
        // behind.
        this.currentView = view;
    }

    /**
     * Only a change in widget id or item id triggers a full rebind; an equal item just replaces
     * nothing and goes on to the attach step below.
     */
    public final void setWidgetItem(WidgetItem newItem) {
        WidgetItem oldItem = this.widgetItem;
        if (oldItem == null || oldItem.appWidgetId != newItem.appWidgetId
                || oldItem.itemId != newItem.itemId) {
            this.widgetItem = newItem;
            if (isAttached) {
                applyWidget(newItem);
            }
        }
        WidgetItemView currentView = this.currentView;
        if (isAttached && currentView != null) {
            // A container found empty while a view is recorded, such as after a rebind that was
            // skipped, is filled again by rebinding.
            if (container.getChildCount() == 0) {
                applyWidget(newItem);
            }
            // Unlike the attach in applyWidget, this one targets the root view and passes false.
            newItem.attachTo(rootView, currentView, false);
        }
    }

    @Override
    public final boolean isDraggable() {
        // Widget holders can always be dragged, whatever item they hold.
        return true;
    }

    @Override
    public final String toString() {
        // The text shows the bound item, or null before one has been set.
        return "Wvh(i=" + this.widgetItem + ")";
    }
}
