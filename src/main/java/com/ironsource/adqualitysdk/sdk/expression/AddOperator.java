package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class AddOperator extends AbstractBinaryExpression {
    private static char tableWidth = '\u0001';
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] cipherTable = {'+'};

    public AddOperator(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams bindings) {
        branchState = (branchCounter + 91) % 128;
        JsonValue resolve = getLeft().resolve(scope, bindings);
        JsonValue resolve2 = getRight().resolve(scope, bindings);

        if (!(resolve.getValue() instanceof String) && !(resolve2.getValue() instanceof String)) {
            Number asNumber = resolve.asNumber();
            Number asNumber2 = resolve2.asNumber();
            if (!(asNumber instanceof Double) && !(asNumber2 instanceof Double)) {
                if (!(asNumber instanceof Long)) {
                    int i = branchState + 55;
                    branchCounter = i % 128;
                    if (i % 2 != 0) {
                        boolean isLong = asNumber2 instanceof Long;
                        throw null;
                    } else if (!(asNumber2 instanceof Long)) {
                        return new JsonValue(asNumber.intValue() + asNumber2.intValue());
                    }
                }
                return new JsonValue(asNumber.longValue() + asNumber2.longValue());
            }
            return new JsonValue(asNumber.doubleValue() + asNumber2.doubleValue());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(resolve.getValue());
        sb.append(resolve2.getValue());
        JsonValue jsonValue = new JsonValue(sb.toString());
        branchState = (branchCounter + 21) % 128;
        return jsonValue;
    }

    @Override
    public final String getLiteral() {
        int i = branchState + 87;
        branchCounter = i % 128;
        return (i % 2 != 0
                ? decode(1 >>> (ViewConfiguration.getScrollBarSize() << 37),
                (byte) (88 << android.os.Process.getThreadPriority(0) * 46 + 32), "")
                : decode(1 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (120 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "")).intern();
    }

    // Decodes an obfuscated string literal pairwise through a square substitution table.
    private static String decode(int length, byte shift, String str) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        char[] decoded;
        synchronized (CharCipherState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (charArray[length] - shift);
            }
            if (length > 1) {
                CharCipherState.countA = 0;
                while (true) {
                    int index = CharCipherState.countA;
                    if (index >= length) {
                        break;
                    }
                    CharCipherState.charA = charArray[index];
                    CharCipherState.charB = charArray[CharCipherState.countA + 1];
                    if (CharCipherState.charA != CharCipherState.charB) {
                        CharCipherState.countB = CharCipherState.charA / width;
                        CharCipherState.seedA = CharCipherState.charA % width;
                        CharCipherState.indexA = CharCipherState.charB / width;
                        CharCipherState.seedB = CharCipherState.charB % width;
                        if (CharCipherState.seedA == CharCipherState.seedB) {
                            CharCipherState.countB = ((CharCipherState.countB + width) - 1) % width;
                            CharCipherState.indexA = ((CharCipherState.indexA + width) - 1) % width;
                            int first = (CharCipherState.countB * width) + CharCipherState.seedA;
                            int second = (CharCipherState.indexA * width) + CharCipherState.seedB;
                            int position = CharCipherState.countA;
                            result[position] = table[first];
                            result[position + 1] = table[second];
                        } else if (CharCipherState.countB == CharCipherState.indexA) {
                            CharCipherState.seedA = ((CharCipherState.seedA + width) - 1) % width;
                            CharCipherState.seedB = ((CharCipherState.seedB + width) - 1) % width;
                            int first = (CharCipherState.countB * width) + CharCipherState.seedA;
                            int second = (CharCipherState.indexA * width) + CharCipherState.seedB;
                            int position = CharCipherState.countA;
                            result[position] = table[first];
                            result[position + 1] = table[second];
                        } else {
                            int first = (CharCipherState.countB * width) + CharCipherState.seedB;
                            int second = (CharCipherState.indexA * width) + CharCipherState.seedA;
                            int position = CharCipherState.countA;
                            result[position] = table[first];
                            result[position + 1] = table[second];
                        }
                    } else {
                        result[CharCipherState.countA] = (char) (CharCipherState.charA - shift);
                        result[CharCipherState.countA + 1] = (char) (CharCipherState.charB - shift);
                    }
                    CharCipherState.countA += 2;
                }
            }
            decoded = result;
        }
        return new String(decoded);
    }
}
