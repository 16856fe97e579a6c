/*
 * Maps layout resource names to int ids, then gives many of them second names by copying a named
 * field, and finally repeats every literal one under a letter-named field. Every field is static
 * but non-final, so none is a compile-time constant. An alias copies its target's value once, when
 * the class initializes, so a later assignment to the target leaves the alias unchanged.
 */
package app.resource;

public final class LayoutIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int activity_main = 0x7f0d001c;
    public static int activity_splash = 0x7f0d001d;
    public static int content_main = 0x7f0d0025;
    public static int dialog_image = 0x7f0d0036;
    public static int dialog_progress_bar = 0x7f0d0038;
    public static int dialog_term_of_condition = 0x7f0d0039;
    public static int fragment_add_package = 0x7f0d003a;
    public static int fragment_child_tab_videos = 0x7f0d003b;
    public static int fragment_detail_video = 0x7f0d003c;
    public static int fragment_home = 0x7f0d003d;
    public static int fragment_recycler_view = 0x7f0d003e;
    public static int item_action_bar_detail_video = 0x7f0d0041;
    public static int item_action_bar_home = 0x7f0d0042;
    public static int item_action_bar_with_back = 0x7f0d0043;
    public static int item_action_bar_with_filter = 0x7f0d0044;
    public static int item_app_pk = 0x7f0d0045;
    public static int item_category = 0x7f0d0046;
    public static int item_editor_choice = 0x7f0d0047;
    public static int item_empty_states = 0x7f0d0048;
    public static int item_episode = 0x7f0d0049;
    public static int item_home_horizontal_list = 0x7f0d004a;
    public static int item_package = 0x7f0d004b;
    public static int item_search_bar = 0x7f0d004c;
    public static int item_season = 0x7f0d004e;
    public static int item_series = 0x7f0d0050;
    public static int item_video = 0x7f0d0051;
    public static int nav_header_main = 0x7f0d0092;
    /**
     * These aliases must stay below the fields they read, because using a static field by simple
     * name before its declaration in an initializer is an illegal forward reference and does not
     * compile.
     */
    public static int MORE_PKG_ITEM = item_app_pk;
    public static int SEASON_ITEM = item_season;
    public static int SERIES_ITEM = item_series;
    public static int VIDEO_ITEM = item_video;
    /**
     * altVideoGrid, recycler_screen and videoGrid all copy fragment_recycler_view, so all three
     * name the same layout.
     */
    public static int altVideoGrid = fragment_recycler_view;
    public static int category_item = item_category;
    public static int dialogImage = dialog_image;
    public static int dialogProgress = dialog_progress_bar;
    public static int dialogTerms = dialog_term_of_condition;
    public static int drawer_main = activity_main;
    public static int episode_item = item_episode;
    /**
     * home copies fragment_child_tab_videos, while main, further down, copies fragment_home.
     */
    public static int home = fragment_child_tab_videos;
    /**
     * loading copies activity_splash, and drawer_main, above, copies activity_main.
     */
    public static int loading = activity_splash;
    public static int main = fragment_home;
    public static int package_item = item_package;
    public static int recycler_screen = fragment_recycler_view;
    public static int searchBar = item_search_bar;
    /**
     * toolbar_edit copies fragment_add_package.
     */
    public static int toolbar_edit = fragment_add_package;
    public static int videoGrid = fragment_recycler_view;
    public static int video_detail = fragment_detail_video;
    /**
     * video_item_grid copies item_editor_choice, not item_video.
     */
    public static int video_item_grid = item_editor_choice;

    /**
     * layoutA, layoutB and layoutC hold ids that no named field here shares, while layoutD equals
     * nav_header_main.
     */
    public static int layoutA = 0x7f0d0052;

    public static int layoutB = 0x7f0d0053;

    public static int layoutC = 0x7f0d0054;

    public static int layoutD = 0x7f0d0092;

    /**
     * layouta through layoutz repeat activity_main through item_video in declaration order, so
     * layoutk equals fragment_recycler_view.
     */
    public static int layouta = 0x7f0d001c;

    public static int layoutb = 0x7f0d001d;

    public static int layoutc = 0x7f0d0025;

    public static int layoutd = 0x7f0d0036;

    public static int layoute = 0x7f0d0038;

    public static int layoutf = 0x7f0d0039;

    public static int layoutg = 0x7f0d003a;

    public static int layouth = 0x7f0d003b;

    public static int layouti = 0x7f0d003c;

    public static int layoutj = 0x7f0d003d;

    public static int layoutk = 0x7f0d003e;

    public static int layoutl = 0x7f0d0041;

    public static int layoutm = 0x7f0d0042;

    public static int layoutn = 0x7f0d0043;

    public static int layouto = 0x7f0d0044;

    public static int layoutp = 0x7f0d0045;

    public static int layoutq = 0x7f0d0046;

    public static int layoutr = 0x7f0d0047;

    public static int layouts = 0x7f0d0048;

    public static int layoutt = 0x7f0d0049;

    public static int layoutu = 0x7f0d004a;

    public static int layoutv = 0x7f0d004b;

    public static int layoutw = 0x7f0d004c;

    public static int layoutx = 0x7f0d004e;

    public static int layouty = 0x7f0d0050;

    public static int layoutz = 0x7f0d0051;
}
