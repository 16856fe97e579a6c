package app.resource;

/**
 * View ids as passed to findViewById. Each value has to match the id assigned in the compiled
 * layouts; a mismatched id makes that lookup return null. The fields are non-final, so they are
 * not compile-time constants and cannot be switch case labels. Branch on them with if/else
 * instead.
 */
public final class ViewIds {

    /**
     * Field order follows names, not values: viewA is 0x7f0a008a while viewa is 0x7f0a003c. Do not
     * assume adjacent names have adjacent ids.
     */
    public static int viewA = 0x7f0a008a;

    public static int viewA0 = 0x7f0a0204;

    public static int viewB = 0x7f0a008b;

    public static int viewB0 = 0x7f0a0205;

    public static int viewC = 0x7f0a008c;

    public static int viewC0 = 0x7f0a0219;

    public static int viewD = 0x7f0a008d;

    public static int viewD0 = 0x7f0a0224;

    public static int viewE = 0x7f0a008e;

    public static int viewE0 = 0x7f0a0253;

    public static int viewF = 0x7f0a008f;

    public static int viewF0 = 0x7f0a027a;

    public static int viewG = 0x7f0a00a0;

    public static int viewG0 = 0x7f0a028b;

    public static int viewH = 0x7f0a00ec;

    public static int viewH0 = 0x7f0a028c;

    public static int viewI = 0x7f0a00ed;

    public static int viewI0 = 0x7f0a028f;

    public static int viewJ = 0x7f0a0109;

    public static int viewJ0 = 0x7f0a0291;

    public static int viewK = 0x7f0a010c;

    public static int viewK0 = 0x7f0a0292;

    public static int viewL = 0x7f0a011f;

    public static int viewL0 = 0x7f0a0293;

    public static int viewM = 0x7f0a0129;

    public static int viewM0 = 0x7f0a029c;

    public static int viewN = 0x7f0a012b;

    public static int viewN0 = 0x7f0a029d;

    public static int viewO = 0x7f0a012c;

    public static int viewP = 0x7f0a012e;

    public static int viewQ = 0x7f0a012f;

    public static int viewR = 0x7f0a0130;

    public static int viewS = 0x7f0a0131;

    public static int viewT = 0x7f0a0132;

    public static int viewU = 0x7f0a0140;

    public static int viewV = 0x7f0a0141;

    public static int viewW = 0x7f0a0142;

    public static int viewX = 0x7f0a0146;

    public static int viewY = 0x7f0a0148;

    public static int viewZ = 0x7f0a0149;

    /**
     * Lowercase names are separate fields from their uppercase counterparts, so viewa and viewA
     * resolve to different views.
     */
    public static int viewa = 0x7f0a003c;

    public static int viewa0 = 0x7f0a014a;

    public static int viewb = 0x7f0a003f;

    public static int viewb0 = 0x7f0a014b;

    public static int viewc = 0x7f0a0041;

    public static int viewc0 = 0x7f0a014c;

    public static int viewd = 0x7f0a0043;

    public static int viewd0 = 0x7f0a014e;

    public static int viewe = 0x7f0a004a;

    public static int viewe0 = 0x7f0a014f;

    public static int viewf = 0x7f0a004b;

    public static int viewf0 = 0x7f0a0150;

    public static int viewg = 0x7f0a004c;

    public static int viewg0 = 0x7f0a0151;

    public static int viewh = 0x7f0a004d;

    public static int viewh0 = 0x7f0a0152;

    public static int viewi = 0x7f0a004f;

    public static int viewi0 = 0x7f0a0153;

    public static int viewj = 0x7f0a0050;

    public static int viewj0 = 0x7f0a0154;

    public static int viewk = 0x7f0a0051;

    public static int viewk0 = 0x7f0a0155;

    public static int viewl = 0x7f0a0055;

    public static int viewl0 = 0x7f0a0156;

    public static int viewm = 0x7f0a0056;

    public static int viewm0 = 0x7f0a0163;

    public static int viewn = 0x7f0a0057;

    public static int viewn0 = 0x7f0a0164;

    public static int viewo = 0x7f0a0058;

    public static int viewo0 = 0x7f0a0165;

    public static int viewp = 0x7f0a0059;

    public static int viewp0 = 0x7f0a0166;

    public static int viewq = 0x7f0a005a;

    public static int viewq0 = 0x7f0a01b3;

    public static int viewr = 0x7f0a005b;

    public static int viewr0 = 0x7f0a01b4;

    public static int views = 0x7f0a005d;

    public static int views0 = 0x7f0a01b5;

    public static int viewt = 0x7f0a005e;

    public static int viewt0 = 0x7f0a01b6;

    public static int viewu = 0x7f0a005f;

    public static int viewu0 = 0x7f0a01b7;

    public static int viewv = 0x7f0a006d;

    public static int viewv0 = 0x7f0a01b8;

    public static int vieww = 0x7f0a0086;

    public static int vieww0 = 0x7f0a01ba;

    public static int viewx = 0x7f0a0087;

    public static int viewx0 = 0x7f0a01fc;

    public static int viewy = 0x7f0a0088;

    public static int viewy0 = 0x7f0a01ff;

    public static int viewz = 0x7f0a0089;

    public static int viewz0 = 0x7f0a0200;
}
