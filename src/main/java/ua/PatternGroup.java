/*
 * Records one matched group: its index, its element counts, and two points built at min and max on
 * row y. Equality and hashing look only at groupIndex, so two groups with the same index count as
 * one in sets and maps.
 */
package ua;

import app.barcode.FloatPoint;

public final class PatternGroup {
    public final int groupIndex;
    public final int[] counts;
    public final FloatPoint[] pairs;

    public PatternGroup(int groupIndex, int[] counts, int min, int max, int y) {
        this.groupIndex = groupIndex;
        // The caller's array is stored as passed, not copied, so later writes to it show through
        // here.
        this.counts = counts;
        float pointY = y;
        // Both points share row y, converted to float, and are built from (min, y) and (max, y) in
        // that order.
        this.pairs = new FloatPoint[]{new FloatPoint(min, pointY), new FloatPoint(max, pointY)};
    }

    @Override
    public boolean equals(Object point) {
        if (!(point instanceof PatternGroup)) {
            return false;
        } else {
            PatternGroup other1 = (PatternGroup) point;
            return groupIndex == other1.groupIndex;
        }
    }

    @Override
    public int hashCode() {
        return groupIndex;
    }

}
