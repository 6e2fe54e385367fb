/*
 * Static helpers with no shared state; each method stands alone. Most turn a failure into a
 * fallback value (the input text, or null) after logging. encryptToMD5 throws instead, and the
 * Base64 and e-mail helpers pass the library's behaviour through.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * String helpers: request signatures (MD5), Base64, e-mail checks, date re-formatting, asset text
 * and link text.
 */
public class StringUtils {

    private static final String TAG = StringUtils.class.getSimpleName();

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits, e.g. "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String encryptToMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0..255 so negative bytes print as
                // two hex digits, e.g. -1 as "ff" rather than sign-extended.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime has MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 of the UTF-8 bytes on one line (no line breaks), so it can go into a header, e.g.
     * "ann:pw" gives "YW5uOnB3".
     */
    public static String getBase64EncodedString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBase64DecodedString(String encoded) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException, which is not
        // caught here.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static boolean isValidEmail(CharSequence email) {
        // A null or empty sequence fails before the pattern is applied, so the matcher never sees
        // null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Same rule as isValidEmail, so both checks accept the same addresses.
     */
    public static boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    /**
     * Parses the date with one format and writes it with another; text that does not match the
     * input format is returned unchanged.
     */
    public static String ChangeDateFormatTo(String date, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        try {
            // parse reads from the start and may ignore trailing text, so "2019-05-01 extra" with
            // a yyyy-MM-dd input format still converts. Time zone and locale come from the two
            // formats passed in.
            return outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            Log.e(TAG, "Unparseable date: " + date);
            return date;
        }
    }

    /**
     * Whether the text drawn with the paint is no wider than the given width in pixels.
     */
    public static boolean doesTextFitWidth(String text, Paint paint, int width, Context context) {
        // measureText gives the advance width of the whole string at the paint's current text size
        // and typeface, so the paint must be set up like the view that will show the text.
        return paint.measureText(text) <= width;
    }

    /**
     * The whole asset file as UTF-8 text, or null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on failure. Bytes are
        // collected first so that multi-byte UTF-8 characters split across 4096-byte reads are
        // decoded whole.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Cannot read asset " + fileName, e);
            return null;
        }
    }

    /**
     * Shows HTML text with its links clickable; null shows as empty text.
     */
    public static void setAsLink(TextView textView, String text) {
        textView.setText(Html.fromHtml(text == null ? "" : text));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * URL-decodes a name from the server, e.g. "Lincoln%20High" gives "Lincoln High"; text that
     * is not valid URL encoding is returned as it was.
     */
    public static String stringDecode(String text) {
        try {
            // Besides %xx escapes, a '+' becomes a space. A malformed escape such as "%zz" throws
            // IllegalArgumentException, which is caught below.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
