/*
 * Connects a GLSurfaceView to a native game engine. The GL thread's surface, frame, input and
 * command callbacks go straight to native JNI methods, and the native side calls back into the
 * fromJNI methods for platform services. Those callbacks draw single glyphs with an Android Paint
 * into the shared iPixels buffer, decode drawables into GL textures and report their ids, look up
 * localized strings by number, play prepared MediaPlayer effects, and post dialog or marketplace
 * requests as Messages to the caller's Handler. onSurfaceCreated must run first: it records iGl,
 * allocates the 128x128 glyph canvas and iPixels, starts loading sounds and calls JNIInit, and
 * until then onHandleCommand returns at once. Pause state for animation and background music is
 * kept as bit masks that separate entry points set and clear on their own.
 */
package com.bradelia.reversivfree;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// -----------------------------------------------------------------------------

class AppRenderer implements GLSurfaceView.Renderer
{
    // -------------------------------------------------------------------------

    /**
     * R_STR_OPTIONS is 0, and the ids run without gaps up to R_STR_CONSENT = 282.
     * fromJNILoadString uses these values, so they must stay stable.
     */
    private static final int R_STR_OPTIONS = 0;
    private static final int R_STR_OK = 1;
    private static final int R_STR_CANCEL = 2;
    private static final int R_STR_RETRY = 3;
    private static final int R_STR_SONGS = 4;
    private static final int R_STR_EXIT = 5;
    private static final int R_STR_RESET = 6;
    private static final int R_STR_BACK = 7;
    private static final int R_STR_CHANGE = 8;
    private static final int R_STR_DONE = 9;
    private static final int R_STR_PLAY = 10;
    private static final int R_STR_NEW_GAME = 11;
    private static final int R_STR_DELETE_GAME = 12;
    private static final int R_STR_GAME_DETAILS = 13;
    private static final int R_STR_REGISTER = 14;
    private static final int R_STR_HELP = 15;
    private static final int R_STR_VERSION = 16;
    private static final int R_STR_ABOUT = 17;
    private static final int R_STR_NEXT_GAME = 18;
    private static final int R_STR_REPLAY_GAME = 19;
    private static final int R_STR_SWITCH_BOARDS = 20;
    private static final int R_STR_SWITCH_PIECES = 21;
    private static final int R_STR_SWITCH_BACKGROUND = 22;
    private static final int R_STR_SWITCH_VIEW = 23;
    private static final int R_STR_HIGH_SCORES = 24;
    private static final int R_STR_STATISTICS = 25;
    private static final int R_STR_PREFERENCES = 26;
    private static final int R_STR_OFF = 27;
    private static final int R_STR_ON = 28;
    private static final int R_STR_NO = 29;
    private static final int R_STR_YES = 30;
    private static final int R_STR_MOVE = 31;
    private static final int R_STR_HINT = 32;
    private static final int R_STR_PLAY_HINT = 33;
    private static final int R_STR_HINT_PLAY_HINT = 34;
    private static final int R_STR_UNDO = 35;
    private static final int R_STR_REDO = 36;
    private static final int R_STR_UNDO_ALL = 37;
    private static final int R_STR_REDO_ALL = 38;
    private static final int R_STR_CANCEL_UNDO = 39;
    private static final int R_STR_VIEW = 40;
    private static final int R_STR_SHOW_LEGAL_MOVES = 41;
    private static final int R_STR_PLAYER_NAME = 42;
    private static final int R_STR_TOOLTIP_SWITCH_VIEW = 43;
    private static final int R_STR_TOOLTIP_SWITCH_BOARDS = 44;
    private static final int R_STR_TOOLTIP_SWITCH_PIECES = 45;
    private static final int R_STR_TOOLTIP_SWITCH_BACKGROUND = 46;
    private static final int R_STR_SOUNDS = 47;
    private static final int R_STR_SOUNDS_OFF = 48;
    private static final int R_STR_SOUNDS_LOW = 49;
    private static final int R_STR_SOUNDS_MEDIUM = 50;
    private static final int R_STR_SOUNDS_HIGH = 51;
    private static final int R_STR_PIECE_INFO = 52;
    private static final int R_STR_GAME_INFO = 53;
    private static final int R_STR_ADVERT_TEXT = 54;
    private static final int R_STR_LANGUAGE_CODE = 55;
    private static final int R_STR_PLAYER = 56;
    private static final int R_STR_PERSON_NO_NAME = 57;
    private static final int R_STR_PERSON_NAME_DIALOG_PROMPT = 58;
    /**
     * The six high-score name ids and the six score ids each run as a consecutive block (59 to 64,
     * then 65 to 70), so an index n in 0..5 maps to base + n within either block.
     */
    private static final int R_STR_HIGHSCORE_NAME_0 = 59;
    private static final int R_STR_HIGHSCORE_NAME_1 = 60;
    private static final int R_STR_HIGHSCORE_NAME_2 = 61;
    private static final int R_STR_HIGHSCORE_NAME_3 = 62;
    private static final int R_STR_HIGHSCORE_NAME_4 = 63;
    private static final int R_STR_HIGHSCORE_NAME_5 = 64;
    private static final int R_STR_HIGHSCORE_SCORE_0 = 65;
    private static final int R_STR_HIGHSCORE_SCORE_1 = 66;
    private static final int R_STR_HIGHSCORE_SCORE_2 = 67;
    private static final int R_STR_HIGHSCORE_SCORE_3 = 68;
    private static final int R_STR_HIGHSCORE_SCORE_4 = 69;
    private static final int R_STR_HIGHSCORE_SCORE_5 = 70;
    private static final int R_STR_GAME_OVER = 71;
    private static final int R_STR_GAME_OVER_GENERAL = 72;
    private static final int R_STR_GAME_OVER_HIGHSCORE = 73;
    private static final int R_STR_GAME_OVER_NEW_PB = 74;
    private static final int R_STR_GAME_OVER_AVG_UP = 75;
    private static final int R_STR_GAME_OVER_AVG_DOWN = 76;
    private static final int R_STR_GAME_OVER_AVG_SAME = 77;
    private static final int R_STR_GAME_OVER_LOSE = 78;
    private static final int R_STR_RESET_HIGHSCORES_DIALOG_TITLE = 79;
    private static final int R_STR_RESET_HIGHSCORES_DIALOG_INFO = 80;
    private static final int R_STR_RESET_STATISTICS_DIALOG_TITLE = 81;
    private static final int R_STR_RESET_STATISTICS_DIALOG_INFO = 82;
    private static final int R_STR_RESIGN_GAME_TITLE = 83;
    private static final int R_STR_RESIGN_GAME_MESSAGE = 84;
    private static final int R_STR_INVALID_MOVE = 85;
    private static final int R_STR_NO_FURTHER_MOVES = 86;
    private static final int R_STR_CROSS_PROMO_HEADER = 87;
    private static final int R_STR_CROSS_PROMO_FOOTER = 88;
    private static final int R_STR_PLAYERS = 89;
    private static final int R_STR_NEW_PLAYER = 90;
    private static final int R_STR_PLAYER_DELETE = 91;
    private static final int R_STR_PLAYER_DETAILS = 92;
    private static final int R_STR_SHOW_LAST_MOVE = 93;
    private static final int R_STR_THREATENED_PIECES = 94;
    private static final int R_STR_PIECE_NAME = 95;
    private static final int R_STR_MOVE_NOTATION = 96;
    private static final int R_STR_REVIEW = 97;
    private static final int R_STR_END_REVIEW = 98;
    private static final int R_STR_MOVE_NOW = 99;
    private static final int R_STR_RESUME_GAME_DIALOG_TITLE = 100;
    private static final int R_STR_RESUME_GAME_DIALOG_FROM = 101;
    private static final int R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS = 102;
    private static final int R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES = 103;
    private static final int R_STR_OPPOSITIONS_TURN = 104;
    private static final int R_STR_MY_FIRST_GAME = 105;
    private static final int R_STR_GAME_PAUSED = 106;
    private static final int R_STR_RESUMING_GAME = 107;
    private static final int R_STR_HUMAN = 108;
    private static final int R_STR_COMPUTER = 109;
    private static final int R_STR_INVALID_PIECE = 110;
    private static final int R_STR_NO_PIECE_ONSQ = 111;
    private static final int R_STR_NO_LEGALMOVES = 112;
    private static final int R_STR_CHECK = 113;
    private static final int R_STR_STILL_IN_CHECK = 114;
    private static final int R_STR_NO_THREATENED = 115;
    private static final int R_STR_INV_SETUP = 116;
    private static final int R_STR_NO_HINT_AVAIL = 117;
    private static final int R_STR_NEWGAME_NAME = 118;
    private static final int R_STR_NEWGAME_COLOUR = 119;
    private static final int R_STR_NEWGAME_AGAINST = 120;
    private static final int R_STR_NEWGAME_XPORT = 121;
    private static final int R_STR_STATS_TITLE = 122;
    private static final int R_STR_STATS_LEVEL = 123;
    private static final int R_STR_STATS_WON = 124;
    private static final int R_STR_STATS_LOST = 125;
    private static final int R_STR_STATS_DRAWN = 126;
    private static final int R_STR_STATS_WINPERCENT = 127;
    private static final int R_STR_NEWGAME_LEVEL = 128;
    private static final int R_STR_NEW_SESSION_LEVEL_DIALOG_TITLE = 129;
    private static final int R_STR_TIMED_OUT_MSG = 130;
    private static final int R_STR_BUY_NOW = 131;
    private static final int R_STR_RESTORE = 132;
    private static final int R_STR_REMOVE_ADVERTS = 133;
    private static final int R_STR_PRODUCT_PRICE = 134;
    private static final int R_STR_INVITE_TO_DOWNLOAD = 135;
    private static final int R_STR_INVITE_TO_DOWNLOAD_DIALOG_TITLE = 136;
    private static final int R_STR_INVITE_TO_DOWNLOAD_DIALOG_INFO = 137;
    private static final int R_STR_LEADERBOARD = 138;
    private static final int R_STR_LB_SCORE = 139;
    private static final int R_STR_SUBMIT = 140;
    private static final int R_STR_WORLD = 141;
    private static final int R_STR_COUNTRY = 142;
    private static final int R_STR_24HRS = 143;
    private static final int R_STR_FRIENDS = 144;
    private static final int R_STR_NO_SCORES_AVAILABLE = 145;
    private static final int R_STR_RESIGN_SESSION_DIALOG_TITLE = 146;
    private static final int R_STR_RESIGN_SESSION_DIALOG_INFO = 147;
    private static final int R_STR_RESUME_FROM_END_GAME_DIALOG_TITLE = 148;
    private static final int R_STR_RESUME_FROM_END_GAME_DIALOG_INFO = 149;
    private static final int R_STR_RESUME_SESSION_DIALOG_TITLE = 150;
    private static final int R_STR_RESUME_SESSION_DIALOG_INFO = 151;
    private static final int R_STR_NEW_GAME_SYNC_FAILED_DIALOG_TITLE = 152;
    private static final int R_STR_NEW_GAME_SYNC_FAILED_DIALOG_INFO = 153;
    private static final int R_STR_IN_GAME_SYNC_FAILED_DIALOG_TITLE = 154;
    private static final int R_STR_IN_GAME_SYNC_FAILED_DIALOG_INFO = 155;
    /**
     * The fifteen cross-promotion ids are consecutive from 193 to 207, so entry n (1..15) is 192 +
     * n.
     */
    private static final int R_STR_SESSION_REJECTED_DIALOG_TITLE = 156;
    private static final int R_STR_SESSION_REJECTED_DIALOG_INFO = 157;
    private static final int R_STR_REMOTE_SESSION_DELETED_DIALOG_TITLE = 158;
    private static final int R_STR_REMOTE_SESSION_DELETED_DIALOG_INFO = 159;
    private static final int R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_TITLE = 160;
    private static final int R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_INFO = 161;
    private static final int R_STR_SESSION_ACCEPT_BUTTONS_IGNORE = 162;
    private static final int R_STR_SESSION_ACCEPT_BUTTONS_REJECT = 163;
    private static final int R_STR_SESSION_ACCEPT_BUTTONS_ACCEPT = 164;
    private static final int R_STR_SESSION_ACCEPT_DIALOG_TITLE = 165;
    private static final int R_STR_ACCEPT_SESSION_FROM = 166;
    private static final int R_STR_ACCEPT_SESSION_UNKNOWN_PLAYER = 167;
    private static final int R_STR_REJECT_REMOTE_DIALOG_TITLE = 168;
    private static final int R_STR_REJECT_REMOTE_DIALOG_INFO = 169;
    private static final int R_STR_OTHER_SESSION_ERROR = 170;
    private static final int R_STR_REMOTE_STOPPED_PLAYING_BALL = 171;
    private static final int R_STR_NEW_GAME_ACCEPTED = 172;
    private static final int R_STR_MOVE_SENT = 173;
    private static final int R_STR_WAITING_FOR_MOVE = 174;
    private static final int R_STR_RESYNCHING = 175;
    private static final int R_STR_CURRENTLY_LISTENING = 176;
    private static final int R_STR_NOT_LISTENING = 177;
    private static final int R_STR_XX_RESIGNED_FROM_GAME = 178;
    private static final int R_STR_XX_STARTED_NEXT_GAME = 179;
    /**
     * The computer name ids run 217 to 238 for names 1 to 22, so name n is 216 + n.
     */
    private static final int R_STR_XX_TOOK_BACK_MOVES = 180;
    private static final int R_STR_NEW_MOVE_FOR_SESSION = 181;
    private static final int R_STR_NEW_GAME_FOR_SESSION = 182;
    private static final int R_STR_RESYNC_IN_SESSION = 183;
    private static final int R_STR_GAME_X = 184;
    private static final int R_STR_DELETE_GAME_DIALOG_TITLE = 185;
    private static final int R_STR_DELETE_GAME_DIALOG_INFO = 186;
    private static final int R_STR_GAME_DELETED = 187;
    private static final int R_STR_NO_GAMES = 188;
    private static final int R_STR_MY_GAMES = 189;
    private static final int R_STR_BOTH_TEAM_COLOUR = 190;
    private static final int R_STR_REMOTE_LEVEL = 191;
    private static final int R_STR_ANY_PLAYER = 192;
    private static final int R_STR_CROSS_PROMO_APP_1 = 193;
    private static final int R_STR_CROSS_PROMO_APP_2 = 194;
    private static final int R_STR_CROSS_PROMO_APP_3 = 195;
    private static final int R_STR_CROSS_PROMO_APP_4 = 196;
    private static final int R_STR_CROSS_PROMO_APP_5 = 197;
    private static final int R_STR_CROSS_PROMO_APP_6 = 198;
    private static final int R_STR_CROSS_PROMO_APP_7 = 199;
    private static final int R_STR_CROSS_PROMO_APP_8 = 200;
    private static final int R_STR_CROSS_PROMO_APP_9 = 201;
    private static final int R_STR_CROSS_PROMO_APP_10 = 202;
    private static final int R_STR_CROSS_PROMO_APP_11 = 203;
    /**
     * The ORDERID ids 241 to 262 get no text of their own: fromJNILoadString answers each one with
     * a computer name string, and the pairing is not one to one by number, for example ORDERID 7
     * returns name 11 and ORDERID 13 returns name 7.
     */
    private static final int R_STR_CROSS_PROMO_APP_12 = 204;
    private static final int R_STR_CROSS_PROMO_APP_13 = 205;
    private static final int R_STR_CROSS_PROMO_APP_14 = 206;
    private static final int R_STR_CROSS_PROMO_APP_15 = 207;
    private static final int R_STR_SHARE = 208;
    private static final int R_STR_PASS_MOVE = 209;
    private static final int R_STR_WIN_MSG = 210;
    private static final int R_STR_LOSE_MSG = 211;
    private static final int R_STR_GAME_DRAWN = 212;
    private static final int R_STR_HOME_TEAM_COLOUR = 213;
    private static final int R_STR_OPPO_TEAM_COLOUR = 214;
    private static final int R_STR_NAME_PLAYER = 215;
    private static final int R_STR_NAME_PLAYER2 = 216;
    private static final int R_STR_NAME_COMPUTER1 = 217;
    private static final int R_STR_NAME_COMPUTER2 = 218;
    private static final int R_STR_NAME_COMPUTER3 = 219;
    private static final int R_STR_NAME_COMPUTER4 = 220;
    private static final int R_STR_NAME_COMPUTER5 = 221;
    private static final int R_STR_NAME_COMPUTER6 = 222;
    private static final int R_STR_NAME_COMPUTER7 = 223;
    private static final int R_STR_NAME_COMPUTER8 = 224;
    private static final int R_STR_NAME_COMPUTER9 = 225;
    private static final int R_STR_NAME_COMPUTER10 = 226;
    private static final int R_STR_NAME_COMPUTER11 = 227;
    private static final int R_STR_NAME_COMPUTER12 = 228;
    private static final int R_STR_NAME_COMPUTER13 = 229;
    private static final int R_STR_NAME_COMPUTER14 = 230;
    private static final int R_STR_NAME_COMPUTER15 = 231;
    private static final int R_STR_NAME_COMPUTER16 = 232;
    private static final int R_STR_NAME_COMPUTER17 = 233;
    private static final int R_STR_NAME_COMPUTER18 = 234;
    private static final int R_STR_NAME_COMPUTER19 = 235;
    private static final int R_STR_NAME_COMPUTER20 = 236;
    private static final int R_STR_NAME_COMPUTER21 = 237;
    private static final int R_STR_NAME_COMPUTER22 = 238;
    private static final int R_STR_APP_TITLE = 239;
    private static final int R_STR_APP_VERSION_INFO = 240;
    private static final int R_STR_ORDERID_COMPUTER1 = 241;
    private static final int R_STR_ORDERID_COMPUTER2 = 242;
    private static final int R_STR_ORDERID_COMPUTER3 = 243;
    private static final int R_STR_ORDERID_COMPUTER4 = 244;
    private static final int R_STR_ORDERID_COMPUTER5 = 245;
    private static final int R_STR_ORDERID_COMPUTER6 = 246;
    private static final int R_STR_ORDERID_COMPUTER7 = 247;
    private static final int R_STR_ORDERID_COMPUTER8 = 248;
    private static final int R_STR_ORDERID_COMPUTER9 = 249;
    private static final int R_STR_ORDERID_COMPUTER10 = 250;
    private static final int R_STR_ORDERID_COMPUTER11 = 251;
    private static final int R_STR_ORDERID_COMPUTER12 = 252;
    private static final int R_STR_ORDERID_COMPUTER13 = 253;
    private static final int R_STR_ORDERID_COMPUTER14 = 254;
    private static final int R_STR_ORDERID_COMPUTER15 = 255;
    private static final int R_STR_ORDERID_COMPUTER16 = 256;
    private static final int R_STR_ORDERID_COMPUTER17 = 257;
    private static final int R_STR_ORDERID_COMPUTER18 = 258;
    private static final int R_STR_ORDERID_COMPUTER19 = 259;
    private static final int R_STR_ORDERID_COMPUTER20 = 260;
    private static final int R_STR_ORDERID_COMPUTER21 = 261;
    private static final int R_STR_ORDERID_COMPUTER22 = 262;
    private static final int R_STR_GAME_INFO_DESC_1 = 263;
    private static final int R_STR_GAME_INFO_DESC_2 = 264;
    private static final int R_STR_DETAILS = 265;
    private static final int R_STR_PRIVACY_1 = 266;
    private static final int R_STR_PRIVACY_2 = 267;
    private static final int R_STR_PRIVACY = 268;
    private static final int R_STR_ACCEPT_SESSION_GAME_TYPE = 269;
    private static final int R_STR_ONLINE = 270;
    private static final int R_STR_ABANDON_GAME_TITLE = 271;
    private static final int R_STR_ABANDON_GAME_MESSAGE = 272;
    /**
     * Ids 271 to 282 are numbered after R_STR_ONLINE, while some of their cases sit earlier in the
     * fromJNILoadString switch; the position of a case in the switch has no effect on which id it
     * matches.
     */
    private static final int R_STR_STATS_PLAYED = 273;
    private static final int R_STR_TICKETS_REQUIRED_TITLE = 274;
    private static final int R_STR_TICKETS_REQUIRED_INFO = 275;
    private static final int R_STR_NO_ADVERT_AVAILABLE = 276;
    private static final int R_STR_NEW_MOVE_FROM_PLAYER = 277;
    private static final int R_STR_BUY_TICKETZ_TITLE = 278;
    private static final int R_STR_BUY_250_TICKETZ = 279;
    private static final int R_STR_BUY_500_TICKETZ = 280;
    private static final int R_STR_BUY_1000_TICKETZ = 281;
    private static final int R_STR_CONSENT = 282;

