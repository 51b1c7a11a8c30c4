/*
 * Mutable holder pairing a per-key float score map with one weight.
 */
package app.launcher;

import java.util.HashMap;

public final class WeightedScores {

    public final HashMap<Key, Float> scores = new HashMap<>();

    public float weight;
}
