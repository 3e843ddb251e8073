package com.ixtero.android.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose links (the URLSpans of an Html text) go to the app instead of a browser once
 * enableLinkClick is called: an http(s) link opens in the browser, any other href is read as an
 * encoded JumpInfo (see LinkClickHandler).
 */
public class LinkTextView extends AppCompatTextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes the links of the text set so far clickable; call it after setText. */
    public void enableLinkClick() {
        CharSequence text = getText();
        if (!(text instanceof Spanned)) return;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        URLSpan[] urls = builder.getSpans(0, builder.length(), URLSpan.class);
        final LinkCallback callback = new LinkClickHandler(this);
        for (final URLSpan url : urls) {
            int start = builder.getSpanStart(url);
            int end = builder.getSpanEnd(url);
            int flags = builder.getSpanFlags(url);
            builder.removeSpan(url);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callback.onLinkClick(url.getURL());
                }
            }, start, end, flags);
        }
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Receives the href of a tapped link. */
    public abstract class LinkCallback {
        public abstract void onLinkClick(String link);
    }
}
