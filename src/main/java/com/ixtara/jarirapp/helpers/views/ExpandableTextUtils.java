package com.ixtara.jarirapp.helpers.views;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Cuts a TextView to a number of lines and appends a clickable label that shows the full text.
 * When a collapse label is given, the full text ends with it and a click cuts the text again;
 * with a null collapse label the expanded text stays expanded.
 */
public class ExpandableTextUtils {

    /**
     * @param maxLine      lines shown while collapsed
     * @param expandText   label appended to the collapsed text, e.g. "show more"
     * @param collapseText label appended to the expanded text, or null for none
     * @param viewMore     true to start collapsed, false to start expanded
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText,
                                             final String collapseText, final boolean viewMore) {
        // The text currently set by the caller is the full text (rows are rebound with new text).
        CharSequence fullText = tv.getText().toString();
        apply(tv, fullText, maxLine, expandText, collapseText, viewMore);
    }

    private static void apply(final TextView tv, final CharSequence fullText, final int maxLine, final String expandText,
                              final String collapseText, final boolean collapsed) {
        tv.setMovementMethod(null);
        tv.setText(fullText);
        if (!collapsed && collapseText == null) {
            return;
        }
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (tv.getLayout() == null) return;
                SpannableStringBuilder builder;
                if (collapsed) {
                    if (maxLine <= 0 || tv.getLineCount() <= maxLine) return;
                    int lineEnd = tv.getLayout().getLineEnd(maxLine - 1);
                    int cut = Math.max(0, Math.min(fullText.length(), lineEnd - expandText.length() - 4));
                    builder = new SpannableStringBuilder(fullText.subSequence(0, cut)).append("... ");
                    appendLabel(builder, tv, expandText, fullText, maxLine, expandText, collapseText, false);
                } else {
                    builder = new SpannableStringBuilder(fullText).append(" ");
                    appendLabel(builder, tv, collapseText, fullText, maxLine, expandText, collapseText, true);
                }
                tv.setText(builder, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    private static void appendLabel(SpannableStringBuilder builder, final TextView tv, String label, final CharSequence fullText,
                                    final int maxLine, final String expandText, final String collapseText, final boolean nextCollapsed) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                apply(tv, fullText, maxLine, expandText, collapseText, nextCollapsed);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
