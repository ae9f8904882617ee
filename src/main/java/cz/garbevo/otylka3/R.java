package cz.garbevo.otylka3;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130903540;
        public static final int fullscreenTextColor = 2130903541;

        private attr() {}
    }

    public static final class color {
        public static final int backgroundBase = 2131034141;
        public static final int backgroundGray = 2131034142;
        public static final int black = 2131034147;
        public static final int black_overlay = 2131034148;
        public static final int blue = 2131034149;
        public static final int blue_dark = 2131034150;
        public static final int blue_light = 2131034151;
        public static final int brown = 2131034158;
        public static final int green = 2131034211;
        public static final int green_dark = 2131034212;
        public static final int green_dark_dark = 2131034213;
        public static final int ic_pivo_background = 2131034216;
        public static final int light_blue_600 = 2131034217;
        public static final int light_blue_900 = 2131034218;
        public static final int light_blue_A200 = 2131034219;
        public static final int light_blue_A400 = 2131034220;
        public static final int light_yellow_green = 2131034221;
        public static final int numButton = 2131034847;
        public static final int orange = 2131034848;
        public static final int orange_dark = 2131034849;
        public static final int purple = 2131034858;
        public static final int purple_200 = 2131034859;
        public static final int purple_500 = 2131034860;
        public static final int purple_700 = 2131034861;
        public static final int red = 2131034862;
        public static final int red_dark = 2131034863;
        public static final int red_light = 2131034864;
        public static final int stulcolor = 2131034871;
        public static final int stulcolorempty = 2131034872;
        public static final int teal_200 = 2131034879;
        public static final int teal_700 = 2131034880;
        public static final int white = 2131034883;
        public static final int yellow = 2131034884;
        public static final int yellow_dark = 2131034885;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 2131099793;
        public static final int num_button_text_size = 2131100417;
        public static final int vyskaRadku = 2131100426;
        public static final int vyskaRadkuZobrazeniGlu = 2131100427;
        public static final int vyskaRadkuZobrazeniPlu = 2131100428;

        private dimen() {}
    }

    public static final class drawable {
        public static final int badyan = 2131165306;
        public static final int cell_shape = 2131165315;
        public static final int cell_shape_mistnost = 2131165316;
        public static final int cell_shape_plu = 2131165317;
        public static final int cell_shape_stul = 2131165318;
        public static final int cell_shape_stul_2 = 2131165319;
        public static final int cell_shape_white = 2131165320;
        public static final int ic_launcher_background = 2131165330;
        public static final int ic_launcher_foreground = 2131165331;
        public static final int pivo = 2131165411;

        private drawable() {}
    }

    public static final class id {
        public static final int FirstFragment = 2131230725;
        public static final int SecondFragment = 2131230733;
        public static final int action_FirstFragment_to_SecondFragment = 2131230770;
        public static final int action_SecondFragment_to_FirstFragment = 2131230771;
        public static final int button00Id = 2131230814;
        public static final int button0Id = 2131230815;
        public static final int button0IdLeft = 2131230816;
        public static final int button0IdRight = 2131230817;
        public static final int button1Id = 2131230818;
        public static final int button1IdLeft = 2131230819;
        public static final int button1IdRight = 2131230820;
        public static final int button2Id = 2131230821;
        public static final int button2IdLeft = 2131230822;
        public static final int button2IdRight = 2131230823;
        public static final int button3Id = 2131230824;
        public static final int button3IdLeft = 2131230825;
        public static final int button3IdRight = 2131230826;
        public static final int button4Id = 2131230827;
        public static final int button4IdLeft = 2131230828;
        public static final int button4IdRight = 2131230829;
        public static final int button5Id = 2131230830;
        public static final int button5IdLeft = 2131230831;
        public static final int button5IdRight = 2131230832;
        public static final int button6Id = 2131230833;
        public static final int button6IdLeft = 2131230834;
        public static final int button6IdRight = 2131230835;
        public static final int button7Id = 2131230836;
        public static final int button7IdLeft = 2131230837;
        public static final int button7IdRight = 2131230838;
        public static final int button8Id = 2131230839;
        public static final int button8IdLeft = 2131230840;
        public static final int button8IdRight = 2131230841;
        public static final int button9Id = 2131230842;
        public static final int button9IdLeft = 2131230843;
        public static final int button9IdRight = 2131230844;
        public static final int buttonBSId = 2131230845;
        public static final int buttonCLIdLeft = 2131230846;
        public static final int buttonCLIdRight = 2131230847;
        public static final int buttonDummyBSId = 2131230848;
        public static final int buttonDummyHBSId = 2131230849;
        public static final int buttonEnterIdLeft = 2131230850;
        public static final int buttonEnterIdRight = 2131230851;
        public static final int buttonEnterPluId = 2131230852;
        public static final int buttonEnterTextId = 2131230853;
        public static final int buttonEnterUcetId = 2131230854;
        public static final int buttonF1Id = 2131230855;
        public static final int buttonF1TeckaId = 2131230856;
        public static final int buttonF2NastaveniId = 2131230857;
        public static final int buttonF2ZpetNaUctyId = 2131230858;
        public static final int buttonF3Id = 2131230859;
        public static final int buttonF3MenuPluId = 2131230860;
        public static final int buttonF4PlusId = 2131230861;
        public static final int buttonF4SeznamUctuId = 2131230862;
        public static final int buttonFunction4HledejId = 2131230863;
        public static final int buttonFunction4Id = 2131230864;
        public static final int buttonFunctionDummyHledejId = 2131230865;
        public static final int buttonFunctionDummyPlusId = 2131230866;
        public static final int buttonFunctionEmptyId = 2131230867;
        public static final int buttonFunctionKonecId = 2131230868;
        public static final int buttonFunctionNastaveniId = 2131230869;
        public static final int buttonFunctionSeznam3Id = 2131230870;
        public static final int buttonFunctionSeznamHId = 2131230871;
        public static final int buttonFunctionSpojeniId = 2131230872;
        public static final int buttonFunctionUctyHId = 2131230873;
        public static final int buttonFunctionUctyId = 2131230874;
        public static final int buttonH00Id = 2131230875;
        public static final int buttonHledejEnterTextId = 2131230876;
        public static final int buttonOKId = 2131230877;
        public static final int buttonPluBSId = 2131230879;
        public static final int buttonStul1Id = 2131230880;
        public static final int buttonStul2Id = 2131230881;
        public static final int buttonStul3Id = 2131230882;
        public static final int buttonStul4Id = 2131230883;
        public static final int buttonStul5Id = 2131230884;
        public static final int buttonStul6Id = 2131230885;
        public static final int buttonStul7Id = 2131230886;
        public static final int castkaId = 2131230889;
        public static final int cisloPluEditTextId = 2131230901;
        public static final int cisloUctuEditTextId = 2131230902;
        public static final int cisloUzivateleEditTextId = 2131230903;
        public static final int datumId = 2131230923;
        public static final int dialogScreenScrollViewId = 2131230935;
        public static final int dialogTextId = 2131230936;
        public static final int dobaRuseniId = 2131230944;
        public static final int dobaRuseniLabelId = 2131230945;
        public static final int empty3Id = 2131230960;
        public static final int empty4Id = 2131230961;
        public static final int empty6Id = 2131230962;
        public static final int empty7Id = 2131230963;
        public static final int imageViewId = 2131231007;
        public static final int kdoAucetId = 2131231016;
        public static final int layoutHledejPluId = 2131231019;
        public static final int layoutPluId = 2131231020;
        public static final int menuScreenScrollViewId = 2131231054;
        public static final int menuVerticalLayoutId = 2131231055;
        public static final int mnozstviId = 2131231059;
        public static final int nastaveniNadpisButtonId = 2131231091;
        public static final int nav_graph = 2131231093;
        public static final int nav_graph2 = 2131231094;
        public static final int navodLabelId = 2131231103;
        public static final int nazevPluTextId = 2131231104;
        public static final int panelContentHledejId = 2131231117;
        public static final int panelContentId = 2131231118;
        public static final int panelMainRestId = 2131231119;
        public static final int panelMainRestLeftId = 2131231120;
        public static final int panelNastPlu = 2131231121;
        public static final int panelUcty6Id = 2131231122;
        public static final int plu1Id = 2131231134;
        public static final int plu2Id = 2131231135;
        public static final int plu3Id = 2131231136;
        public static final int plu4Id = 2131231137;
        public static final int plu5Id = 2131231138;
        public static final int plu6Id = 2131231139;
        public static final int plu7Id = 2131231140;
        public static final int plu8Id = 2131231141;
        public static final int pluEndId = 2131231142;
        public static final int pluShapeId = 2131231143;
        public static final int pluTextId = 2131231144;
        public static final int pocetId = 2131231145;
        public static final int pozice1EditTextId = 2131231148;
        public static final int pozice1NazevEditTextId = 2131231149;
        public static final int pozice2EditTextId = 2131231150;
        public static final int pozice2NazevEditTextId = 2131231151;
        public static final int pozice3EditTextId = 2131231152;
        public static final int pozice3NazevEditTextId = 2131231153;
        public static final int pozice4EditTextId = 2131231154;
        public static final int pozice4NazevEditTextId = 2131231155;
        public static final int row1Id = 2131231168;
        public static final int row2Id = 2131231169;
        public static final int row3Id = 2131231170;
        public static final int row5Id = 2131231171;
        public static final int rowItem1Id = 2131231172;
        public static final int rowItemPluId = 2131231173;
        public static final int rowItemPlusEndId = 2131231174;
        public static final int rowItemStolyId = 2131231175;
        public static final int scrollLeftId = 2131231185;
        public static final int scrollRightId = 2131231186;
        public static final int scrollWholeId = 2131231188;
        public static final int stul1Id = 2131231247;
        public static final int stul2Id = 2131231248;
        public static final int stul3Id = 2131231249;
        public static final int stul4Id = 2131231250;
        public static final int stul5Id = 2131231251;
        public static final int stul6Id = 2131231252;
        public static final int stul7Id = 2131231253;
        public static final int stul8Id = 2131231254;
        public static final int stulId = 2131231255;
        public static final int stulViewId = 2131231256;
        public static final int tableLayout_glu_itemId = 2131231260;
        public static final int tableLayout_glu_listId = 2131231261;
        public static final int tableUcetId = 2131231262;
        public static final int tableUctyId = 2131231263;
        public static final int textEditTextId = 2131231279;
        public static final int textHledejPluTextId = 2131231281;
        public static final int textLeftId = 2131231282;
        public static final int textLeftItemId = 2131231283;
        public static final int textMiddleId = 2131231284;
        public static final int textMiddleItemId = 2131231285;
        public static final int textRightId = 2131231286;
        public static final int textRightItemId = 2131231287;
        public static final int textView = 2131231292;
        public static final int textViewId = 2131231293;
        public static final int uctyLayoutId = 2131231319;
        public static final int vyplnLabelId1 = 2131231333;
        public static final int vyplnLabelId10Center = 2131231334;
        public static final int vyplnLabelId110Center = 2131231335;
        public static final int vyplnLabelId112Center = 2131231336;
        public static final int vyplnLabelId11Center = 2131231337;
        public static final int vyplnLabelId12Center = 2131231338;
        public static final int vyplnLabelId14 = 2131231339;
        public static final int vyplnLabelId17Center = 2131231340;
        public static final int vyplnLabelId2 = 2131231341;
        public static final int vyplnLabelId20 = 2131231342;
        public static final int vyplnLabelId210 = 2131231343;
        public static final int vyplnLabelId223 = 2131231344;
        public static final int vyplnLabelId22Center = 2131231345;
        public static final int vyplnLabelId24 = 2131231346;
        public static final int vyplnLabelId3 = 2131231347;
        public static final int vyplnLabelId37 = 2131231348;
        public static final int vyplnLabelId4 = 2131231349;
        public static final int vyplnLabelId5 = 2131231350;
        public static final int vyplnLabelId51 = 2131231351;
        public static final int vyplnLabelId81 = 2131231352;
        public static final int vyplnLabelId91Center = 2131231353;
        public static final int vyplnLabelId95Center = 2131231354;
        public static final int vyplnLabelId9Center = 2131231355;
        public static final int zadejHledanePluId = 2131231361;
        public static final int zadejNecoId = 2131231362;
        public static final int zadejTextId = 2131231363;
        public static final int zadejUcetLabelId = 2131231364;
        public static final int zapisButtonId = 2131231365;
        public static final int zobrazHelpLabelId = 2131231366;
        public static final int zobrazInfoLabelId = 2131231367;

        private id() {}
    }

    public static final class layout {
        public static final int activity_dialog = 2131427356;
        public static final int activity_dialog_screen = 2131427357;
        public static final int activity_glu_content = 2131427358;
        public static final int activity_glu_list = 2131427359;
        public static final int activity_main = 2131427360;
        public static final int activity_menu_screen = 2131427361;
        public static final int activity_najdi_plu = 2131427362;
        public static final int activity_nastaveni = 2131427363;
        public static final int activity_nastaveni_plu = 2131427364;
        public static final int activity_navod = 2131427365;
        public static final int activity_pridej_plu_douctu = 2131427366;
        public static final int activity_pridej_text_douctu = 2131427367;
        public static final int activity_sign_in = 2131427368;
        public static final int activity_ucty2 = 2131427369;
        public static final int activity_ucty_screen = 2131427370;
        public static final int activity_vzor = 2131427371;
        public static final int activity_zadej_ucet = 2131427372;
        public static final int buttons_layout_line = 2131427373;
        public static final int content_aktivita_ucty6 = 2131427374;
        public static final int content_help = 2131427375;
        public static final int content_nastaveni_plu = 2131427376;
        public static final int content_plu_enter = 2131427377;
        public static final int content_plu_find = 2131427378;
        public static final int content_scrolling_gluitems = 2131427379;
        public static final int content_scrolling_glulist = 2131427380;
        public static final int content_text_enter = 2131427381;
        public static final int content_zadej_ucet = 2131427382;
        public static final int fragment_first = 2131427399;
        public static final int fragment_second = 2131427400;
        public static final int gluitem_item = 2131427401;
        public static final int gluitem_item_empty = 2131427402;
        public static final int gluitem_item_line1 = 2131427403;
        public static final int gluitem_item_line_full = 2131427404;
        public static final int glulist_item = 2131427405;
        public static final int glulist_item_empty = 2131427406;
        public static final int glulist_item_line1 = 2131427407;
        public static final int menu_buttons_line = 2131427427;
        public static final int menu_end_button_line = 2131427428;
        public static final int plu_buttons_line = 2131427467;
        public static final int stoly_buttons_line = 2131427471;
        public static final int stoly_male_buttons_line = 2131427472;
        public static final int stul_button = 2131427473;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
        public static final int ic_pivo = 2131558402;
        public static final int ic_pivo_foreground = 2131558403;
        public static final int ic_pivo_round = 2131558404;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;
        public static final int nav_graph2 = 2131623937;

        private navigation() {}
    }

    public static final class string {
        public static final int action_settings = 2131755035;
        public static final int app_name = 2131755037;
        public static final int cancel = 2131755045;
        public static final int dummy_button = 2131755050;
        public static final int dummy_content = 2131755051;
        public static final int first_fragment_label = 2131755057;
        public static final int hello_first_fragment = 2131755058;
        public static final int hello_second_fragment = 2131755059;
        public static final int next = 2131755164;
        public static final int ok = 2131755165;
        public static final int previous = 2131755171;
        public static final int second_fragment_label = 2131755176;
        public static final int title_activity_sign_in = 2131755180;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2131820553;
        public static final int AppTheme_PopupOverlay = 2131820554;
        public static final int Base_Theme_Otylka3 = 2131820660;
        public static final int ButtonMalyStyle_stul = 2131820828;
        public static final int ButtonStyle_numEnter = 2131820829;
        public static final int ButtonStyle_signIn = 2131820830;
        public static final int ButtonStyle_stul = 2131820831;
        public static final int TextViewStyle_menu = 2131821065;
        public static final int TextViewStyle_plu = 2131821066;
        public static final int ThemeOverlay_Otylka3_FullscreenContainer = 2131821283;
        public static final int Theme_Otylka3 = 2131821169;
        public static final int Theme_Otylka3_Fullscreen = 2131821170;
        public static final int Theme_Otylka3_NoActionBar = 2131821171;
        public static final int Widget_Theme_Otylka3_ActionBar_Fullscreen = 2131821658;
        public static final int Widget_Theme_Otylka3_ButtonBar_Fullscreen = 2131821659;
        public static final int ZalohaTextViewStyle_plu = 2131821660;

        private style() {}
    }

    public static final class styleable {
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
