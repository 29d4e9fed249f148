// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.data;

/** One slice of a pie: its value and an optional object attached to it. */
public class PieEntry {

    private float value;
    private Object data;
    private String label;

    public PieEntry(float value) {
        this.value = value;
    }

    public PieEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public Object getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }
}
