// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of a pie with a label, the colours of the slices (used in turn) and the gap between slices. */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace = 0f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colour of the slice at index; the colour list is reused from the start when it is shorter. */
    public int getColor(int index) {
        if (colors == null || colors.isEmpty()) return 0xFF8CEAFF;
        return colors.get(index % colors.size());
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Gap between slices in dp; like the library, limited to 0..20. */
    public void setSliceSpace(float spaceDp) {
        if (spaceDp > 20f) spaceDp = 20f;
        if (spaceDp < 0f) spaceDp = 0f;
        // The gap is stored in dp and getSliceSpace returns it in dp. MPAndroidChart converts it
        // to pixels here.
        this.sliceSpace = spaceDp;
    }

    /** Sum of the absolute entry values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.abs(e.getValue());
        return sum;
    }
}
