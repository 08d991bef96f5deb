/*
 * Declares named int constants whose values climb by one from 2131296256 to 2131296784. The values
 * follow the character-code order of the field names, not the order in which the fields are
 * written. There are no methods and no state beyond these constants. Each field is static final
 * with a literal initializer, so each is a compile-time constant that the Java compiler copies
 * into every class that reads it. A changed value therefore reaches callers only after they are
 * recompiled, and any of these fields may serve as a case label in a switch over an int.
 */
package app.resources.ids;

/**
 * The final modifier blocks subclassing. No constructor is declared, so the compiler's implicit
 * public no-argument constructor still allows instances to be created, but such an instance
 * carries nothing because every member is static.
 */
public final class ViewIds {
    /**
     * Uppercase letters have lower character codes than lowercase ones. That is why the
     * capitalised names from ALT through UserCommentsScreen take the eleven lowest values,
     * 2131296256 to 2131296266, ahead of every lowercase name.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int SHIFT = 2131296260;
    public static final int SYM = 2131296261;
    /**
     * TIL1, TIL2 and TIL3 hold the consecutive values 2131296262 to 2131296264. TIL sorts before
     * TimeOfAcceptanceScreen because the second character 'I' (73) is below 'i' (105).
     */
    public static final int TIL1 = 2131296262;
    public static final int TIL2 = 2131296263;
    public static final int TIL3 = 2131296264;
    /**
     * TimeOfAcceptanceScreen (2131296265) sits far from the lowercase fields ending in Screen,
     * such as changePasswordScreen at 2131296375. A shared suffix never puts values next to each
     * other here; only the full sort order does.
     */
    public static final int TimeOfAcceptanceScreen = 2131296265;
    public static final int UserCommentsScreen = 2131296266;
    /**
     * accessibility_action_clickable_span comes before the custom-action run because, after the
     * shared prefix accessibility_, 'a' sorts before 'c'. That gives it 2131296267, one below
     * accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The custom-action numbers are ordered as text, not as integers, so _10 directly follows _1.
     * Computing accessibility_custom_action_0 + n does not give action n. For n = 2, 2131296268 +
     * 2 = 2131296270, which is the value of _10. Read the named field instead of doing offset
     * arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    /**
     * _2 lands after _19 because the string "2" sorts after "19". Its value, 2131296280, is 12
     * above _0's value, not 2.
     */
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    /**
     * _4 through _9 close the run at 2131296294 to 2131296299. The 32 custom-action fields
     * therefore fill exactly the 32 values 2131296268 to 2131296299, with no other field between
     * them.
     */
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * Fields sharing the action_ prefix do not form one kind of id. The span from action_bar
     * (2131296300) to action_user_profile_to_user_comments (2131296325) also holds
     * action_container, action_divider, action_image and action_text. A range test between those
     * two bounds therefore matches all of them.
     */
    public static final int action_bar = 2131296300;
    public static final int action_bar_activity_content = 2131296301;
    public static final int action_bar_container = 2131296302;
    public static final int action_bar_root = 2131296303;
    public static final int action_bar_spinner = 2131296304;
    public static final int action_bar_subtitle = 2131296305;
    public static final int action_bar_title = 2131296306;
    /**
     * This field holds 2131296307 only because of where its name sorts. It lies between
     * action_bar_title (2131296306) and action_container (2131296308), with no numeric link to
     * contactsScreen (2131296395) or messagesScreen (2131296518).
     */
    public static final int action_contactsScreen_to_messagesScreen = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_forget_pass_screen_to_new_password_screen = 2131296311;
    public static final int action_image = 2131296312;
    public static final int action_login_screen_to_forget_pass_screen = 2131296313;
    public static final int action_menu_divider = 2131296314;
    public static final int action_menu_presenter = 2131296315;
    public static final int action_mode_bar = 2131296316;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296318;
    public static final int action_new_pass_screen_to_login_screen = 2131296319;
    public static final int action_text = 2131296320;
    /**
     * The five action_user_profile_to_ fields occupy the contiguous block 2131296321 to
     * 2131296325. They sit together only because no other name sorts between them.
     */
    public static final int action_user_profile_to_change_password = 2131296321;
    public static final int action_user_profile_to_cost_of_consulting = 2131296322;
    public static final int action_user_profile_to_edit_user_profile = 2131296323;
    public static final int action_user_profile_to_time_of_acceptance = 2131296324;
    public static final int action_user_profile_to_user_comments = 2131296325;
    public static final int actions = 2131296326;
    public static final int activity_chooser_view_content = 2131296327;
    public static final int add = 2131296328;
    public static final int adjust_height = 2131296329;
    public static final int adjust_width = 2131296330;
    public static final int alertTitle = 2131296331;
    public static final int all = 2131296332;
    public static final int always = 2131296333;
    public static final int async = 2131296334;
    public static final int auto = 2131296335;
    public static final int back_ground_main_rel = 2131296336;
    public static final int back_img = 2131296337;
    public static final int barrier = 2131296338;
    public static final int barrier2 = 2131296339;
    public static final int beginning = 2131296340;
    public static final int blocking = 2131296341;
    public static final int bottom = 2131296342;
    public static final int bottom_nav = 2131296343;
    /**
     * The twelve btn fields run unbroken from 2131296344 to 2131296355. buttonHangup follows at
     * 2131296356 because, at the third character, 'n' (110) sorts before 'u' (117).
     */
    public static final int btnAccept = 2131296344;
    public static final int btnAcceptCall = 2131296345;
    public static final int btnBirthDay = 2131296346;
    public static final int btnCallSpeaker = 2131296347;
    public static final int btnCloseFullImage = 2131296348;
    public static final int btnConfirm = 2131296349;
    public static final int btnConfirmConsulting = 2131296350;
    public static final int btnIgnore = 2131296351;
    public static final int btnMessageSend = 2131296352;
    public static final int btnMessageShareImage = 2131296353;
    public static final int btnMessageSharePdf = 2131296354;
    public static final int btnRejectCall = 2131296355;
    public static final int buttonHangup = 2131296356;
    public static final int buttonPanel = 2131296357;
    public static final int calligraphy_tag_id = 2131296358;
    public static final int cancel_button = 2131296359;
    /**
     * cardView holds 2131296360, and cardView1 through cardView9 hold 2131296361 to 2131296369. In
     * this file, cardView plus N equals cardViewN for N from 1 to 9.
     */
    public static final int cardView = 2131296360;
    public static final int cardView1 = 2131296361;
    public static final int cardView2 = 2131296362;
    public static final int cardView3 = 2131296363;
    public static final int cardView4 = 2131296364;
    public static final int cardView5 = 2131296365;
    public static final int cardView6 = 2131296366;
    public static final int cardView7 = 2131296367;
    public static final int cardView8 = 2131296368;
    public static final int cardView9 = 2131296369;
    /**
     * Written order and value order disagree at this point. center_txt is declared before
     * center_horizontal yet holds 2131296372, one more than center_horizontal's 2131296371. By
     * character order the names run center, center_horizontal, center_txt, center_vertical,
     * matching 2131296370 to 2131296373. Reading neighbouring lines is not a reliable way to tell
     * which value is next.
     */
    public static final int center = 2131296370;
    public static final int center_txt = 2131296372;
    public static final int center_horizontal = 2131296371;
    public static final int center_vertical = 2131296373;
    public static final int chains = 2131296374;
    public static final int changePasswordScreen = 2131296375;
    public static final int checkbox = 2131296376;
    public static final int checked = 2131296377;
    public static final int chip = 2131296378;
    public static final int chip_group = 2131296379;
    public static final int chronometer = 2131296380;
    public static final int clear_text = 2131296381;
    public static final int clip_horizontal = 2131296382;
    public static final int clip_vertical = 2131296383;
    public static final int collapseActionView = 2131296384;
    public static final int confirm_button = 2131296385;
    public static final int constraintAvailibality = 2131296386;
    public static final int constraintChangePass = 2131296387;
    public static final int constraintChooseCostOfConsulting = 2131296388;
    public static final int constraintGuide = 2131296389;
    public static final int constraintLogOut = 2131296390;
    public static final int constraintNotification = 2131296391;
    public static final int constraintRules = 2131296392;
    public static final int constraintTimeOfAcceptance = 2131296393;
    public static final int constraintUserComments = 2131296394;
    /**
     * contactsScreen (2131296395) is one of several fields ending in Screen scattered across the
     * range. The others include costOfConsultingScreen (2131296400), editProfileScreen
     * (2131296424), messagesScreen (2131296518) and revenueScreen (2131296603), so no contiguous
     * range covers them.
     */
    public static final int contactsScreen = 2131296395;
    public static final int container = 2131296396;
    public static final int content = 2131296397;
    public static final int contentPanel = 2131296398;
    public static final int coordinator = 2131296399;
    public static final int costOfConsultingScreen = 2131296400;
    public static final int countOfRaters = 2131296401;
    public static final int custom = 2131296402;
    public static final int customPanel = 2131296403;
    public static final int customRatingBar = 2131296404;
    public static final int cut = 2131296405;
    public static final int dark = 2131296406;
    public static final int datePicker = 2131296407;
    public static final int dateText = 2131296408;
    public static final int date_picker_actions = 2131296409;
    /**
     * dayNumberPicker (2131296410), monthNumberPicker (2131296521) and yearNumberPicker
     * (2131296784) share a suffix but are far apart. Code that treats the three as a set must name
     * each one.
     */
    public static final int dayNumberPicker = 2131296410;
    public static final int decor_content_parent = 2131296411;
    public static final int default_activity_button = 2131296412;
    public static final int descriptionTextView = 2131296413;
    public static final int design_bottom_sheet = 2131296414;
    public static final int design_menu_item_action_area = 2131296415;
    public static final int design_menu_item_action_area_stub = 2131296416;
    public static final int design_menu_item_text = 2131296417;
    public static final int design_navigation_view = 2131296418;
    public static final int dialog_button = 2131296419;
    public static final int dimensions = 2131296420;
    public static final int direct = 2131296421;
    public static final int disableHome = 2131296422;
    public static final int dropdown_menu = 2131296423;
    public static final int editProfileScreen = 2131296424;
    public static final int edit_query = 2131296425;
    public static final int end = 2131296426;
    public static final int enterAlways = 2131296427;
    public static final int enterAlwaysCollapsed = 2131296428;
    /**
     * The et-prefixed fields form one unbroken run from 2131296429 to 2131296441. The last one,
     * etdSearch, follows etVerifyCode because lowercase 'd' (100) sorts after every uppercase
     * letter.
     */
    public static final int etBirthday = 2131296429;
    public static final int etEmail = 2131296430;
    public static final int etFamily = 2131296431;
    public static final int etGender = 2131296432;
    public static final int etMessageInput = 2131296433;
    public static final int etName = 2131296434;
    public static final int etNewPassword = 2131296435;
    public static final int etOldPassword = 2131296436;
    public static final int etPassword = 2131296437;
    public static final int etPhoneNumber = 2131296438;
    public static final int etRepeatPassword = 2131296439;
    public static final int etVerifyCode = 2131296440;
    public static final int etdSearch = 2131296441;
    public static final int exitUntilCollapsed = 2131296442;
    public static final int expand_activities_button = 2131296443;
    public static final int expanded_menu = 2131296444;
    public static final int fade = 2131296445;
    public static final int fill = 2131296446;
    public static final int fill_horizontal = 2131296447;
    public static final int fill_vertical = 2131296448;
    public static final int filled = 2131296449;
    public static final int filter_chip = 2131296450;
    public static final int fitToContents = 2131296451;
    public static final int fixed = 2131296452;
    public static final int forever = 2131296453;
    public static final int forget_pass_screen = 2131296454;
    public static final int ghost_view = 2131296455;
    public static final int glide_custom_view_target_tag = 2131296456;
    public static final int gone = 2131296457;
    public static final int group_divider = 2131296458;
    public static final int groups = 2131296459;
    public static final int hideable = 2131296460;
    public static final int home = 2131296461;
    public static final int homeAsUp = 2131296462;
    public static final int icon = 2131296463;
    public static final int icon_group = 2131296464;
    public static final int icon_only = 2131296465;
    public static final int ifRoom = 2131296466;
    public static final int image = 2131296467;
    /**
     * The imageView numbers sort as text, and several numbers are absent from the sequence.
     * imageView plus 3 is 2131296471, which belongs to imageView13. imageView3 actually holds
     * 2131296472.
     */
    public static final int imageView = 2131296468;
    public static final int imageView10 = 2131296469;
    public static final int imageView12 = 2131296470;
    public static final int imageView13 = 2131296471;
    public static final int imageView3 = 2131296472;
    public static final int imageView4 = 2131296473;
    public static final int imageView8 = 2131296474;
    public static final int imageView9 = 2131296475;
    public static final int img2 = 2131296476;
    public static final int img3 = 2131296477;
    public static final int img4 = 2131296478;
    public static final int imgAvailability = 2131296479;
    public static final int imgAvatar = 2131296480;
    public static final int imgConsultantAvatar = 2131296481;
    public static final int imgFullImage = 2131296482;
    public static final int imgItemPackageLecture = 2131296483;
    /**
     * imgOthersMessagePdf (2131296484) and imgSelfMessagePdf (2131296487) differ by 3, not 1.
     * imgOthersMessagePhoto and imgProduct sort between them.
     */
    public static final int imgOthersMessagePdf = 2131296484;
    public static final int imgOthersMessagePhoto = 2131296485;
    public static final int imgProduct = 2131296486;
    public static final int imgSelfMessagePdf = 2131296487;
    public static final int imgSelfMessagePhoto = 2131296488;
    public static final int inPersonCostRangeBar = 2131296489;
    public static final int info = 2131296490;
    public static final int inputLPassword = 2131296491;
    public static final int inputLPhoneNumber = 2131296492;
    public static final int inputLRepeatPassword = 2131296493;
    public static final int inputVerifyCode = 2131296494;
    public static final int invisible = 2131296495;
    public static final int italic = 2131296496;
    public static final int item_touch_helper_previous_elevation = 2131296497;
    public static final int labeled = 2131296498;
    public static final int largeLabel = 2131296499;
    public static final int layout_main = 2131296500;
    public static final int left = 2131296501;
    public static final int left_img = 2131296502;
    public static final int left_rel = 2131296503;
    public static final int light = 2131296504;
    public static final int lin = 2131296505;
    public static final int linItem = 2131296506;
    public static final int line1 = 2131296507;
    public static final int line3 = 2131296508;
    public static final int listMode = 2131296509;
    public static final int list_item = 2131296510;
    public static final int listview_background_shape = 2131296511;
    public static final int llOthersMessage = 2131296512;
    public static final int llSelfMessage = 2131296513;
    public static final int login_screen = 2131296514;
    public static final int masked = 2131296515;
    public static final int message = 2131296516;
    public static final int messages = 2131296517;
    public static final int messagesScreen = 2131296518;
    public static final int middle = 2131296519;
    public static final int mini = 2131296520;
    public static final int monthNumberPicker = 2131296521;
    public static final int month_grid = 2131296522;
    public static final int month_navigation_bar = 2131296523;
    public static final int month_navigation_fragment_toggle = 2131296524;
    public static final int month_navigation_next = 2131296525;
    public static final int month_navigation_previous = 2131296526;
    public static final int month_title = 2131296527;
    /**
     * The nineteen mtrl_ fields fill the contiguous block 2131296528 to 2131296546. No other name
     * sorts inside that prefix.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296528;
    public static final int mtrl_calendar_days_of_week = 2131296529;
    public static final int mtrl_calendar_frame = 2131296530;
    public static final int mtrl_calendar_selection_frame = 2131296531;
    public static final int mtrl_calendar_text_input_frame = 2131296532;
    public static final int mtrl_calendar_viewpager = 2131296533;
    public static final int mtrl_calendar_year_selector_frame = 2131296534;
    public static final int mtrl_card_checked_layer_id = 2131296535;
    public static final int mtrl_child_content_container = 2131296536;
    public static final int mtrl_internal_children_alpha_tag = 2131296537;
    public static final int mtrl_picker_fullscreen = 2131296538;
    public static final int mtrl_picker_header = 2131296539;
    public static final int mtrl_picker_header_selection_text = 2131296540;
    public static final int mtrl_picker_header_title_and_selection = 2131296541;
    public static final int mtrl_picker_header_toggle = 2131296542;
    public static final int mtrl_picker_text_input_date = 2131296543;
    public static final int mtrl_picker_text_input_range_end = 2131296544;
    public static final int mtrl_picker_text_input_range_start = 2131296545;
    public static final int mtrl_picker_title_text = 2131296546;
    public static final int multiply = 2131296547;
    public static final int navHostFragment = 2131296548;
    public static final int nav_controller_view_tag = 2131296549;
    public static final int nav_host_container = 2131296550;
    public static final int navigation_header_container = 2131296551;
    public static final int negative_button = 2131296552;
    public static final int nest_scrollview = 2131296553;
    public static final int never = 2131296554;
    public static final int new_password_screen = 2131296555;
    public static final int noScroll = 2131296556;
    public static final int none = 2131296557;
    public static final int normal = 2131296558;
    public static final int notification_background = 2131296559;
    public static final int notification_main_column = 2131296560;
    public static final int notification_main_column_container = 2131296561;
    public static final int off = 2131296562;
    public static final int on = 2131296563;
    public static final int ongoing_call_layout = 2131296564;
    /**
     * A name sorts directly before its own longer extension when nothing else falls between them.
     * So orders (2131296565) and ordersScreen (2131296566) are adjacent, as are profile and
     * profileScreen (2131296579, 2131296580) and revenue and revenueScreen (2131296602,
     * 2131296603).
     */
    public static final int orders = 2131296565;
    public static final int ordersScreen = 2131296566;
    public static final int outline = 2131296567;
    public static final int packed = 2131296568;
    public static final int parallax = 2131296569;
    public static final int parent = 2131296570;
    public static final int parentPanel = 2131296571;
    public static final int parent_matrix = 2131296572;
    public static final int password_toggle = 2131296573;
    public static final int peekHeight = 2131296574;
    public static final int percent = 2131296575;
    public static final int phoneCostRangeBar = 2131296576;
    public static final int pin = 2131296577;
    public static final int positive_button = 2131296578;
    public static final int profile = 2131296579;
    public static final int profileScreen = 2131296580;
    public static final int profiler_constraint_layout = 2131296581;
    public static final int progressCustomButtonRell = 2131296582;
    public static final int progress_circular = 2131296583;
    public static final int progress_horizontal = 2131296584;
    public static final int radio = 2131296585;
    public static final int radioFemale = 2131296586;
    public static final int radioMale = 2131296587;
    /**
     * The seven rc fields hold 2131296588 to 2131296594 in a row, from rcComments to
     * rcUsersContacts.
     */
    public static final int rcComments = 2131296588;
    public static final int rcDays = 2131296589;
    public static final int rcMessages = 2131296590;
    public static final int rcOrders = 2131296591;
    public static final int rcTimes = 2131296592;
    public static final int rcTransactions = 2131296593;
    public static final int rcUsersContacts = 2131296594;
    public static final int rel1 = 2131296595;
    public static final int relBtnNewPassword = 2131296596;
    public static final int relBtnRegister = 2131296597;
    public static final int relConfirm = 2131296598;
    public static final int relProgress = 2131296599;
    public static final int relResendPass = 2131296600;
    public static final int relResendVerify = 2131296601;
    public static final int revenue = 2131296602;
    public static final int revenueScreen = 2131296603;
    public static final int right = 2131296604;
    public static final int right_icon = 2131296605;
    public static final int right_img = 2131296606;
    public static final int right_rel = 2131296607;
    public static final int right_side = 2131296608;
    public static final int rlCustomBottomContainer = 2131296609;
    public static final int rounded = 2131296610;
    public static final int save_image_matrix = 2131296611;
    public static final int save_non_transition_alpha = 2131296612;
    public static final int save_scale_type = 2131296613;
    public static final int sbNotification = 2131296614;
    public static final int scale = 2131296615;
    public static final int scoreWidget = 2131296616;
    public static final int screen = 2131296617;
    public static final int scroll = 2131296618;
    public static final int scrollIndicatorDown = 2131296619;
    public static final int scrollIndicatorUp = 2131296620;
    public static final int scrollView = 2131296621;
    public static final int scrollable = 2131296622;
    public static final int search_badge = 2131296623;
    public static final int search_bar = 2131296624;
    public static final int search_button = 2131296625;
    public static final int search_close_btn = 2131296626;
    public static final int search_edit_frame = 2131296627;
    public static final int search_go_btn = 2131296628;
    public static final int search_mag_icon = 2131296629;
    public static final int search_plate = 2131296630;
    public static final int search_src_text = 2131296631;
    public static final int search_voice_btn = 2131296632;
    public static final int select_dialog_listview = 2131296633;
    public static final int selected = 2131296634;
    public static final int shortcut = 2131296635;
    public static final int showCustom = 2131296636;
    public static final int showHome = 2131296637;
    public static final int showTitle = 2131296638;
    public static final int skipCollapsed = 2131296639;
    public static final int slide = 2131296640;
    public static final int smallLabel = 2131296641;
    public static final int snackbar_action = 2131296642;
    public static final int snackbar_text = 2131296643;
    public static final int snap = 2131296644;
    public static final int snapMargins = 2131296645;
    public static final int spaceOtherMessageText = 2131296646;
    public static final int spaceSelfMessageText = 2131296647;
    public static final int spacer = 2131296648;
    public static final int split_action_bar = 2131296649;
    public static final int spread = 2131296650;
    public static final int spread_inside = 2131296651;
    public static final int src_atop = 2131296652;
    public static final int src_in = 2131296653;
    public static final int src_over = 2131296654;
    public static final int standard = 2131296655;
    public static final int start = 2131296656;
    public static final int stretch = 2131296657;
    public static final int submenuarrow = 2131296658;
    public static final int submit_area = 2131296659;
    public static final int switchConsultantStatus = 2131296660;
    public static final int tabLayout = 2131296661;
    public static final int tabMode = 2131296662;
    /**
     * The eight tag_ fields occupy 2131296663 to 2131296670 without a gap, from
     * tag_accessibility_actions through tag_unhandled_key_listeners.
     */
    public static final int tag_accessibility_actions = 2131296663;
    public static final int tag_accessibility_clickable_spans = 2131296664;
    public static final int tag_accessibility_heading = 2131296665;
    public static final int tag_accessibility_pane_title = 2131296666;
    public static final int tag_screen_reader_focusable = 2131296667;
    public static final int tag_transition_group = 2131296668;
    public static final int tag_unhandled_key_event_manager = 2131296669;
    public static final int tag_unhandled_key_listeners = 2131296670;
    public static final int text = 2131296671;
    public static final int text2 = 2131296672;
    public static final int textEnd = 2131296673;
    public static final int textSpacerNoButtons = 2131296674;
    public static final int textSpacerNoTitle = 2131296675;
    public static final int textStart = 2131296676;
    /**
     * The textView numbers also sort as text. textView plus 2 gives 2131296679, which is
     * textView10, while textView2 holds 2131296689, twelve above textView. textView20 (2131296690)
     * sits between textView2 and textView3.
     */
    public static final int textView = 2131296677;
    public static final int textView1 = 2131296678;
    public static final int textView10 = 2131296679;
    public static final int textView11 = 2131296680;
    public static final int textView12 = 2131296681;
    public static final int textView13 = 2131296682;
    public static final int textView14 = 2131296683;
    public static final int textView15 = 2131296684;
    public static final int textView16 = 2131296685;
    public static final int textView17 = 2131296686;
    public static final int textView18 = 2131296687;
    public static final int textView19 = 2131296688;
    public static final int textView2 = 2131296689;
    public static final int textView20 = 2131296690;
    public static final int textView3 = 2131296691;
    public static final int textView4 = 2131296692;
    public static final int textView5 = 2131296693;
    public static final int textView6 = 2131296694;
    public static final int textView7 = 2131296695;
    public static final int textView8 = 2131296696;
    public static final int textView9 = 2131296697;
    /**
     * text_input_end_icon follows textView9 because '_' (95) sorts after 'V' (86).
     * textinput_counter then comes after text_input_start_icon because, at the fifth character,
     * '_' (95) sorts before 'i' (105).
     */
    public static final int text_input_end_icon = 2131296698;
    public static final int text_input_start_icon = 2131296699;
    public static final int textinput_counter = 2131296700;
    public static final int textinput_error = 2131296701;
    public static final int textinput_helper_text = 2131296702;
    public static final int time = 2131296703;
    public static final int title = 2131296704;
    public static final int titleDividerNoCustom = 2131296705;
    public static final int title_template = 2131296706;
    public static final int today_button = 2131296707;
    public static final int toolbar = 2131296708;
    public static final int toolbarShadow = 2131296709;
    public static final int top = 2131296710;
    public static final int topPanel = 2131296711;
    public static final int touch_outside = 2131296712;
    public static final int transition_current_scene = 2131296713;
    public static final int transition_layout_save = 2131296714;
    public static final int transition_position = 2131296715;
    public static final int transition_scene_layoutid_cache = 2131296716;
    public static final int transition_transform = 2131296717;
    /**
     * These tv names made of digits take 2131296718 to 2131296723, ahead of tvAveragePriceTitle
     * (2131296724), because digits (48 to 57) sort before uppercase letters. Within the group,
     * tv034933445 precedes tv03493445 because their ninth characters are '3' and '4'.
     */
    public static final int tv034933445 = 2131296718;
    public static final int tv03493445 = 2131296719;
    public static final int tv0349345 = 2131296720;
    public static final int tv09345 = 2131296721;
    public static final int tv0943345 = 2131296722;
    public static final int tv094345 = 2131296723;
    public static final int tvAveragePriceTitle = 2131296724;
    public static final int tvCallConsultantCategory = 2131296725;
    public static final int tvCallConsultantName = 2131296726;
    public static final int tvCallState = 2131296727;
    public static final int tvConsultantDataTime = 2131296728;
    public static final int tvConsultantName = 2131296729;
    public static final int tvConsultationStatus = 2131296730;
    public static final int tvConsultationType = 2131296731;
    public static final int tvLastMessage = 2131296732;
    public static final int tvLastMessageDataTime = 2131296733;
    public static final int tvOtherMessageText = 2131296734;
    public static final int tvOthersMessagePdfTime = 2131296735;
    public static final int tvOthersMessagePhotoTime = 2131296736;
    public static final int tvSelfMessagePdfTime = 2131296737;
    public static final int tvSelfMessagePhotoTime = 2131296738;
    public static final int tvSelfMessageText = 2131296739;
    public static final int tvTimeOtherMessagee = 2131296740;
    public static final int tvTimeSelfMessage = 2131296741;
    /**
     * The txt fields make up the longest run in the file, from txt at 2131296742 to txtWelcome at
     * 2131296771, which is 30 consecutive values.
     */
    public static final int txt = 2131296742;
    public static final int txtCallCost = 2131296743;
    public static final int txtCallMaxCost = 2131296744;
    public static final int txtCallMinCost = 2131296745;
    public static final int txtCash = 2131296746;
    public static final int txtComment = 2131296747;
    public static final int txtConfirm = 2131296748;
    public static final int txtCustomButtonRell = 2131296749;
    public static final int txtDate = 2131296750;
    public static final int txtEditProfile = 2131296751;
    public static final int txtEmail = 2131296752;
    public static final int txtForgetPass = 2131296753;
    public static final int txtInPersonCost = 2131296754;
    public static final int txtInPersonMaxCost = 2131296755;
    public static final int txtInPersonMinCost = 2131296756;
    public static final int txtItemPackageLecture = 2131296757;
    public static final int txtName = 2131296758;
    public static final int txtNotCommentYet = 2131296759;
    public static final int txtPaidRevenue = 2131296760;
    public static final int txtPhoneNumber = 2131296761;
    public static final int txtRemainRevenue = 2131296762;
    public static final int txtResendVerify = 2131296763;
    public static final int txtTime = 2131296764;
    public static final int txtTimer = 2131296765;
    public static final int txtTitle = 2131296766;
    public static final int txtTotalRevenue = 2131296767;
    public static final int txtType = 2131296768;
    public static final int txtUnreadCount = 2131296769;
    public static final int txtUpdateLog = 2131296770;
    public static final int txtWelcome = 2131296771;
    /**
     * unchecked (2131296772) and checked (2131296377) are 395 apart. Paired names carry no numeric
     * relation to each other.
     */
    public static final int unchecked = 2131296772;
    public static final int uniform = 2131296773;
    public static final int unlabeled = 2131296774;
    public static final int up = 2131296775;
    public static final int useLogo = 2131296776;
    public static final int vPagerWalletPage = 2131296777;
    public static final int view_offset_helper = 2131296778;
    public static final int visible = 2131296779;
    public static final int wide = 2131296780;
    public static final int withText = 2131296781;
    public static final int wrap = 2131296782;
    public static final int wrap_content = 2131296783;
    /**
     * yearNumberPicker holds the top value, 2131296784. The span from 2131296256 to here contains
     * 529 integers, matching the 529 fields declared. Integer.MAX_VALUE is 16,186,863 above this
     * value, so int arithmetic that adds more than that to one of these constants wraps around to
     * a negative number.
     */
    public static final int yearNumberPicker = 2131296784;
}
