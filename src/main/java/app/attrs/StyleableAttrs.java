/*
 * Holds 58 public int arrays of attribute ids as constants, with no methods and no other state.
 * Every array lists its ids in strictly ascending order with no repeats, so the smaller ids near
 * 16.8 million always come before the larger ones near 2.13 billion, and a new id must go in its
 * sorted place to keep that order. Ids are shared freely between arrays, so changing a value in
 * one group leaves its copies in other groups unchanged. The fields are final but their elements
 * are not, so a write through any of them is seen by every reader.
 */
package app.attrs;

/**
 * Styleable attribute id groups.
 */
public final class StyleableAttrs {

    /**
     * Eight ids; 16842964 is shared with LowerZ and UpperP, and 2130969080 with seven other
     * groups, LowerE among them.
     */
    public static final int[] attrGroupLowerA = new int[]{
            16842964,
            16843919,
            16844096,
            2130969080,
            2130969118,
            2130969443,
            2130969444,
            2130970032,
    };

    /**
     * Three consecutive ids, 2130969438 through 2130969440, that appear in no other group.
     */
    public static final int[] attrGroupLowerB = new int[]{
            2130969438,
            2130969439,
            2130969440,
    };

    /**
     * Twelve ids, including the run 2130968711 to 2130968713 and the adjacent pairs
     * 2130969272–2130969273 and 2130970282–2130970283.
     */
    public static final int[] attrGroupLowerC = new int[]{
            2130968698,
            2130968708,
            2130968709,
            2130968711,
            2130968712,
            2130968713,
            2130969272,
            2130969273,
            2130969552,
            2130969728,
            2130970282,
            2130970283,
    };

    /**
     * Nine ids led by the single small id 16843065; 2130970244 is also in UpperW.
     */
    public static final int[] attrGroupLowerD = new int[]{
            16843065,
            2130969261,
            2130969302,
            2130969612,
            2130969956,
            2130969961,
            2130970244,
            2130970247,
            2130970252,
    };

    /**
     * Sixteen ids with a seven-id run from 2130969135 to 2130969141; 2130969746, 2130969748 and
     * 2130969749 are also in LowerG and LowerV.
     */
    public static final int[] attrGroupLowerE = new int[]{
            2130968706,
            2130969080,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969264,
            2130969568,
            2130969716,
            2130969746,
            2130969748,
            2130969749,
            2130969874,
    };

    /**
     * Two ids; 16843072 is also in LowerH and LowerF0.
     */
    public static final int[] attrGroupLowerF = new int[]{
            16843072,
            2130969320,
    };

    /**
     * Twenty-two ids; its seven entries from 2130969503 to 2130969752 match LowerV value for
     * value, and it ends with the 2130969921 and 2130969929 pair that many groups share.
     */
    public static final int[] attrGroupLowerG = new int[]{
            16843039,
            16843040,
            16843840,
            2130968706,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968727,
            2130968728,
            2130968729,
            2130969237,
            2130969503,
            2130969504,
            2130969505,
            2130969746,
            2130969748,
            2130969749,
            2130969752,
            2130969921,
            2130969929,
    };

    /**
     * Thirteen ids; five of them, from 2130968935 to 2130968941, come from the full seven-id run
     * in UpperV, without 2130968937 and 2130968940.
     */
    public static final int[] attrGroupLowerH = new int[]{
            16843071,
            16843072,
            2130968784,
            2130968785,
            2130968786,
            2130968788,
            2130968789,
            2130968790,
            2130968935,
            2130968936,
            2130968938,
            2130968939,
            2130968941,
    };

