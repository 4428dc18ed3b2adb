/*
 * Two parallel tables drive the texture gallery. thumbnailIds supplies the image shown at each
 * position, and textureIds supplies the value reported when that position is tapped. Each array
 * holds 30 entries, so the gallery builds 30 views with ids 0 to 29.
 */
package dp.and.status.dpandstatus.free.app;

public class TextureIds
{

    /**
     * Pairing is by position only: entry i here goes with entry i of thumbnailIds. Moving a value
     * in one array without the matching move in the other makes a thumbnail report another
     * texture. final fixes only the array reference, so the elements can still be changed.
     */
    public static final int[] textureIds = new int[]{
            2130837645,
            2130837656,
            2130837667,
            2130837669,
            2130837670,
            2130837671,
            2130837672,
            2130837673,
            2130837674,
            2130837646,
            2130837647,
            2130837648,
            2130837649,
            2130837650,
            2130837651,
            2130837652,
            2130837653,
            2130837654,
            2130837655,
            2130837657,
            2130837658,
            2130837659,
            2130837660,
            2130837661,
            2130837662,
            2130837663,
            2130837664,
            2130837665,
            2130837666,
            2130837668,
    } ;
    /**
     * Must keep the same length as textureIds, because the gallery reads both with the same
     * index.
     */
    public static final int[] thumbnailIds = new int[]{
            2130837675,
            2130837686,
            2130837697,
            2130837699,
            2130837700,
            2130837701,
            2130837702,
            2130837703,
            2130837704,
            2130837676,
            2130837677,
            2130837678,
            2130837679,
            2130837680,
            2130837681,
            2130837682,
            2130837683,
            2130837684,
            2130837685,
            2130837687,
            2130837688,
            2130837689,
            2130837690,
            2130837691,
            2130837692,
            2130837693,
            2130837694,
            2130837695,
            2130837696,
            2130837698,
    };
}
