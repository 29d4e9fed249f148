// Stand-in for com.alphabetik.Alphabetik of the Alphabetik side-index library, which no package
// registry reachable from this build serves. The app uses it as the letter index beside the customer
// list (customersFragment; layout fragment_customers, ids alphSectionIndexSmall/Medium/Big): it sets
// the letters with setAlphabet, listens for a tapped letter with onSectionIndexClickListener and
// highlights the current letter with setLetterToBold. This is a vertical LinearLayout of TextViews.
package com.alphabetik;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alphabetik extends LinearLayout {

    /** Called with the tapped letter's view, its position in the alphabet and the letter itself. */
    public interface SectionIndexClickListener {
        void onItemClick(View view, int position, String character);
    }

    private String[] alphabet = new String[0];
    private SectionIndexClickListener listener;

    public Alphabetik(Context context) {
        super(context);
        init();
    }

    public Alphabetik(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Alphabetik(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /** Replaces the shown letters, one TextView per entry, spread evenly over the height. */
    public void setAlphabet(String[] letters) {
        alphabet = letters == null ? new String[0] : letters.clone();
        removeAllViews();
        for (int i = 0; i < alphabet.length; i++) {
            final int position = i;
            final String character = alphabet[i];
            TextView letter = new TextView(getContext());
            letter.setText(character);
            letter.setGravity(Gravity.CENTER);
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLetterToBold(character);
                    if (listener != null) {
                        listener.onItemClick(view, position, character);
                    }
                }
            });
            addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    public void onSectionIndexClickListener(SectionIndexClickListener listener) {
        this.listener = listener;
    }

    /** Shows the given letter in bold and every other letter in normal weight. */
    public void setLetterToBold(String character) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                boolean match = i < alphabet.length && alphabet[i].equals(character);
                ((TextView) child).setTypeface(null, match ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
