/*
 * Parcelable contract for a date-picking component that exposes its selection, selected ranges,
 * timestamps, a label and its view.
 */
package app.launcher;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface DateSelector<S> extends Parcelable {

    boolean isSelectable();

    Collection<Range<Long, Long>> getDateRanges();

    String getLabel();

    Collection<Long> getTimestamps();

    void refresh();

    S getSelection();

    int getSelectedCount();

    View getView();
}
