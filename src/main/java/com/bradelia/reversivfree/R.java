package com.bradelia.reversivfree;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int R_STR_VERSION = 2131558624;
        public static int r_string_name_player = 2131558704;
        public static int r_string_name_player2 = 2131558705;
        public static int r_string_name_computer1 = 2131558682;
        public static int r_string_name_computer2 = 2131558693;
        public static int r_string_name_computer3 = 2131558697;
        public static int r_string_name_computer4 = 2131558698;
        public static int r_string_name_computer5 = 2131558699;
        public static int r_string_name_computer6 = 2131558700;
        public static int r_string_name_computer7 = 2131558701;
        public static int r_string_name_computer8 = 2131558702;
        public static int r_string_name_computer9 = 2131558703;
        public static int r_string_name_computer10 = 2131558683;
        public static int r_string_name_computer11 = 2131558684;
        public static int r_string_name_computer12 = 2131558685;
        public static int r_string_name_computer13 = 2131558686;
        public static int r_string_name_computer14 = 2131558687;
        public static int r_string_name_computer15 = 2131558688;
        public static int r_string_name_computer16 = 2131558689;
        public static int r_string_name_computer17 = 2131558690;
        public static int r_string_name_computer18 = 2131558691;
        public static int r_string_name_computer19 = 2131558692;
        public static int r_string_name_computer20 = 2131558694;
        public static int r_string_name_computer21 = 2131558695;
        public static int r_string_name_computer22 = 2131558696;
        public static int r_string_game_drawn = 2131558679;
        public static int r_string_win_msg = 2131558707;
        public static int r_string_lose_msg = 2131558681;
        public static int r_str_gps_app_id = 2131558678;
        public static int R_STR_APP_TITLE = 2131558409;
        public static int R_STR_GAME_X = 2131558465;
        public static int R_STR_PLAYER_NAME = 2131558542;
        public static int R_STR_DELETE_GAME = 2131558443;
        public static int R_STR_COUNTRY = 2131558424;
        public static int R_STR_HINT = 2131558480;
        public static int R_STR_STILL_IN_CHECK = 2131558606;
        public static int R_STR_BACK = 2131558411;
        public static int R_STR_GAME_OVER_AVG_SAME = 2131558458;
        public static int R_STR_WAITING_FOR_MOVE = 2131558626;
        public static int R_STR_RESIGN_GAME_TITLE = 2131558566;
        public static int R_STR_OPPOSITIONS_TURN = 2131558529;
        public static int R_STR_PIECE_NAME = 2131558536;
        public static int R_STR_GAME_OVER_GENERAL = 2131558460;
        public static int R_STR_HUMAN = 2131558482;
        public static int R_STR_NEW_GAME = 2131558505;
        public static int R_STR_ONLINE = 2131558528;
        public static int R_STR_ANY_PLAYER = 2131558408;
        public static int R_STR_NEWGAME_XPORT = 2131558504;
        public static int R_STR_OPTIONS = 2131558530;
        public static int R_STR_GAME_OVER_AVG_DOWN = 2131558457;
        public static int R_STR_INVALID_MOVE = 2131558483;
        public static int R_STR_NO_SCORES_AVAILABLE = 2131558523;
        public static int R_STR_DELETE_GAME_DIALOG_INFO = 2131558444;
        public static int R_STR_MY_FIRST_GAME = 2131558498;
        public static int R_STR_CANCEL = 2131558418;
        public static int R_STR_REJECT_REMOTE_DIALOG_INFO = 2131558552;
        public static int R_STR_PLAYER_DELETE = 2131558540;
        public static int R_STR_GAME_PAUSED = 2131558464;
        public static int R_STR_PRIVACY = 2131558545;
        public static int R_STR_REDO_ALL = 2131558550;
        public static int R_STR_ACCEPT_SESSION_UNKNOWN_PLAYER = 2131558406;
        public static int R_STR_SHOW_LAST_MOVE = 2131558590;
        public static int R_STR_NO_HINT_AVAIL = 2131558520;
        public static int R_STR_CHANGE = 2131558420;
        public static int R_STR_GAME_OVER_NEW_PB = 2131558463;
        public static int R_STR_ACCEPT_SESSION_FROM = 2131558404;
        public static int R_STR_MOVE_SENT = 2131558497;
        public static int R_STR_REVIEW = 2131558582;
        public static int R_STR_BUY_TICKETZ_TITLE = 2131558417;
        public static int R_STR_NO_PIECE_ONSQ = 2131558522;
        public static int R_STR_GAME_OVER_LOSE = 2131558462;
        public static int R_STR_CROSS_PROMO_APP_12 = 2131558428;
        public static int R_STR_REMOVE_ADVERTS = 2131558558;
        public static int R_STR_PLAY_HINT = 2131558543;
        public static int R_STR_ABANDON_GAME_MESSAGE = 2131558401;
        public static int R_STR_OFF = 2131558525;
        public static int R_STR_ABANDON_GAME_TITLE = 2131558402;
        public static int R_STR_END_REVIEW = 2131558448;
        public static int R_STR_OTHER_SESSION_ERROR = 2131558531;
        public static int R_STR_WORLD = 2131558627;
        public static int R_STR_PIECE_INFO = 2131558535;
        public static int R_STR_REDO = 2131558549;
        public static int R_STR_BUY_NOW = 2131558416;
        public static int R_STR_XX_TOOK_BACK_MOVES = 2131558630;
        public static int R_STR_ADVERT_TEXT = 2131558407;
        public static int R_STR_CROSS_PROMO_APP_8 = 2131558438;
        public static int R_STR_BUY_1000_TICKETZ = 2131558413;
        public static int R_STR_RESET_HIGHSCORES_DIALOG_INFO = 2131558561;
        public static int R_STR_SWITCH_BACKGROUND = 2131558608;
        public static int R_STR_REMOTE_STOPPED_PLAYING_BALL = 2131558557;
        public static int R_STR_SWITCH_PIECES = 2131558610;
        public static int R_STR_GAME_OVER = 2131558456;
        public static int R_STR_ACCEPT_SESSION_GAME_TYPE = 2131558405;
        public static int R_STR_STATS_PLAYED = 2131558602;
        public static int R_STR_PRIVACY_1 = 2131558546;
        public static int R_STR_PASS = 2131558532;
        public static int R_STR_MOVE = 2131558494;
        public static int R_STR_MY_GAMES = 2131558499;
        public static int R_STR_NEWGAME_AGAINST = 2131558500;
        public static int R_STR_NEWGAME_NAME = 2131558503;
        public static int R_STR_GAME_INFO = 2131558453;
        public static int R_STR_CONSENT = 2131558423;
        public static int R_STR_RESTORE = 2131558569;
        public static int R_STR_IN_GAME_SYNC_FAILED_DIALOG_TITLE = 2131558490;
        public static int R_STR_DONE = 2131558447;
        public static int R_STR_FRIENDS = 2131558450;
        public static int R_STR_CROSS_PROMO_HEADER = 2131558441;
        public static int R_STR_RESYNCHING = 2131558579;
        public static int R_STR_GAME_INFO_DESC_2 = 2131558455;
        public static int R_STR_STATS_WON = 2131558605;
        public static int R_STR_NEW_SESSION_LEVEL_DIALOG_TITLE = 2131558513;
        public static int R_STR_PLAY = 2131558537;
        public static int R_STR_DELETE_GAME_DIALOG_TITLE = 2131558445;
        public static int R_STR_RESUMING_GAME = 2131558578;
        public static int R_STR_STATS_TITLE = 2131558603;
        public static int R_STR_NO_THREATENED = 2131558524;
        public static int R_STR_OK = 2131558526;
        public static int R_STR_VIEW = 2131558625;
        public static int R_STR_NO_FURTHER_MOVES = 2131558518;
        public static int R_STR_NEWGAME_COLOUR = 2131558501;
        public static int R_STR_STATS_LEVEL = 2131558600;
        public static int R_STR_RESUME_SESSION_DIALOG_INFO = 2131558576;
        public static int R_STR_RESUME_GAME_DIALOG_FROM = 2131558573;
        public static int R_STR_RETRY = 2131558581;
        public static int R_STR_LANGUAGE_CODE = 2131558491;
        public static int R_STR_LB_SCORE = 2131558492;
        public static int R_STR_CANCEL_UNDO = 2131558419;
        public static int R_STR_HELP = 2131558466;
        public static int R_STR_NEW_MOVE_FROM_PLAYER = 2131558511;
        public static int R_STR_GAME_OVER_HIGHSCORE = 2131558461;
        public static int R_STR_SWITCH_BOARDS = 2131558609;
        public static int R_STR_SESSION_ACCEPT_BUTTONS_ACCEPT = 2131558583;
        public static int R_STR_MOVE_NOTATION = 2131558495;
        public static int R_STR_GAME_DETAILS = 2131558452;
        public static int R_STR_NEWGAME_LEVEL = 2131558502;
        public static int R_STR_GAME_INFO_DESC_1 = 2131558454;
        public static int R_STR_TIMED_OUT_MSG = 2131558615;
        public static int R_STR_REPLAY_GAME = 2131558559;
        public static int R_STR_STATS_DRAWN = 2131558599;
        public static int R_STR_REGISTER = 2131558551;
        public static int R_STR_RESIGN_GAME_MESSAGE = 2131558565;
        public static int R_STR_GAME_OVER_AVG_UP = 2131558459;
        public static int R_STR_PLAYER = 2131558538;
        public static int R_STR_NO_GAMES = 2131558519;
        public static int R_STR_THREATENED_PIECES = 2131558612;
        public static int R_STR_SUBMIT = 2131558607;
        public static int R_STR_CROSS_PROMO_APP_15 = 2131558431;
        public static int R_STR_NO_LEGALMOVES = 2131558521;
        public static int R_STR_PREFERENCES = 2131558544;
        public static int R_STR_YES = 2131558631;
        public static int R_STR_REMOTE_LEVEL = 2131558554;
        public static int R_STR_APP_VERSION_INFO = 2131558410;
        public static int R_STR_NOT_LISTENING = 2131558516;
        public static int R_STR_DETAILS = 2131558446;
        public static int R_STR_CROSS_PROMO_APP_5 = 2131558435;
        public static int R_STR_REJECT_REMOTE_DIALOG_TITLE = 2131558553;
        public static int R_STR_MOVE_NOW = 2131558496;
        public static int R_STR_NEW_GAME_FOR_SESSION = 2131558507;
        public static int R_STR_XX_STARTED_NEXT_GAME = 2131558629;
        public static int R_STR_CROSS_PROMO_APP_9 = 2131558439;
        public static int R_STR_UNDO_ALL = 2131558623;
        public static int R_STR_24HRS = 2131558400;
        public static int R_STR_NEW_PLAYER = 2131558512;
        public static int R_STR_CROSS_PROMO_APP_4 = 2131558434;
        public static int R_STR_UNDO = 2131558622;
        public static int R_STR_INV_SETUP = 2131558488;
        public static int R_STR_PRODUCT_PRICE = 2131558548;
        public static int R_STR_BUY_250_TICKETZ = 2131558414;
        public static int R_STR_RESET_STATISTICS_DIALOG_TITLE = 2131558564;
        public static int R_STR_INVALID_PIECE = 2131558484;
        public static int R_STR_SESSION_ACCEPT_BUTTONS_IGNORE = 2131558584;
        public static int R_STR_PLAYER_DETAILS = 2131558541;
        public static int R_STR_REMOTE_SESSION_DELETED_DIALOG_INFO = 2131558555;
        public static int R_STR_INVITE_TO_DOWNLOAD_DIALOG_TITLE = 2131558487;
        public static int R_STR_BOTH_TEAM_COLOUR = 2131558412;
        public static int R_STR_PRIVACY_2 = 2131558547;
        public static int R_STR_RESIGN_SESSION_DIALOG_INFO = 2131558567;
        public static int R_STR_SONGS = 2131558592;
        public static int R_STR_CROSS_PROMO_APP_10 = 2131558426;
        public static int R_STR_NEW_GAME_SYNC_FAILED_DIALOG_TITLE = 2131558509;
        public static int R_STR_PERSON_NO_NAME = 2131558534;
        public static int R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_INFO = 2131558620;
        public static int R_STR_NEW_GAME_SYNC_FAILED_DIALOG_INFO = 2131558508;
        public static int R_STR_NEW_GAME_ACCEPTED = 2131558506;
        public static int R_STR_COMPUTER = 2131558422;
        public static int R_STR_INVITE_TO_DOWNLOAD_DIALOG_INFO = 2131558486;
        public static int R_STR_PERSON_NAME_DIALOG_PROMPT = 2131558533;
        public static int R_STR_RESUME_GAME_DIALOG_TITLE = 2131558575;
        public static int R_STR_SHOW_LEGAL_MOVES = 2131558591;
        public static int R_STR_SESSION_REJECTED_DIALOG_INFO = 2131558587;
        public static int R_STR_SOUNDS_LOW = 2131558595;
        public static int R_STR_LEADERBOARD = 2131558493;
        public static int R_STR_HINT_PLAY_HINT = 2131558481;
        public static int R_STR_CROSS_PROMO_FOOTER = 2131558440;
        public static int R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES = 2131558572;
        public static int R_STR_STATS_LOST = 2131558601;
        public static int R_STR_TICKETS_REQUIRED_TITLE = 2131558614;
        public static int R_STR_SWITCH_VIEW = 2131558611;
        public static int R_STR_STATS_WINPERCENT = 2131558604;
        public static int R_STR_CROSS_PROMO_APP_13 = 2131558429;
        public static int R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_TITLE = 2131558621;
        public static int R_STR_CROSS_PROMO_APP_14 = 2131558430;
        public static int R_STR_XX_RESIGNED_FROM_GAME = 2131558628;
        public static int R_STR_SESSION_ACCEPT_DIALOG_TITLE = 2131558586;
        public static int R_STR_HIGHSCORE_SCORE_1 = 2131558474;
        public static int R_STR_HIGHSCORE_SCORE_0 = 2131558473;
        public static int R_STR_CURRENTLY_LISTENING = 2131558442;
        public static int R_STR_NEW_MOVE_FOR_SESSION = 2131558510;
        public static int R_STR_SESSION_ACCEPT_BUTTONS_REJECT = 2131558585;
        public static int R_STR_HIGHSCORE_SCORE_5 = 2131558478;
        public static int R_STR_HIGHSCORE_SCORE_4 = 2131558477;
        public static int R_STR_HIGHSCORE_SCORE_3 = 2131558476;
        public static int R_STR_HIGHSCORE_SCORE_2 = 2131558475;
        public static int R_STR_HIGH_SCORES = 2131558479;
        public static int R_STR_HIGHSCORE_NAME_4 = 2131558471;
        public static int R_STR_HIGHSCORE_NAME_5 = 2131558472;
        public static int R_STR_HIGHSCORE_NAME_0 = 2131558467;
        public static int R_STR_HIGHSCORE_NAME_1 = 2131558468;
        public static int R_STR_HIGHSCORE_NAME_2 = 2131558469;
        public static int R_STR_HIGHSCORE_NAME_3 = 2131558470;
        public static int R_STR_RESIGN_SESSION_DIALOG_TITLE = 2131558568;
        public static int R_STR_RESUME_FROM_END_GAME_DIALOG_TITLE = 2131558571;
        public static int R_STR_CROSS_PROMO_APP_11 = 2131558427;
        public static int R_STR_CROSS_PROMO_APP_3 = 2131558433;
        public static int R_STR_NEXT_GAME = 2131558514;
        public static int R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS = 2131558574;
        public static int R_STR_TICKETS_REQUIRED_INFO = 2131558613;
        public static int R_STR_CROSS_PROMO_APP_2 = 2131558432;
        public static int R_STR_ABOUT = 2131558403;
        public static int R_STR_BUY_500_TICKETZ = 2131558415;
        public static int R_STR_CHECK = 2131558421;
        public static int R_STR_CROSS_PROMO_APP_1 = 2131558425;
        public static int R_STR_CROSS_PROMO_APP_6 = 2131558436;
        public static int R_STR_CROSS_PROMO_APP_7 = 2131558437;
        public static int R_STR_EXIT = 2131558449;
        public static int R_STR_GAME_DELETED = 2131558451;
        public static int R_STR_INVITE_TO_DOWNLOAD = 2131558485;
        public static int R_STR_IN_GAME_SYNC_FAILED_DIALOG_INFO = 2131558489;
        public static int R_STR_NO = 2131558515;
        public static int R_STR_NO_ADVERT_AVAILABLE = 2131558517;
        public static int R_STR_ON = 2131558527;
        public static int R_STR_PLAYERS = 2131558539;
        public static int R_STR_REMOTE_SESSION_DELETED_DIALOG_TITLE = 2131558556;
        public static int R_STR_RESET = 2131558560;
        public static int R_STR_RESET_HIGHSCORES_DIALOG_TITLE = 2131558562;
        public static int R_STR_RESET_STATISTICS_DIALOG_INFO = 2131558563;
        public static int R_STR_RESUME_FROM_END_GAME_DIALOG_INFO = 2131558570;
        public static int R_STR_RESUME_SESSION_DIALOG_TITLE = 2131558577;
        public static int R_STR_RESYNC_IN_SESSION = 2131558580;
        public static int R_STR_SESSION_REJECTED_DIALOG_TITLE = 2131558588;
        public static int R_STR_SHARE = 2131558589;
        public static int R_STR_SOUNDS = 2131558593;
        public static int R_STR_SOUNDS_HIGH = 2131558594;
        public static int R_STR_SOUNDS_MEDIUM = 2131558596;
        public static int R_STR_SOUNDS_OFF = 2131558597;
        public static int R_STR_STATISTICS = 2131558598;
        public static int R_STR_TOOLTIP_SWITCH_BACKGROUND = 2131558616;
        public static int R_STR_TOOLTIP_SWITCH_BOARDS = 2131558617;
        public static int R_STR_TOOLTIP_SWITCH_PIECES = 2131558618;
        public static int R_STR_TOOLTIP_SWITCH_VIEW = 2131558619;
        public static int default_web_client_id = 2131558653;
        public static int firebase_database_url = 2131558657;
        public static int gcm_defaultSenderId = 2131558658;
        public static int google_api_key = 2131558659;
        public static int google_app_id = 2131558660;
        public static int google_crash_reporting_api_key = 2131558661;
        public static int google_storage_bucket = 2131558662;
        public static int project_id = 2131558677;
        public static int r_string_home_team_name = 2131558680;
        public static int r_string_opposition_team_name = 2131558706;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int font2_1024x1024_0 = 2131165207;
        public static int font2_1024x1024_1 = 2131165208;
        public static int font2_1024x1024_2 = 2131165209;
        public static int font2_48_1024x1024_0 = 2131165210;
        public static int icon = 2131165214;
        public static int texture1_2048x2048 = 2131165229;
        public static int texture2_2048x2048 = 2131165230;
        public static int texture3_1024x1024 = 2131165231;
        public static int texture4_1024x1024 = 2131165232;
        public static int texture5_2048x2048 = 2131165233;
        public static int ic_launcher_background = 2131165213;
    }

    public static final class raw {
        private raw() {
        }

        public static int gameoverwin = 2131492866;
        public static int invalidmove = 2131492867;
        public static int newgamestarting = 2131492868;
        public static int piecemove = 2131492869;
    }

    public static final class layout {
        private layout() {
        }

        public static int main = 2131361796;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131427328;
        public static int ic_launcher_foreground = 2131427329;
        public static int ic_launcher_round = 2131427330;
    }

}
