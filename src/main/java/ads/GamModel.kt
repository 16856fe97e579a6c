package ads

/** A native Google Ad Manager ad row; it holds the same as an AdMob row. */
class GamModel : AdMobModel()
