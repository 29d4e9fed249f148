// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.data;

/** Data of a PieChart: a pie has a single data set; adding one replaces the previous. */
public class PieData {

    private PieDataSet dataSet;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void addDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public int getEntryCount() {
        return dataSet == null ? 0 : dataSet.getEntryCount();
    }
}
