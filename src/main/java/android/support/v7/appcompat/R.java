package android.support.v7.appcompat;

public final class R {
	/**
	 * Integer ID constants, one per name, listed alphabetically rather than by value. Each is a static
	 * final int with a constant initializer, so it is a compile-time constant. Java copies the value
	 * into every class that reads it, so a changed value reaches callers only after they are
	 * recompiled. The fields can also serve as switch case labels.
	 */
	public static final class id {
		/**
		 * No two fields in this class share a value, and the values do not form one unbroken range.
		 * Nothing holds a value between progress_horizontal and none, for example, so any lookup by
		 * number has to match exactly rather than assume a span.
		 */
		public static final int action_bar = 2131492959;
		public static final int action_bar_activity_content = 2131492867;
		public static final int action_bar_container = 2131492958;
		public static final int action_bar_root = 2131492954;
		public static final int action_bar_spinner = 2131492866;
		public static final int action_bar_subtitle = 2131492931;
		public static final int action_bar_title = 2131492930;
		public static final int action_context_bar = 2131492960;
		public static final int action_menu_divider = 2131492869;
		public static final int action_menu_presenter = 2131492870;
		public static final int action_mode_bar = 2131492956;
		public static final int action_mode_bar_stub = 2131492955;
		public static final int action_mode_close_button = 2131492932;
		public static final int activity_chooser_view_content = 2131492933;
		public static final int alertTitle = 2131492943;
		public static final int always = 2131492910;
		public static final int beginning = 2131492917;
		public static final int buttonPanel = 2131492949;
		public static final int checkbox = 2131492951;
		public static final int collapseActionView = 2131492911;
		public static final int contentPanel = 2131492944;
		public static final int custom = 2131492948;
		public static final int customPanel = 2131492947;
		public static final int decor_content_parent = 2131492957;
		public static final int default_activity_button = 2131492936;
		public static final int dialog = 2131492915;
		public static final int disableHome = 2131492899;
		public static final int dropdown = 2131492916;
		public static final int edit_query = 2131492961;
		public static final int end = 2131492918;
		public static final int expand_activities_button = 2131492934;
		public static final int expanded_menu = 2131492950;
		/**
		 * home holds the lowest value here and select_dialog_listview the highest.
		 */
		public static final int home = 2131492864;
		public static final int homeAsUp = 2131492900;
		public static final int icon = 2131492938;
		public static final int ifRoom = 2131492912;
		public static final int image = 2131492935;
		public static final int listMode = 2131492897;
		public static final int list_item = 2131492937;
		public static final int middle = 2131492919;
		public static final int multiply = 2131492905;
		public static final int never = 2131492913;
		public static final int none = 2131492875;
		public static final int normal = 2131492877;
		public static final int parentPanel = 2131492940;
		public static final int progress_circular = 2131492871;
		public static final int progress_horizontal = 2131492872;
		public static final int radio = 2131492953;
		public static final int screen = 2131492906;
		public static final int scrollView = 2131492945;
		public static final int search_badge = 2131492963;
		public static final int search_bar = 2131492962;
		public static final int search_button = 2131492964;
		public static final int search_close_btn = 2131492969;
		public static final int search_edit_frame = 2131492965;
		public static final int search_go_btn = 2131492971;
		public static final int search_mag_icon = 2131492966;
		public static final int search_plate = 2131492967;
		public static final int search_src_text = 2131492968;
		public static final int search_voice_btn = 2131492972;
		public static final int select_dialog_listview = 2131492973;
		public static final int shortcut = 2131492952;
		public static final int showCustom = 2131492901;
		public static final int showHome = 2131492902;
		public static final int showTitle = 2131492903;
		public static final int split_action_bar = 2131492868;
		public static final int src_atop = 2131492907;
		public static final int src_in = 2131492908;
		public static final int src_over = 2131492909;
		public static final int submit_area = 2131492970;
		public static final int tabMode = 2131492898;
		public static final int textSpacerNoButtons = 2131492946;
		public static final int title = 2131492939;
		public static final int title_template = 2131492942;
		public static final int topPanel = 2131492941;
		public static final int up = 2131492865;
		public static final int useLogo = 2131492904;
		public static final int withText = 2131492914;
		public static final int wrap_content = 2131492888;
	}

	/**
	 * Integer constants under the same compile-time rule as the sibling class: code that reads them
	 * keeps the copied value until it is recompiled.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item = 2130903040;
		public static final int abc_action_bar_up_container = 2130903041;
		public static final int abc_action_bar_view_list_nav_layout = 2130903042;
		public static final int abc_action_menu_item_layout = 2130903043;
		public static final int abc_action_menu_layout = 2130903044;
		public static final int abc_action_mode_bar = 2130903045;
		public static final int abc_action_mode_close_item_material = 2130903046;
		public static final int abc_activity_chooser_view = 2130903047;
		public static final int abc_activity_chooser_view_list_item = 2130903048;
		public static final int abc_alert_dialog_material = 2130903049;
		public static final int abc_dialog_title_material = 2130903050;
		public static final int abc_expanded_menu_layout = 2130903051;
		public static final int abc_list_menu_item_checkbox = 2130903052;
		public static final int abc_list_menu_item_icon = 2130903053;
		public static final int abc_list_menu_item_layout = 2130903054;
		public static final int abc_list_menu_item_radio = 2130903055;
		public static final int abc_popup_menu_item_layout = 2130903056;
		public static final int abc_screen_content_include = 2130903057;
		public static final int abc_screen_simple = 2130903058;
		public static final int abc_screen_simple_overlay_action_mode = 2130903059;
		public static final int abc_screen_toolbar = 2130903060;
		public static final int abc_search_dropdown_item_icons_2line = 2130903061;
		public static final int abc_search_view = 2130903062;
		public static final int abc_select_dialog_material = 2130903063;
		public static final int abc_simple_dropdown_hint = 2130903064;
		/**
		 * The values above run without gaps, one apart. From here on they skip ahead, so the class
		 * does not cover one contiguous range, though no value repeats.
		 */
		public static final int select_dialog_item_material = 2130903078;
		public static final int select_dialog_multichoice_material = 2130903079;
		public static final int select_dialog_singlechoice_material = 2130903080;
		public static final int support_simple_spinner_dropdown_item = 2130903083;
	}
}
