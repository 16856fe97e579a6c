package com.ironsource.adqualitysdk.sdk.expression;

public abstract class CampaignFieldReader extends AdAdapterBase {

    private static char[] separator = new char[]{'/'};

    private static int counter = 1;
    private static int index;

    public CampaignFieldReader(String v) {
        super(v);
    }

    // Decodes a string from the character table using the given offsets and flags.
    private static String decode(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] tempResult = new char[i2];
                System.arraycopy(separator, i, tempResult, 0, i2);
                char[] temp;
                if (bytes != null) {
                    temp = new char[i2];
                    ArrayCipherState.cursor = 0;
                    char previous = '\0';
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        if (bytes[j] == 1) {
                            temp[j] = (char) ((tempResult[j] << 1) + 1 - previous);
                        } else {
                            temp[j] = (char) ((tempResult[j] << 1) - previous);
                        }
                        previous = temp[j];
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                    tempResult = temp;
                }
                if (i4 > 0) {
                    temp = new char[i2];
                    System.arraycopy(tempResult, 0, temp, 0, i2);
                    System.arraycopy(temp, 0, tempResult, i2 - i4, i4);
                    System.arraycopy(temp, i4, tempResult, 0, i2 - i4);
                }
                if (z) {
                    temp = new char[i2];
                    ArrayCipherState.cursor = 0;
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        temp[j] = tempResult[i2 - j - 1];
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                    tempResult = temp;
                }
                if (i3 > 0) {
                    ArrayCipherState.cursor = 0;
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        tempResult[j] = (char) (tempResult[j] - iArr[2]);
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                }
                result = new String(tempResult);
            }
            return result;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final String getSegment() {
        CampaignFieldReader.counter = (CampaignFieldReader.index + 5) % 128;
        String str = getSource();
        if (str != null) {
            int next = CampaignFieldReader.counter + 121;
            CampaignFieldReader.index = next % 128;
            return next % 2 != 0 ? str.split(decode("\u0001", false, new int[]{0, 1, 0, 0}).intern())[0]
                    : str.split(decode("\u0001", true, new int[]{0, 1, 0, 0}).intern())[1];
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class CampaignFieldExtractor extends CampaignFieldReader {
        private static int cursor = 1;
        private static long seed;
        private static char[] decodedChars;
        private static int baseCounter;
    }
}
