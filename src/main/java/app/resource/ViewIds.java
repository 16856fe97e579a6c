/*
 * Maps view id resource names to int ids and repeats every literal one under a letter-named field.
 * All fields are static and non-final. fab_login copies fab when the class initializes, so a later
 * assignment to fab would leave it unchanged, and it has to stay below fab to compile.
 */
package app.resource;

public final class ViewIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int AD_CONTAINER = 0x7f0a003c;
    public static int animation_title = 0x7f0a003f;
    public static int animation_view = 0x7f0a0041;
    public static int appBar = 0x7f0a0043;
    public static int bottomLayout = 0x7f0a004a;
    public static int btnAction = 0x7f0a004b;
    public static int btnAdd = 0x7f0a004c;
    public static int btnBack = 0x7f0a004d;
    public static int btnDownload = 0x7f0a004f;
    public static int btnPlay = 0x7f0a0050;
    public static int button = 0x7f0a0051;
    public static int button_login = 0x7f0a0055;
    public static int button_settings = 0x7f0a0056;
    public static int chipGroup = 0x7f0a0057;
    public static int constraintLayout = 0x7f0a0058;
    public static int container = 0x7f0a0059;
    public static int content_layout = 0x7f0a005a;
    /**
     * downloadButton and btnDownload are distinct ids, as are playButton and btnPlay.
     */
    public static int downloadButton = 0x7f0a005b;
    public static int editContainer = 0x7f0a005d;
    public static int edName = 0x7f0a005e;
    public static int edUri = 0x7f0a005f;
    public static int end_icon = 0x7f0a006d;
    public static int episodeTitle = 0x7f0a0086;
    public static int fab = 0x7f0a0087;
    public static int frame_end = 0x7f0a0088;
    public static int frame_start = 0x7f0a0089;
    public static int frameLayout = 0x7f0a008a;
    public static int genresGroup = 0x7f0a008b;
    public static int grid_container = 0x7f0a008c;
    public static int grid_icon = 0x7f0a008d;
    public static int hintText = 0x7f0a008e;
    public static int homeProgress = 0x7f0a008f;
    public static int horizontalScroll = 0x7f0a00a0;
    /**
     * icon, image and imageView are three separate ids.
     */
    public static int icon = 0x7f0a00ec;
    public static int image = 0x7f0a00ed;
    public static int imageLogo = 0x7f0a0109;
    public static int imageView = 0x7f0a010c;
    public static int imgHeaderBg = 0x7f0a011f;
    public static int infoInclude = 0x7f0a0129;
    public static int item_container = 0x7f0a012b;
    /**
     * LABEL and label are separate ids, so a lookup by one never finds a view that carries the
     * other.
     */
    public static int LABEL = 0x7f0a012c;
    public static int label = 0x7f0a012e;
    /**
     * like_button and likeButton, progress_bar and progressBar, swipe_refresh and swipeRefresh,
     * search_view and searchView, search_container and searchContainer, and view_pager and
     * viewPager are likewise pairs of different ids. A layout therefore has to use the same
     * spelling the code looks up.
     */
    public static int like_button = 0x7f0a012f;
    public static int likeButton = 0x7f0a0130;
    public static int linearLayout = 0x7f0a0131;
    public static int listRecycler = 0x7f0a0132;
    public static int listRipple = 0x7f0a0140;
    public static int listSubtitle = 0x7f0a0141;
    public static int listTitle = 0x7f0a0142;
    public static int loading_icon = 0x7f0a0146;
    public static int loading_progress = 0x7f0a0148;
    /**
     * nav_header_title is a view id, separate from LayoutIds.nav_header_main, which names a
     * layout.
     */
    public static int nav_header_title = 0x7f0a0149;
    public static int navigation_view = 0x7f0a014a;
    public static int playButton = 0x7f0a014b;
    public static int progress = 0x7f0a014c;
    public static int progress_bar = 0x7f0a014e;
    public static int progress_title = 0x7f0a014f;
    public static int progressBar = 0x7f0a0150;
    public static int progressText = 0x7f0a0151;
    /**
     * recycler and listRecycler are separate ids, as are ripple, ripple_button and listRipple.
     */
    public static int recycler = 0x7f0a0152;
    public static int ripple = 0x7f0a0153;
    public static int ripple_button = 0x7f0a0154;
    public static int scrollView = 0x7f0a0155;
    public static int search_container = 0x7f0a0156;
    public static int search_view = 0x7f0a0163;
    public static int searchButton = 0x7f0a0164;
    public static int searchContainer = 0x7f0a0165;
    public static int searchEdit = 0x7f0a0166;
    public static int searchView = 0x7f0a01b3;
    public static int start_icon = 0x7f0a01b4;
    public static int stateTag = 0x7f0a01b5;
    public static int swipe_refresh = 0x7f0a01b6;
    public static int swipeRefresh = 0x7f0a01b7;
    public static int tab_layout = 0x7f0a01b8;
    public static int textTitle = 0x7f0a01ba;
    public static int thumbnail = 0x7f0a01fc;
    /**
     * title, title_view, textTitle, titleText, tvTitle and titleEdit are all different ids.
     */
    public static int title = 0x7f0a01ff;
    public static int title_view = 0x7f0a0200;
    public static int titleEdit = 0x7f0a0204;
    public static int titleText = 0x7f0a0205;
    public static int toolbar_include = 0x7f0a0219;
    public static int tvTitle = 0x7f0a0224;
    public static int video_container = 0x7f0a0253;
    public static int view_pager = 0x7f0a027a;
    public static int viewPager = 0x7f0a028b;
    public static int visibilityTag = 0x7f0a028c;
    /**
     * fab_login, fab and viewx all hold the same id.
     */
    public static int fab_login = fab;

    /**
     * Letter-named fields hold ascending ids in the order a to z, A to Z, a0 to z0, A0 to N0,
     * matching the named fields from AD_CONTAINER down. For example, viewA equals frameLayout and
     * viewQ equals like_button. Of the 92 letter-named fields, 86 repeat a named id.
     */
    public static int viewA = 0x7f0a008a;

    /**
     * Source order interleaves each letter with its 0-suffixed field, though the two are unrelated
     * in value: viewA0 equals titleEdit.
     */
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

    /**
     * viewI0 through viewN0 hold ids above visibilityTag's that no named field here shares.
     */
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

    /**
     * viewZ equals nav_header_title, and viewa0 continues with navigation_view.
     */
    public static int viewZ = 0x7f0a0149;

    /**
     * The lower-case run starts at the smallest id in the class, AD_CONTAINER's.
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

    /**
     * viewz0 equals title_view, ending the run that viewA0 picks up at titleEdit.
     */
    public static int viewz0 = 0x7f0a0200;
}
