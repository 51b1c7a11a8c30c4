/*
 * Abstract store of data point snapshots keyed by two ints, with storage supplied by subclasses
 * through the abstract methods. mergeEntries rebuilds the entries for a key pair from a list of
 * targets. It carries each matching cached snapshot's count and timestamp over into the new entry
 * and hands the rebuilt list to storePoints.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WeatherDataStore {
    public abstract ArrayList getPointsInRange(long start, long end);

    public abstract ArrayList getCachedPoints(int accountId, int maxResults);

    public abstract int countPoints(int accountId, int maxResults);

    public abstract DataPointSnapshot[] getSnapshots(int accountId);

    public abstract ArrayList loadPoints(int accountId);

    public abstract void invalidate();

    public abstract void removeBefore(long timestampMillis);

    public abstract void onRangeChanged(int oldestId, int newestId);

    public abstract void flush();

    public abstract void storePoints(ArrayList dataPoints);

    public void mergeEntries(final int accountId, final int maxResults, List<? extends AppTarget> localized) {
        final ArrayList points = getCachedPoints(accountId, maxResults);

        // onRangeChanged runs only when cached points exist for this key pair, and runs before the
        // new list is built.
        if (!points.isEmpty()) {
            onRangeChanged(accountId, maxResults);
        }

        if (!localized.isEmpty()) {
            final Iterable<? extends AppTarget> iterable = localized;
            int capacity = CollectionUtils.defaultSize(iterable, 10);

            ArrayList mergedData = new ArrayList(capacity);
            int index = 0;

            for (AppTarget t : iterable) {
                int nextIndex = index + 1;

                // index starts at zero and only grows, so it turns negative only after int
                // overflow past Integer.MAX_VALUE targets.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }

                Iterator iterator = points.iterator();
                DataPointSnapshot matchedSnapshot = null;
                // This is a linear search where the first cached snapshot with a matching event
                // wins, so a merge costs targets times cached points comparisons.
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (ComponentMatcher.matches(((DataPointSnapshot) obj).event, t.event)) {
                        matchedSnapshot = (DataPointSnapshot) obj;
                        break;
                    }
                }

                // A target with no match starts at count 0 and timestamp 0; the third target,
                // matching a snapshot with count 5, gets position 2 and count 5.
                int pointCount = (matchedSnapshot != null) ? matchedSnapshot.count : 0;
                long timestamp = (matchedSnapshot != null) ? matchedSnapshot.timestamp : 0;

                t.touch();
                mergedData.add(new DataPointSnapshot(
                        accountId, maxResults,
                        t.event,
                        index,
                        timestamp,
                        pointCount
                ));
                index = nextIndex;
            }

            // An empty target list skips storePoints entirely.
            storePoints(mergedData);
        }
    }
}
