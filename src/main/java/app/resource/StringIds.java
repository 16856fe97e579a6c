/*
 * Maps string resource names to int ids and repeats every literal one under a letter-named field.
 * The six home_ fields instead take their values from R.string fields when this class initializes,
 * and no letter field repeats them. All fields are static and non-final, so none is a compile-time
 * constant or usable as a switch case label.
 */
package app.resource;

public final class StringIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int admob_banner = 0x7f13001d;
    public static int admob_open = 0x7f13001e;
    public static int agree = 0x7f13001f;
    public static int appName = 0x7f130020;
    /**
     * cancel and cancel_btn are separate resources with different ids.
     */
    public static int cancel = 0x7f130021;
    public static int cancel_btn = 0x7f130022;
    public static int circularProgressDefaultRotationSpeed = 0x7f130024;
    public static int circularProgressDefaultSweepSpeed = 0x7f130049;
    public static int disagree = 0x7f13004b;
    public static int emptyEpisodes = 0x7f13004c;
    public static int emptyList = 0x7f130056;
    public static int emptySeries = 0x7f130057;
    public static int errorDefault = 0x7f130058;
    public static int fb_interstitial = 0x7f130059;
    public static int formatRequired = 0x7f13005b;
    public static int free_btn = 0x7f13005c;
    public static int free_title = 0x7f13005d;
    public static int image_label = 0x7f13005e;
    public static int iron_app_key = 0x7f13005f;
    public static int labelUri = 0x7f130060;
    /**
     * This loading is a string id; LayoutIds has its own, unrelated loading field, which holds a
     * layout id.
     */
    public static int loading = 0x7f130061;
    /**
     * These six copy the referenced R.string fields instead of holding literals, so their ids are
     * not visible in this file.
     */
    public static int home_featured = com.brivetor.cinecalidad.app.R.string.home_featured;
    public static int home_newest = com.brivetor.cinecalidad.app.R.string.home_newest;
    public static int home_genres = com.brivetor.cinecalidad.app.R.string.home_genres;
    public static int home_series = com.brivetor.cinecalidad.app.R.string.home_series;
    public static int home_editor_choice = com.brivetor.cinecalidad.app.R.string.home_editor_choice;
    public static int home_more_for_you = com.brivetor.cinecalidad.app.R.string.home_more_for_you;
    /**
     * MISSING_DATE is upper case, but it is an ordinary mutable field like its neighbours.
     */
    public static int MISSING_DATE = 0x7f130062;
    public static int msgError = 0x7f130063;
    public static int msgFailed = 0x7f130067;
    public static int msgInvalidUrl = 0x7f130068;
    public static int msgNoNetwork = 0x7f130069;
    public static int msgSuccess = 0x7f13006b;
    public static int need_update = 0x7f130078;
    /**
     * no_connection and noConnection are distinct resources with different ids, so one cannot
     * replace the other.
     */
    public static int no_connection = 0x7f130079;
    public static int noConnection = 0x7f13007b;
    public static int oneSignalId = 0x7f13007c;
    public static int permissionDenied = 0x7f13007d;
    public static int playerConfirm = 0x7f13007f;
    public static int playerInstallHint = 0x7f130087;
    public static int playerPromote = 0x7f130088;
    public static int policyLink = 0x7f130089;
    public static int pressBackAgainToExit = 0x7f13008b;
    public static int processing = 0x7f13008c;
    public static int requestFailed = 0x7f13008d;
    /**
     * search_hint and searchHint likewise differ by one in value and name separate strings.
     */
    public static int search_hint = 0x7f13008e;
    public static int searchHint = 0x7f13008f;
    public static int termsLink = 0x7f130092;
    public static int termsMessage = 0x7f130093;
    public static int termsTitle = 0x7f130094;
    public static int title_packages = 0x7f130095;
    public static int title_tab_categories = 0x7f130096;
    public static int title_tab_series = 0x7f130098;
    public static int title_tab_videos = 0x7f130099;
    /**
     * title_videos and title_tab_videos are separate resources, as are emptyList, emptySeries and
     * emptyEpisodes above.
     */
    public static int title_videos = 0x7f13010a;
    public static int titleAddList = 0x7f13010b;
    public static int video_description = 0x7f130119;

    /**
     * The letter-named fields pair with named ones by ascending id: stringa through stringz repeat
     * admob_banner through msgNoNetwork, and stringA through stringY continue from msgSuccess to
     * video_description. For example, stringg equals circularProgressDefaultRotationSpeed and
     * stringD equals noConnection.
     */
    public static int stringA = 0x7f13006b;

    /**
     * Source order interleaves each letter with its 0-suffixed field, but the two are unrelated in
     * value: stringA equals msgSuccess, while stringA0 holds an id that no named field here
     * shares. Taken in the order a to z, A to Z, a0 to z0, A0 to M0, the letter-named fields hold
     * strictly increasing ids.
     */
    public static int stringA0 = 0x7f130160;

    public static int stringB = 0x7f130078;

    public static int stringB0 = 0x7f130163;

    public static int stringC = 0x7f130079;

    public static int stringC0 = 0x7f130167;

    public static int stringD = 0x7f13007b;

    public static int stringD0 = 0x7f13016f;

    public static int stringE = 0x7f13007c;

    public static int stringE0 = 0x7f130170;

    public static int stringF = 0x7f13007d;

    public static int stringF0 = 0x7f130171;

    public static int stringG = 0x7f13007f;

    public static int stringG0 = 0x7f130172;

    public static int stringH = 0x7f130087;

    public static int stringH0 = 0x7f130173;

    public static int stringI = 0x7f130088;

    public static int stringI0 = 0x7f130179;

    public static int stringJ = 0x7f130089;

    public static int stringJ0 = 0x7f13017a;

    public static int stringK = 0x7f13008b;

    public static int stringK0 = 0x7f13017b;

    public static int stringL = 0x7f13008c;

    public static int stringL0 = 0x7f13017c;

    public static int stringM = 0x7f13008d;

    public static int stringM0 = 0x7f13017d;

    public static int stringN = 0x7f13008e;

    public static int stringO = 0x7f13008f;

    public static int stringP = 0x7f130092;

    public static int stringQ = 0x7f130093;

    public static int stringR = 0x7f130094;

    public static int stringS = 0x7f130095;

    public static int stringT = 0x7f130096;

    public static int stringU = 0x7f130098;

    public static int stringV = 0x7f130099;

    public static int stringW = 0x7f13010a;

    public static int stringX = 0x7f13010b;

    public static int stringY = 0x7f130119;

    /**
     * stringZ ends the upper-case run with an id that no named field here shares; like every
     * 0-suffixed field, it lies above video_description's id.
     */
    public static int stringZ = 0x7f130132;

    /**
     * The lower-case run starts here, at the smallest literal id in the class.
     */
    public static int stringa = 0x7f13001d;

    public static int stringa0 = 0x7f130134;

    public static int stringb = 0x7f13001e;

    public static int stringb0 = 0x7f130136;

    public static int stringc = 0x7f13001f;

    public static int stringc0 = 0x7f130137;

    public static int stringd = 0x7f130020;

    public static int stringd0 = 0x7f130138;

    public static int stringe = 0x7f130021;

    public static int stringe0 = 0x7f130139;

    public static int stringf = 0x7f130022;

    public static int stringf0 = 0x7f13013a;

    public static int stringg = 0x7f130024;

    public static int stringg0 = 0x7f13013c;

    public static int stringh = 0x7f130049;

    public static int stringh0 = 0x7f13013d;

    public static int stringi = 0x7f13004b;

    public static int stringi0 = 0x7f13013e;

    public static int stringj = 0x7f13004c;

    public static int stringj0 = 0x7f13013f;

    public static int stringk = 0x7f130056;

    public static int stringk0 = 0x7f130141;

    public static int stringl = 0x7f130057;

    public static int stringl0 = 0x7f130146;

    public static int stringm = 0x7f130058;

    public static int stringm0 = 0x7f130147;

    public static int stringn = 0x7f130059;

    public static int stringn0 = 0x7f130148;

    public static int stringo = 0x7f13005b;

    public static int stringo0 = 0x7f130149;

    public static int stringp = 0x7f13005c;

    public static int stringp0 = 0x7f13014d;

    public static int stringq = 0x7f13005d;

    public static int stringq0 = 0x7f13014e;

    public static int stringr = 0x7f13005e;

    public static int stringr0 = 0x7f130150;

    public static int strings = 0x7f13005f;

    public static int strings0 = 0x7f130151;

    public static int stringt = 0x7f130060;

    public static int stringt0 = 0x7f130152;

    public static int stringu = 0x7f130061;

    public static int stringu0 = 0x7f130153;

    public static int stringv = 0x7f130062;

    public static int stringv0 = 0x7f130154;

    public static int stringw = 0x7f130063;

    public static int stringw0 = 0x7f130155;

    public static int stringx = 0x7f130067;

    public static int stringx0 = 0x7f130159;

    public static int stringy = 0x7f130068;

    public static int stringy0 = 0x7f13015a;

    public static int stringz = 0x7f130069;

    /**
     * stringz0 closes the a0 to z0 run, just below stringA0 in value.
     */
    public static int stringz0 = 0x7f13015c;
}