    // -------------------------------------------------------------------------

    private static final int EMbmTexture1 = 2;
    private static final int EMbmTexture2 = 3;
    private static final int EMbmTexture3 = 4;
    private static final int EMbmTexture4 = 5;
    private static final int EMbmTexture5 = 6;
    private static final int EMbmTexture6 = 7;
    private static final int EMbmTexture7 = 8;
    private static final int EMbmTexture8 = 9;
    private static final int EMbmTexture9 = 10;
    private static final int EMbmTexture10 = 11;
    private static final int ELastMbmTexture = 12;
    /**
     * Font pages are addressed as base plus page index: fromJNILoadBitmap handles 100, 101 and 102
     * for EMbmFont1 and 104 for EMbmFont2 page 0; 103 has no case and loads nothing.
     */
    private static final int EMbmFont1 = 100;
    private static final int EMbmFont2 = 104;
    /**
     * Sound ids index both iMediaPlayers and iMediaPlayerSoundLoaded. onSurfaceCreated loads slots
     * 4 to 8, giving slots 6 and 8 separate players built from the same resource. Slot 0 is the
     * player that handlePauseResumeBackgroundMusic pauses, starts or loops.
     */
    private static final int ESoundIdBackground = 0;
    private static final int ESoundIdDialogArrive = 1;
    private static final int ESoundIdDialogRemove = 2;
    private static final int ESoundIdMenuButton = 3;
    private static final int ESoundIdInvalidMove = 4;
    private static final int ESoundIdGameOver = 5;
    private static final int ESoundIdPiecePlaced = 6;
    private static final int ESoundIdNewGameStarting = 7;
    private static final int ESoundComputerPlacedPiece = 8;
    /**
     * Length of both sound arrays, so valid sound ids are 0 through 9; fromJNIPlaySound ignores
     * any id outside that range.
     */
    private static final int ELastSoundEffect = 10;

