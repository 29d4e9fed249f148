// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.components;

/** Text drawn in the lower right corner of a chart; nothing is drawn when it is empty. */
public class Description {

    private String text = "Description Label";
    private boolean enabled = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
