/*
 * Overrides only the drawing step: the parent URLSpan sets the link colour and underline on the
 * paint, and then the underline is switched off. Click handling is left to URLSpan.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link span that keeps the link colour but draws no underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
