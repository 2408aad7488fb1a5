package statbindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import stats.Stat;

/**
 * Data binding adapters of a rank criterion row: the row, its progress bar and its "value/max"
 * text.
 */
public final class StatBindings {

    /** The row is GONE when the stat or its required value is missing. */
    public static void bindVisibility(View view, Stat<Long, Long> stat) {
        view.setVisibility(stat == null || stat.getMax() == null ? View.GONE : View.VISIBLE);
    }

    /** Progress value of max; an empty bar (0 of 0) without a stat. */
    public static void bindProgress(ProgressBar bar, Stat<Long, Long> stat) {
        if (stat == null || stat.getMax() == null) {
            bar.setMax(0);
            bar.setProgress(0);
        } else {
            bar.setMax(stat.getMax().intValue());
            bar.setProgress(stat.getValue().intValue());
        }
    }

    /** "value/max", e.g. "3/10"; "0/0" without a stat. */
    public static void bindText(TextView text, Stat<Long, Long> stat) {
        text.setText(stat == null ? "0/0" : stat.getValue() + "/" + stat.getMax());
    }
}
