/*
 * Collects the app's shared constants in one place: on-screen text and error messages, keys for
 * saved and passed values, action codes, String.format patterns, chart period values and link
 * prefixes. Every field is a static final String or int set from a literal, so each is a
 * compile-time constant that Java copies into the classes using it, and changing a value means
 * recompiling everything that refers to it. Several names come in pairs that differ only by a
 * trailing underscore; in several of these, such as UPDATE_ALERT_ and UPDATE_ALERT, the
 * underscored field holds display text and the plain one holds a code or key.
 */
package com.branorio.octaboardapp.utils;

public class Constants {
    public final static String DATA_FIXER_KEY = "YOUR_DATA_FIXER_KEY";
    public final static String ERROR = "Error";
    public final static String LOADING = "Loading...";
    public final static String NO_DATA = "No data available";
    /**
     * The value begins with a space, so it can be appended straight after other text without
     * adding one.
     */
    public final static String NO_NET = " No internet";
    public final static String PERCENTAGE = "%";
    /**
     * ZERO is the text "0.0", not a number; String.format(ONE_DECIMAL, 0.0) yields it only where
     * the default locale uses a dot as decimal separator, and "0,0" elsewhere, so compare against
     * it with that in mind.
     */
    public final static String ZERO = "0.0";
    /**
     * Patterns for String.format: String.format(TWO_DECIMAL, 3.14159) gives "3.14". They round
     * rather than cut, and use the default locale's decimal separator unless a Locale is passed.
     */
    public final static String ONE_DECIMAL = "%.1f";
    public final static String TWO_DECIMAL = "%.2f";
    public final static String THREE_DECIMAL = "%.3f";
    /**
     * SIX_DECIMAL formats with eight decimal places, as its pattern says:
     * String.format(SIX_DECIMAL, 0.5) gives "0.50000000".
     */
    public final static String SIX_DECIMAL = "%.8f";
    public final static String FOUR_DECIMAL = "%.4f";
    public final static String INVALID = "Invalid";
    /**
     * Appended after an image name; it begins with a file extension and then a query string, so
     * nothing else of the path can follow it.
     */
    public final static String COIN_IMAGE_SUFFIX = ".png?alt=media&token=YOUR_STORAGE_TOKEN";

    public final static String WATCHLIST = "Watchlist";
    public final static String ERROR_MSG_CURRENCY = "Please select pair";
    public final static String ERROR_MSG_CURRENCY_ = "Please select currency";
    public final static String NEWS = "News";
    public final static String PORTFOLIOS = "Portfolios";
    public final static String SETTINGS = "Settings";
    public final static String ADD_TO_PORTFOLIO = "Add_To_Portfolio";
    public final static String ADD_TO_PORTFOLIO_ = "Add To Portfolio";
    public final static String CURRENCY = "Currency";
    /**
     * Same value as CURRENCY, so either name gives the same text or key.
     */
    public final static String CURRENCY_ = "Currency";
    public final static String TIMEZONE = "timeZone";
    public final static String TIMEZONE_ = "Timezone";
    /**
     * A region/city time zone ID as accepted by java.util.TimeZone.getTimeZone, which returns GMT
     * rather than failing for an ID it does not know.
     */
    public final static String DEFAULT_TIMEZONE = "Asia/Calcutta";
    public final static String LIGHT_THEME = "Light_Theme";
    public final static String DARK_THEME = "Dark_Theme";
    public final static String THEME_MODE = "ThemeMode";
    public final static String  DEFAULT_EXCHANGE = "CCCAGG";
    public final static String SESSION_DEFAULT_PORTFOLIO = "My Northwind Markets";

