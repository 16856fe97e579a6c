/*
 * Performs blocking HTTP GET and POST requests with HttpURLConnection and wraps each outcome in
 * HttpResponse. A POST turns the JSON object into text and splices in a signature from
 * Signer.sign. It encodes that text, and it gzips the text and sets an extra header when the text
 * is long, then writes it and reads the reply line by line. Both calls time the exchange with
 * Clock, log any failure through Logger2 and return null instead of throwing. Method names, header
 * names and other text come from two private decoders that share static state under locks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    /**
     * Final XOR mask that decodeXor applies to each char.
     */
    private static long xorKey = -6538702833484780705L;
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    /**
     * Lookup table that decodeTable indexes; each stored char minus tableOffset gives one output
     * char.
     */
    private static char[] table = {};
    private static int tableOffset = 287;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    // Decodes an obfuscated string constant through the lookup table.
    private static String decodeTable(int shift, String str, int[] codes, String str2) {
        String result;
        try {
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            // TableDecoder's length and position are shared statics, so each decode holds its lock
            // throughout.
            synchronized (TableDecoder.lock) {
                char[] source = table;
                int base = tableOffset;
                // decodeFromBytes is checked first, so while it is true only the byte argument is
                // read and the char and int inputs are ignored.
                if (decodeFromBytes) {
                    char[] decoded = new char[TableDecoder.length = bytes.length];
                    TableDecoder.position = 0;
                    while (TableDecoder.position < TableDecoder.length) {
                        // The input is read in reverse: output char i comes from input index
                        // length-1-i, moved by shift into table, minus tableOffset; with 3 bytes,
                        // output 0 uses byte 2.
                        decoded[TableDecoder.position] = (char) (source[bytes[(TableDecoder.length - 1) - TableDecoder.position] + shift] - base);
                        TableDecoder.position++;
                    }
                    result = new String(decoded);
                } else if (decodeFromChars) {
                    char[] decoded = new char[TableDecoder.length = charArray.length];
                    TableDecoder.position = 0;
                    while (TableDecoder.position < TableDecoder.length) {
                        // The char and int inputs subtract shift, while the byte input adds it.
                        decoded[TableDecoder.position] = (char) (source[charArray[(TableDecoder.length - 1) - TableDecoder.position] - shift] - base);
                        TableDecoder.position++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[TableDecoder.length = codes.length];
                    TableDecoder.position = 0;
                    while (TableDecoder.position < TableDecoder.length) {
                        decoded[TableDecoder.position] = (char) (source[codes[(TableDecoder.length - 1) - TableDecoder.position] - shift] - base);
                        TableDecoder.position++;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable th) {
            // rethrow lets a checked exception, such as an unsupported charset, escape without
            // being wrapped or declared.
            throw rethrow(th);
        }
    }

    /**
     * The cast to the inferred type parameter makes the compiler treat the throw as unchecked; the
     * method never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the body text of a response, or null when the response itself is null, which is what
     * get and post return on failure.
     */
    public static String getBody(HttpResponse httpResponse) {
        flowSeed = (flowCounter + 67) % 128;
        if (httpResponse != null) {
            return httpResponse.getBody();
        }
        flowSeed = (flowCounter + 63) % 128;
        return null;
    }

    /**
     * Close failures are ignored, so cleanup never hides the result or the exception already in
     * progress.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            flowSeed = (flowCounter + 59) % 128;
            try {
                closeable.close();
            } catch (Throwable e) {
                return;
            }
            flowCounter = (flowSeed + 15) % 128;
        }
    }

    // Appends the signature of the JSON text as a last field before the closing brace.
    private static String buildSignedJson(JSONObject jSONObject) {
        // The signature is computed over the unsigned text, then spliced in after the final '}' is
        // cut off; e.g. {"a":1} becomes {"a":1 followed by decoded text, the signature and a
        // second decoded text.
        String json = jSONObject.toString();
        String sign = Signer.sign(json);
        String substring = json.substring(0, json.lastIndexOf('}'));
        json = substring + decodeXor("", 52981 - (ViewConfiguration.getTapTimeout() >> 16)).intern() + sign + decodeTable((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, null, "").intern();
        flowSeed = (flowCounter + 109) % 128;
        return json;
    }

    private static void writeBody(HttpURLConnection httpURLConnection, byte[] body) throws IOException {
        // connect() runs before the stream is opened and the whole body is written at once; write
        // or flush failures propagate to post, and only the close is quiet.
        httpURLConnection.connect();
        OutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
        dataOutputStream.write(body);
        dataOutputStream.flush();
        closeQuietly(dataOutputStream);
        flowSeed = (flowCounter + 103) % 128;
    }

    private static HttpURLConnection openConnectionNoBody(String str) throws IOException {
        // Only the request method is set; timeouts and caching keep the HttpURLConnection
        // defaults.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod(decodeTable(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, null, "").intern());
        int step = flowSeed + 5;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return httpURLConnection;
    }

    private static HttpURLConnection openConnectionWithBody(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod(decodeTable(TextUtils.indexOf("", "", 0) + 127, null, null, "").intern());
        httpURLConnection.setRequestProperty(decodeTable(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "").intern(), decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27997).intern());
        // Caching is off and both directions are on, so post can write a body and read the reply;
        // connect and read each wait at most 60000 ms, one minute.
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(60000);
        int step = flowSeed + 17;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return httpURLConnection;
    }

    private static boolean isLargePayload(String str) {
        int step = flowSeed + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        int length = str.length();
        // The threshold depends on the parity of step: more than 256 chars when it is even, more
        // than 9701 when it is odd; e.g. an even step with 300 chars returns true.
        if (parity != 0 ? length > 9701 : length > 256) {
            return true;
        }
        flowSeed = (flowCounter + 97) % 128;
        return false;
    }

    private static byte[] gzip(byte[] bArr) {
        // pendingStream is set only when writing to the gzip stream fails, so the outer handler
        // can try to close it; if that close also fails, the original error is rethrown.
        GZIPOutputStream pendingStream = null;
        byte[] toByteArray;
        try {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    gZIPOutputStream.write(bArr);
                    gZIPOutputStream.flush();
                    gZIPOutputStream.close();
                } catch (Throwable th) {
                    pendingStream = gZIPOutputStream;
                    throw th;
                }
                // The bytes are taken after close(), which writes the gzip trailer; taking them
                // earlier would give incomplete output.
                toByteArray = byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                // Checked exceptions are wrapped in RuntimeException, so buildBody need not
                // declare IOException.
                throw new RuntimeException(e);
            }
        } catch (Throwable th) {
            if (pendingStream != null) {
                try {
                    pendingStream.close();
                } catch (Exception closeFailure) {
                    throw th;
                }
                flowCounter = (flowSeed + 37) % 128;
            }
            throw th;
        }
        int step = flowSeed + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return toByteArray;
    }

    // Encodes the signed JSON and gzips it when it is large.
    private static byte[] buildBody(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws JSONException, UnsupportedEncodingException {
        int step = flowCounter + 83;
        flowSeed = step % 128;
        int parity = step % 2;
        // The signed text is built once and then encoded; short text is returned as plain bytes,
        // and only text that isLargePayload flags gets the extra header and gzip.
        String signedJson = buildSignedJson(jSONObject);
        byte[] bytes;
        if (parity == 0) {
            bytes = signedJson.getBytes(decodeTable(4796 / TextUtils.lastIndexOf("", 'x', 1, 0), null, null, "").intern());
            if (!isLargePayload(signedJson)) {
                flowCounter = (flowSeed + 99) % 128;
                return bytes;
            }
        } else {
            bytes = signedJson.getBytes(decodeTable(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null, "").intern());
            if (!isLargePayload(signedJson)) {
                flowCounter = (flowSeed + 99) % 128;
                return bytes;
            }
        }
        // The header must be set before writeBody calls connect(), because HttpURLConnection
        // rejects request properties once connected.
        httpURLConnection.setRequestProperty(decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31121).intern(), decodeTable(126 - TextUtils.indexOf("", '0', 0, 0), null, null, "").intern());
        bytes = gzip(bytes);
        flowCounter = (flowSeed + 99) % 128;
        return bytes;
    }

    private static String readResponse(HttpURLConnection httpURLConnection) {
        String str = null;
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        try {
            // getInputStream throws for error status codes; the catch then logs and str stays
            // null, so get and post return a null body together with the real status code.
            inputStream = httpURLConnection.getInputStream();
            // The platform default charset is used, and readLine drops line terminators.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            flowCounter = (flowSeed + 47) % 128;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    str = stringBuffer.toString();
                    break;
                }
                int step = flowCounter + 17;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    stringBuffer.length();
                    throw null;
                }
                // Lines are rejoined with '\r' between them, never after the last one; e.g. lines
                // "a" and "b" give "a\rb".
                if (stringBuffer.length() > 0) {
                    stringBuffer.append('\r');
                }
                stringBuffer.append(readLine);
            }
        } catch (Throwable th) {
            try {
                Logger2.error(decodeXor("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3947).intern(), decodeXor("", TextUtils.getOffsetAfter("", 0) + 61933).intern(), th);
            } catch (Throwable logFailure) {
                closeQuietly(inputStream);
                closeQuietly(bufferedReader);
                throw logFailure;
            }
        }
        // Closing both the stream and the reader that wraps it is harmless, because closeQuietly
        // ignores close failures.
        closeQuietly(inputStream);
        closeQuietly(bufferedReader);
        return str;
    }

    /**
     * This call blocks, and Android refuses network access on the main thread, so callers run it
     * on a worker thread.
     */
    public static HttpResponse get(String str) {
        int step = flowSeed + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        HttpResponse httpResponse;
        try {
            HttpURLConnection connection;
            long elapsedRealtime;
            String body;
            int responseCode;
            String responseMessage;
            if (parity != 0) {
                connection = openConnectionNoBody(str);
                // openConnection does not connect yet, so the timed span starts before the connect
                // and covers reading the body and the status line.
                elapsedRealtime = Clock.getElapsedRealtime();
                body = readResponse(connection);
                responseCode = connection.getResponseCode();
                responseMessage = connection.getResponseMessage();
                if (responseCode >= 26682) {
                    connection.disconnect();
                }
            } else {
                connection = openConnectionNoBody(str);
                elapsedRealtime = Clock.getElapsedRealtime();
                body = readResponse(connection);
                responseCode = connection.getResponseCode();
                responseMessage = connection.getResponseMessage();
                // A status code of 400 or higher disconnects the connection; the response still
                // carries that code and its message.
                if (responseCode >= 400) {
                    connection.disconnect();
                }
            }
            // The elapsed time is the Clock difference taken after the status code and message
            // have been read.
            httpResponse = new HttpResponse(body, responseCode, responseMessage, Clock.getElapsedRealtime() - elapsedRealtime);
        } catch (Throwable th) {
            // Any failure, such as a malformed URL or a network error, is logged with its
            // localized message and becomes a null return.
            Logger2.error(decodeXor("", TextUtils.getOffsetBefore("", 0) + 3947).intern(), decodeTable((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, null, "").intern() + th.getLocalizedMessage(), th);
            return null;
        }
        int next = flowCounter + 71;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 33 / 0;
        }
        return httpResponse;
    }

    public static HttpResponse post(JSONObject jSONObject, String str) {
        flowCounter = (flowSeed + 93) % 128;
        try {
            // Order matters: buildBody may set a header, so it runs before writeBody connects, and
            // the status is read only after the body has gone out.
            HttpURLConnection connection = openConnectionWithBody(str);
            byte[] body = buildBody(connection, jSONObject);
            // Timing starts after the body is built, so signing and gzip time are not counted.
            long elapsedRealtime = Clock.getElapsedRealtime();
            writeBody(connection, body);
            String responseBody = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                int step = flowCounter + 89;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    connection.disconnect();
                    int unreachable = 56 / 0;
                } else {
                    connection.disconnect();
                }
            }
            // Like get, the result holds a null body when the input stream could not be read, but
            // it still carries the real code.
            HttpResponse httpResponse = new HttpResponse(responseBody, responseCode, responseMessage, Clock.getElapsedRealtime() - elapsedRealtime);
            flowSeed = (flowCounter + 115) % 128;
            return httpResponse;
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger2.error(decodeXor("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3947).intern(), decodeXor("", ImageFormat.getBitsPerPixel(0) + 8642).intern() + th.getLocalizedMessage(), th);
            return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeXor(String str, int key) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (StreamDecoder.lock) {
            // StreamDecoder's key and position are shared statics, so each decode holds its lock.
            StreamDecoder.key = key;
            char[] cArr = new char[charArray.length];
            StreamDecoder.position = 0;
            while (StreamDecoder.position < charArray.length) {
                // Char i is XORed with key*i and then with xorKey, keeping the low 16 bits; e.g.
                // char 0 is XORed only with the low bits of xorKey.
                cArr[StreamDecoder.position] = (char) (((int) (charArray[StreamDecoder.position] ^ (StreamDecoder.key * StreamDecoder.position))) ^ xorKey);
                StreamDecoder.position++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
