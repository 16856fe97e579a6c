/*
 * Holds attribute id sets as int arrays and, beside them, int fields that point at single slots of
 * those arrays. A caller joins the two by the shared number in their names, so
 * styleable24[styleable24Index15] reads slot 15 of styleable24 and yields 2130969342. No method
 * exists and no call order is needed: every member is a public static field, given its value once
 * when the class initializes. Each array is one shared object, so a write to an element or a
 * reassigned field is seen by every later reader in the process.
 */
package app.res;

/**
 * Attribute id sets of styled views, and the positions of single attributes
 * within those sets. An index field named styleableNIndexK holds position K
 * in the array styleableN.
 */
public final class ResourceIds
{
  /**
   * Written in hex, but the value is the plain slot number: 0x0000000f is 15. Every index field
   * here matches the K in its own name and lies below the length of its array, so a lookup through
   * its paired array can't throw. Because the field is not final, it is not a compile-time
   * constant: each read fetches its current value, and it can't serve as a case label in a switch.
   */
  public static int styleable24Index15 = 0x0000000f;
  /**
   * 0x25 is 37, and styleable30[37] is 2130969597. That same id also appears in styleable24 at
   * slot 21 and in styleable133 at slot 62, so an index field is only meaningful with the array
   * named in it.
   */
  public static int styleable30Index37 = 0x00000025;
  /**
   * Slot 3 of styleable78, whose ten entries are all covered by fields styleable78Index0 through
   * styleable78Index9; slot 3 holds 16843194.
   */
  public static int styleable78Index3 = 0x00000003;
  public static int styleable130Index10 = 0x0000000a;
  public static int styleable133Index18 = 0x00000012;
  /**
   * 0x48 is 72; styleable133[72] is 2130969680, the second to last of that array's 74 entries.
   */
  public static int styleable133Index72 = 0x00000048;
  public static int styleable24Index16 = 0x00000010;
  public static int styleable30Index39 = 0x00000027;
  public static int styleable78Index4 = 0x00000004;
  public static int styleable130Index11 = 0x0000000b;
  public static int styleable133Index19 = 0x00000013;
  /**
   * 0x49 is 73, the last valid slot of styleable133, which has 74 entries; it reads 2130969681. A
   * value of 74 or more would throw ArrayIndexOutOfBoundsException on lookup.
   */
  public static int styleable133Index73 = 0x00000049;
  public static int styleable24Index17 = 0x00000011;
  public static int styleable30Index40 = 0x00000028;
  public static int styleable78Index5 = 0x00000005;
  public static int styleable130Index12 = 0x0000000c;
  public static int styleable133Index20 = 0x00000014;
  public static int styleable24Index18 = 0x00000012;
  public static int styleable30Index41 = 0x00000029;
  public static int styleable78Index6 = 0x00000006;
  /**
   * First slot of styleable116, which has ten entries; styleable116[0] is 2130968917. Fields cover
   * slots 0 through 9.
   */
  public static int styleable116Index0 = 0x00000000;
  public static int styleable130Index13 = 0x0000000d;
  public static int styleable133Index21 = 0x00000015;
  /**
   * styleable134 has three entries, and this field with styleable134Index1 and styleable134Index2
   * covers each; slot 0 holds 16842804.
   */
  public static int styleable134Index0 = 0x00000000;
  public static int styleable24Index19 = 0x00000013;
  public static int styleable78Index7 = 0x00000007;
  /**
   * Slot 1 of styleable102 holds 16842964. The same id sits at slot 0 of styleable11, at slot 1 of
   * styleable111, and at slot 0 of styleable75, so its slot number differs per array.
   */
  public static int styleable102Index1 = 0x00000001;
  public static int styleable116Index1 = 0x00000001;
  public static int styleable130Index14 = 0x0000000e;
  public static int styleable133Index22 = 0x00000016;
  public static int styleable134Index1 = 0x00000001;
  public static int styleable24Index20 = 0x00000014;
  /**
   * styleable31 has seven entries and fields styleable31Index0 through styleable31Index6 reach
   * each; slot 0 holds 2130968761.
   */
  public static int styleable31Index0 = 0x00000000;
  public static int styleable74Index0 = 0x00000000;
  public static int styleable78Index8 = 0x00000008;
  public static int styleable102Index2 = 0x00000002;
  public static int styleable116Index2 = 0x00000002;
  public static int styleable130Index15 = 0x0000000f;
  public static int styleable133Index23 = 0x00000017;
  public static int styleable134Index2 = 0x00000002;
  /**
   * styleable20 has 27 entries, and fields styleable20Index0 through styleable20Index26 cover
   * every slot; slot 0 holds 2130968640.
   */
  public static int styleable20Index0 = 0x00000000;
  public static int styleable24Index21 = 0x00000015;
  public static int styleable31Index1 = 0x00000001;
  public static int styleable74Index1 = 0x00000001;
  public static int styleable78Index9 = 0x00000009;
  public static int styleable102Index3 = 0x00000003;
  public static int styleable116Index3 = 0x00000003;
  public static int styleable130Index16 = 0x00000010;
  public static int styleable133Index24 = 0x00000018;
  public static int styleable20Index1 = 0x00000001;
  public static int styleable24Index23 = 0x00000017;
  public static int styleable31Index2 = 0x00000002;
  public static int styleable74Index2 = 0x00000002;
  public static int styleable102Index4 = 0x00000004;
  public static int styleable116Index4 = 0x00000004;
  public static int styleable130Index17 = 0x00000011;
  public static int styleable133Index25 = 0x00000019;
  public static int styleable20Index2 = 0x00000002;
  public static int styleable31Index3 = 0x00000003;
  public static int styleable74Index3 = 0x00000003;
  public static int styleable102Index5 = 0x00000005;
  public static int styleable116Index5 = 0x00000005;
  public static int styleable130Index18 = 0x00000012;
  public static int styleable133Index26 = 0x0000001a;
  public static int styleable20Index3 = 0x00000003;
  public static int styleable31Index4 = 0x00000004;
  /**
   * styleable49 has two entries; this field and styleable49Index1 reach both. styleable49[0] is
   * 2130968683, the same id that makes up the single entry of styleable51.
   */
  public static int styleable49Index0 = 0x00000000;
  public static int styleable74Index4 = 0x00000004;
  /**
   * styleable80 has eleven entries; slot 0 holds 16843015, which is also slot 0 of styleable38.
   * Fields name slots 0 to 4 and 6 to 10 of styleable80.
   */
  public static int styleable80Index0 = 0x00000000;
  public static int styleable102Index6 = 0x00000006;
  public static int styleable116Index6 = 0x00000006;
  public static int styleable130Index19 = 0x00000013;
  public static int styleable133Index27 = 0x0000001b;
  public static int styleable20Index4 = 0x00000004;
  public static int styleable31Index5 = 0x00000005;
  public static int styleable49Index1 = 0x00000001;
  public static int styleable74Index5 = 0x00000005;
  public static int styleable80Index1 = 0x00000001;
  public static int styleable102Index7 = 0x00000007;
  public static int styleable116Index7 = 0x00000007;
  public static int styleable130Index20 = 0x00000014;
  public static int styleable133Index28 = 0x0000001c;
  public static int styleable20Index5 = 0x00000005;
  public static int styleable31Index6 = 0x00000006;
  public static int styleable74Index6 = 0x00000006;
  public static int styleable80Index2 = 0x00000002;
  public static int styleable102Index8 = 0x00000008;
  public static int styleable116Index8 = 0x00000008;
  public static int styleable130Index21 = 0x00000015;
  public static int styleable133Index29 = 0x0000001d;
  public static int styleable20Index6 = 0x00000006;
  /**
   * The only index field for styleable28, an eleven-entry array; it reads slot 0, 2130968743.
   */
  public static int styleable28Index0 = 0x00000000;
  public static int styleable50Index0 = 0x00000000;
  public static int styleable80Index3 = 0x00000003;
  public static int styleable102Index9 = 0x00000009;
  public static int styleable116Index9 = 0x00000009;
  public static int styleable130Index22 = 0x00000016;
  public static int styleable133Index30 = 0x0000001e;
  public static int styleable20Index7 = 0x00000007;
  public static int styleable50Index1 = 0x00000001;
  public static int styleable75Index0 = 0x00000000;
  public static int styleable80Index4 = 0x00000004;
  /**
   * 0x0a is 10; styleable102[10] is 2130969180.
   */
  public static int styleable102Index10 = 0x0000000a;
  public static int styleable130Index23 = 0x00000017;
  public static int styleable133Index31 = 0x0000001f;
  public static int styleable20Index8 = 0x00000008;
  public static int styleable33Index0 = 0x00000000;
  public static int styleable50Index2 = 0x00000002;
  public static int styleable75Index1 = 0x00000001;
  /**
   * Slot 6 of styleable80 holds 2130968754.
   */
  public static int styleable80Index6 = 0x00000006;
  public static int styleable102Index11 = 0x0000000b;
  public static int styleable130Index24 = 0x00000018;
  public static int styleable133Index32 = 0x00000020;
  public static int styleable20Index9 = 0x00000009;
  public static int styleable30Index0 = 0x00000000;
  public static int styleable33Index1 = 0x00000001;
  public static int styleable50Index3 = 0x00000003;
  public static int styleable75Index2 = 0x00000002;
  public static int styleable80Index7 = 0x00000007;
  public static int styleable102Index12 = 0x0000000c;
  /**
   * styleable118 has eight entries; slot 2 holds 16843840. Fields here name slots 2 through 6;
   * slot 6 reads 2130969597.
   */
  public static int styleable118Index2 = 0x00000002;
  public static int styleable130Index25 = 0x00000019;
  public static int styleable133Index33 = 0x00000021;
  public static int styleable20Index10 = 0x0000000a;
  public static int styleable30Index1 = 0x00000001;
  public static int styleable50Index4 = 0x00000004;
  public static int styleable75Index3 = 0x00000003;
  public static int styleable80Index8 = 0x00000008;
  public static int styleable102Index13 = 0x0000000d;
  public static int styleable118Index3 = 0x00000003;
  public static int styleable130Index26 = 0x0000001a;
  public static int styleable133Index34 = 0x00000022;
  public static int styleable20Index11 = 0x0000000b;
  public static int styleable30Index2 = 0x00000002;
  public static int styleable34Index0 = 0x00000000;
  public static int styleable50Index5 = 0x00000005;
  public static int styleable75Index4 = 0x00000004;
  public static int styleable80Index9 = 0x00000009;
  public static int styleable102Index14 = 0x0000000e;
  public static int styleable118Index4 = 0x00000004;
  public static int styleable133Index35 = 0x00000023;
  public static int styleable20Index12 = 0x0000000c;
  public static int styleable30Index3 = 0x00000003;
  public static int styleable34Index1 = 0x00000001;
  public static int styleable50Index6 = 0x00000006;
  public static int styleable75Index5 = 0x00000005;
  /**
   * 0x0a is 10, the last slot of the eleven-entry styleable80; it reads 2130969870, which is also
   * the last entry of styleable83 and the single entry of styleable128.
   */
  public static int styleable80Index10 = 0x0000000a;
  public static int styleable102Index15 = 0x0000000f;
  public static int styleable118Index5 = 0x00000005;
  /**
   * styleable131 has sixteen entries; fields name slots 0 through 10, 12 and 14. Slot 0 holds
   * 16842901, and slot 14 holds 2130969720.
   */
  public static int styleable131Index0 = 0x00000000;
  public static int styleable133Index36 = 0x00000024;
  public static int styleable20Index13 = 0x0000000d;
  public static int styleable30Index4 = 0x00000004;
  public static int styleable34Index2 = 0x00000002;
  public static int styleable50Index7 = 0x00000007;
  public static int styleable75Index6 = 0x00000006;
  public static int styleable102Index16 = 0x00000010;
  public static int styleable118Index6 = 0x00000006;
  public static int styleable131Index1 = 0x00000001;
  public static int styleable133Index37 = 0x00000025;
  public static int styleable20Index14 = 0x0000000e;
  public static int styleable30Index5 = 0x00000005;
  public static int styleable50Index8 = 0x00000008;
  public static int styleable75Index7 = 0x00000007;
  public static int styleable102Index17 = 0x00000011;
  public static int styleable131Index2 = 0x00000002;
  public static int styleable133Index38 = 0x00000026;
  public static int styleable20Index15 = 0x0000000f;
  public static int styleable30Index6 = 0x00000006;
  public static int styleable35Index0 = 0x00000000;
  public static int styleable50Index9 = 0x00000009;
  public static int styleable75Index8 = 0x00000008;
  public static int styleable102Index18 = 0x00000012;
  public static int styleable131Index3 = 0x00000003;
  public static int styleable133Index39 = 0x00000027;
  public static int styleable20Index16 = 0x00000010;
  public static int styleable30Index7 = 0x00000007;
  public static int styleable35Index1 = 0x00000001;
  public static int styleable50Index10 = 0x0000000a;
  public static int styleable75Index9 = 0x00000009;
  public static int styleable83Index0 = 0x00000000;
  public static int styleable102Index19 = 0x00000013;
  public static int styleable131Index4 = 0x00000004;
  public static int styleable133Index40 = 0x00000028;
  public static int styleable20Index17 = 0x00000011;
  public static int styleable30Index8 = 0x00000008;
  public static int styleable35Index2 = 0x00000002;
  public static int styleable50Index11 = 0x0000000b;
  public static int styleable75Index10 = 0x0000000a;
  public static int styleable83Index1 = 0x00000001;
  public static int styleable102Index20 = 0x00000014;
  /**
   * styleable121 has ten entries and fields styleable121Index0 through styleable121Index9 cover
   * each; slot 0 holds 16843039 and slot 9 holds 2130969605.
   */
  public static int styleable121Index0 = 0x00000000;
  public static int styleable131Index5 = 0x00000005;
  public static int styleable133Index41 = 0x00000029;
  public static int styleable20Index18 = 0x00000012;
  public static int styleable30Index9 = 0x00000009;
  public static int styleable35Index3 = 0x00000003;
  public static int styleable50Index12 = 0x0000000c;
  public static int styleable75Index11 = 0x0000000b;
  public static int styleable102Index21 = 0x00000015;
  public static int styleable121Index1 = 0x00000001;
  public static int styleable131Index6 = 0x00000006;
  public static int styleable133Index42 = 0x0000002a;
  public static int styleable20Index19 = 0x00000013;
  public static int styleable30Index10 = 0x0000000a;
  public static int styleable35Index4 = 0x00000004;
  /**
   * 0x0f is 15; styleable50[15] is 2130969615. styleable50 has 17 entries, and the last, slot 16,
   * holds 2130969868.
   */
  public static int styleable50Index15 = 0x0000000f;
  public static int styleable75Index12 = 0x0000000c;
  public static int styleable84Index0 = 0x00000000;
  public static int styleable102Index22 = 0x00000016;
  public static int styleable121Index2 = 0x00000002;
  public static int styleable131Index7 = 0x00000007;
  public static int styleable133Index43 = 0x0000002b;
  public static int styleable20Index20 = 0x00000014;
  public static int styleable30Index11 = 0x0000000b;
  public static int styleable35Index5 = 0x00000005;
  public static int styleable50Index16 = 0x00000010;
  public static int styleable75Index13 = 0x0000000d;
  public static int styleable84Index1 = 0x00000001;
  public static int styleable102Index23 = 0x00000017;
  public static int styleable121Index3 = 0x00000003;
  public static int styleable131Index8 = 0x00000008;
  public static int styleable133Index44 = 0x0000002c;
  public static int styleable20Index21 = 0x00000015;
  public static int styleable30Index12 = 0x0000000c;
  public static int styleable35Index6 = 0x00000006;
  public static int styleable75Index14 = 0x0000000e;
  public static int styleable102Index24 = 0x00000018;
  public static int styleable121Index4 = 0x00000004;
  public static int styleable131Index9 = 0x00000009;
  public static int styleable133Index45 = 0x0000002d;
  public static int styleable20Index22 = 0x00000016;
  public static int styleable30Index13 = 0x0000000d;
  public static int styleable35Index7 = 0x00000007;
  /**
   * styleable51 has a single entry, 2130968683, so slot 0 is its only valid index.
   */
  public static int styleable51Index0 = 0x00000000;
  public static int styleable75Index15 = 0x0000000f;
  public static int styleable102Index25 = 0x00000019;
  public static int styleable121Index5 = 0x00000005;
  public static int styleable131Index10 = 0x0000000a;
  public static int styleable133Index46 = 0x0000002e;
  public static int styleable20Index23 = 0x00000017;
  public static int styleable30Index14 = 0x0000000e;
  public static int styleable35Index8 = 0x00000008;
  public static int styleable75Index16 = 0x00000010;
  /**
   * styleable86 and styleable87 differ only in slot 0: styleable86[0] is 16843958, styleable87[0]
   * is 16842804. Slots 1 and 2 hold the same two ids in both, so the Index1 and Index2 fields of
   * either array pick identical values.
   */
  public static int styleable86Index0 = 0x00000000;
  public static int styleable102Index26 = 0x0000001a;
  public static int styleable121Index6 = 0x00000006;
  public static int styleable131Index12 = 0x0000000c;
  public static int styleable133Index47 = 0x0000002f;
  public static int styleable20Index24 = 0x00000018;
  public static int styleable30Index15 = 0x0000000f;
  public static int styleable35Index9 = 0x00000009;
  public static int styleable52Index0 = 0x00000000;
  /**
   * 0x13 is 19; styleable75[19] is 2130969666. styleable75 has 22 entries; its last slot, 21,
   * reads 2130969829.
   */
  public static int styleable75Index19 = 0x00000013;
  public static int styleable86Index1 = 0x00000001;
  public static int styleable102Index27 = 0x0000001b;
  public static int styleable121Index7 = 0x00000007;
  public static int styleable131Index14 = 0x0000000e;
  public static int styleable133Index48 = 0x00000030;
  public static int styleable20Index25 = 0x00000019;
  public static int styleable30Index16 = 0x00000010;
  public static int styleable35Index10 = 0x0000000a;
  public static int styleable52Index1 = 0x00000001;
  public static int styleable75Index20 = 0x00000014;
  public static int styleable86Index2 = 0x00000002;
  public static int styleable102Index28 = 0x0000001c;
  public static int styleable121Index8 = 0x00000008;
  public static int styleable133Index49 = 0x00000031;
  public static int styleable20Index26 = 0x0000001a;
  public static int styleable30Index17 = 0x00000011;
  public static int styleable35Index11 = 0x0000000b;
  public static int styleable75Index21 = 0x00000015;
  /**
   * 0x1f is 31; styleable102[31] is 2130969669.
   */
  public static int styleable102Index31 = 0x0000001f;
  public static int styleable121Index9 = 0x00000009;
  /**
   * styleable132 holds one entry, 2130969770, so slot 0 is its only valid index.
   */
  public static int styleable132Index0 = 0x00000000;
  public static int styleable133Index50 = 0x00000032;
  public static int styleable30Index18 = 0x00000012;
  public static int styleable35Index12 = 0x0000000c;
  public static int styleable87Index0 = 0x00000000;
  public static int styleable102Index32 = 0x00000020;
  public static int styleable133Index51 = 0x00000033;
  public static int styleable30Index19 = 0x00000013;
  public static int styleable35Index13 = 0x0000000d;
  public static int styleable76Index0 = 0x00000000;
  public static int styleable87Index1 = 0x00000001;
  public static int styleable102Index33 = 0x00000021;
  /**
   * Slot 0 of styleable133 holds 16842766, which also opens styleable50, styleable76 and
   * styleable119.
   */
  public static int styleable133Index0 = 0x00000000;
  public static int styleable133Index52 = 0x00000034;
  public static int styleable30Index20 = 0x00000014;
  public static int styleable35Index14 = 0x0000000e;
  public static int styleable55Index0 = 0x00000000;
  public static int styleable76Index1 = 0x00000001;
  public static int styleable87Index2 = 0x00000002;
  public static int styleable102Index34 = 0x00000022;
  public static int styleable133Index1 = 0x00000001;
  public static int styleable133Index53 = 0x00000035;
  public static int styleable30Index21 = 0x00000015;
  public static int styleable35Index15 = 0x0000000f;
  public static int styleable55Index1 = 0x00000001;
  public static int styleable76Index2 = 0x00000002;
  public static int styleable102Index35 = 0x00000023;
  public static int styleable133Index2 = 0x00000002;
  public static int styleable133Index54 = 0x00000036;
  /**
   * styleable11 has nine entries and fields styleable11Index0 through styleable11Index8 cover
   * each; slot 0 holds 16842964.
   */
  public static int styleable11Index0 = 0x00000000;
  public static int styleable24Index0 = 0x00000000;
  public static int styleable30Index22 = 0x00000016;
  public static int styleable35Index16 = 0x00000010;
  public static int styleable55Index2 = 0x00000002;
  public static int styleable76Index3 = 0x00000003;
  public static int styleable133Index3 = 0x00000003;
  public static int styleable133Index55 = 0x00000037;
  public static int styleable11Index1 = 0x00000001;
  public static int styleable24Index1 = 0x00000001;
  public static int styleable30Index23 = 0x00000017;
  public static int styleable35Index17 = 0x00000011;
  public static int styleable89Index0 = 0x00000000;
  public static int styleable133Index4 = 0x00000004;
  public static int styleable133Index56 = 0x00000038;
  public static int styleable11Index2 = 0x00000002;
  public static int styleable24Index2 = 0x00000002;
  public static int styleable30Index24 = 0x00000018;
  public static int styleable35Index18 = 0x00000012;
  /**
   * styleable77 has eleven entries; fields name slots 1 to 5 and 7 to 10. Slot 1 holds 2130968660.
   */
  public static int styleable77Index1 = 0x00000001;
  public static int styleable89Index1 = 0x00000001;
  public static int styleable133Index5 = 0x00000005;
  public static int styleable133Index57 = 0x00000039;
  public static int styleable11Index3 = 0x00000003;
  public static int styleable24Index3 = 0x00000003;
  public static int styleable30Index25 = 0x00000019;
  public static int styleable35Index19 = 0x00000013;
  public static int styleable77Index2 = 0x00000002;
  public static int styleable89Index2 = 0x00000002;
  public static int styleable133Index6 = 0x00000006;
  public static int styleable133Index58 = 0x0000003a;
  public static int styleable11Index4 = 0x00000004;
  public static int styleable24Index4 = 0x00000004;
  public static int styleable30Index26 = 0x0000001a;
  public static int styleable35Index20 = 0x00000014;
  public static int styleable77Index3 = 0x00000003;
  public static int styleable89Index3 = 0x00000003;
  public static int styleable133Index7 = 0x00000007;
  public static int styleable133Index59 = 0x0000003b;
  public static int styleable11Index5 = 0x00000005;
  public static int styleable24Index5 = 0x00000005;
  public static int styleable30Index27 = 0x0000001b;
  public static int styleable35Index21 = 0x00000015;
  public static int styleable77Index4 = 0x00000004;
  public static int styleable89Index4 = 0x00000004;
  /**
   * styleable130 has 27 entries and fields styleable130Index0 through styleable130Index26 cover
   * each; slot 0 holds 2130969687.
   */
  public static int styleable130Index0 = 0x00000000;
  public static int styleable133Index8 = 0x00000008;
  public static int styleable133Index60 = 0x0000003c;
  public static int styleable11Index6 = 0x00000006;
  public static int styleable24Index6 = 0x00000006;
  public static int styleable30Index28 = 0x0000001c;
  public static int styleable35Index22 = 0x00000016;
  public static int styleable77Index5 = 0x00000005;
  /**
   * styleable108 holds one entry, 2130969372; the same id is slot 1 of styleable34, so these two
   * index fields are not interchangeable even though they name the same id.
   */
  public static int styleable108Index0 = 0x00000000;
  public static int styleable130Index1 = 0x00000001;
  public static int styleable133Index9 = 0x00000009;
  public static int styleable133Index61 = 0x0000003d;
  public static int styleable11Index7 = 0x00000007;
  public static int styleable24Index7 = 0x00000007;
  public static int styleable30Index29 = 0x0000001d;
  public static int styleable35Index23 = 0x00000017;
  public static int styleable77Index7 = 0x00000007;
  public static int styleable130Index2 = 0x00000002;
  public static int styleable133Index10 = 0x0000000a;
  /**
   * 0x40 is 64; styleable133[64] is 2130969647.
   */
  public static int styleable133Index64 = 0x00000040;
  public static int styleable11Index8 = 0x00000008;
  public static int styleable24Index8 = 0x00000008;
  public static int styleable30Index30 = 0x0000001e;
  public static int styleable77Index8 = 0x00000008;
  public static int styleable130Index3 = 0x00000003;
  public static int styleable133Index11 = 0x0000000b;
  public static int styleable133Index65 = 0x00000041;
  public static int styleable24Index9 = 0x00000009;
  public static int styleable30Index31 = 0x0000001f;
  /**
   * styleable36 has two entries; this field and styleable36Index1 reach both.
   */
  public static int styleable36Index0 = 0x00000000;
  public static int styleable77Index9 = 0x00000009;
  public static int styleable130Index4 = 0x00000004;
  public static int styleable133Index12 = 0x0000000c;
  public static int styleable133Index66 = 0x00000042;
  public static int styleable24Index10 = 0x0000000a;
  public static int styleable30Index32 = 0x00000020;
  public static int styleable36Index1 = 0x00000001;
  public static int styleable77Index10 = 0x0000000a;
  /**
   * The only index field for styleable111, a twelve-entry array; it reads slot 0, 16842948.
   */
  public static int styleable111Index0 = 0x00000000;
  public static int styleable130Index5 = 0x00000005;
  public static int styleable133Index13 = 0x0000000d;
  public static int styleable133Index67 = 0x00000043;
  /**
   * styleable13 has three entries, each reached by styleable13Index0 through styleable13Index2;
   * slot 0 holds 2130969288.
   */
  public static int styleable13Index0 = 0x00000000;
  public static int styleable24Index11 = 0x0000000b;
  public static int styleable30Index33 = 0x00000021;
  public static int styleable130Index6 = 0x00000006;
  public static int styleable133Index14 = 0x0000000e;
  public static int styleable133Index68 = 0x00000044;
  public static int styleable13Index1 = 0x00000001;
  public static int styleable24Index12 = 0x0000000c;
  public static int styleable30Index34 = 0x00000022;
  public static int styleable78Index0 = 0x00000000;
  /**
   * styleable112 holds one entry, 2130969173.
   */
  public static int styleable112Index0 = 0x00000000;
  public static int styleable130Index7 = 0x00000007;
  public static int styleable133Index15 = 0x0000000f;
  public static int styleable133Index69 = 0x00000045;
  public static int styleable13Index2 = 0x00000002;
  public static int styleable24Index13 = 0x0000000d;
  public static int styleable30Index35 = 0x00000023;
  public static int styleable78Index1 = 0x00000001;
  public static int styleable130Index8 = 0x00000008;
  public static int styleable133Index16 = 0x00000010;
  public static int styleable133Index70 = 0x00000046;
  public static int styleable24Index14 = 0x0000000e;
  public static int styleable30Index36 = 0x00000024;
  public static int styleable78Index2 = 0x00000002;
  /**
   * styleable113 holds one entry, 2130968690.
   */
  public static int styleable113Index0 = 0x00000000;
  public static int styleable130Index9 = 0x00000009;
  public static int styleable133Index17 = 0x00000011;
  /**
   * 0x47 is 71; styleable133[71] is 2130969679.
   */
  public static int styleable133Index71 = 0x00000047;