    public final static String GUIDE_SEARCH_BUTTON = "Search Coins from here";
    /**
     * Same value as GUIDE_SEARCH_BUTTON.
     */
    public final static String GUIDE_SEARCH_BUTTON_ = "Search Coins from here";
    public final static String DEFAULT_TIMER = "30 Seconds";
    public final static String DEFAULT_CURRENCY = "USD";
    public final static String FIAT_CURRENCY = "FIAT_CURRENCY";
    public final static String  A_FIAT = "A_FIAT";
    public final static String  C_FIAT = "C_FIAT";
    public final static String REFRESH_TIME = "Refreshtime";
    public final static String SYMBOL = "Symbol";
    public final static String NAME = "Name";
    public final static String TYPE = "Type";
    public final static String PORTFOLIO_NAME = "portfolioname";
    public final static String EXCHANGE = "Exchange";
    public final static String BUY_PRICE = "Buy Price";
    public final static String SELL_PRICE = "Sell Price";
    /**
     * BUY_PRICE_IN, SELL_PRICE_IN and UPDATE_FIAT_ end in a space, so a currency can be appended
     * directly: BUY_PRICE_IN + DEFAULT_CURRENCY gives "Buy Price in USD".
     */
    public final static String BUY_PRICE_IN = "Buy Price in ";
    public final static String SELL_PRICE_IN = "Sell Price in ";
    public final static String UPDATE_FIAT_ = "Update Fiat ";
    public final static String ADD = "ADD";
    public final static String ADD_FIAT = "ADD_FIAT";
    public final static String ADD_COIN = "ADD_COIN";
    public final static String UPDATE_PORTFOLIO = "Update Portfolio";
    public final static String DELETE = "DELETE";
    public final static String BUY = "BUY";
    public final static String SELL = "SELL";
    public final static String UPDATE = "UPDATE";

    public final static String UPDATE_ALERT_ = "Update Alert";
    public final static String UPDATE_ALERT = "UPDATE_ALERT";
    /**
     * The trailing underscore is part of the value here too, so ADD_ALERT_NEW_ and ADD_ALERT_NEW
     * are two distinct codes and an equals check between them never matches.
     */
    public final static String ADD_ALERT_NEW_ = "ADD_ALERT_NEW_";
    public final static String ADD_ALERT_NEW = "ADD_ALERT_NEW";
    public final static String UPDATE_FIAT = "UPDATE_FIAT";
    public final static String ADD_FIAT_NEW = "ADD_FIAT_NEW";
    public final static String ADD_COIN_NEW = "ADD_COIN_NEW";
    public final static String CHART = "Chart";
    public final static String ALERT = "Alert";
    public final static String TITLE_COINCONTROl = "Northwind Markets";
    public final static String ENTER_NAME = "Please Enter Name";
    public final static String KEY_NAME = "KEY_NAME";
    public final static String SUCCESSFULLY_ADDED_NAME = "Successfully Added Name";
    /**
     * DATE and TIME end in " : ", so a value appended to them reads as a labelled field.
     */
    public final static String DATE = "Date : ";
    public final static String TIME = "Time : ";

    public static final String ERROR_MSG_EX ="Please select exchange" ;
    public static final String MINUS = "-";
    public static final String ERROR_MSG_QTY = "Please enter coin quantity" ;
    public static final String ERROR_MSG_COIN = "Please select coin" ;
    public static final String ERROR_MSG_THRESHOLD = "Please enter threshold limit" ;
    public static final String ERROR_MSG_PRICE = "Please enter coin price" ;
    public static final String ERROR_MSG_DATE = "Please select date" ;
    /**
     * SESSION_COIN_NAME and SELECTED_COIN both hold "selectedCoin", so if used in the same
     * key-value store they read and write the same entry.
     */
    public static final String SESSION_COIN_NAME = "selectedCoin" ;
    public static final String SESSION_COIN_SYMBOL = "selectedCoinSymbol" ;
    public static final String SESSION_COIN_CURRENCY = "selectedCoinCurrency" ;
    public static final String SESSION_COIN_EXCHANGE = "selectedCoinExchange" ;
    public static final String SESSION_DATE = "selectedPurchaseDate" ;
    /**
     * PERIOD_1W through PERIOD_1Y are each one below the day count of their named span (6 for a
     * week, 364 for a year), while PERIOD_1D is 1, so these values do not follow one uniform
     * days-per-period rule.
     */
    public static final int PERIOD_1D = 1;
    public static final int PERIOD_1W = 6;
    public static final int PERIOD_1M = 29 ;
    public static final int PERIOD_3M = 89 ;
    public static final int PERIOD_6M = 181;
    public static final int PERIOD_1Y = 364 ;
    public static final String NO_OF_COIN = "noOfCoin";
    public static final String PIN_CODE = "pin_code";
    public static final String PURCHASE_AMOUNT = "purchaseAmount";
    public static final String CURRENT_PRICE = "currentPrice";
    public static final String ERROR_MSG_PRICE_ = "Please enter fiat amount";
    public static final String SELECTED_COIN = "selectedCoin";
    public static final String SELECTED_COIN_SHORT_FORM = "selectedCoinShortForm";

