// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.components;

/** Legend of a chart: one coloured square and label per data set, drawn below the chart when enabled. */
public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