  /**
   * Each array is created once during class initialization and the same object is returned on
   * every read. styleable1 has 29 entries, and no index field in this class names it, so a caller
   * needs its own positions.
   */
  public static int[] styleable1 = { 2130968651, 2130968658, 2130968659, 2130968899, 2130968900, 2130968901, 2130968902,
      2130968903, 2130968904, 2130968953, 2130968972, 2130968973, 2130969007, 2130969125, 2130969133, 2130969139,
      2130969140, 2130969144, 2130969165, 2130969189, 2130969316, 2130969496, 2130969546, 2130969553, 2130969554,
      2130969674, 2130969678, 2130969814, 2130969828 };
  /**
   * One-entry array; its id 16842931 is also slot 0 of styleable44, styleable69 and styleable102.
   */
  public static int[] styleable2 = { 16842931 };
  /**
   * One-entry array; its id 16843071 is also slot 0 of styleable27.
   */
  public static int[] styleable3 = { 16843071 };
  /**
   * Empty: length is 0, a loop over it runs no times, and any index lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static int[] styleable4 = {};
  public static int[] styleable5 = { 2130968651, 2130968658, 2130968814, 2130969125, 2130969678, 2130969828 };
  public static int[] styleable6 = { 2130969034, 2130969172 };
  public static int[] styleable7 = { 16842994, 2130968726, 2130968729, 2130969305, 2130969306, 2130969492, 2130969618,
      2130969626 };
  /**
   * Same six values in the same order as styleable124, but the two are separate objects:
   * Arrays.equals on them is true while == is false, and writing an element of one leaves the
   * other unchanged.
   */
  public static int[] styleable8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  public static int[] styleable9 = { 16842960, 16843161 };
  public static int[] styleable10 = { 16843161, 16843849, 16843850, 16843851 };
  /**
   * Nine entries, all reachable through styleable11Index0 to styleable11Index8.
   */
  public static int[] styleable11 = { 16842964, 16843919, 16844096, 2130969007, 2130969035, 2130969292, 2130969293,
      2130969294, 2130969664 };
  public static int[] styleable12 = { 2130969655, 2130969656, 2130969660, 2130969661 };
  public static int[] styleable13 = { 2130969288, 2130969289, 2130969290 };
  /**
   * Empty like styleable4: length 0, so any lookup throws ArrayIndexOutOfBoundsException.
   */
  public static int[] styleable14 = {};
  public static int[] styleable15 = { 16843033, 2130969644, 2130969811, 2130969812 };
  public static int[] styleable16 = { 16843074, 2130969805, 2130969806, 2130969807 };
  public static int[] styleable17 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  public static int[] styleable18 = { 16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968987,
      2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130969011, 2130969067,
      2130969103, 2130969112, 2130969217, 2130969298, 2130969720, 2130969775 };
  public static int[] styleable19 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
      2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
      2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
      2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
      2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968642, 2130968699, 2130968718, 2130968719,
      2130968720, 2130968721, 2130968722, 2130968731, 2130968732, 2130968759, 2130968770, 2130968827, 2130968828,
      2130968829, 2130968831, 2130968832, 2130968833, 2130968834, 2130968859, 2130968861, 2130968883, 2130968914,
      2130968969, 2130968970, 2130968971, 2130968975, 2130968980, 2130969000, 2130969001, 2130969004, 2130969005,
      2130969006, 2130969139, 2130969159, 2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969308,
      2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969523, 2130969524,
      2130969525, 2130969545, 2130969547, 2130969561, 2130969563, 2130969564, 2130969565, 2130969590, 2130969591,
      2130969592, 2130969593, 2130969636, 2130969637, 2130969685, 2130969743, 2130969745, 2130969746, 2130969747,
      2130969749, 2130969750, 2130969751, 2130969752, 2130969763, 2130969764, 2130969831, 2130969832, 2130969834,
      2130969835, 2130969874, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894,
      2130969895, 2130969896, 2130969897 };
  /**
   * 27 entries whose values rise from first to last, so Arrays.binarySearch(styleable20, id)
   * returns the slot of an id that is present and a negative number for one that isn't.
   */
  public static int[] styleable20 = { 2130968640, 2130968652, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666,
      2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
      2130968677, 2130968678, 2130969141, 2130969142, 2130969216, 2130969394, 2130969398, 2130969502, 2130969504,
      2130969872, 2130969873 };
  public static int[] styleable21 = { 16843065, 2130969130, 2130969166, 2130969171, 2130969424, 2130969610, 2130969612,
      2130969843, 2130969846, 2130969853 };
  public static int[] styleable22 = { 2130968619, 2130968660, 2130969007, 2130969053, 2130969054, 2130969055, 2130969056,
      2130969057, 2130969058, 2130969059, 2130969134, 2130969420, 2130969495, 2130969515, 2130969517, 2130969518,
      2130969575 };
  public static int[] styleable23 = { 16843072, 2130968889, 2130969183, 2130969597, 2130969605 };
  /**
   * 24 entries, slots 0 through 23. 16843039 at slot 0 is the same id as slot 4 of styleable30 and
   * slot 2 of styleable133.
   */
  public static int[] styleable24 = { 16843039, 16843040, 16843840, 2130968660, 2130968685, 2130968686, 2130968687,
      2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130969119, 2130969341, 2130969342,
      2130969343, 2130969515, 2130969517, 2130969518, 2130969522, 2130969597, 2130969605, 2130969609 };
  public static int[] styleable25 = { 2130968624 };
  public static int[] styleable26 = { 2130969560, 2130969608 };
  public static int[] styleable27 = { 16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740,
      2130968741, 2130968905, 2130968906, 2130968908, 2130968909, 2130968911 };
  /**
   * Eleven entries that rise by one from 2130968743 to 2130968753, so slot K here holds 2130968743
   * plus K.
   */
  public static int[] styleable28 = { 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749,
      2130968750, 2130968751, 2130968752, 2130968753 };
  public static int[] styleable29 = { 16843016, 2130968756, 2130968757, 2130968758 };
  /**
   * 42 entries in rising order, slots 0 through 41; styleable30Index41 reads the last one,
   * 2130969780.
   */
  public static int[] styleable30 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968762,
      2130968763, 2130968767, 2130968768, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777,
      2130968778, 2130968779, 2130968780, 2130968781, 2130968786, 2130968787, 2130968788, 2130968790, 2130968807,
      2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969023, 2130969131, 2130969145,
      2130969149, 2130969577, 2130969597, 2130969605, 2130969615, 2130969765, 2130969780 };
  /**
   * Seven entries reached in full by styleable31Index0 to styleable31Index6; slot 4 holds
   * 2130969594, which is also slot 2 of styleable76.
   */
  public static int[] styleable31 = { 2130968761, 2130968782, 2130968783, 2130968784, 2130969594, 2130969627, 2130969628 };
  public static int[] styleable32 = { 2130969167, 2130969169, 2130969170 };
  public static int[] styleable33 = { 2130968803, 2130968806 };
  public static int[] styleable34 = { 2130968804, 2130969372, 2130969595 };
  /**
   * 24 entries; slot 23, read by styleable35Index23, is 2130969830.
   */
  public static int[] styleable35 = { 2130968818, 2130968819, 2130968820, 2130968912, 2130969037, 2130969038, 2130969039,
      2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969052, 2130969114, 2130969397, 2130969584,
      2130969586, 2130969665, 2130969814, 2130969816, 2130969817, 2130969824, 2130969827, 2130969830 };
  public static int[] styleable36 = { 2130969226, 2130969227 };
  public static int[] styleable37 = { 16843173, 16843551, 16844359, 2130968625, 2130969212 };
  public static int[] styleable38 = { 16843015, 2130968723, 2130968733, 2130968734 };
  public static int[] styleable39 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
      16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632,
      2130968680, 2130968681, 2130968682, 2130968755, 2130968894, 2130968895, 2130968986, 2130969083, 2130969084,
      2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
      2130969094, 2130969095, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969121, 2130969228,
      2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
      2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
      2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
      2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
      2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
      2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
      2130969286, 2130969291, 2130969474, 2130969475, 2130969531, 2130969538, 2130969543, 2130969555, 2130969556,
      2130969557, 2130969856, 2130969858, 2130969860, 2130969879 };
  public static int[] styleable40 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
      16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
      16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968680, 2130968681, 2130968682, 2130968755,
      2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968891, 2130968894, 2130968895, 2130969083,
      2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
      2130969093, 2130969094, 2130969095, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969121,
      2130969220, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
      2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
      2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
      2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
      2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
      2130969272, 2130969273, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
      2130969282, 2130969283, 2130969286, 2130969287, 2130969291 };
  public static int[] styleable41 = { 2130968897, 2130969542 };
  public static int[] styleable42 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
      16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
      2130968629, 2130968632, 2130968680, 2130968681, 2130968682, 2130968755, 2130968890, 2130968894, 2130968895,
      2130968968, 2130968986, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
      2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969097, 2130969098, 2130969099,
      2130969100, 2130969101, 2130969121, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
      2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
      2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
      2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
      2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969270, 2130969271,
      2130969272, 2130969273, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
      2130969282, 2130969283, 2130969286, 2130969291, 2130969474, 2130969475, 2130969531, 2130969538, 2130969543,
      2130969557, 2130969858, 2130969860 };
  public static int[] styleable43 = { 2130969211, 2130969663 };
  public static int[] styleable44 = { 16842931, 2130969223, 2130969224, 2130969225, 2130969274, 2130969284, 2130969285 };
  public static int[] styleable45 = { 2130968639, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
      2130968954, 2130968955, 2130968956, 2130969422 };
  public static int[] styleable46 = { 2130968637, 2130968638, 2130968679, 2130968826, 2130968991, 2130969118, 2130969635,
      2130969786 };
  public static int[] styleable47 = { 2130969007 };
  public static int[] styleable48 = { 2130968817, 2130969007, 2130969045, 2130969046, 2130969131, 2130969615, 2130969619 };
  /**
   * Two entries; styleable51 repeats the first as its only value.
   */
  public static int[] styleable49 = { 2130968683, 2130968684 };
  /**
   * 17 entries; fields name slots 0 to 12, 15 and 16.
   */
  public static int[] styleable50 = { 16842766, 2130968660, 2130968661, 2130968698, 2130969007, 2130969023, 2130969060,
      2130969061, 2130969131, 2130969143, 2130969396, 2130969552, 2130969577, 2130969597, 2130969605, 2130969615,
      2130969868 };
  /**
   * One-entry array whose value equals styleable49[0].
   */
  public static int[] styleable51 = { 2130968683 };
  public static int[] styleable52 = { 2130969200, 2130969299 };
  public static int[] styleable53 = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };
  public static int[] styleable54 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111,
      2130969112, 2130969113, 2130969865 };
  public static int[] styleable55 = { 16843017, 16843264, 2130969116 };
  public static int[] styleable56 = { 16842755, 16842960, 16842961 };
  public static int[] styleable57 = { 16842755, 16842961 };
  public static int[] styleable58 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051 };
  public static int[] styleable59 = { 16843173, 16844052 };
  public static int[] styleable60 = { 2130968627, 2130968695, 2130968717, 2130968913, 2130968942, 2130969160, 2130969161,
      2130969162, 2130969163, 2130969513, 2130969579, 2130969580, 2130969581, 2130969881 };
  public static int[] styleable61 = { 2130969341, 2130969342, 2130969343, 2130969515, 2130969517, 2130969518, 2130969520,
      2130969522 };
  public static int[] styleable62 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843770, 16843840, 2130968946, 2130969117, 2130969474, 2130969476, 2130969856, 2130969858,
      2130969860 };
  public static int[] styleable63 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130968946, 2130969117, 2130969474, 2130969476, 2130969858, 2130969860, 2130969883,
      2130969884, 2130969885, 2130969886, 2130969887 };
  public static int[] styleable64 = { 2130968946, 2130968986, 2130969117, 2130969209, 2130969476, 2130969531, 2130969533,
      2130969534, 2130969535, 2130969536, 2130969629, 2130969858 };
  public static int[] styleable65 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130968946, 2130969117, 2130969474, 2130969476, 2130969858, 2130969860, 2130969882,
      2130969883, 2130969884, 2130969885, 2130969886 };
  public static int[] styleable66 = { 2130969117, 2130969476, 2130969477, 2130969478, 2130969505, 2130969507, 2130969508,
      2130969862, 2130969863, 2130969864, 2130969876, 2130969877, 2130969878 };
  public static int[] styleable67 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
      16843702, 2130968680, 2130968681, 2130968682, 2130968755, 2130968894, 2130968895, 2130969121, 2130969228,
      2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
      2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
      2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
      2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265,
      2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969275,
      2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969286,
      2130969291, 2130969395, 2130969400, 2130969423, 2130969427 };
  public static int[] styleable68 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968973, 2130968978,
      2130969418, 2130969613 };
  public static int[] styleable69 = { 16842931, 16842996, 16842997, 16843137 };
  public static int[] styleable70 = { 2130969164, 2130969168, 2130969852 };
  public static int[] styleable71 = { 16843436, 16843437 };
  public static int[] styleable72 = { 2130968653, 2130968654, 2130968655, 2130968656, 2130968660 };
  public static int[] styleable73 = { 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349 };
  /**
   * Seven entries, each reached by styleable74Index0 to styleable74Index6; slot 0 holds 16843296.
   */
  public static int[] styleable74 = { 16843296, 16843916, 2130968999, 2130969622, 2130969623, 2130969624, 2130969625 };
  /**
   * 22 entries; fields name slots 0 to 16 and 19 to 21.
   */
  public static int[] styleable75 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661,
      2130968922, 2130969007, 2130969144, 2130969146, 2130969147, 2130969148, 2130969150, 2130969151, 2130969577,
      2130969597, 2130969605, 2130969666, 2130969667, 2130969829 };
  public static int[] styleable76 = { 16842766, 2130968760, 2130969594, 2130969628 };
  public static int[] styleable77 = { 16843277, 2130968660, 2130968957, 2130968958, 2130968959, 2130968960, 2130969501,
      2130969562, 2130969898, 2130969899, 2130969900 };
  /**
   * Ten entries. Its ids at slots 5 and 6, 2130969193 and 2130969194, sit at slots 17 and 18 of
   * styleable102, which is why positions must come from the index field of the same array.
   */
  public static int[] styleable78 = { 16843191, 16843192, 16843193, 16843194, 2130969181, 2130969193, 2130969194,
      2130969201, 2130969202, 2130969207 };
  public static int[] styleable79 = { 16843237, 2130968738, 2130968762, 2130968764, 2130968765, 2130968766, 2130968767,
      2130969577, 2130969597, 2130969605, 2130969657, 2130969666, 2130969667 };
  /**
   * Eleven entries, slots 0 through 10.
   */
  public static int[] styleable80 = { 16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968733, 2130968754,
      2130968769, 2130969024, 2130969031, 2130969870 };
  public static int[] styleable81 = { 2130969658, 2130969659 };
  public static int[] styleable82 = { 2130968974, 2130968976, 2130968977, 2130968979, 2130969218 };
  /**
   * Two entries, both also in styleable80, there at slots 5 and 10 rather than 0 and 1.
   */
  public static int[] styleable83 = { 2130968733, 2130969870 };
  /**
   * Two entries; both ids also appear as a pair in many other arrays, for example slots 21 and 22
   * of styleable24.
   */
  public static int[] styleable84 = { 2130969597, 2130969605 };
  public static int[] styleable85 = { 2130969790, 2130969791, 2130969792, 2130969793, 2130969847, 2130969848, 2130969849 };
  /**
   * Three entries; only slot 0 differs from styleable87.
   */
  public static int[] styleable86 = { 16843958, 16844159, 2130969298 };
  /**
   * Three entries; slot 0, 16842804, is also slot 0 of styleable17, styleable18, styleable30,
   * styleable114, styleable115, styleable134 and styleable136.
   */
  public static int[] styleable87 = { 16842804, 16844159, 2130969298 };
  public static int[] styleable88 = { 2130968660, 2130968805, 2130969210 };
  public static int[] styleable89 = { 2130969317, 2130969319, 2130969495, 2130969675, 2130969815 };
  public static int[] styleable90 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  public static int[] styleable91 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
      16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968898,
      2130969150, 2130969151, 2130969503, 2130969611, 2130969837 };
  public static int[] styleable92 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969551,
      2130969668 };
  public static int[] styleable93 = { 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433 };
  public static int[] styleable94 = { 2130968629, 2130968632, 2130968986, 2130969473, 2130969475, 2130969531, 2130969555,
      2130969556, 2130969557, 2130969858 };
  public static int[] styleable95 = { 2130969506, 2130969509 };
  public static int[] styleable96 = { 2130968635, 2130968943, 2130969220, 2130969434, 2130969474, 2130969616 };
  public static int[] styleable97 = { 2130968961, 2130969221 };
  public static int[] styleable98 = { 2130969717, 2130969718, 2130969719 };
  public static int[] styleable99 = { 16843093, 16843097, 16843173, 2130969340, 2130969597 };
  public static int[] styleable100 = { 2130968614, 2130968660, 2130969007, 2130969179, 2130969180, 2130969185,
      2130969186, 2130969190, 2130969191, 2130969192, 2130969204, 2130969205, 2130969206, 2130969207, 2130969215,
      2130969419 };
  public static int[] styleable101 = { 2130969124, 2130969188, 2130969421, 2130969515, 2130969520, 2130969522,
      2130969597, 2130969605 };
  /**
   * 36 entries in rising order, slots 0 through 35; styleable102Index35 reads the last,
   * 2130969838.
   */
  public static int[] styleable102 = { 16842931, 16842964, 16842973, 16843039, 2130968701, 2130968976, 2130968977,
      2130968997, 2130969007, 2130969124, 2130969180, 2130969182, 2130969184, 2130969185, 2130969186, 2130969187,
      2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969203,
      2130969205, 2130969207, 2130969208, 2130969419, 2130969597, 2130969605, 2130969669, 2130969670, 2130969671,
      2130969672, 2130969838 };
  public static int[] styleable103 = { 2130968802, 2130969716 };
  public static int[] styleable104 = { 2130968641, 2130968983, 2130968984, 2130968985, 2130969297, 2130969391,
      2130969399, 2130969479, 2130969499, 2130969511, 2130969578, 2130969639, 2130969640, 2130969641, 2130969642,
      2130969643, 2130969839, 2130969840, 2130969841 };
  public static int[] styleable105 = { 16843126, 16843465, 2130969512 };
  public static int[] styleable106 = { 2130969654 };
  public static int[] styleable107 = { 16842972, 16843551, 2130969262, 2130969474, 2130969879 };
  /**
   * One-entry array; styleable108Index0 is its only valid index.
   */
  public static int[] styleable108 = { 2130969372 };
  public static int[] styleable109 = { 2130969425, 2130969871 };
  public static int[] styleable110 = { 2130969514, 2130969521 };
  public static int[] styleable111 = { 16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065,
      2130969066, 2130969222, 2130969576, 2130969634, 2130969645 };
  public static int[] styleable112 = { 2130969173 };
  public static int[] styleable113 = { 2130968690 };
  public static int[] styleable114 = { 16842804, 16843087, 16843088, 2130968660, 2130968962, 2130968964, 2130969007,
      2130969115, 2130969132, 2130969495, 2130969666, 2130969667, 2130969813 };
  public static int[] styleable115 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630,
      2130968631, 2130968643, 2130968650, 2130968660, 2130968807, 2130968888, 2130968963, 2130969120, 2130969124,
      2130969132, 2130969154, 2130969219, 2130969558, 2130969559, 2130969587, 2130969588, 2130969589, 2130969673,
      2130969682, 2130969869, 2130969880 };
  /**
   * Ten entries, covered by styleable116Index0 to styleable116Index9. Values skip 2130968922
   * between slots 4 and 5, so slot 5 holds 2130968923.
   */
  public static int[] styleable116 = { 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923,
      2130968924, 2130968925, 2130968926, 2130968927 };
  public static int[] styleable117 = { 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
      2130968911, 2130969597, 2130969605, 2130969666, 2130969667 };
  /**
   * Eight entries; fields name slots 2 through 6, and slot 6 holds 2130969597.
   */
  public static int[] styleable118 = { 16843039, 16843040, 16843840, 2130968660, 2130968685, 2130968916, 2130969597,
      2130969605 };
  public static int[] styleable119 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969122, 2130969123,
      2130969213, 2130969214, 2130969426, 2130969787, 2130969788, 2130969789, 2130969794, 2130969795, 2130969796,
      2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969808, 2130969809, 2130969810, 2130969843,
      2130969844, 2130969845, 2130969850, 2130969851, 2130969852 };
  public static int[] styleable120 = { 2130969631, 2130969632, 2130969633 };
  /**
   * Ten entries, each reached by styleable121Index0 to styleable121Index9.
   */
  public static int[] styleable121 = { 16843039, 2130968612, 2130968633, 2130968657, 2130968660, 2130968661, 2130969007,
      2130969392, 2130969597, 2130969605 };
  public static int[] styleable122 = { 16842930, 16843126, 16843131, 16843362, 2130969546 };
  public static int[] styleable123 = { 16842960, 2130968896 };
  /**
   * Holds the same values as styleable8 in a separate array object.
   */
  public static int[] styleable124 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  public static int[] styleable125 = { 16843161 };
  public static int[] styleable126 = { 2130968965 };
  public static int[] styleable127 = { 16843044, 16843045, 16843074, 2130969617, 2130969638, 2130969683, 2130969684,
      2130969686, 2130969797, 2130969798, 2130969799, 2130969842, 2130969854, 2130969855 };
  public static int[] styleable128 = { 2130969870 };
  public static int[] styleable129 = { 16842754, 16842994, 16843087 };
  /**
   * 27 entries in rising order, but not contiguous: 2130969709 and 2130969712 are absent, so slot
   * 22 holds 2130969710, not 2130969709. Slot numbers must therefore come from the
   * styleable130Index fields, not from subtracting the first value.
   */
  public static int[] styleable130 = { 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692,
      2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701,
      2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969710, 2130969711,
      2130969713, 2130969714, 2130969715 };
  /**
   * Sixteen entries; fields reach slots 0 to 10, 12 and 14.
   */
  public static int[] styleable131 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
      16843107, 16843108, 16843692, 16844165, 2130969103, 2130969112, 2130969720, 2130969775 };
  public static int[] styleable132 = { 2130969770 };
  /**
   * 74 entries in rising order, slots 0 through 73. Index fields for it run from
   * styleable133Index0 up to styleable133Index73, skipping 62 and 63.
   */
  public static int[] styleable133 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706,
      2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
      2130968716, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968944, 2130968945,
      2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969025,
      2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969036, 2130969126,
      2130969127, 2130969128, 2130969129, 2130969135, 2130969136, 2130969137, 2130969138, 2130969526, 2130969527,
      2130969528, 2130969529, 2130969530, 2130969539, 2130969540, 2130969541, 2130969548, 2130969549, 2130969550,
      2130969597, 2130969605, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653,
      2130969679, 2130969680, 2130969681 };
  /**
   * Three entries, each reached by styleable134Index0 to styleable134Index2.
   */
  public static int[] styleable134 = { 16842804, 2130969021, 2130969022 };
  public static int[] styleable135 = { 16842927, 16843072, 2130968724, 2130968815, 2130968816, 2130968899, 2130968900,
      2130968901, 2130968902, 2130968903, 2130968904, 2130969316, 2130969318, 2130969393, 2130969419, 2130969493,
      2130969494, 2130969546, 2130969674, 2130969676, 2130969677, 2130969814, 2130969818, 2130969819, 2130969820,
      2130969821, 2130969822, 2130969823, 2130969825, 2130969826 };
  public static int[] styleable136 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660,
      2130969614 };
  public static int[] styleable137 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130969856 };
  public static int[] styleable138 = { 16842960, 2130968649, 2130968892, 2130968893, 2130969002, 2130969221, 2130969471,
      2130969531, 2130969646, 2130969857, 2130969859 };
  public static int[] styleable139 = { 2130968896, 2130969571, 2130969572, 2130969573, 2130969574 };
  public static int[] styleable140 = { 16842752, 16842970, 2130969516, 2130969519, 2130969785 };
  public static int[] styleable141 = { 16842964, 2130968660, 2130968661 };
  public static int[] styleable142 = { 16842948 };
  /**
   * Three entries; no index field in this class names styleable143.
   */
  public static int[] styleable143 = { 16842960, 16842994, 16842995 };
}
