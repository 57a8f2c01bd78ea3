/*
 * Holds a flat table of named int constants for colours and has no methods, so nothing in it
 * changes at run time. Most fields get their value in their own declaration, and five are blank
 * finals that the static block assigns once. The two forms behave differently: a literal
 * initialiser makes a field a compile-time constant that is copied into every class reading it,
 * while a field set in the static block is read from this class at run time. All values in the
 * class are distinct, so a value maps back to at most one name here.
 */
package app.resources;

public final class ColorIds {
    /**
     * This is a blank final. Because it has no initialiser it is not a constant expression, so,
     * unlike the literal fields below, it cannot be used as a switch case label, and reading it
     * makes this class initialise first.
     */
    public static final int title_text_color;
    /**
     * This has a literal initialiser, so readers get the number compiled into their own code, and
     * a new value here only reaches classes compiled again against it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099788;
    public static final int abc_background_cache_hint_selector_material_light = 2131099789;
    public static final int abc_color_highlight_material = 2131099792;
    public static final int abc_primary_text_disable_only_material_dark = 2131099797;
    public static final int abc_primary_text_disable_only_material_light = 2131099798;
    public static final int abc_primary_text_material_dark = 2131099799;
    public static final int abc_primary_text_material_light = 2131099800;
    public static final int abc_search_url_text = 2131099801;
    public static final int abc_search_url_text_normal = 2131099802;
    public static final int abc_search_url_text_pressed = 2131099803;
    public static final int abc_search_url_text_selected = 2131099804;
    public static final int abc_secondary_text_material_dark = 2131099805;
    public static final int abc_secondary_text_material_light = 2131099806;
    public static final int accent_material_dark = 2131099813;
    public static final int accent_material_light = 2131099814;
    public static final int background_floating_material_dark = 2131099818;
    public static final int background_floating_material_light = 2131099819;
    public static final int background_material_dark = 2131099820;
    public static final int background_material_light = 2131099821;
    public static final int bright_foreground_disabled_material_dark = 2131099827;
    public static final int bright_foreground_disabled_material_light = 2131099828;
    public static final int bright_foreground_inverse_material_dark = 2131099829;
    public static final int bright_foreground_inverse_material_light = 2131099830;
    public static final int bright_foreground_material_dark = 2131099831;
    public static final int bright_foreground_material_light = 2131099832;
    public static final int button_material_dark = 2131099841;
    public static final int button_material_light = 2131099842;
    public static final int cardview_dark_background = 2131099846;
    public static final int cardview_light_background = 2131099847;
    public static final int cardview_shadow_end_color = 2131099848;
    public static final int cardview_shadow_start_color = 2131099849;
    public static final int design_fab_shadow_end_color = 2131099904;
    public static final int design_fab_shadow_mid_color = 2131099905;
    public static final int design_fab_shadow_start_color = 2131099906;
    public static final int design_fab_stroke_end_inner_color = 2131099907;
    public static final int design_fab_stroke_end_outer_color = 2131099908;
    public static final int design_fab_stroke_top_inner_color = 2131099909;
    public static final int design_fab_stroke_top_outer_color = 2131099910;
    public static final int design_snackbar_background_color = 2131099912;
    public static final int dim_foreground_disabled_material_dark = 2131099913;
    public static final int dim_foreground_disabled_material_light = 2131099914;
    public static final int dim_foreground_material_dark = 2131099915;
    public static final int dim_foreground_material_light = 2131099916;
    /**
     * This is another blank final like title_text_color. Its place among the literal fields has no
     * effect, since its value comes only from the static block.
     */
    public static final int fab_background_tint;
    public static final int fab_drawable_tint;
    public static final int foreground_material_dark = 2131099922;
    public static final int foreground_material_light = 2131099923;
    public static final int highlighted_text_material_dark = 2131099928;
    public static final int highlighted_text_material_light = 2131099929;
    public static final int material_blue_grey_800 = 2131099944;
    public static final int material_blue_grey_900 = 2131099945;
    public static final int material_blue_grey_950 = 2131099946;
    public static final int material_deep_teal_200 = 2131099948;
    public static final int material_deep_teal_500 = 2131099949;
    public static final int material_grey_100 = 2131099950;
    public static final int material_grey_300 = 2131099951;
    public static final int material_grey_50 = 2131099952;
    public static final int material_grey_600 = 2131099953;
    public static final int material_grey_800 = 2131099954;
    public static final int material_grey_850 = 2131099955;
    public static final int material_grey_900 = 2131099956;
    /**
     * The two mini fab entries are blank finals as well and are set in the static block.
     */
    public static final int mini_fab_drawable_tint;
    public static final int mini_fab_title_background_tint;
    public static final int primary_dark_material_dark = 2131100037;
    public static final int primary_dark_material_light = 2131100038;
    public static final int primary_material_dark = 2131100039;
    public static final int primary_material_light = 2131100040;
    public static final int primary_text_default_material_dark = 2131100042;
    public static final int primary_text_default_material_light = 2131100043;
    public static final int primary_text_disabled_material_dark = 2131100044;
    public static final int primary_text_disabled_material_light = 2131100045;
    public static final int ripple_material_dark = 2131100049;
    public static final int ripple_material_light = 2131100050;
    public static final int secondary_text_default_material_dark = 2131100052;
    public static final int secondary_text_default_material_light = 2131100053;
    public static final int secondary_text_disabled_material_dark = 2131100054;
    public static final int secondary_text_disabled_material_light = 2131100055;
    public static final int switch_thumb_disabled_material_dark = 2131100057;
    public static final int switch_thumb_disabled_material_light = 2131100058;
    public static final int switch_thumb_material_dark = 2131100059;
    public static final int switch_thumb_material_light = 2131100060;
    public static final int switch_thumb_normal_material_dark = 2131100061;
    public static final int switch_thumb_normal_material_light = 2131100062;

    static {
        // The block runs once, when the class is first initialised. Each of the five blank finals
        // must be assigned here exactly once, so dropping a line or adding a second assignment
        // fails to compile. The assignments do not depend on each other, so their order is free.
        fab_background_tint = 2131099920;
        fab_drawable_tint = 2131099921;
        mini_fab_drawable_tint = 2131099980;
        mini_fab_title_background_tint = 2131099981;
        // This field is declared first but assigned last, which is harmless because nothing here
        // reads it before the block finishes.
        title_text_color = 2131100068;
    }
}