    /**
     * Forty-two ids, second only to LowerD0's sixty-seven; its first id, 16842804, also opens
     * UpperK, LowerE0 and LowerF0.
     */
    public static final int[] attrGroupLowerI = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968811,
            2130968812,
            2130968816,
            2130968817,
            2130968820,
            2130968821,
            2130968822,
            2130968824,
            2130968825,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130968835,
            2130968836,
            2130968837,
            2130968839,
            2130968855,
            2130968856,
            2130968857,
            2130968858,
            2130968859,
            2130968860,
            2130968861,
            2130969098,
            2130969262,
            2130969281,
            2130969286,
            2130969877,
            2130969921,
            2130969929,
            2130969971,
            2130970149,
            2130970164,
    };

    /**
     * Seven ids; 2130969909 and 2130969994 are shared with UpperA.
     */
    public static final int[] attrGroupLowerJ = new int[]{
            2130968810,
            2130968831,
            2130968832,
            2130968833,
            2130969909,
            2130969992,
            2130969994,
    };

    /**
     * Three ids, 2130969303, 2130969305 and 2130969306; the id 2130969304 between them is in
     * LowerW instead.
     */
    public static final int[] attrGroupLowerK = new int[]{
            2130969303,
            2130969305,
            2130969306,
    };

    /**
     * Two ids, 2130968851 and 2130968854, which are not adjacent values.
     */
    public static final int[] attrGroupLowerL = new int[]{
            2130968851,
            2130968854,
    };

    /**
     * Three ids; its middle one, 2130969535, is also the only entry of UpperQ.
     */
    public static final int[] attrGroupLowerM = new int[]{
            2130968852,
            2130969535,
            2130969910,
    };

    /**
     * Twenty-four ids, including the eight consecutive values 2130969120 to 2130969127.
     */
    public static final int[] attrGroupLowerN = new int[]{
            2130968866,
            2130968867,
            2130968868,
            2130968942,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969134,
            2130969229,
            2130969558,
            2130969890,
            2130969892,
            2130970033,
            2130970199,
            2130970201,
            2130970202,
            2130970209,
            2130970212,
            2130970230,
    };

    /**
     * Two adjacent ids, 2130969368 and 2130969369.
     */
    public static final int[] attrGroupLowerO = new int[]{
            2130969368,
            2130969369,
    };

    /**
     * Six ids; 2130969262 and 2130969971 are also in LowerI and LowerR.
     */
    public static final int[] attrGroupLowerP = new int[]{
            2130968865,
            2130969080,
            2130969128,
            2130969262,
            2130969971,
            2130969981,
    };

    /**
     * Two adjacent ids; the first, 2130968719, also makes up all of LowerS.
     */
    public static final int[] attrGroupLowerQ = new int[]{
            2130968719,
            2130968720,
    };

    /**
     * Thirty-seven ids, mostly a twenty-two-id run from 2130969142 to 2130969163; 16842766 also
     * opens UpperW and LowerD0.
     */
    public static final int[] attrGroupLowerR = new int[]{
            16842766,
            2130968706,
            2130968707,
            2130968733,
            2130969080,
            2130969098,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969262,
            2130969279,
            2130969556,
            2130969836,
            2130969877,
            2130969921,
            2130969929,
            2130969971,
            2130970276,
    };

    /**
     * Length one, holding the same id that starts LowerQ.
     */
    public static final int[] attrGroupLowerS = new int[]{
            2130968719,
    };

    /**
     * Eleven ids with an eight-id run from 2130969173 to 2130969180.
     */
    public static final int[] attrGroupLowerT = new int[]{
            16842927,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969337,
            2130969447,
    };

    /**
     * Three ids, two small and one large, none of them found in other groups.
     */
    public static final int[] attrGroupLowerU = new int[]{
            16843017,
            16843264,
            2130969230,
    };

    /**
     * Seven ids identical to a stretch inside LowerG, but kept as a separate array.
     */
    public static final int[] attrGroupLowerV = new int[]{
            2130969503,
            2130969504,
            2130969505,
            2130969746,
            2130969748,
            2130969749,
            2130969752,
    };

    /**
     * Two ids, four apart; the values 2130969303, 2130969305 and 2130969306 near them belong to
     * LowerK.
     */
    public static final int[] attrGroupLowerW = new int[]{
            2130969300,
            2130969304,
    };

    /**
     * Four consecutive ids, 2130968699 to 2130968702.
     */
    public static final int[] attrGroupLowerX = new int[]{
            2130968699,
            2130968700,
            2130968701,
            2130968702,
    };

    /**
     * Six ids: two small ones, then the run 2130969982 to 2130969985.
     */
    public static final int[] attrGroupLowerY = new int[]{
            16843296,
            16843916,
            2130969982,
            2130969983,
            2130969984,
            2130969985,
    };

    /**
     * Twenty-two ids; its run 16843191 to 16843194 also opens UpperC, and 2130970034 and
     * 2130970035 are also in UpperD and UpperV.
     */
    public static final int[] attrGroupLowerZ = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968706,
            2130968707,
            2130968951,
            2130969080,
            2130969280,
            2130969282,
            2130969283,
            2130969284,
            2130969287,
            2130969288,
            2130969877,
            2130969921,
            2130969929,
            2130970034,
            2130970035,
            2130970228,
    };

    /**
     * Three ids; unlike LowerJ it has 2130968809 and lacks 2130969992.
     */
    public static final int[] attrGroupUpperA = new int[]{
            2130968809,
            2130969909,
            2130969994,
    };

    /**
     * Ten ids, ending with the run 2130970359 to 2130970361.
     */
    public static final int[] attrGroupUpperB = new int[]{
            16843277,
            2130968996,
            2130968997,
            2130969000,
            2130969001,
            2130969723,
            2130969859,
            2130970359,
            2130970360,
            2130970361,
    };

    /**
     * Ten ids; the four small ones match LowerZ, and the six larger ones are spread from
     * 2130969318 to 2130969343.
     */
    public static final int[] attrGroupUpperC = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969318,
            2130969330,
            2130969331,
            2130969338,
            2130969339,
            2130969343,
    };

    /**
     * Thirteen ids; 2130968811 and 2130968816 are shared with LowerI, and here 2130968813 to
     * 2130968815 fill the gap between them.
     */
    public static final int[] attrGroupUpperD = new int[]{
            16843237,
            2130968787,
            2130968811,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130969877,
            2130969921,
            2130969929,
            2130970025,
            2130970034,
            2130970035,
    };

    /**
     * Eleven ids; its 2130968768 and 2130970277 together make up UpperG.
     */
    public static final int[] attrGroupUpperE = new int[]{
            16843015,
            2130968758,
            2130968760,
            2130968762,
            2130968763,
            2130968768,
            2130968802,
            2130968818,
            2130969101,
            2130969107,
            2130970277,
    };

    /**
     * Five ids; 2130969048 and 2130969049 are also in UpperP.
     */
    public static final int[] attrGroupUpperF = new int[]{
            2130969043,
            2130969048,
            2130969049,
            2130969051,
            2130969355,
    };

    /**
     * Two ids, both also in UpperE; 2130970277 is also the only entry of UpperY.
     */
    public static final int[] attrGroupUpperG = new int[]{
            2130968768,
            2130970277,
    };

    /**
     * Only the 2130969921 and 2130969929 pair, which appears whole in nine other groups.
     */
    public static final int[] attrGroupUpperH = new int[]{
            2130969921,
            2130969929,
    };

    /**
     * Six ids in two runs of three: 2130970174 to 2130970176 and 2130970248 to 2130970250.
     */
    public static final int[] attrGroupUpperI = new int[]{
            2130970174,
            2130970175,
            2130970176,
            2130970248,
            2130970249,
            2130970250,
    };

    /**
     * Three ids; the last two equal the last two of UpperK, but the first differs.
     */
    public static final int[] attrGroupUpperJ = new int[]{
            16843958,
            16844159,
            2130969446,
    };

    /**
     * Three ids; 16842804 takes the place of UpperJ's 16843958 and sorts first.
     */
    public static final int[] attrGroupUpperK = new int[]{
            16842804,
            16844159,
            2130969446,
    };

    /**
     * Five ids; 2130969716 is also in LowerE.
     */
    public static final int[] attrGroupUpperL = new int[]{
            2130969474,
            2130969476,
            2130969716,
            2130970043,
            2130970200,
    };

    /**
     * Five ids ending with 2130969921 without its usual partner 2130969929.
     */
    public static final int[] attrGroupUpperM = new int[]{
            16843093,
            16843097,
            16843173,
            2130969502,
            2130969921,
    };

    /**
     * Fourteen ids, seven of them shared with UpperP, including 2130969080 and 2130969567.
     */
    public static final int[] attrGroupUpperN = new int[]{
            2130968706,
            2130969080,
            2130969316,
            2130969317,
            2130969322,
            2130969323,
            2130969327,
            2130969328,
            2130969329,
            2130969341,
            2130969342,
            2130969343,
            2130969353,
            2130969567,
    };

    /**
     * Five ids; 2130969251 is also in UpperP, and 2130969746 and 2130969752 are also in LowerG.
     */
    public static final int[] attrGroupUpperO = new int[]{
            2130969251,
            2130969325,
            2130969569,
            2130969746,
            2130969752,
    };

    /**
     * Thirty-five ids with the run 2130969330 to 2130969336 and the run 2130970037 to 2130970040,
     * followed by 2130970239.
     */
    public static final int[] attrGroupUpperP = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968736,
            2130969048,
            2130969049,
            2130969069,
            2130969080,
            2130969251,
            2130969317,
            2130969319,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969340,
            2130969343,
            2130969344,
            2130969567,
            2130969921,
            2130969929,
            2130970037,
            2130970038,
            2130970039,
            2130970040,
            2130970239,
    };

    /**
     * One id, also the middle entry of LowerM.
     */
    public static final int[] attrGroupUpperQ = new int[]{
            2130969535,
    };

    /**
     * Two ids that appear in no other group.
     */
    public static final int[] attrGroupUpperR = new int[]{
            2130969615,
            2130970280,
    };

    /**
     * One id, 2130969309, not repeated elsewhere.
     */
    public static final int[] attrGroupUpperS = new int[]{
            2130969309,
    };

    /**
     * One id, 2130968726, which falls between LowerG's 2130968725 and 2130968727.
     */
    public static final int[] attrGroupUpperT = new int[]{
            2130968726,
    };

    /**
     * Ten ids in two five-id runs, 2130968946 to 2130968950 and 2130968952 to 2130968956; the
     * skipped 2130968951 is in LowerZ.
     */
    public static final int[] attrGroupUpperU = new int[]{
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
    };

    /**
     * Eleven ids, starting with the complete run 2130968935 to 2130968941.
     */
    public static final int[] attrGroupUpperV = new int[]{
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130969921,
            2130969929,
            2130970034,
            2130970035,
    };

    /**
     * Twenty-two ids, ending with 2130970244 to 2130970246 and 2130970251; 2130970244 is also in
     * LowerD.
     */
    public static final int[] attrGroupUpperW = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969241,
            2130969242,
            2130969351,
            2130969352,
            2130970172,
            2130970173,
            2130970177,
            2130970178,
            2130970179,
            2130970183,
            2130970184,
            2130970185,
            2130970189,
            2130970244,
            2130970245,
            2130970246,
            2130970251,
    };

    /**
     * Ten ids; 16843039 is shared with LowerG, LowerI, UpperP and LowerD0.
     */
    public static final int[] attrGroupUpperX = new int[]{
            16843039,
            2130968612,
            2130968679,
            2130968703,
            2130968706,
            2130968707,
            2130969080,
            2130969550,
            2130969921,
            2130969929,
    };

    /**
     * One id, 2130970277, also found in UpperE and UpperG.
     */
    public static final int[] attrGroupUpperY = new int[]{
            2130970277,
    };

    /**
     * Three small ids; 16843087 is also in LowerI and LowerF0.
     */
    public static final int[] attrGroupUpperZ = new int[]{
            16842754,
            16842994,
            16843087,
    };

    /**
     * Twenty-six ids packed between 2130970065 and 2130970099, with runs such as 2130970069 to
     * 2130970078; none of them appears in another group.
     */
    public static final int[] attrGroupLowerA0 = new int[]{
            2130970065,
            2130970067,
            2130970069,
            2130970070,
            2130970071,
            2130970072,
            2130970073,
            2130970074,
            2130970075,
            2130970076,
            2130970077,
            2130970078,
            2130970081,
            2130970082,
            2130970083,
            2130970084,
            2130970085,
            2130970086,
            2130970087,
            2130970088,
            2130970089,
            2130970090,
            2130970094,
            2130970096,
            2130970098,
            2130970099,
    };

    /**
     * Sixteen ids, twelve small and four large, with the small runs 16842901 to 16842904 and
     * 16843105 to 16843108.
     */
    public static final int[] attrGroupLowerB0 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969218,
            2130969227,
            2130970104,
            2130970159,
    };

    /**
     * One id, 2130970154, found only in this group.
     */
    public static final int[] attrGroupLowerC0 = new int[]{
            2130970154,
    };

    /**
     * Sixty-seven ids, the largest group, made mostly of short runs such as the eleven ids from
     * 2130968741 to 2130968751.
     */
    public static final int[] attrGroupLowerD0 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969108,
            2130969109,
            2130969119,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969756,
            2130969757,
            2130969758,
            2130969759,
            2130969760,
            2130969800,
            2130969801,
            2130969802,
            2130969820,
            2130969821,
            2130969822,
            2130969921,
            2130969929,
            2130970017,
            2130970018,
            2130970019,
            2130970020,
            2130970021,
            2130970047,
            2130970048,
            2130970049,
    };

    /**
     * Three ids: 16842804, then the adjacent pair 2130969096 and 2130969097.
     */
    public static final int[] attrGroupLowerE0 = new int[]{
            16842804,
            2130969096,
            2130969097,
    };

    /**
     * Eight ids: seven small ones and 2130968706, which six other groups also hold.
     */
    public static final int[] attrGroupLowerF0 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968706,
    };

}