    /**
     * Bit flags kept in iBackgroundMusicPaused. Any of the first three bits set keeps the
     * background player paused. Bit 8 is handled apart in handlePauseResumeBackgroundMusic: when
     * it is the only bit left, looping is turned on and the mask is reset.
     */
    public static final int ESoundFlagDisableVideoAd = 1;
    public static final int ESoundFlagDisableUserSetting = 2;
    public static final int ESoundFlagDisableAppPaused = 4;
    public static final int ESoundFlagDisableLoopingRequired = 8;

    /**
     * Values written to Message.what on iMessageHandler: 0 for a dialog request built by
     * fromJNIDisplayDialog, 1 for the marketplace request built by fromJNIDisplayMarketPlace.
     */
    public static final int EJniMsgShowDialog = 0;
    public static final int EJniMsgLaunchMarketPlace = 1;

    /**
     * Dialog ids the native side passes to fromJNIDisplayDialog. Id 1 has no constant and no case
     * there, so a request with it posts nothing.
     */
    private static final int EJniShowDialogSignInSignOut = 0;
    private static final int EJniShowDialogGetIAPPrices = 2;
    private static final int EJniShowDialogPurchaseIAPItem = 3;
    private static final int EJniShowDialogAppStarted = 4;
    private static final int EJniShowDialogBackgroundMusicAllowed = 5;
    private static final int EJniShowDialogInterstitialAd = 6;
    private static final int EJniShowDialogRemoveAdverts = 7;
    private static final int EJniShowDialogExitRequested = 8;
    private static final int EJniShowDialogUpdateLeaderboard = 9;
    private static final int EJniShowDialogDisplayLeaderboard = 10;
    private static final int EJniShowDialogPrivacyDetails = 11;
    private static final int EJniShowDialogConsent = 12;
    private static final int EJniShowDialogLobbyConnect = 13;
    private static final int EJniShowDialogLobbyDisconnect = 14;
    private static final int EJniShowDialogUpdatePlayerStats = 15;
    private static final int EJniShowDialogConnectToDataChannel = 16;
    private static final int EJniShowDialogSendData = 17;
    private static final int EJniShowDialogRevertToPlayerLobby = 18;
    private static final int EJniShowDialogBroadcast = 19;
    private static final int EJniShowDialogFindRemote = 20;
    private static final int EJniShowDialogFindOnlinePlayer = 21;
    private static final int EJniShowDialogEditName = 22;
    private static final int EJniShowDialogRateApplication = 23;

    /**
     * Values in arg1 of an EJniMsgShowDialog message, one for each EJniShowDialog* id.
     */
    public static final int EDialogSignInSignOut = 0;
    /**
     * The EDialog order differs from the EJniShowDialog order (Consent is 12 on the native side
     * but 119 here), so one cannot be computed from the other by adding an offset; the switch in
     * fromJNIDisplayDialog is the only mapping.
     */
    public static final int EDialogGetIAPPrices = 100;
    public static final int EDialogPurchaseIAPItem = 101;
    public static final int EDialogAppStarted = 102;
    public static final int EDialogBackgroundMusicAllowed = 103;
    public static final int EDialogInterstitialAd = 104;
    public static final int EDialogRemoveAdverts = 105;
    public static final int EDialogExitRequested = 106;
    public static final int EDialogUpdateLeaderboard = 107;
    public static final int EDialogDisplayLeaderboard = 108;
    public static final int EDialogPrivacyDetails = 109;
    public static final int EDialogLobbyConnect = 110;
    public static final int EDialogLobbyDisconnect = 111;
    public static final int EDialogUpdatePlayerStats = 112;
    public static final int EDialogConnectToDataChannel = 113;
    public static final int EDialogSendData = 114;
    public static final int EDialogRevertToPlayerLobby = 115;
    public static final int EDialogBroadcast = 116;
    public static final int EDialogFindRemote = 117;
    public static final int EDialogFindOnlinePlayer = 118;
    public static final int EDialogConsent = 119;
    public static final int EDialogEditName = 120;
    public static final int EDialogRateApplication = 121;

    /**
     * One-element out array for glGenTextures. Each fromJNILoadBitmap call overwrites it, so it
     * holds only the most recent texture name; the native side receives each name through
     * JNISetBitmapInfo.
     */
    private int iTextureList[];

    /**
     * Canvas over iCanvasBitmap, a 128x128 ARGB scratch bitmap. fromJNIDrawCharacter clears it and
     * draws one glyph per call.
     */
    private Canvas iThreadCanvas;
    private Bitmap iCanvasBitmap;
    /**
     * 128 * 128 = 16384 ints shared with the native side. It is passed to most native calls and
     * filled with glyph pixels, row stride KMaxCharacterWidth, by fromJNIDrawCharacter.
     */
    private int iPixels[];

    /**
     * Null until onSurfaceCreated runs. onHandleCommand uses it as a readiness check, and
     * fromJNILoadBitmap issues its texture calls through it, so those calls must run on the GL
     * thread after the surface exists.
     */
    private GL10 iGl;
    private Context iThreadContext;
    private int iBannerWidth;
    private int iBannerHeight;
    /**
     * Only tested for being greater than zero, when onSurfaceCreated builds the JNIInit flag word.
     */
    private int iIsTablet;
    private int iPrivacyRequired;
    /**
     * Bit mask of the KAnimPaused values. Window focus and the activity lifecycle each own one
     * bit, so the mask is zero only when neither reason holds.
     */
    private int iAnimationPaused;
    /**
     * Fixed pool of KMaxFontListEntries Paint objects. The matching iFontListItemUsed entry is -1
     * for a free slot and the slot's own index for a used one.
     */
    private Paint iFontList[];
    private int iFontListItemUsed[];

    /**
     * Separate bits so that losing focus and being paused can overlap: for example, a resume
     * clears bit 2 but leaves the mask at 1 while focus is still lost.
     */
    private static final int KAnimPausedWindowFocus = 1;
    private static final int KAnimPausedAppLifeCycle = 2;

    // -------------------------------------------------------------------------

    private int iRenderCount;
    private Handler iMessageHandler;

    /**
     * Last text handed over by fromJNIDialogMessage. It is public so that code holding this
     * renderer can read it.
     */
    public String iDialogText;

    /**
     * Players indexed by sound id. The loaded flag for a slot becomes 1 in the onPrepared
     * callback, and fromJNIPlaySound plays only slots whose flag is nonzero.
     */
    private MediaPlayer iMediaPlayers[];
    private int iMediaPlayerSoundLoaded[];

    /**
     * Static, so the pause mask is shared by every AppRenderer instance. It holds ESoundFlag bits
     * and is changed only through handlePauseResumeBackgroundMusic.
     */
    private static int iBackgroundMusicPaused;
    /**
     * Static flag read by fromJNIGetInteger to answer the signed-in query.
     */
    public static boolean iGooglePlayServicesConnected;

    private static final int KGooglePlayCloudSlotId = 0;
    /**
     * Key value fromJNIGetInteger recognises; any other key returns -1.
     */
    private static final int EJniGetIntIsSignedIn = 0;

    /**
     * Most recent string passed to fromJNIPubnubData; each call replaces it.
     */
    public String iPubnubData;

    /**
     * Nonzero means command 8 is still owed to the native side; onHandleCommand sends it on the
     * next resume (command 201) and then resets this to 0.
     */
    public int iClaimRewardRequired;

    /**
     * Size of the glyph scratch bitmap and of iPixels. fromJNIDrawCharacter copies bitmapHeight
     * rows from the bitmap, so a font's ascent-to-descent height must stay within 128 pixels.
     */
    private static final int KMaxCharacterWidth = 128;
    private static final int KMaxCharacterHeight = 128;

    /**
     * Number of font slots, so at most 24 fonts can be loaded at once.
     */
    private static final int KMaxFontListEntries = 24;

    private Random iRandNo;

    // -------------------------------------------------------------------------

    public AppRenderer(
        Context aContext,
        Handler aMessageHandler,
        int aBannerWidth,
        int aBannerHeight,
        int aIsTablet,
        int aPrivacyRequired)
    {
        int i;

        // A single slot is enough because textures are generated one at a time.
        iTextureList = new int[1];

        iThreadContext = aContext;
        iMessageHandler = aMessageHandler;
        iBannerWidth = aBannerWidth;
        iBannerHeight = aBannerHeight;
        iIsTablet = aIsTablet;
        iPrivacyRequired = aPrivacyRequired;
        iAnimationPaused = 0;

        // All 24 Paint objects are created here with anti-aliasing and marked free, so loading a
        // font later only reconfigures an existing Paint.
        iFontList = new Paint[KMaxFontListEntries];
        iFontListItemUsed = new int[KMaxFontListEntries];
        for (i = 0; i < KMaxFontListEntries; ++i) {
            iFontList[i] = new Paint();
            iFontList[i].setAntiAlias(true);
            iFontListItemUsed[i] = -1;
        }
        // Every slot is free at this point, so this first load always claims slot 0, with text
        // size 56 and stroke width 4.
        fromJNILoadFont(56, 4, 0);

        iRenderCount = 0;

        iRandNo = new Random();

        // Player slots start as null and load flags as 0. A player is created only through
        // antiAndroidANRLoadingSounds, and fromJNIPlaySound skips a slot until its flag turns 1.
        iMediaPlayers = new MediaPlayer[ELastSoundEffect];
        iMediaPlayerSoundLoaded = new int[ELastSoundEffect];
        for (i = 0; i < ELastSoundEffect; ++i) {
            iMediaPlayerSoundLoaded[i] = 0;

        }
    }

    @Override
    protected void finalize()
    {
        // Drops the Paint, pixel and canvas references and releases every player that was created.
        // This runs only if and when the garbage collector finalizes the object.
        int i;

        for (i = 0; i < KMaxFontListEntries; ++i) {
            iFontList[i] = null;
        }
        for (i = 0; i < ELastSoundEffect; ++i) {
            if (iMediaPlayers[i] != null) {
                iMediaPlayers[i].release();
            }
            iMediaPlayers[i] = null;
        }
        iPixels = null;

        iThreadCanvas = null;
        iCanvasBitmap = null;

    }

