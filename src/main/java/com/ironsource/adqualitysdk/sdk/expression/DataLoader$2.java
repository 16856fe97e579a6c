package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

final class DataLoader$2 extends BridgeCallback {
    final DataLoader.CountCallback callback;
    private static int sIndex = 1;
    private static int sCounter;
    private static char[] sAlphabet = new char[] {'*'};
    private static char sGridSize = '\u0001';
    private DataLoader loader;

    public DataLoader$2(DataLoader dataLoader, DataLoader.CountCallback countCallback) {
        super();
        loader = dataLoader;
        callback = countCallback;
    }

    @Override
    public final void execute() {
        int count = DataLoader.getStore(loader).getInt(DataLoader.getPrefixedKey(loader, decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, (byte) ((android.os.Process.myTid() >> 22) + 102), "").intern()));
        BridgeDispatcher.runOnUiThread(new DataLoader$2$3(this, count));
        sCounter = (sIndex + 125) % 128;
    }

    private static String decodeString(int length, byte key, String str) {
        String res;
        char[] cA = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipherState.lock) {
            char[] chA = sAlphabet;
            char chB = sGridSize;
            char[] cRA = new char[length];
            if (length % 2 != 0) {
                length--;
                cRA[length] = (char) ((int) cA[length] - key);
            }

            if (length > 1) {
                CharCipherState.countA = 0;
                while (CharCipherState.countA < length) {
                    CharCipherState.charA = cA[CharCipherState.countA];
                    CharCipherState.charB = cA[CharCipherState.countA + 1];
                    if (CharCipherState.charA == CharCipherState.charB) {
                        cRA[CharCipherState.countA] = (char) ((int) CharCipherState.charA - key);
                        cRA[CharCipherState.countA + 1] = (char) ((int) CharCipherState.charB - key);
                    } else {
                        CharCipherState.countB = CharCipherState.charA / chB;
                        CharCipherState.seedA = CharCipherState.charA % chB;
                        CharCipherState.indexA = CharCipherState.charB / chB;
                        CharCipherState.seedB = CharCipherState.charB % chB;
                        if (CharCipherState.seedA == CharCipherState.seedB) {
                            CharCipherState.countB = (CharCipherState.countB + chB - 1) % chB;
                            CharCipherState.indexA = (CharCipherState.indexA + chB - 1) % chB;
                            int first = (CharCipherState.countB * chB) + CharCipherState.seedA;
                            int second = (CharCipherState.indexA * chB) + CharCipherState.seedB;
                            int position = CharCipherState.countA;
                            cRA[position] = chA[first];
                            cRA[position + 1] = chA[second];
                        } else if (CharCipherState.countB == CharCipherState.indexA) {
                            CharCipherState.seedA = (CharCipherState.seedA + chB - 1) % chB;
                            CharCipherState.seedB = (CharCipherState.seedB + chB - 1) % chB;
                            int first = (CharCipherState.countB * chB) + CharCipherState.seedA;
                            int second = (CharCipherState.indexA * chB) + CharCipherState.seedB;
                            int position = CharCipherState.countA;
                            cRA[position] = chA[first];
                            cRA[position + 1] = chA[second];
                        } else {
                            int first = (CharCipherState.countB * chB) + CharCipherState.seedB;
                            int second = (CharCipherState.indexA * chB) + CharCipherState.seedA;
                            int position = CharCipherState.countA;
                            cRA[position] = chA[first];
                            cRA[position + 1] = chA[second];
                        }
                    }
                    CharCipherState.countA += 2;
                }
            }
            res = new String(cRA);
        }
        return res;
    }
}
