package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

final class JsonSource$14 extends BridgeCallback {
    final JsonSource outer;
    private Context context;

    public JsonSource$14(JsonSource outer, Context context) {
        super();
        this.outer = outer;
        this.context = context;
    }

    @Override
    public final void execute() {
        JsonSource.applySetting(this.outer, AppConfig.getInstance().getSettings());
        JsonSource.loadSources(this.outer, this.context, ProviderInfo.getSources(), new JsonSource$14$3(this));
        AppConfig.getInstance().addListener(new LifecycleListener() {
            private static int branchCounter;
            private static char tableWidth = '\u0005';
            private static int branchResult = 1;
            private static char[] charTable = {};
            private JsonSource$14 owner;

            {
                owner = JsonSource$14.this;
            }

            // Decodes a string encoded pairwise against the character table.
            private static String decode(int length, byte shift, String encoded) {
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                String decoded;
                synchronized (PairDecoderState.lock) {
                    char[] table = charTable;
                    char width = tableWidth;
                    char[] output = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        output[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        PairDecoderState.index = 0;
                        while (true) {
                            int index = PairDecoderState.index;
                            if (index >= length) {
                                break;
                            }
                            PairDecoderState.first = input[index];
                            PairDecoderState.second = input[PairDecoderState.index + 1];
                            if (PairDecoderState.first == PairDecoderState.second) {
                                output[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                                output[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                            } else {
                                PairDecoderState.firstRow = PairDecoderState.first / width;
                                PairDecoderState.firstCol = PairDecoderState.first % width;
                                PairDecoderState.secondRow = PairDecoderState.second / width;
                                PairDecoderState.secondCol = PairDecoderState.second % width;
                                if (PairDecoderState.firstCol == PairDecoderState.secondCol) {
                                    PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width;
                                    PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width;
                                    int firstPos = PairDecoderState.firstRow * width + PairDecoderState.firstCol;
                                    int secondPos = PairDecoderState.secondRow * width + PairDecoderState.secondCol;
                                    int pos = PairDecoderState.index;
                                    output[pos] = table[firstPos];
                                    output[pos + 1] = table[secondPos];
                                } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                                    PairDecoderState.firstCol = (PairDecoderState.firstCol + width - 1) % width;
                                    PairDecoderState.secondCol = (PairDecoderState.secondCol + width - 1) % width;
                                    int firstPos = PairDecoderState.firstRow * width + PairDecoderState.firstCol;
                                    int secondPos = PairDecoderState.secondRow * width + PairDecoderState.secondCol;
                                    int pos = PairDecoderState.index;
                                    output[pos] = table[firstPos];
                                    output[pos + 1] = table[secondPos];
                                } else {
                                    int firstPos = PairDecoderState.firstRow * width + PairDecoderState.secondCol;
                                    int secondPos = PairDecoderState.secondRow * width + PairDecoderState.firstCol;
                                    int pos = PairDecoderState.index;
                                    output[pos] = table[firstPos];
                                    output[pos + 1] = table[secondPos];
                                }
                            }
                            PairDecoderState.index += 2;
                        }
                    }
                    decoded = new String(output);
                }
                return decoded;
            }

            @Override
            public final void onEvent() {
                branchResult = (branchCounter + 21) % 128;
                JsonSource.applySetting(this.owner.outer, AppConfig.getInstance().getSettings());
                String tag = decode(16 - Color.red(0), (byte) (TextUtils.indexOf("", '0') + 77),
                        "").intern();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Logger2.log(tag,
                        decode((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 32,
                        (byte) ((secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) + 2),
                        "")
                        .intern());
                JsonSource.finishInit(this.owner.outer);
                int next = branchCounter + 11;
                branchResult = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
        });
    }
}