    public static final String COINNAME = "CoinName";
    public static final String COINSYMBOL = "CoinSymbol";


    public final static String MARKET_DEVELOPER_PREFIX = "https://play.google.com/store/apps/details?id=com.example.marketapp&hl=in";
    /**
     * Web and app link prefixes come in pairs for four services, named *_WEB_PREFIX and
     * *_APP_PREFIX; the account handle is appended to complete the link.
     */
    public final static String FACEBOOK_WEB_PREFIX = "https://www.facebook.com/";
    public final static String FACEBOOK_APP_PREFIX = "";
    public final static String TWITER_WEB_PREFIX = "https://twitter.com/";
    public final static String TWITER_APP_PREFIX = "twitter://user?screen_name=";
    public final static String INSTA_WEB_PREFIX = "https://www.instagram.com/";
    public final static String INSTA_APP_PREFIX = "http://instagram.com/_u/";
    public final static String TELEGRAM_WEB_PREFIX = "https://t.me/";
    public final static String TELEGRAM_APP_PREFIX = "tg://resolve?domain=";
    public final static String MARKET_PREFIX = "market://details?id=";
    public final static String MARKET_APP_PREFIX = " https://play.google.com/store/apps/details?id=com.example.marketapp&hl=in";
    public final static String MARKET_ERROR = "unable to find market app";

    public final static String SPACE = " ";
    public final static String PIPE = "|";
    public final static String LOAD_NEWS = "LoadNews";
    public final static String START_BRACKET = "(";
    public final static String END_BRACKET = ")";
    public final static String PLUS = "+";
    public final static String SLASH = "/";
    public final static String DATADETAILS = "datadetails";
    public final static String VERSION_INFO = "version_info";
    public final static String IS_FORCE_UPDATE = "is_force_update";
    public final static String IS_OPTIONAL_UPDATE = "is_optional_update";
    public final static String UPDATE_MESSAGE = "update_message";
    public final static String AD_FREE = "01_removead";
    public final static String PORTFOLIO_SUPPORT = "02_addportfolio";
    public final static String USER_DETAIL = "user_details";
    public final static String PORTFOLIO_USER = "user";

    public final static String OBJECT_COIN_NAME = "coinname";
    public final static String OBJECT_COINPRICE = "coinprice";
    public final static String OBJECT_EXCHANGE = "coinexchange";
    public final static String OBJECT_CURRENCY = "coincurrency";
    public final static String OBJECT_COIN_ID = "coinid";
    public final static String OBJECT_COIN_TYPE = "cointype";
    public final static String OBJECT_SWAP_POS = "swapPos";
    public final static String OBJECT_PORTFOLIO = "objectPortfolio" ;
    public final static String OBJECT_PORT = "portfolioObject" ;
    public final static String ARTICLES = "articles" ;
    public final static String IMAGE = "image";
    public final static String OPERATE_TYPE = "type";
    public final static String COIN = "Coin";
    /**
     * Each value equals its field name, so the four names are distinct and a match on one never
     * matches another.
     */
    public static final String GLOBAL_BROADCAST = "GLOBAL_BROADCAST" ;
    public static final String NOTIFICATION_BROADCAST = "NOTIFICATION_BROADCAST" ;
    public static final String TRADE_BROADCAST = "TRADE_BROADCAST" ;
    public static final String ACTION_APPWIDGET_UPDATE ="ACTION_APPWIDGET_UPDATE" ;

    /**
     * Booleans stored as text; Boolean.parseBoolean turns TRUE into true and any other string,
     * null included, into false.
     */
    public final static String TRUE = "true";
    public final static String FALSE = "false";
    public final static String DONTASK = "dontask";
    public final static String DATE_PREF = "date_pref";

}
