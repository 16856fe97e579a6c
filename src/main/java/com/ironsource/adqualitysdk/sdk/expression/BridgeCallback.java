/*
 * Wraps a unit of work as a Runnable whose run() calls the subclass's execute() and keeps any
 * Throwable from reaching the caller. A failure goes to logError, which reports it through
 * ErrorReporter2 with the concrete class name and also writes it to Logger2, and a failure inside
 * logError is dropped.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class BridgeCallback implements Runnable {
    private static long cipherKey = -8461367493124088757L;
    private static int flowSeed = 1;
    private static int flowCounter = 0;

    /**
     * Reports the throwable with the runtime class name through ErrorReporter2, then logs the
     * class name and the error through Logger2; every message text comes from decode, so only the
     * class name and the throwable vary.
     */
    public void logError(Throwable th) {
        ErrorReporter2.report(decode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern(), decode("", 1 - View.MeasureSpec.getMode(0)).intern() + getClass().getName(), decode("", KeyEvent.normalizeMetaState(0) + 1).intern() + getClass().getName() + decode("", -TextUtils.indexOf("", '0')).intern(), th);
        Logger2.log(decode("", -TextUtils.lastIndexOf("", '0', 0)).intern(), decode("", 1 - Color.green(0)).intern() + getClass().getName());
        Logger2.error(decode("", 1 - TextUtils.getTrimmedLength("")).intern(), decode("", 1 - Color.red(0)).intern(), th);
        flowCounter = (flowSeed + 63) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int seed) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // BlockDecoder's position and offset are static fields shared by every caller, so the
        // whole decode runs under its lock.
        synchronized (BlockDecoder.lock) {
            charArray = CharCipher.permute(cipherKey, charArray, seed);
            BlockDecoder.position = 4;
            while (BlockDecoder.position < charArray.length) {
                BlockDecoder.offset = BlockDecoder.position - 4;
                // Each char from index 4 on is XORed with one of the first four chars (position %
                // 4) and with the low 16 bits of cipherKey times its offset; e.g. position 6 uses
                // char 2 and offset 2.
                charArray[BlockDecoder.position] = (char) (((int) (charArray[BlockDecoder.position] ^ charArray[BlockDecoder.position % 4])) ^ (cipherKey * ((long) BlockDecoder.offset)));
                BlockDecoder.position++;
            }
            // The first four chars only serve as key material and are left out of the result.
            str = new String(charArray, 4, charArray.length - 4);
        }
        return str;
    }

    @Override
    public final void run() {
        // flowSeed is never written in this class and stays 1, so step is 120 and parity is 0, and
        // execute() runs once.
        int step = flowSeed + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                execute();
                throw null;
            }
            execute();
        } catch (Throwable e) {
            try {
                logError(e);
            } catch (Throwable ignored) {
            }
            return;
        }
        int next = flowSeed + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 94 / 0;
        }
    }

    /**
     * Subclasses put the real work here and may throw any exception, which run() catches.
     */
    public abstract void execute() throws Exception;
}