    public void antiAndroidANRLoadingSounds(int aSoundId, int aRawId)
    {
        // A recreated surface loads the sounds again, so the player it replaces is released.
        if (iMediaPlayers[aSoundId] != null) {
            iMediaPlayers[aSoundId].release();
        }
        // A fresh player per call; preparation runs asynchronously through prepareAsync below, so
        // this method returns before the sound is ready.
        iMediaPlayers[aSoundId] = new MediaPlayer();
        iMediaPlayers[aSoundId].setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {

            @Override
            public void onPrepared(MediaPlayer aMediaPlayer)
            {
                // Finds the slot by comparing player identity instead of keeping aSoundId, so a
                // player that was replaced in its slot before it finished preparing matches no
                // slot and sets no flag.
                int ii;

                for (ii = 0; ii < ELastSoundEffect; ++ii) {
                    if (iMediaPlayers[ii] == aMediaPlayer) {
                        iMediaPlayerSoundLoaded[ii] = 1;
                        break;
                    }
                }
            }

        });
        AssetFileDescriptor lAssetFd;
        // The raw resource is opened as a descriptor into the app package. On null the method
        // returns with the new player having no data source, so its onPrepared callback never
        // fires.
        lAssetFd = iThreadContext.getResources().openRawResourceFd(aRawId);
        if (lAssetFd == null) {
            return;
        }
        // Any exception from setDataSource or prepareAsync is caught and dropped, leaving that
        // slot's flag as it was. Closing the descriptor right after setDataSource is allowed
        // because the player keeps its own reference to the data.
        try {
            iMediaPlayers[aSoundId].setDataSource(
                lAssetFd.getFileDescriptor(),
                lAssetFd.getStartOffset(),
                lAssetFd.getLength());
            iMediaPlayers[aSoundId].prepareAsync();
            lAssetFd.close();
        } catch (Exception e) {
        }

    }

    @Override
    public void onSurfaceCreated(GL10 aGl, EGLConfig aConfig)
    {
        // Stored for fromJNILoadBitmap and for the readiness check in onHandleCommand.
        iGl = aGl;

        // The 128x128 ARGB bitmap and its canvas are made here, not in the constructor, so they
        // are created again each time the surface is created.
        iCanvasBitmap =
            Bitmap.createBitmap(
                KMaxCharacterWidth,
                KMaxCharacterHeight,
                Bitmap.Config.ARGB_8888);
        iThreadCanvas = new Canvas(iCanvasBitmap);
        iPixels = new int[KMaxCharacterWidth * KMaxCharacterHeight];
        // iPixels is filled with a constant over all 16384 entries before any glyph is drawn, so
        // it never holds stale data from an earlier surface.
        Arrays.fill(iPixels, 0, KMaxCharacterWidth * KMaxCharacterHeight,
                0xff123456);

        // Five effects are loaded; slots 6 and 8 both use the piecemove resource but get separate
        // players, so both can sound at the same time.
        antiAndroidANRLoadingSounds(ESoundIdInvalidMove, R.raw.invalidmove);
        antiAndroidANRLoadingSounds(ESoundIdGameOver, R.raw.gameoverwin);
        antiAndroidANRLoadingSounds(ESoundIdNewGameStarting,
                R.raw.newgamestarting);
        antiAndroidANRLoadingSounds(ESoundIdPiecePlaced, R.raw.piecemove);
        antiAndroidANRLoadingSounds(ESoundComputerPlacedPiece, R.raw.piecemove);

        // Set up each player that exists: play once on the music stream, with an empty completion
        // listener and an error listener that returns true. Returning true marks the error as
        // handled, so MediaPlayer does not go on to call the completion listener.
        for (int i = 0; i < ELastSoundEffect; ++i) {
            if (iMediaPlayers[i] != null) {
                iMediaPlayers[i].setLooping(false);
                iMediaPlayers[i].setAudioStreamType(AudioManager.STREAM_MUSIC);
                iMediaPlayers[i].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }

                });
                iMediaPlayers[i].setOnErrorListener(new MediaPlayer.OnErrorListener()
                {
                    @Override
                    public boolean onError(
                        MediaPlayer mediaPlayer,
                        int what,
                        int extra)
                    {
                        return true;
                    }

                });
            }
        }

        // The parent of the files directory plus a separator gives the app's data folder; both
        // native save files are placed directly inside it.
        String lFolder =
            iThreadContext.getFilesDir().getParent().concat(File.separator);
        // The flag word is built from three parts: tablet gives 3 and phone gives 1, privacy adds
        // 4, and 8 is always set. For example, a tablet needing privacy passes 3|4|8 = 15, and a
        // phone without it passes 1|8 = 9. JNIInit runs again on every surface creation.
        JNIInit(
            lFolder.concat("ZmGameServerZ.bin"),
            lFolder.concat("GameLobby.bin"),
            (iIsTablet > 0 ? 3 : 1)  | (iPrivacyRequired > 0 ? 4 : 0) | 8,
            iPixels);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {

        // Each pair is packed as width + (height << 16). For example, a 1080x1920 surface gives
        // 1080 + 125829120 = 125830200, and a 320x50 banner gives 320 + 3276800 = 3277120. Width
        // must fit in 16 bits, and a height of 32768 or more would make the packed int negative.
        JNIResize(width + (height << 16), iBannerWidth
            + (iBannerHeight << 16), iPixels);
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        // Native code draws the whole frame; the Java side only counts frames.
        JNIRender();
        iRenderCount++;
    }

    public void onKeyEvent(int aVirtualKey, int aKeyDownAction)
    {
        // Forwarded unchanged, with iPixels so the native handler can use the shared buffer.
        JNIKeyEvent(aVirtualKey, aKeyDownAction, iPixels);
    }

    public void onPointerEvent(int aPointerAction, int aPointerLocationX,
            int aPointerLocationY)
    {
        // Forwarded unchanged with the shared pixel buffer; the action codes and coordinates are
        // as the caller supplies them.
        JNIPointerEvent(aPointerAction, aPointerLocationX, aPointerLocationY,
                iPixels);
    }

    public void onHandleCommand(int aCommand)
    {
        // Commands that arrive before onSurfaceCreated are logged and dropped, not queued.
        if (iGl == null) {
            Log.i("onHandleCommand", "iGl is NULL!");
            return;
        }
        // 200 = activity paused, 201 = activity resumed
        if (aCommand == 200) {
            // On pause the native side gets command 2 and then is asked to externalize its state,
            // in that order, before the lifecycle pause bit is set.
            JNIHandleCommand(2, iPixels);
            JNIExternalize();
            iAnimationPaused |= KAnimPausedAppLifeCycle;
        } else if (aCommand == 201) {
            // On resume command 3 goes first, then the lifecycle bit is cleared, then any owed
            // command 8 is sent once and the flag cleared so the next resume does not send it
            // again.
            JNIHandleCommand(3, iPixels);
            iAnimationPaused &= ~KAnimPausedAppLifeCycle;
            if (iClaimRewardRequired != 0) {
                Log.i("AppRenderer", "claimReward was paused, poked it");
                JNIHandleCommand(8, iPixels);
                iClaimRewardRequired = 0;
            }
        } else {
            // Any other value, 2, 3 or 8 included, is passed to the native side as is, without
            // touching the pause bits.
            JNIHandleCommand(aCommand, iPixels);
        }
    }

    public void handleWindowFocusChanged(boolean aHasFocus)
    {
        // Only the focus bit changes; the lifecycle bit set by onHandleCommand is left as it is.
        if (aHasFocus) {
            iAnimationPaused &= ~KAnimPausedWindowFocus;
        } else {
            iAnimationPaused |= KAnimPausedWindowFocus;
        }
    }

    public void fromJNIDeleteFont(int aFontId)
    {

        // Marks the slot free without resetting its Paint; the next fromJNILoadFont that claims it
        // overwrites size and stroke width. aFontId must be 0..23, and freeing a slot that is
        // already free changes nothing.
        iFontListItemUsed[aFontId] = -1;
    }

    public int fromJNILoadFont(int aFontSize, int aFontWeight, int aFont)
    {
        int i;

        // First fit: the lowest free slot is claimed and its index returned as the font id. When
        // all 24 slots are used the method returns -1 and changes nothing.
        for (i = 0; i < KMaxFontListEntries; ++i) {
            if (iFontListItemUsed[i] < 0) {
                iFontList[i].setTextSize(aFontSize);
                iFontList[i].setStrokeWidth(aFontWeight);
                iFontListItemUsed[i] = i;
                return (i);
            }
        }

        return (-1);
    }

    public int fromJNIDrawCharacter(char[] aCharacter, int aFontId)
    {
        // Height is descent minus ascent (ascent is negative), cut to an int, plus 1. For example,
        // ascent -52.3 and descent 13.8 give (int) 66.1 + 1 = 67 rows.
        int bitmapHeight = (int) (iFontList[aFontId].descent() - iFontList[aFontId].ascent()) + 1;

        // Advance width of the first char only, cut to an int, for example 30.7 gives 30; the rest
        // of aCharacter is never measured or drawn.
        int bitmapWidth = (int) iFontList[aFontId].measureText(aCharacter, 0, 1);

        // A zero-width glyph skips drawing, so iPixels keeps its previous contents while the
        // native side still receives the size.
        if (bitmapWidth > 0) {
            // Clearing to transparent removes the previous glyph, so pixels right of the new
            // glyph's width stay transparent.
            iThreadCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
            // The glyph is drawn in opaque white, so its shape is carried by the alpha of each
            // ARGB pixel.
            iFontList[aFontId].setColor(0xFFFFFFFF);
            // -ascent since ascent is negative
            iThreadCanvas.drawText(aCharacter, 0, 1, 0,
                    -iFontList[aFontId].ascent(), iFontList[aFontId]);

            // Copies bitmapHeight full-width rows with stride 128, so glyph row r starts at
            // iPixels[r * 128].
            iCanvasBitmap.getPixels(iPixels, 0, KMaxCharacterWidth, 0, 0,
                    KMaxCharacterWidth, bitmapHeight);
        }

        // The height goes in the upper 16 bits and the width in the lower 16. With the numbers
        // above, (67 << 16) + 30 = 4390912 + 30 = 4390942.
        return ((bitmapHeight << 16) + bitmapWidth);
    }

    public void fromJNILoadBitmap(int aBitmap)
    {
        Bitmap lBmpSrc;
        Resources res = iThreadContext.getResources();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Turning off density scaling keeps the decoded bitmap at the resource's own pixel size,
        // so the width and height sent to the native side match the image data.
        opts.inScaled = false;
        switch (aBitmap) {
            case EMbmTexture1: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.texture1_2048x2048, opts);
                break;
            }
            case EMbmTexture2: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.texture2_2048x2048, opts);
                break;
            }
            case EMbmTexture3: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.texture3_1024x1024, opts);
                break;
            }
            case EMbmTexture4: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.texture4_1024x1024, opts);
                break;
            }
            case EMbmTexture5: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.texture5_2048x2048, opts);
                break;
            }
            case EMbmFont1 + 0: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.font2_1024x1024_0, opts);
                break;
            }
            case EMbmFont1 + 1: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.font2_1024x1024_1, opts);
                break;
            }
            case EMbmFont1 + 2: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.font2_1024x1024_2, opts);
                break;
            }
            case EMbmFont2 + 0: {
                lBmpSrc =
                    BitmapFactory.decodeResource(res,
                            R.drawable.font2_48_1024x1024_0, opts);
                break;
            }
            // An unknown id leaves lBmpSrc null, so no texture is generated and no size is
            // reported.
            default: {
                lBmpSrc = null;
                break;
            }
        }
        // Each successful load generates a new texture name, sets nearest-neighbour filtering,
        // uploads level 0 from the bitmap, reports id, width and height to the native side, and
        // then recycles the bitmap, since GL now holds the pixel data.
        if (lBmpSrc != null) {
            int lWidth = lBmpSrc.getWidth();
            int lHeight = lBmpSrc.getHeight();
            iGl.glGenTextures(1, iTextureList, 0);
            iGl.glBindTexture(GL10.GL_TEXTURE_2D, iTextureList[0]);
            iGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
                    GL10.GL_NEAREST);
            iGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
                    GL10.GL_NEAREST);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, lBmpSrc, 0);
            JNISetBitmapInfo(aBitmap, iTextureList[0], lWidth, lHeight);
            lBmpSrc.recycle();
        }
    }

    /**
     * Posts an EJniMsgShowDialog message to iMessageHandler. arg1 carries the EDialog* value paired
     * with aDialogId, and arg2 carries aInt. Unknown dialog ids return without posting anything.
     */
    public void fromJNIDisplayDialog(int aDialogId, int aInt)
    {
        // The message is taken from the handler's pool; when the dialog id matches no case, the
        // method returns before sending it.
        Message lMsg = iMessageHandler.obtainMessage();

        lMsg.what = EJniMsgShowDialog;
        switch (aDialogId) {
            case EJniShowDialogGetIAPPrices: {
                lMsg.arg1 = EDialogGetIAPPrices;
                break;
            }
            case EJniShowDialogPurchaseIAPItem: {
                lMsg.arg1 = EDialogPurchaseIAPItem;
                break;
            }
            case EJniShowDialogAppStarted: {
                lMsg.arg1 = EDialogAppStarted;
                break;
            }
            case EJniShowDialogBackgroundMusicAllowed: {
                lMsg.arg1 = EDialogBackgroundMusicAllowed;
                break;
            }
            case EJniShowDialogInterstitialAd: {
                lMsg.arg1 = EDialogInterstitialAd;
                break;
            }
            case EJniShowDialogRemoveAdverts: {
                lMsg.arg1 = EDialogRemoveAdverts;
                break;
            }
            case EJniShowDialogExitRequested: {
                lMsg.arg1 = EDialogExitRequested;
                break;
            }
            case EJniShowDialogUpdateLeaderboard: {
                lMsg.arg1 = EDialogUpdateLeaderboard;
                break;
            }
            case EJniShowDialogDisplayLeaderboard: {
                lMsg.arg1 = EDialogDisplayLeaderboard;
                break;
            }
            case EJniShowDialogPrivacyDetails:
                lMsg.arg1 = EDialogPrivacyDetails;
            break;
            case EJniShowDialogConsent:
                lMsg.arg1 = EDialogConsent;
            break;
            case EJniShowDialogLobbyConnect: {
                lMsg.arg1 = EDialogLobbyConnect;
                break;
            }
            case EJniShowDialogLobbyDisconnect: {
                lMsg.arg1 = EDialogLobbyDisconnect;
                break;
            }
            case EJniShowDialogUpdatePlayerStats: {
                lMsg.arg1 = EDialogUpdatePlayerStats;
                break;
            }
            case EJniShowDialogConnectToDataChannel: {
                lMsg.arg1 = EDialogConnectToDataChannel;
                break;
            }
            case EJniShowDialogSendData: {
                lMsg.arg1 = EDialogSendData;
                break;
            }
            case EJniShowDialogRevertToPlayerLobby: {
                lMsg.arg1 = EDialogRevertToPlayerLobby;
                break;
            }
            case EJniShowDialogBroadcast: {
                lMsg.arg1 = EDialogBroadcast;
                break;
            }
            case EJniShowDialogFindRemote: {
                lMsg.arg1 = EDialogFindRemote;
                break;
            }
            case EJniShowDialogFindOnlinePlayer: {
                lMsg.arg1 = EDialogFindOnlinePlayer;
                break;
            }
            case EJniShowDialogEditName: {
                lMsg.arg1 = EDialogEditName;
                break;
            }
            case EJniShowDialogRateApplication: {
                lMsg.arg1 = EDialogRateApplication;
                break;
            }
            case EJniShowDialogSignInSignOut:
                lMsg.arg1 = EDialogSignInSignOut;
            break;
            default:
                return;
        }
        // aInt travels in arg2 unchanged. sendMessage queues the message, so it is handled on the
        // handler's thread rather than on the render thread.
        lMsg.arg2 = aInt;
        iMessageHandler.sendMessage(lMsg);
    }

    public void fromJNIDialogMessage(char[] aMessageStr, int aLength)
    {
        // Replaces any earlier dialog text; the String is built from every element of the array.
        iDialogText = new String(aMessageStr);
    }

    public void fromJNIDisplayMarketPlace(int aIsAvailable)
    {
        // what is 1, arg1 carries the native availability value unchanged, and arg2 is -1, unlike
        // dialog messages, which put the native int there.
        Message lMsg = iMessageHandler.obtainMessage();
        lMsg.what = EJniMsgLaunchMarketPlace;
        lMsg.arg1 = aIsAvailable;
        lMsg.arg2 = -1;
        iMessageHandler.sendMessage(lMsg);
    }

    public void handlePauseResumeBackgroundMusic(
        int aFlagsToSet, int aFlagsToClear)
    {
        // The new mask is aFlagsToSet | (old & ~aFlagsToClear), so a bit both set and cleared ends
        // up set. For example, old 4 with set 0 and clear 4 gives 0, and the last branch starts
        // the music.
        iBackgroundMusicPaused =
            aFlagsToSet | (iBackgroundMusicPaused & ~aFlagsToClear);

        // When bit 8 is present, only this branch runs, and it neither pauses nor starts playback.
        // For example, a mask of 8 alone with a player in slot 0 resets the mask to 0 and turns on
        // looping; a mask of 9 does nothing in this call.
        if ((iBackgroundMusicPaused & ESoundFlagDisableLoopingRequired) != 0) {
            if ((iBackgroundMusicPaused & ~ESoundFlagDisableLoopingRequired) == 0) {
                if (iMediaPlayers[ESoundIdBackground] != null) {
                    iBackgroundMusicPaused = 0;
                    iMediaPlayers[ESoundIdBackground].setLooping(true);
                }
            }
        } else if (iBackgroundMusicPaused != 0) {
            if (iMediaPlayers[ESoundIdBackground] != null) {
                if (iMediaPlayers[ESoundIdBackground].isPlaying()) {
                    iMediaPlayers[ESoundIdBackground].pause();
                }
            }
        } else {
            if (iMediaPlayers[ESoundIdBackground] != null) {
                if (iMediaPlayers[ESoundIdBackground].isPlaying() == false) {
                    iMediaPlayers[ESoundIdBackground].start();
                }
            }
        }
    }

    public void fromJNIPlaySound(int aSoundEffect)
    {
        // Effects are dropped entirely when the ringer is in silent or vibrate mode.
        AudioManager am = (AudioManager) iThreadContext.getSystemService(Context.AUDIO_SERVICE);
        if (am.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }

        // Plays only a valid id whose player has finished preparing. start on a finished player
        // replays it from the beginning, and on a playing one it has no further effect.
        if (aSoundEffect >= 0 && aSoundEffect < ELastSoundEffect) {
            if (iMediaPlayerSoundLoaded[aSoundEffect] != 0) {
                if (iMediaPlayers[aSoundEffect] != null) {
                    iMediaPlayers[aSoundEffect].start();
                }
            }
        }
    }

    // -------------------------------------------------------------------------

    public void fromJNIExternalize(byte[] aData)
    {
    }

    public int fromJNIGetInteger(int aKeyId)
    {
        // Key 0 answers 1 or 0 from the static connection flag; any other key answers -1.
        if (aKeyId == EJniGetIntIsSignedIn) {
            if (iGooglePlayServicesConnected) {
                return 1;
            }
            return 0;
        }

        return -1;
    }

    public void fromJNIPubnubData(char[] aMessageStr, int aLength)
    {
        // Overwrites the previous value; the String covers the whole array.
        iPubnubData = new String(aMessageStr);
    }

    public String fromJNILoadString(int aStringId)
    {
        // Maps a native string id to an Android string resource and returns it as plain text. Ids
        // with no case, negative ones or ones above 282 for example, fall to the default and get
        // the app title.
        Resources res = iThreadContext.getResources();
        CharSequence s;
        switch (aStringId) {
            case R_STR_OPTIONS:
                s = res.getText(R.string.R_STR_OPTIONS);
                break;
            case R_STR_OK:
                s = res.getText(R.string.R_STR_OK);
                break;
            case R_STR_CANCEL:
                s = res.getText(R.string.R_STR_CANCEL);
                break;
            case R_STR_RETRY:
                s = res.getText(R.string.R_STR_RETRY);
                break;
            case R_STR_SONGS:
                s = res.getText(R.string.R_STR_SONGS);
                break;
            case R_STR_EXIT:
                s = res.getText(R.string.R_STR_EXIT);
                break;
            case R_STR_RESET:
                s = res.getText(R.string.R_STR_RESET);
                break;
            case R_STR_BACK:
                s = res.getText(R.string.R_STR_BACK);
                break;
            case R_STR_CHANGE:
                s = res.getText(R.string.R_STR_CHANGE);
                break;
            case R_STR_DONE:
                s = res.getText(R.string.R_STR_DONE);
                break;
            case R_STR_PLAY:
                s = res.getText(R.string.R_STR_PLAY);
                break;
            case R_STR_NEW_GAME:
                s = res.getText(R.string.R_STR_NEW_GAME);
                break;
            case R_STR_DELETE_GAME:
                s = res.getText(R.string.R_STR_DELETE_GAME);
                break;
            case R_STR_GAME_DETAILS:
                s = res.getText(R.string.R_STR_GAME_DETAILS);
                break;
            case R_STR_REGISTER:
                s = res.getText(R.string.R_STR_REGISTER);
                break;
            case R_STR_HELP:
                s = res.getText(R.string.R_STR_HELP);
                break;
            case R_STR_VERSION:
                s = res.getText(R.string.R_STR_VERSION);
                break;
            case R_STR_ABOUT:
                s = res.getText(R.string.R_STR_ABOUT);
                break;
            case R_STR_NEXT_GAME:
                s = res.getText(R.string.R_STR_NEXT_GAME);
                break;
            case R_STR_REPLAY_GAME:
                s = res.getText(R.string.R_STR_REPLAY_GAME);
                break;
            case R_STR_SWITCH_BOARDS:
                s = res.getText(R.string.R_STR_SWITCH_BOARDS);
                break;
            case R_STR_SWITCH_PIECES:
                s = res.getText(R.string.R_STR_SWITCH_PIECES);
                break;
            case R_STR_SWITCH_BACKGROUND:
                s = res.getText(R.string.R_STR_SWITCH_BACKGROUND);
                break;
            case R_STR_SWITCH_VIEW:
                s = res.getText(R.string.R_STR_SWITCH_VIEW);
                break;
            case R_STR_HIGH_SCORES:
                s = res.getText(R.string.R_STR_HIGH_SCORES);
                break;
            case R_STR_STATISTICS:
                s = res.getText(R.string.R_STR_STATISTICS);
                break;
            case R_STR_PREFERENCES:
                s = res.getText(R.string.R_STR_PREFERENCES);
                break;
            case R_STR_OFF:
                s = res.getText(R.string.R_STR_OFF);
                break;
            case R_STR_ON:
                s = res.getText(R.string.R_STR_ON);
                break;
            case R_STR_NO:
                s = res.getText(R.string.R_STR_NO);
                break;
            case R_STR_YES:
                s = res.getText(R.string.R_STR_YES);
                break;
            case R_STR_MOVE:
                s = res.getText(R.string.R_STR_MOVE);
                break;
            case R_STR_HINT:
                s = res.getText(R.string.R_STR_HINT);
                break;
            case R_STR_PLAY_HINT:
                s = res.getText(R.string.R_STR_PLAY_HINT);
                break;
            case R_STR_HINT_PLAY_HINT:
                s = res.getText(R.string.R_STR_HINT_PLAY_HINT);
                break;
            case R_STR_UNDO:
                s = res.getText(R.string.R_STR_UNDO);
                break;
            case R_STR_REDO:
                s = res.getText(R.string.R_STR_REDO);
                break;
            case R_STR_UNDO_ALL:
                s = res.getText(R.string.R_STR_UNDO_ALL);
                break;
            case R_STR_REDO_ALL:
                s = res.getText(R.string.R_STR_REDO_ALL);
                break;
            case R_STR_CANCEL_UNDO:
                s = res.getText(R.string.R_STR_CANCEL_UNDO);
                break;
            case R_STR_VIEW:
                s = res.getText(R.string.R_STR_VIEW);
                break;
            case R_STR_SHOW_LEGAL_MOVES:
                s = res.getText(R.string.R_STR_SHOW_LEGAL_MOVES);
                break;
            case R_STR_PLAYER_NAME:
                s = res.getText(R.string.R_STR_PLAYER_NAME);
                break;
            case R_STR_TOOLTIP_SWITCH_VIEW:
                s = res.getText(R.string.R_STR_TOOLTIP_SWITCH_VIEW);
                break;
            case R_STR_TOOLTIP_SWITCH_BOARDS:
                s = res.getText(R.string.R_STR_TOOLTIP_SWITCH_BOARDS);
                break;
            case R_STR_TOOLTIP_SWITCH_PIECES:
                s = res.getText(R.string.R_STR_TOOLTIP_SWITCH_PIECES);
                break;
            case R_STR_TOOLTIP_SWITCH_BACKGROUND:
                s = res.getText(R.string.R_STR_TOOLTIP_SWITCH_BACKGROUND);
                break;
            case R_STR_SOUNDS:
                s = res.getText(R.string.R_STR_SOUNDS);
                break;
            case R_STR_SOUNDS_OFF:
                s = res.getText(R.string.R_STR_SOUNDS_OFF);
                break;
            case R_STR_SOUNDS_LOW:
                s = res.getText(R.string.R_STR_SOUNDS_LOW);
                break;
            case R_STR_SOUNDS_MEDIUM:
                s = res.getText(R.string.R_STR_SOUNDS_MEDIUM);
                break;
            case R_STR_SOUNDS_HIGH:
                s = res.getText(R.string.R_STR_SOUNDS_HIGH);
                break;
            case R_STR_PIECE_INFO:
                s = res.getText(R.string.R_STR_PIECE_INFO);
                break;
            case R_STR_GAME_INFO:
                s = res.getText(R.string.R_STR_GAME_INFO);
                break;
            case R_STR_ADVERT_TEXT:
                s = res.getText(R.string.R_STR_ADVERT_TEXT);
                break;
            case R_STR_LANGUAGE_CODE:
                s = res.getText(R.string.R_STR_LANGUAGE_CODE);
                break;
            case R_STR_PLAYER:
                s = res.getText(R.string.R_STR_PLAYER);
                break;
            case R_STR_PERSON_NO_NAME:
                s = res.getText(R.string.R_STR_PERSON_NO_NAME);
                break;
            case R_STR_PERSON_NAME_DIALOG_PROMPT:
                s = res.getText(R.string.R_STR_PERSON_NAME_DIALOG_PROMPT);
                break;
            case R_STR_HIGHSCORE_NAME_0:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_0);
                break;
            case R_STR_HIGHSCORE_NAME_1:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_1);
                break;
            case R_STR_HIGHSCORE_NAME_2:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_2);
                break;
            case R_STR_HIGHSCORE_NAME_3:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_3);
                break;
            case R_STR_HIGHSCORE_NAME_4:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_4);
                break;
            case R_STR_HIGHSCORE_NAME_5:
                s = res.getText(R.string.R_STR_HIGHSCORE_NAME_5);
                break;
            case R_STR_HIGHSCORE_SCORE_0:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_0);
                break;
            case R_STR_HIGHSCORE_SCORE_1:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_1);
                break;
            case R_STR_HIGHSCORE_SCORE_2:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_2);
                break;
            case R_STR_HIGHSCORE_SCORE_3:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_3);
                break;
            case R_STR_HIGHSCORE_SCORE_4:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_4);
                break;
            case R_STR_HIGHSCORE_SCORE_5:
                s = res.getText(R.string.R_STR_HIGHSCORE_SCORE_5);
                break;
            case R_STR_GAME_OVER:
                s = res.getText(R.string.R_STR_GAME_OVER);
                break;
            case R_STR_GAME_OVER_GENERAL:
                s = res.getText(R.string.R_STR_GAME_OVER_GENERAL);
                break;
            case R_STR_GAME_OVER_HIGHSCORE:
                s = res.getText(R.string.R_STR_GAME_OVER_HIGHSCORE);
                break;
            case R_STR_GAME_OVER_NEW_PB:
                s = res.getText(R.string.R_STR_GAME_OVER_NEW_PB);
                break;
            case R_STR_GAME_OVER_AVG_UP:
                s = res.getText(R.string.R_STR_GAME_OVER_AVG_UP);
                break;
            case R_STR_GAME_OVER_AVG_DOWN:
                s = res.getText(R.string.R_STR_GAME_OVER_AVG_DOWN);
                break;
            case R_STR_GAME_OVER_AVG_SAME:
                s = res.getText(R.string.R_STR_GAME_OVER_AVG_SAME);
                break;
            case R_STR_GAME_OVER_LOSE:
                s = res.getText(R.string.R_STR_GAME_OVER_LOSE);
                break;
            case R_STR_RESET_HIGHSCORES_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_RESET_HIGHSCORES_DIALOG_TITLE);
                break;
            case R_STR_RESET_HIGHSCORES_DIALOG_INFO:
                s = res.getText(R.string.R_STR_RESET_HIGHSCORES_DIALOG_INFO);
                break;
            case R_STR_RESET_STATISTICS_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_RESET_STATISTICS_DIALOG_TITLE);
                break;
            case R_STR_RESET_STATISTICS_DIALOG_INFO:
                s = res.getText(R.string.R_STR_RESET_STATISTICS_DIALOG_INFO);
                break;
            case R_STR_RESIGN_GAME_TITLE:
                s = res.getText(R.string.R_STR_RESIGN_GAME_TITLE);
                break;
            case R_STR_RESIGN_GAME_MESSAGE:
                s = res.getText(R.string.R_STR_RESIGN_GAME_MESSAGE);
                break;
            case R_STR_ABANDON_GAME_TITLE:
                s = res.getText(R.string.R_STR_ABANDON_GAME_TITLE);
                break;
            case R_STR_ABANDON_GAME_MESSAGE:
                s = res.getText(R.string.R_STR_ABANDON_GAME_MESSAGE);
                break;
            case R_STR_INVALID_MOVE:
                s = res.getText(R.string.R_STR_INVALID_MOVE);
                break;
            case R_STR_NO_FURTHER_MOVES:
                s = res.getText(R.string.R_STR_NO_FURTHER_MOVES);
                break;
            case R_STR_CROSS_PROMO_HEADER:
                s = res.getText(R.string.R_STR_CROSS_PROMO_HEADER);
                break;
            case R_STR_CROSS_PROMO_FOOTER:
                s = res.getText(R.string.R_STR_CROSS_PROMO_FOOTER);
                break;
            case R_STR_PLAYERS:
                s = res.getText(R.string.R_STR_PLAYERS);
                break;
            case R_STR_NEW_PLAYER:
                s = res.getText(R.string.R_STR_NEW_PLAYER);
                break;
            case R_STR_PLAYER_DELETE:
                s = res.getText(R.string.R_STR_PLAYER_DELETE);
                break;
            case R_STR_PLAYER_DETAILS:
                s = res.getText(R.string.R_STR_PLAYER_DETAILS);
                break;
            case R_STR_SHOW_LAST_MOVE:
                s = res.getText(R.string.R_STR_SHOW_LAST_MOVE);
                break;
            case R_STR_THREATENED_PIECES:
                s = res.getText(R.string.R_STR_THREATENED_PIECES);
                break;
            case R_STR_PIECE_NAME:
                s = res.getText(R.string.R_STR_PIECE_NAME);
                break;
            case R_STR_MOVE_NOTATION:
                s = res.getText(R.string.R_STR_MOVE_NOTATION);
                break;
            case R_STR_REVIEW:
                s = res.getText(R.string.R_STR_REVIEW);
                break;
            case R_STR_END_REVIEW:
                s = res.getText(R.string.R_STR_END_REVIEW);
                break;
            case R_STR_MOVE_NOW:
                s = res.getText(R.string.R_STR_MOVE_NOW);
                break;
            case R_STR_RESUME_GAME_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_TITLE);
                break;
            case R_STR_RESUME_GAME_DIALOG_FROM:
                s = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_FROM);
                break;
            case R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS:
                s =
                    res.getText(
                        R.string.R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS);
                break;
            case R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES:
                s =
                    res.getText(R.string.R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES);
                break;
            case R_STR_OPPOSITIONS_TURN:
                s = res.getText(R.string.R_STR_OPPOSITIONS_TURN);
                break;
            case R_STR_MY_FIRST_GAME:
                s = res.getText(R.string.R_STR_MY_FIRST_GAME);
                break;
            case R_STR_GAME_PAUSED:
                s = res.getText(R.string.R_STR_GAME_PAUSED);
                break;
            case R_STR_RESUMING_GAME:
                s = res.getText(R.string.R_STR_RESUMING_GAME);
                break;
            case R_STR_HUMAN:
                s = res.getText(R.string.R_STR_HUMAN);
                break;
            case R_STR_COMPUTER:
                s = res.getText(R.string.R_STR_COMPUTER);
                break;
            case R_STR_INVALID_PIECE:
                s = res.getText(R.string.R_STR_INVALID_PIECE);
                break;
            case R_STR_NO_PIECE_ONSQ:
                s = res.getText(R.string.R_STR_NO_PIECE_ONSQ);
                break;
            case R_STR_NO_LEGALMOVES:
                s = res.getText(R.string.R_STR_NO_LEGALMOVES);
                break;
            case R_STR_CHECK:
                s = res.getText(R.string.R_STR_CHECK);
                break;
            case R_STR_STILL_IN_CHECK:
                s = res.getText(R.string.R_STR_STILL_IN_CHECK);
                break;
            case R_STR_NO_THREATENED:
                s = res.getText(R.string.R_STR_NO_THREATENED);
                break;
            case R_STR_INV_SETUP:
                s = res.getText(R.string.R_STR_INV_SETUP);
                break;
            case R_STR_NO_HINT_AVAIL:
                s = res.getText(R.string.R_STR_NO_HINT_AVAIL);
                break;
            case R_STR_NEWGAME_NAME:
                s = res.getText(R.string.R_STR_NEWGAME_NAME);
                break;
            case R_STR_NEWGAME_COLOUR:
                s = res.getText(R.string.R_STR_NEWGAME_COLOUR);
                break;
            case R_STR_NEWGAME_AGAINST:
                s = res.getText(R.string.R_STR_NEWGAME_AGAINST);
                break;
            case R_STR_NEWGAME_XPORT:
                s = res.getText(R.string.R_STR_NEWGAME_XPORT);
                break;
            case R_STR_STATS_TITLE:
                s = res.getText(R.string.R_STR_STATS_TITLE);
                break;
            case R_STR_STATS_LEVEL:
                s = res.getText(R.string.R_STR_STATS_LEVEL);
                break;
            case R_STR_STATS_PLAYED:
                s = res.getText(R.string.R_STR_STATS_PLAYED);
                break;
            case R_STR_STATS_WON:
                s = res.getText(R.string.R_STR_STATS_WON);
                break;
            case R_STR_STATS_LOST:
                s = res.getText(R.string.R_STR_STATS_LOST);
                break;
            case R_STR_STATS_DRAWN:
                s = res.getText(R.string.R_STR_STATS_DRAWN);
                break;
            case R_STR_STATS_WINPERCENT:
                s = res.getText(R.string.R_STR_STATS_WINPERCENT);
                break;
            case R_STR_NEWGAME_LEVEL:
                s = res.getText(R.string.R_STR_NEWGAME_LEVEL);
                break;
            case R_STR_NEW_SESSION_LEVEL_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_NEW_SESSION_LEVEL_DIALOG_TITLE);
                break;
            case R_STR_TIMED_OUT_MSG:
                s = res.getText(R.string.R_STR_TIMED_OUT_MSG);
                break;
            case R_STR_BUY_NOW:
                s = res.getText(R.string.R_STR_BUY_NOW);
                break;
            case R_STR_RESTORE:
                s = res.getText(R.string.R_STR_RESTORE);
                break;
            case R_STR_REMOVE_ADVERTS:
                s = res.getText(R.string.R_STR_REMOVE_ADVERTS);
                break;
            case R_STR_PRODUCT_PRICE:
                s = res.getText(R.string.R_STR_PRODUCT_PRICE);
                break;
            case R_STR_INVITE_TO_DOWNLOAD:
                // Ids 135 to 137 return empty strings without touching resources.
                s = "";
                break;
            case R_STR_INVITE_TO_DOWNLOAD_DIALOG_TITLE:
                s = "";
                break;
            case R_STR_INVITE_TO_DOWNLOAD_DIALOG_INFO:
                s = "";
                break;
            case R_STR_LEADERBOARD:
                s = res.getText(R.string.R_STR_LEADERBOARD);
                break;
            case R_STR_LB_SCORE:
                s = res.getText(R.string.R_STR_LB_SCORE);
                break;
            case R_STR_SUBMIT:
                s = res.getText(R.string.R_STR_SUBMIT);
                break;
            case R_STR_WORLD:
                s = res.getText(R.string.R_STR_WORLD);
                break;
            case R_STR_COUNTRY:
                s = res.getText(R.string.R_STR_COUNTRY);
                break;
            case R_STR_24HRS:
                s = res.getText(R.string.R_STR_24HRS);
                break;
            case R_STR_FRIENDS:
                s = res.getText(R.string.R_STR_FRIENDS);
                break;
            case R_STR_NO_SCORES_AVAILABLE:
                s = res.getText(R.string.R_STR_NO_SCORES_AVAILABLE);
                break;
            case R_STR_RESIGN_SESSION_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_RESIGN_SESSION_DIALOG_TITLE);
                break;
            case R_STR_RESIGN_SESSION_DIALOG_INFO:
                s = res.getText(R.string.R_STR_RESIGN_SESSION_DIALOG_INFO);
                break;
            case R_STR_RESUME_FROM_END_GAME_DIALOG_TITLE:
                s =
                    res.getText(R.string.R_STR_RESUME_FROM_END_GAME_DIALOG_TITLE);
                break;
            case R_STR_RESUME_FROM_END_GAME_DIALOG_INFO:
                s =
                    res.getText(R.string.R_STR_RESUME_FROM_END_GAME_DIALOG_INFO);
                break;
            case R_STR_RESUME_SESSION_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_RESUME_SESSION_DIALOG_TITLE);
                break;
            case R_STR_RESUME_SESSION_DIALOG_INFO:
                s = res.getText(R.string.R_STR_RESUME_SESSION_DIALOG_INFO);
                break;
            case R_STR_NEW_GAME_SYNC_FAILED_DIALOG_TITLE:
                s =
                    res.getText(R.string.R_STR_NEW_GAME_SYNC_FAILED_DIALOG_TITLE);
                break;
            case R_STR_NEW_GAME_SYNC_FAILED_DIALOG_INFO:
                s = res.getText(R.string.R_STR_NEW_GAME_SYNC_FAILED_DIALOG_INFO);
                break;
            case R_STR_IN_GAME_SYNC_FAILED_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_IN_GAME_SYNC_FAILED_DIALOG_TITLE);
                break;
            case R_STR_IN_GAME_SYNC_FAILED_DIALOG_INFO:
                s = res.getText(R.string.R_STR_IN_GAME_SYNC_FAILED_DIALOG_INFO);
                break;
            case R_STR_SESSION_REJECTED_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_SESSION_REJECTED_DIALOG_TITLE);
                break;
            case R_STR_SESSION_REJECTED_DIALOG_INFO:
                s = res.getText(R.string.R_STR_SESSION_REJECTED_DIALOG_INFO);
                break;
            case R_STR_REMOTE_SESSION_DELETED_DIALOG_TITLE:
                s =
                    res.getText(R.string.R_STR_REMOTE_SESSION_DELETED_DIALOG_TITLE);
                break;
            case R_STR_REMOTE_SESSION_DELETED_DIALOG_INFO:
                s =
                    res.getText(R.string.R_STR_REMOTE_SESSION_DELETED_DIALOG_INFO);
                break;
            case R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_TITLE:
                s =
                    res.getText(R.string.R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_TITLE);
                break;
            case R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_INFO:
                s =
                    res.getText(R.string.R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_INFO);
                break;
            case R_STR_SESSION_ACCEPT_BUTTONS_IGNORE:
                s = res.getText(R.string.R_STR_SESSION_ACCEPT_BUTTONS_IGNORE);
                break;
            case R_STR_SESSION_ACCEPT_BUTTONS_REJECT:
                s = res.getText(R.string.R_STR_SESSION_ACCEPT_BUTTONS_REJECT);
                break;
            case R_STR_SESSION_ACCEPT_BUTTONS_ACCEPT:
                s = res.getText(R.string.R_STR_SESSION_ACCEPT_BUTTONS_ACCEPT);
                break;
            case R_STR_SESSION_ACCEPT_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_SESSION_ACCEPT_DIALOG_TITLE);
                break;
            case R_STR_ACCEPT_SESSION_FROM:
                s = res.getText(R.string.R_STR_ACCEPT_SESSION_FROM);
                break;
            case R_STR_ACCEPT_SESSION_UNKNOWN_PLAYER:
                s =
                    res.getText(R.string.R_STR_ACCEPT_SESSION_UNKNOWN_PLAYER);
                break;
            case R_STR_REJECT_REMOTE_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_REJECT_REMOTE_DIALOG_TITLE);
                break;
            case R_STR_REJECT_REMOTE_DIALOG_INFO:
                s = res.getText(R.string.R_STR_REJECT_REMOTE_DIALOG_INFO);
                break;
            case R_STR_OTHER_SESSION_ERROR:
                s = res.getText(R.string.R_STR_OTHER_SESSION_ERROR);
                break;
            case R_STR_REMOTE_STOPPED_PLAYING_BALL:
                s =
                    res.getText(R.string.R_STR_REMOTE_STOPPED_PLAYING_BALL);
                break;
            case R_STR_NEW_GAME_ACCEPTED:
                s = res.getText(R.string.R_STR_NEW_GAME_ACCEPTED);
                break;
            case R_STR_MOVE_SENT:
                s = res.getText(R.string.R_STR_MOVE_SENT);
                break;
            case R_STR_WAITING_FOR_MOVE:
                s = res.getText(R.string.R_STR_WAITING_FOR_MOVE);
                break;
            case R_STR_RESYNCHING:
                s = res.getText(R.string.R_STR_RESYNCHING);
                break;
            case R_STR_CURRENTLY_LISTENING:
                s = res.getText(R.string.R_STR_CURRENTLY_LISTENING);
                break;
            case R_STR_NOT_LISTENING:
                s = res.getText(R.string.R_STR_NOT_LISTENING);
                break;
            case R_STR_XX_RESIGNED_FROM_GAME:
                s = res.getText(R.string.R_STR_XX_RESIGNED_FROM_GAME);
                break;
            case R_STR_XX_STARTED_NEXT_GAME:
                s = res.getText(R.string.R_STR_XX_STARTED_NEXT_GAME);
                break;
            case R_STR_XX_TOOK_BACK_MOVES:
                s = res.getText(R.string.R_STR_XX_TOOK_BACK_MOVES);
                break;
            case R_STR_NEW_MOVE_FOR_SESSION:
                s =
                    res.getText(R.string.R_STR_NEW_MOVE_FOR_SESSION);
                break;
            case R_STR_NEW_MOVE_FROM_PLAYER:
                s =
                    res.getText(R.string.R_STR_NEW_MOVE_FROM_PLAYER);
                break;
            case R_STR_NEW_GAME_FOR_SESSION:
                s = res.getText(R.string.R_STR_NEW_GAME_FOR_SESSION);
                break;
            case R_STR_RESYNC_IN_SESSION:
                s = res.getText(R.string.R_STR_RESYNC_IN_SESSION);
                break;
            case R_STR_GAME_X:
                s = res.getText(R.string.R_STR_GAME_X);
                break;
            case R_STR_DELETE_GAME_DIALOG_TITLE:
                s = res.getText(R.string.R_STR_DELETE_GAME_DIALOG_TITLE);
                break;
            case R_STR_DELETE_GAME_DIALOG_INFO:
                s = res.getText(R.string.R_STR_DELETE_GAME_DIALOG_INFO);
                break;
            case R_STR_GAME_DELETED:
                s = res.getText(R.string.R_STR_GAME_DELETED);
                break;
            case R_STR_NO_GAMES:
                s = res.getText(R.string.R_STR_NO_GAMES);
                break;
            case R_STR_MY_GAMES:
                s = res.getText(R.string.R_STR_MY_GAMES);
                break;
            case R_STR_BOTH_TEAM_COLOUR:
                s = res.getText(R.string.R_STR_BOTH_TEAM_COLOUR);
                break;
            case R_STR_REMOTE_LEVEL:
                s = res.getText(R.string.R_STR_REMOTE_LEVEL);
                break;
            case R_STR_ANY_PLAYER:
                s = res.getText(R.string.R_STR_ANY_PLAYER);
                break;
            case R_STR_CROSS_PROMO_APP_1:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_1);
                break;
            case R_STR_CROSS_PROMO_APP_2:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_2);
                break;
            case R_STR_CROSS_PROMO_APP_3:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_3);
                break;
            case R_STR_CROSS_PROMO_APP_4:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_4);
                break;
            case R_STR_CROSS_PROMO_APP_5:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_5);
                break;
            case R_STR_CROSS_PROMO_APP_6:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_6);
                break;
            case R_STR_CROSS_PROMO_APP_7:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_7);
                break;
            case R_STR_CROSS_PROMO_APP_8:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_8);
                break;
            case R_STR_CROSS_PROMO_APP_9:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_9);
                break;
            case R_STR_CROSS_PROMO_APP_10:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_10);
                break;
            case R_STR_CROSS_PROMO_APP_11:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_11);
                break;
            case R_STR_CROSS_PROMO_APP_12:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_12);
                break;
            case R_STR_CROSS_PROMO_APP_13:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_13);
                break;
            case R_STR_CROSS_PROMO_APP_14:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_14);
                break;
            case R_STR_CROSS_PROMO_APP_15:
                s = res.getText(R.string.R_STR_CROSS_PROMO_APP_15);
                break;
            case R_STR_SHARE:
                s = res.getText(R.string.R_STR_SHARE);
                break;
            case R_STR_PASS_MOVE:
                // This id reads a resource whose name differs from the constant's (R_STR_PASS),
                // and the cases that follow use lower-case resource names, so a new string cannot
                // be added by copying the constant name alone.
                s = res.getText(R.string.R_STR_PASS);
                break;
            case R_STR_WIN_MSG:
                s = res.getText(R.string.r_string_win_msg);
                break;
            case R_STR_LOSE_MSG:
                s = res.getText(R.string.r_string_lose_msg);
                break;
            case R_STR_GAME_DRAWN:
                s = res.getText(R.string.r_string_game_drawn);
                break;
            case R_STR_HOME_TEAM_COLOUR:
                s = res.getText(R.string.r_string_home_team_name);
                break;
            case R_STR_OPPO_TEAM_COLOUR:
                s = res.getText(R.string.r_string_opposition_team_name);
                break;
            case R_STR_GAME_INFO_DESC_1:
                s = res.getText(R.string.R_STR_GAME_INFO_DESC_1);
                break;
            case R_STR_GAME_INFO_DESC_2:
                s = res.getText(R.string.R_STR_GAME_INFO_DESC_2);
                break;
            case R_STR_DETAILS:
                s = res.getText(R.string.R_STR_DETAILS);
                break;
            case R_STR_PRIVACY:
                s = res.getText(R.string.R_STR_PRIVACY);
                break;
            case R_STR_PRIVACY_1:
                s = res.getText(R.string.R_STR_PRIVACY_1);
                break;
            case R_STR_PRIVACY_2:
                s = res.getText(R.string.R_STR_PRIVACY_2);
                break;
            case R_STR_ACCEPT_SESSION_GAME_TYPE:
                s = res.getText(R.string.R_STR_ACCEPT_SESSION_GAME_TYPE);
                break;
            case R_STR_ONLINE:
                s = res.getText(R.string.R_STR_ONLINE);
                break;
            case R_STR_TICKETS_REQUIRED_TITLE:
                s = res.getText(R.string.R_STR_TICKETS_REQUIRED_TITLE);
                break;
            case R_STR_TICKETS_REQUIRED_INFO:
                s = res.getText(R.string.R_STR_TICKETS_REQUIRED_INFO);
                break;
            case R_STR_NO_ADVERT_AVAILABLE:
                s = res.getText(R.string.R_STR_NO_ADVERT_AVAILABLE);
                break;
            case R_STR_BUY_TICKETZ_TITLE:
                s = res.getText(R.string.R_STR_BUY_TICKETZ_TITLE);
                break;
            case R_STR_BUY_250_TICKETZ:
                s = res.getText(R.string.R_STR_BUY_250_TICKETZ);
                break;
            case R_STR_BUY_500_TICKETZ:
                s = res.getText(R.string.R_STR_BUY_500_TICKETZ);
                break;
            case R_STR_BUY_1000_TICKETZ:
                s = res.getText(R.string.R_STR_BUY_1000_TICKETZ);
                break;
            case R_STR_CONSENT:
                s = res.getText(R.string.R_STR_CONSENT);
                break;
            // The default branch sits in the middle of the switch, but Java matches the explicit
            // cases after it first, so it catches only ids with no case at all.
            default:
                s = res.getText(R.string.R_STR_APP_TITLE);
                break;
            case R_STR_NAME_PLAYER:
                s = res.getText(R.string.r_string_name_player);
                break;
            case R_STR_NAME_PLAYER2:
                s = res.getText(R.string.r_string_name_player2);
                break;
            // ORDERID 1 to 6 share the name strings of computers 1 to 6.
            case R_STR_NAME_COMPUTER1:
            case R_STR_ORDERID_COMPUTER1:
                s = res.getText(R.string.r_string_name_computer1);
                break;
            case R_STR_NAME_COMPUTER2:
            case R_STR_ORDERID_COMPUTER2:
                s = res.getText(R.string.r_string_name_computer2);
                break;
            case R_STR_NAME_COMPUTER3:
            case R_STR_ORDERID_COMPUTER3:
                s = res.getText(R.string.r_string_name_computer3);
                break;
            case R_STR_NAME_COMPUTER4:
            case R_STR_ORDERID_COMPUTER4:
                s = res.getText(R.string.r_string_name_computer4);
                break;
            case R_STR_NAME_COMPUTER5:
            case R_STR_ORDERID_COMPUTER5:
                s = res.getText(R.string.r_string_name_computer5);
                break;
            case R_STR_NAME_COMPUTER6:
            case R_STR_ORDERID_COMPUTER6:
                s = res.getText(R.string.r_string_name_computer6);
                break;
            // From here the pairs cross: ORDERID 13 to 16 return the names of computers 7 to 10,
            // and ORDERID 7 to 12 return the names of computers 11 to 16.
            case R_STR_NAME_COMPUTER7:
            case R_STR_ORDERID_COMPUTER13:
                s = res.getText(R.string.r_string_name_computer7);
                break;
            case R_STR_NAME_COMPUTER8:
            case R_STR_ORDERID_COMPUTER14:
                s = res.getText(R.string.r_string_name_computer8);
                break;
            case R_STR_NAME_COMPUTER9:
            case R_STR_ORDERID_COMPUTER15:
                s = res.getText(R.string.r_string_name_computer9);
                break;
            case R_STR_NAME_COMPUTER10:
            case R_STR_ORDERID_COMPUTER16:
                s = res.getText(R.string.r_string_name_computer10);
                break;
            case R_STR_NAME_COMPUTER11:
            case R_STR_ORDERID_COMPUTER7:
                s = res.getText(R.string.r_string_name_computer11);
                break;
            case R_STR_NAME_COMPUTER12:
            case R_STR_ORDERID_COMPUTER8:
                s = res.getText(R.string.r_string_name_computer12);
                break;
            case R_STR_NAME_COMPUTER13:
            case R_STR_ORDERID_COMPUTER9:
                s = res.getText(R.string.r_string_name_computer13);
                break;
            case R_STR_NAME_COMPUTER14:
            case R_STR_ORDERID_COMPUTER10:
                s = res.getText(R.string.r_string_name_computer14);
                break;
            case R_STR_NAME_COMPUTER15:
            case R_STR_ORDERID_COMPUTER11:
                s = res.getText(R.string.r_string_name_computer15);
                break;
            case R_STR_NAME_COMPUTER16:
            case R_STR_ORDERID_COMPUTER12:
                s = res.getText(R.string.r_string_name_computer16);
                break;
            // ORDERID 17 to 22 share the name strings of computers 17 to 22 again.
            case R_STR_NAME_COMPUTER17:
            case R_STR_ORDERID_COMPUTER17:
                s = res.getText(R.string.r_string_name_computer17);
                break;
            case R_STR_NAME_COMPUTER18:
            case R_STR_ORDERID_COMPUTER18:
                s = res.getText(R.string.r_string_name_computer18);
                break;
            case R_STR_NAME_COMPUTER19:
            case R_STR_ORDERID_COMPUTER19:
                s = res.getText(R.string.r_string_name_computer19);
                break;
            case R_STR_NAME_COMPUTER20:
            case R_STR_ORDERID_COMPUTER20:
                s = res.getText(R.string.r_string_name_computer20);
                break;
            case R_STR_NAME_COMPUTER21:
            case R_STR_ORDERID_COMPUTER21:
                s = res.getText(R.string.r_string_name_computer21);
                break;
            case R_STR_NAME_COMPUTER22:
            case R_STR_ORDERID_COMPUTER22:
                s = res.getText(R.string.r_string_name_computer22);
                break;
            case R_STR_APP_TITLE:
                s = res.getText(R.string.R_STR_APP_TITLE);
                break;
            case R_STR_APP_VERSION_INFO:
                s = res.getText(R.string.R_STR_APP_VERSION_INFO);
                break;
        }
        // getText can return styled text; toString keeps only the characters.
        return s.toString();
    }

    /**
     * Receives the two save-file paths, the flag word built in onSurfaceCreated, and the shared
     * pixel buffer; it runs on every surface creation.
     */
    private native void JNIInit(String aGameServerSaveFilePath,
            String aLobbyFilePath, int aFlags, int[] aPixels);

    private native void JNIRender();

    /**
     * Both sizes arrive packed as width + (height << 16), as built in onSurfaceChanged.
     */
    private native void JNIResize(int aWidthHeight, int aBorderWidthHeight,
            int[] aPixels);

    private native void JNIKeyEvent(int aVirtualKey, int aKeyDownAction,
            int[] aPixels);

    private native void JNIPointerEvent(int aEventAction, int aX, int aY,
            int[] aPixels);

    /**
     * Receives lifecycle values 2 and 3 and deferred value 8 from onHandleCommand, as well as any
     * other command code passed through unchanged.
     */
    private native void JNIHandleCommand(int aCommand, int[] aPixels);

    /**
     * Called only in the pause path of onHandleCommand, after command 2.
     */
    private native void JNIExternalize();

    /**
     * Called once per uploaded texture with the id that was passed to fromJNILoadBitmap, the new
     * GL texture name and the decoded pixel size.
     */
    private native void JNISetBitmapInfo(
        int aMbmType, int aTextureId, int aWidth, int aHeight);
}
