/*
 * Holds the state of one scripted event (a name, a numeric value, a payload, a prefix, and visible
 * and active flags) and exposes it to a script caller through invoke, which maps a method name to
 * a getter or setter and returns null for anything else. invoke switches on the name's hash code,
 * then confirms the match with equals against a name built at runtime by decodeData or
 * decodeBlock, so a hash collision alone never selects a branch. toJson turns the collected fields
 * into a nested report object, and buildDescription joins the prefix with a label chosen by the
 * visible flag. The two static decoders keep their shared position counters and locks in
 * CharCipher2 and DecodeStateFive.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler extends AbstractHandler
   implements Invocable {

   private String eventName;
   /**
    * The -1 is a sentinel, because toJson writes value only when it is strictly greater than -1:
    * both -1 and -5 are left out, while 0.0 is written.
    */
   private double value = -1D;
   private boolean active = false;
   /**
    * The prefix starts empty rather than null, so buildDescription inserts nothing instead of the
    * text "null" when no prefix was set.
    */
   private String prefix = "";
   /**
    * payload and eventName default to null, and toJson puts them unconditionally; JSONObject.put
    * with a null value removes the key, so an unset field leaves no key behind.
    */
   private String payload;
   private boolean visible;

   private String getEventName() {
      return this.eventName;
   }

   public final void setEventName(final String eventName) {
      this.eventName = eventName;
   }

   private String getPrefix() {
      return prefix;
   }

   private void setPrefix(final String prefix) {
      this.prefix = prefix;
   }

   /**
    * Autoboxes the primitive field, so invoke hands the script a Double.
    */
   private Double getValue() {
      return value;
   }

   /**
    * The Double is unboxed into a primitive field, so a null argument throws NullPointerException
    * here.
    */
   public final void setValue(final Double value) {
      this.value = value;
   }

   public final void setPayload(String payload) {
      this.payload = payload;
   }

   private String getPayload() {
      return this.payload;
   }

   private void setVisible(boolean visible) {
      this.visible = visible;
   }

   private boolean isVisible() {
      return this.visible;
   }

   private boolean isActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   /**
    * Chooses one of two fixed labels by the visible flag, then returns a fixed leading part, the
    * prefix, a fixed separator and that label, in that order.
    */
   private String buildDescription() {
      String label = this.isVisible()
         ? decodeData("", 10 - (KeyEvent.getMaxKeyCode() >> 16))
         : decodeBlock((short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
            KeyEvent.keyCodeFromString("") + 1478315181, KeyEvent.keyCodeFromString("") + 1872897233,
            (byte) (KeyEvent.keyCodeFromString("") + 66), -39 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
      label = label.intern();

      return decodeData("", View.resolveSizeAndState(0, 0, 0) + 10).intern() + this.prefix
         + decodeData("", 1 - TextUtils.getOffsetBefore("", 0)).intern() + label;
   }

   @Override
   public final Object invoke(String methodName, List<Object> args, CallContext context) {
      Object result;
      // The hash code only narrows the candidates, and the equals check in each case decides the
      // branch. A mismatch in any case, or an unknown hash, yields null rather than an exception.
      switch(methodName.hashCode()) {
         case -2010356102:
            if (methodName.equals(decodeData("",
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21).intern())) {
               // Because the description is rebuilt on every call, it reflects the current prefix
               // and visible flag.
               result = this.buildDescription();
            } else {
               result = null;
            }
            break;
         case -1679773410: {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0F, 0.0F);
            if (methodName.equals(decodeBlock(
                  (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                  (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1478315259,
                  ExpandableListView.getPackedPositionChild(0L) + 1872897251,
                  (byte) (TextUtils.indexOf("", "", 0, 0) + 73),
                  -31 - KeyEvent.getDeadChar(0, 0)).intern())) {
               // Like the other setter branches, this one returns null to the caller; only the
               // getter branches and the combined active branch return a value.
               result = null;
               // The first script argument is read as a String through AbstractHandler.getArg, and
               // any conversion or missing-argument handling is defined there.
               this.setPayload(AbstractHandler.getArg(args, 0, String.class));
            } else {
               result = null;
            }
            break;
         }
         case -1457409854: {
            short delta = (short) Color.green(0);
            int index = 1478315186 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            if (methodName.equals(decodeBlock(delta, index,
                  1872897238 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 83),
                  -29 - TextUtils.getCapsMode("", 0, 0)).intern())) {
               result = this.getEventName();
            } else {
               result = null;
            }
            break;
         }
         case -1033133001:
            if (methodName.equals(decodeData("", 12 - Color.alpha(0)).intern())) {
               // The value is stored through setValue, so the unboxing rule on that method applies
               // to this argument.
               setValue(AbstractHandler.getArg(args, 0, Double.class));
               result = null;
            } else {
               result = null;
            }
            break;
         case -869156349:
            if (methodName.equals(decodeData("", ImageFormat.getBitsPerPixel(0) + 7).intern())) {
               // Builds a new JSONObject on every call, so a caller that changes it does not
               // affect later results.
               result = this.toJson();
            } else {
               result = null;
            }
            break;
         case -303276684: {
            short delta = (short) (-1 - android.os.Process.getGidForName(""));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            if (methodName.equals(decodeBlock(delta,
                  1478315223 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                  1872897238 - Gravity.getAbsoluteGravity(0, 0),
                  (byte) (AndroidCharacter.getMirror('0') - 29),
                  -24 - MotionEvent.axisFromString("")).intern())) {
               result = this.getPrefix();
            } else {
               result = null;
            }
            break;
         }
         case 91962794:
            if (methodName.equals(decodeData("", 13 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
               result = this.getPayload();
            } else {
               result = null;
            }
            break;
         case 701278346: {
            short delta = (short) KeyEvent.normalizeMetaState(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int index = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1478315243;
            int firstChar = 1872897251 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            byte mask = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 72);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (methodName.equals(decodeBlock(delta, index, firstChar, mask,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 29).intern())) {
               result = null;
               // The Boolean argument is unboxed into setVisible's primitive parameter, so a null
               // argument throws NullPointerException.
               this.setVisible(AbstractHandler.getArg(args, 0, Boolean.class));
            } else {
               result = null;
            }
            break;
         }
         case 1006114614:
            if (methodName.equals(decodeData("", ExpandableListView.getPackedPositionType(0L) + 16).intern())) {
               result = null;
               this.setEventName(AbstractHandler.getArg(args, 0, String.class));
            } else {
               result = null;
            }
            break;
         case 1009851624: {
            short delta = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            int index = Color.argb(0, 0, 0, 0) + 1478315201;
            int firstChar = TextUtils.indexOf("", '0', 0) + 1872897251;
            float minVolume = AudioTrack.getMinVolume();
            if (methodName.equals(decodeBlock(delta, index, firstChar,
                  (byte) (-82 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 23).intern())) {
               result = null;
               this.setPrefix(AbstractHandler.getArg(args, 0, String.class));
            } else {
               result = null;
            }
            break;
         }
         case 1314266045:
            if (methodName.equals(decodeData("", 11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
               // This is the only branch that both sets and returns: it stores the flag and then
               // returns the new active state, boxed as a Boolean.
               this.setActive(AbstractHandler.getArg(args, 0, Boolean.class));
               result = this.isActive();
            } else {
               result = null;
            }
            break;
         case 1402845873: {
            short delta = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int index = 1478315272 - (android.os.Process.myPid() >> 22);
            int firstChar = View.combineMeasuredStates(0, 0) + 1872897238;
            byte mask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 65);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            if (methodName.equals(decodeBlock(delta, index, firstChar, mask,
                  (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 35).intern())) {
               // This is the read-only counterpart of the branch that sets the active flag.
               result = this.isActive();
            } else {
               result = null;
            }
            break;
         }
         case 1641431166:
            if (methodName.equals(decodeData("", Color.rgb(0, 0, 0) + 16777233).intern())) {
               result = this.isVisible();
            } else {
               result = null;
            }
            break;
         case 1712841667: {
            float length = PointF.length(0.0F, 0.0F);
            if (methodName.equals(decodeData("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12).intern())) {
               result = this.getValue();
            } else {
               result = null;
            }
            break;
         }
         default:
            result = null;
            break;
      }

      return result;
   }

   /**
    * Produces an object of the form {details: {...}}. For example, eventName "tap", value 2.5, a
    * null payload and active true give details holding the name, the value and active=true, each
    * under its ReportKeys key.
    */
   public final JSONObject toJson() {
      JSONObject info = new JSONObject();
      JSONObject payloadData = new JSONObject();

      try {
         payloadData.put(ReportKeys.EVENT_NAME, this.eventName);
         // A positive infinity passes this test, and put then throws JSONException for the
         // non-finite number, so the payload put below is skipped.
         if (this.value > -1D) {
            payloadData.put(ReportKeys.value, this.value);
         }

         payloadData.put(ReportKeys.PAYLOAD, this.payload);
      } catch (JSONException ignored) {
      }

      // When the name and payload are null and the value is at or below -1, details is empty and
      // the result is {}, even if active is true. The active flag alone never creates a details
      // entry.
      if (payloadData.length() > 0) {
         try {
            if (this.active) {
               payloadData.put(ReportKeys.active, true);
            }

            info.put(ReportKeys.details, payloadData);
         } catch (JSONException ignored) {
         }
      }

      return info;
   }

   /**
    * byteTable is non-null, so every ternary in decodeBlock takes the byte branch.
    */
   private static byte[] byteTable = {};
   private static short[] shortTable;
   private static int lengthBias = 45;
   /**
    * These large constants cancel the large index and firstChar arguments passed to decodeBlock,
    * leaving small table positions and char codes.
    */
   private static int indexOffset = -1478315186 + 5;
   private static int charOffset = -1872897230 + 95;
   private static char charKeyA = '\u647f';
   private static char charKeyB = '\u6b37';
   private static char charKeyC = '\u1379';
   private static char charKeyD = '\u5c17';

   // Decrypts the data two chars at a time in 16 rounds and keeps the first length chars.
   private static String decodeData(String data, int length) {
      // Callers always pass a non-null string here, so chars is set before its length is read
      // below.
      char[] chars = (data != null) ? data.toCharArray() : null;
      // The lock is needed because the block position lives in a shared static field, and two
      // threads decoding at once would move each other's position.
      synchronized(CharCipher2.lock) {
         // out is as long as the whole input, and length trims it at the end, so the input must
         // hold at least length chars.
         char[] out = new char[chars.length];
         CharCipher2.pos = 0;

         while(CharCipher2.pos < chars.length) {
            char[] block = new char[]{
               chars[CharCipher2.pos],
               chars[CharCipher2.pos + 1]
            };

            // sum starts from a fixed value and falls by a fixed step after each of the 16 rounds.
            // In each round the second char is adjusted from the first, then the first from the
            // second, with each subtraction taking a shift-and-add mix of the other char plus key
            // chars.
            int sum = 58224;
            for(int round = 0; round < 16; ++round) {
               // The cast to char keeps each step modulo 65536, which matches the 16-bit halves of
               // the block.
               block[1] = (char)(block[1] - (
                  (block[0] << 4) + charKeyB ^ block[0] + sum ^
                  (block[0] >>> 5) + charKeyC
               ));

               block[0] = (char)(block[0] - (
                  (block[1] << 4) + charKeyD ^ block[1] + sum ^
                  (block[1] >>> 5) + charKeyA
               ));

               sum -= 40503;
            }

            // Store values in array and progress
            out[CharCipher2.pos] = block[0];
            out[CharCipher2.pos + 1] = block[1];
            CharCipher2.pos += 2;
         }

         // length may be shorter than the input, which drops the trailing chars that only fill out
         // the last pair.
         return new String(out, 0, length);
      }
   }

   // Builds a string from the lookup table, each char offset from the one before it.
   private static String decodeBlock(
      short delta,
      int index,
      int firstChar,
      byte mask,
      int lengthOffset
   ) {
      synchronized(DecodeStateFive.lock) {
         StringBuilder builder = new StringBuilder();
         // length is the shared bias plus the caller's offset; for example, an offset of -45 gives
         // 0, and the method then returns an empty string.
         int length = lengthBias + lengthOffset;

         // Only an offset that makes the length exactly -1 reads the real length from the table,
         // and tableFlag then shifts the start position by one.
         boolean lengthFromTable = length == -1;
         int tableFlag = 0;

         if (lengthFromTable) tableFlag = 1;
         if (tableFlag != 0) {
            length = byteTable != null
               ? (int)((byte)(lengthBias + byteTable[indexOffset + index]))
               : (int)((short)(lengthBias + shortTable[indexOffset + index]));
         }

         if (length > 0) {
            // countA starts at the far end of this string's table segment and is decremented for
            // each char, so the table is read backwards.
            DecodeStateFive.countA = length + index + indexOffset - 2 + tableFlag;
            DecodeStateFive.flagByte = mask;
            // Only the first char is given directly. Each later char is the previous char plus
            // (table byte + delta) XOR mask, so every char depends on the one before it.
            DecodeStateFive.flagChar = (char)(firstChar + charOffset);
            builder.append(DecodeStateFive.flagChar);
            DecodeStateFive.markChar = DecodeStateFive.flagChar;
            DecodeStateFive.countB = 1;

            // countB starts at 1 because the first char is already appended, so the loop adds the
            // remaining length - 1 chars.
            while(DecodeStateFive.countB < length) {
               DecodeStateFive.flagChar =
                  byteTable != null
                     ? (char)(
                        DecodeStateFive.markChar +
                        ((byte)(byteTable[DecodeStateFive.countA--] +
                           (byte)delta) ^ DecodeStateFive.flagByte)
                        )
                     : (char)(
                        DecodeStateFive.markChar +
                        ((short)(shortTable[DecodeStateFive.countA--] + delta) ^
                           DecodeStateFive.flagByte)
                        );
               builder.append(DecodeStateFive.flagChar);
               DecodeStateFive.markChar = DecodeStateFive.flagChar;
               ++DecodeStateFive.countB;
            }
         }

         return builder.toString();
      }
   }
}
