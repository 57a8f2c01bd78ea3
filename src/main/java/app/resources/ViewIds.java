/*
 * Holds a flat table of named int constants for views, with no methods and nothing that changes at
 * run time. Five fields are blank finals assigned in the static block, and all the others carry
 * literals and are compile-time constants copied into the classes that read them. Values increase
 * in declaration order among the literal fields, and each value in the class appears only once, so
 * a value maps back to at most one name. The static values fill gaps in the literal sequence, for
 * example card_view's 2131361937 sits between cancel_action and center.
 */
package app.resources;

public final class ViewIds {
    /**
     * These five are blank finals with no initialiser. Each gets its value in the static block, so
     * none is a constant expression, none can be a switch case label, and reading any of them
     * makes the class initialise first.
     */
    public static final int title_view;
    public static final int card_view;
    public static final int fab;
    public static final int mini_fab;
    public static final int menu_items_layout;
    /**
     * This has a literal initialiser, so callers compile the number into their own code and see a
     * new value only after they are compiled again.
     */
    public static final int action0 = 2131361843;
    public static final int action_bar = 2131361847;
    public static final int action_bar_activity_content = 2131361848;
    public static final int action_bar_container = 2131361849;
    public static final int action_bar_root = 2131361850;
    public static final int action_bar_spinner = 2131361851;
    public static final int action_bar_subtitle = 2131361852;
    public static final int action_bar_title = 2131361853;
    public static final int action_context_bar = 2131361855;
    public static final int action_divider = 2131361856;
    public static final int action_menu_divider = 2131361859;
    public static final int action_menu_presenter = 2131361860;
    public static final int action_mode_bar = 2131361861;
    public static final int action_mode_bar_stub = 2131361862;
    public static final int action_mode_close_button = 2131361863;
    public static final int activity_chooser_view_content = 2131361871;
    public static final int alertTitle = 2131361878;
    /**
     * Names such as always, never, center and top are plain field names. Each holds a distinct int
     * that is not a power of two, so OR-ing several together gives a number from which the parts
     * cannot be recovered.
     */
    public static final int always = 2131361883;
    public static final int beginning = 2131361902;
    public static final int bottom = 2131361905;
    public static final int bottom_end = 2131361906;
    public static final int bottom_start = 2131361907;
    public static final int buttonPanel = 2131361924;
    public static final int cancel_action = 2131361932;
    public static final int center = 2131361939;
    public static final int center_horizontal = 2131361942;
    public static final int center_vertical = 2131361943;
    public static final int checkbox = 2131361946;
    public static final int chronometer = 2131361953;
    public static final int clip_horizontal = 2131361956;
    public static final int clip_vertical = 2131361957;
    public static final int collapseActionView = 2131361960;
    public static final int contentPanel = 2131361967;
    public static final int custom = 2131361973;
    public static final int customPanel = 2131361974;
    public static final int decor_content_parent = 2131361992;
    public static final int default_activity_button = 2131361993;
    public static final int default_state = 2131361994;
    public static final int design_bottom_sheet = 2131361997;
    public static final int design_menu_item_action_area = 2131361998;
    public static final int design_menu_item_action_area_stub = 2131361999;
    public static final int design_menu_item_text = 2131362000;
    public static final int design_navigation_view = 2131362001;
    public static final int disableHome = 2131362005;
    public static final int edit_query = 2131362028;
    public static final int end = 2131362030;
    public static final int end_padder = 2131362032;
    public static final int enterAlways = 2131362033;
    public static final int enterAlwaysCollapsed = 2131362034;
    public static final int exitUntilCollapsed = 2131362037;
    public static final int expand_activities_button = 2131362038;
    public static final int expanded_menu = 2131362039;
    public static final int fill = 2131362043;
    public static final int fill_horizontal = 2131362044;
    public static final int fill_vertical = 2131362045;
    public static final int fixed = 2131362053;
    public static final int home = 2131362075;
    public static final int homeAsUp = 2131362076;
    public static final int icon = 2131362079;
    public static final int ifRoom = 2131362082;
    public static final int image = 2131362085;
    public static final int info = 2131362092;
    public static final int item_touch_helper_previous_elevation = 2131362096;
    public static final int left = 2131362119;
    public static final int line1 = 2131362122;
    public static final int line3 = 2131362123;
    public static final int listMode = 2131362125;
    public static final int list_item = 2131362126;
    public static final int media_actions = 2131362153;
    public static final int middle = 2131362156;
    public static final int mini = 2131362157;
    public static final int multiply = 2131362192;
    public static final int navigation_header_container = 2131362193;
    public static final int never = 2131362194;
    public static final int none = 2131362197;
    public static final int normal = 2131362198;
    public static final int parallax = 2131362214;
    public static final int parentPanel = 2131362216;
    public static final int pin = 2131362224;
    public static final int pressed_state = 2131362227;
    public static final int progress_circular = 2131362230;
    public static final int progress_horizontal = 2131362231;
    public static final int radio = 2131362232;
    public static final int right = 2131362245;
    public static final int screen = 2131362258;
    public static final int scroll = 2131362259;
    public static final int scrollIndicatorDown = 2131362260;
    public static final int scrollIndicatorUp = 2131362261;
    public static final int scrollView = 2131362262;
    public static final int scrollable = 2131362263;
    public static final int search_badge = 2131362264;
    public static final int search_bar = 2131362265;
    public static final int search_button = 2131362266;
    public static final int search_close_btn = 2131362267;
    public static final int search_edit_frame = 2131362268;
    public static final int search_go_btn = 2131362269;
    public static final int search_mag_icon = 2131362270;
    public static final int search_plate = 2131362271;
    public static final int search_src_text = 2131362272;
    public static final int search_voice_btn = 2131362273;
    public static final int select_dialog_listview = 2131362274;
    public static final int shortcut = 2131362282;
    public static final int showCustom = 2131362283;
    public static final int showHome = 2131362284;
    public static final int showTitle = 2131362285;
    public static final int snackbar_action = 2131362293;
    public static final int snackbar_text = 2131362294;
    public static final int snap = 2131362295;
    public static final int spacer = 2131362298;
    public static final int split_action_bar = 2131362300;
    public static final int src_atop = 2131362304;
    public static final int src_in = 2131362305;
    public static final int src_over = 2131362306;
    public static final int start = 2131362308;
    public static final int status_bar_latest_event_content = 2131362314;
    public static final int submit_area = 2131362329;
    public static final int tabMode = 2131362330;
    /**
     * text and text2 are separate fields with adjacent values, 2131362343 and 2131362344, and
     * neither is derived from the other.
     */
    public static final int text = 2131362343;
    public static final int text2 = 2131362344;
    public static final int textSpacerNoButtons = 2131362346;
    public static final int time = 2131362366;
    public static final int title = 2131362367;
    public static final int title_template = 2131362369;
    public static final int top = 2131362372;
    public static final int topPanel = 2131362373;
    public static final int top_end = 2131362374;
    public static final int top_start = 2131362375;
    public static final int touch_outside = 2131362376;
    public static final int up = 2131362407;
    public static final int useLogo = 2131362408;
    public static final int view_offset_helper = 2131362410;
    public static final int withText = 2131362420;
    /**
     * This is the largest value here. It leaves 2147483647 minus 2131362423, or 16121224, before
     * Integer.MAX_VALUE, so adding more than that to any value in the class overflows to a
     * negative int.
     */
    public static final int wrap_content = 2131362423;

    static {
        // The block runs once on first use of the class. Each blank final must be assigned exactly
        // once, or the code fails to compile. It assigns in name order rather than declaration
        // order, which is fine because no assignment reads another.
        card_view = 2131361937;
        fab = 2131362040;
        menu_items_layout = 2131362154;
        mini_fab = 2131362158;
        // title_view's 2131362370 falls between title_template and top and matches no literal
        // field, so it stays unique.
        title_view = 2131362370;
    }
}
