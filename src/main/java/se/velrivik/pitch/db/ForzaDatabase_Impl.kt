/*
 * Creates, checks and empties the app's fourteen SQLite tables, and hands out DAO objects that are
 * built lazily and then kept. Opening starts in createOpenHelper, whose RoomOpenHelper delegate
 * runs createAllTables on a new file, dropAllTables when the helper rebuilds destructively,
 * onPostMigrate after migrations, and onValidateSchema to compare each live table with its
 * expected column map. onOpen stores the handle in mDatabase and starts the invalidation tracker
 * before any registered callback sees the database. The same fourteen table names are listed in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five. Every DAO accessor locks on this database
 * object and caches its result in its own volatile field.
 */
package se.velrivik.pitch.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.DBUtil.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.AnalyticsDao
import dao.BasketballMatchDaoImpl
import dao.CacheDao
import dao.ConfirmPurchaseRequestDao
import dao.FavouriteDao
import dao.FeedDaoImpl
import dao.ForumDao
import dao.ForumDaoImpl
import dao.LatestMatchStatusDaoImpl
import dao.LikesDaoImpl
import dao.MatchDao
import dao.MatchDaoImpl
import dao.NewsDao
import dao.NotificationDao
import dao.PlayerDao
import dao.PlayerDaoImpl
import dao.PreferenceDao
import dao.PurchaseDaoImpl
import dao.SeriesDaoImpl
import dao.SessionDao
import dao.SquadDao
import dao.StoryDaoImpl
import dao.StoryItemDaoImpl
import dao.TeamDao
import dao.TicketDaoImpl
import dao.VenueDao
import dao.WomenPlayerDaoImpl
import java.util.Arrays

/**
 * Holds thirteen nullable DAO references. Each starts as null and is filled by exactly one
 * accessor on its first call, and no two accessors share a field. Accessor names and cached
 * implementation types do not pair up by name, so the field comments below give the real pairing.
 * The inherited mDatabase, mCallbacks and openHelper state is set up through the helper built in
 * createOpenHelper.
 */
public class ForzaDatabase_Impl : ForzaDatabase() {
  @Volatile public var _feedDao: FeedDaoImpl? = null

  /**
   * Cache for squadDao(), which stores a StoryDaoImpl here on its first call.
   */
  @Volatile public var _storyDao: StoryDaoImpl? = null

  /**
   * Cache for newsDao(), which stores a ForumDaoImpl here on its first call.
   */
  @Volatile public var _forumDao: ForumDaoImpl? = null

  /**
   * Cache for matchDao(), which stores a MatchDaoImpl here on its first call.
   */
  @Volatile public var _matchDao: MatchDaoImpl? = null

  /**
   * Cache for favouriteDao(), which stores a LikesDaoImpl here on its first call.
   */
  @Volatile public var _likesDao: LikesDaoImpl? = null

  /**
   * Cache for confirmRequestDao(), which stores a PurchaseDaoImpl here on its first call.
   */
  @Volatile public var _purchaseDao: PurchaseDaoImpl? = null

  /**
   * Cache for cacheDao(), which stores a SeriesDaoImpl here on its first call.
   */
  @Volatile public var _seriesDao: SeriesDaoImpl? = null

  /**
   * Cache for preferenceDao(), which stores a StoryItemDaoImpl here on its first call.
   */
  @Volatile public var _storyItemDao: StoryItemDaoImpl? = null

  /**
   * Cache for sessionDao(), which stores a TicketDaoImpl here on its first call.
   */
  @Volatile public var _ticketDao: TicketDaoImpl? = null

  /**
   * Cache for notificationDao(), which stores a LatestMatchStatusDaoImpl here on its first call.
   */
  @Volatile public var _latestMatchStatusDao: LatestMatchStatusDaoImpl? = null

  /**
   * Cache for playerDao(), which stores a PlayerDaoImpl here on its first call.
   */
  @Volatile public var _playerDao: PlayerDaoImpl? = null

  /**
   * Cache for venueDao(), which stores a WomenPlayerDaoImpl here on its first call.
   */
  @Volatile public var _womenPlayerDao: WomenPlayerDaoImpl? = null

  /**
   * Cache for teamDao(), which stores a BasketballMatchDaoImpl here on its first call.
   */
  @Volatile public var _basketballMatchDao: BasketballMatchDaoImpl? = null

  /**
   * Builds the SupportSQLiteOpenHelper that the base class uses for every connection. The
   * RoomOpenHelper wraps the anonymous delegate below and serves as the SQLite callback. Table
   * creation, destructive rebuilds, migration hooks and schema checks all run from that one object
   * whenever the file is created, upgraded or opened. The file itself is opened only when a
   * readable or writable database is first requested from the returned helper.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The integer is passed to the Delegate constructor as its version. Two strings passed after
    // the delegate close this call. The first is the same literal that createAllTables writes into
    // room_master_table, and RoomOpenHelper compares the stored value with its expected hashes
    // when the file opens. Editing either copy of that literal on its own makes an existing file
    // fail the identity check.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2979) {
      // Runs when the helper creates the schema. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left as it is instead of raising an error. A stale table with a
      // different shape therefore survives this step and is caught only by onValidateSchema.
      // Column types and NOT NULL flags here must agree with the TableInfo.Column entries in
      // onValidateSchema, or a freshly created file already fails validation.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key is the single id column, so inserting a row whose id already exists
        // conflicts on that key. home_team_score, match_time_mins and live are nullable integers,
        // while away_team_score and the counters are NOT NULL. For example, a row with no home
        // score stores NULL, but SQLite rejects the same gap in away_team_score.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_table` (`id` INTEGER NOT NULL, `away_team_badge_url` TEXT, `away_team_name` TEXT, `away_team_score` INTEGER NOT NULL, `home_team_badge_url` TEXT, `home_team_name` TEXT, `home_team_score` INTEGER, `inserted_at` TEXT, `created_at` TEXT, `kickoff_at` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `playlist_url` TEXT, `small_thumbnail_url` TEXT, `large_thumbnail_url` TEXT, `match_time_mins` INTEGER, `stadium_background_url` TEXT, `stadium_name` TEXT, `tournament_name` TEXT, `comments_count` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `views` INTEGER NOT NULL, `is_commented` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT, `images` TEXT, `latest_comments` TEXT, `user` TEXT, `ordering` INTEGER NOT NULL, `live` INTEGER, `type_id` TEXT NOT NULL, `seriesLabel` TEXT, `isNew` INTEGER NOT NULL, `productId` TEXT, PRIMARY KEY(`id`))")
        // storage_id is an INTEGER NOT NULL here, while story_items_table declares a column with
        // the same name as nullable TEXT. Values moved between the two tables change type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_collection_table` (`id` INTEGER NOT NULL, `inserted_at` TEXT, `updated_at` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `views` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `is_commented` INTEGER NOT NULL, `storage_id` INTEGER NOT NULL, `status` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by story_item_id, not id. story_collection_id is a plain NOT NULL integer with no
        // FOREIGN KEY clause. Deleting a collection row therefore leaves its items in place, and
        // an item may hold a collection id that no row has.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_items_table` (`story_item_id` INTEGER NOT NULL, `story_collection_id` INTEGER NOT NULL, `inserted_at` TEXT, `created_at` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `orientation` TEXT NOT NULL, `playlist_url` TEXT, `small_thumbnail_url` TEXT, `large_thumbnail_url` TEXT, `type` TEXT NOT NULL, `latest_comments` TEXT, `comments_count` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `views` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `is_commented` INTEGER NOT NULL, `storage_id` TEXT, `premium` INTEGER NOT NULL, `status` TEXT, `live` INTEGER NOT NULL, `topic` TEXT, `ordering` INTEGER NOT NULL, `promo_link` TEXT, `promo_title` TEXT, `promo_subtitle` TEXT, PRIMARY KEY(`story_item_id`))")
        // kickoff_at and both team names are NOT NULL, so a match row cannot be stored without
        // them. match_time_mins is the only nullable integer. external_id is a separate required
        // integer, distinct from the id primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_table` (`id` INTEGER NOT NULL, `away_team` TEXT, `away_team_badge_url` TEXT, `away_team_logo_url` TEXT, `away_team_name` TEXT NOT NULL, `away_team_score` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `home` INTEGER NOT NULL, `home_team` TEXT, `home_team_badge_url` TEXT, `home_team_logo_url` TEXT, `home_team_name` TEXT NOT NULL, `home_team_score` INTEGER NOT NULL, `inserted_at` TEXT, `is_commented` INTEGER NOT NULL, `kickoff_at` TEXT NOT NULL, `latest_comments` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `match_time_mins` INTEGER, `pinned` INTEGER NOT NULL, `result` TEXT, `score` TEXT, `stadium_background_url` TEXT, `stadium_name` TEXT, `status` TEXT, `status_detail` TEXT, `team_id` INTEGER NOT NULL, `tournament_name` TEXT, `type` TEXT, `views` INTEGER NOT NULL, `attached_livestream` TEXT, `external_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Holds three columns: result is required, while kickoff_at may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `latest_match_status_table` (`id` INTEGER NOT NULL, `kickoff_at` TEXT, `result` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // height, weight and the two percentage columns are REAL NOT NULL, so a missing value has
        // to be written as a number such as 0.0, never NULL. The four region-prefixed columns are
        // all nullable, including regionid, so a player row can exist with no region data at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `player_table` (`id` INTEGER NOT NULL, `name` TEXT, `birthday` TEXT, `team_type` TEXT, `assists` INTEGER NOT NULL, `double_yellows` INTEGER NOT NULL, `yellows` INTEGER NOT NULL, `external_id` INTEGER NOT NULL, `first_name` TEXT, `gender` TEXT, `goals` INTEGER NOT NULL, `height` REAL NOT NULL, `inserted_at` TEXT, `last_name` TEXT, `lineup` TEXT, `lineup_order` INTEGER NOT NULL, `lineup_shirt_number` INTEGER NOT NULL, `matches` INTEGER NOT NULL, `matches_starting` INTEGER NOT NULL, `minutes_played` INTEGER NOT NULL, `nickname` TEXT, `photo_full_url` TEXT, `photo_full_url_corrected` TEXT, `photo_thumbnail_url` TEXT, `position` TEXT, `preferred_foot` TEXT, `reds` INTEGER NOT NULL, `substs_in` INTEGER NOT NULL, `substs_out` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `updated_at` TEXT, `user_id` TEXT, `weight` REAL NOT NULL, `minutes_played_percentage` REAL NOT NULL, `starting_eleven_percentage` REAL NOT NULL, `mvp` INTEGER NOT NULL, `external_url` TEXT, `regionbackgroundFullUrl` TEXT, `regionflagThumbnailUrl` TEXT, `regionid` INTEGER, `regionname` TEXT, PRIMARY KEY(`id`))")
        // Shares most of its columns with feed_table but has no score, stadium, URL or live
        // columns. type and type_id are the required text fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `forum_table` (`id` INTEGER NOT NULL, `inserted_at` TEXT, `created_at` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `views` INTEGER NOT NULL, `is_commented` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `images` TEXT, `latest_comments` TEXT, `user` TEXT, `ordering` INTEGER NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Has the same columns as match_table plus competition and tournament_calendar, both
        // nullable TEXT and placed between tournament_name and type. That makes 35 columns, and
        // the validation map for this table is sized to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `basketball_match_table` (`id` INTEGER NOT NULL, `away_team` TEXT, `away_team_badge_url` TEXT, `away_team_logo_url` TEXT, `away_team_name` TEXT NOT NULL, `away_team_score` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `home` INTEGER NOT NULL, `home_team` TEXT, `home_team_badge_url` TEXT, `home_team_logo_url` TEXT, `home_team_name` TEXT NOT NULL, `home_team_score` INTEGER NOT NULL, `inserted_at` TEXT, `is_commented` INTEGER NOT NULL, `kickoff_at` TEXT NOT NULL, `latest_comments` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `match_time_mins` INTEGER, `pinned` INTEGER NOT NULL, `result` TEXT, `score` TEXT, `stadium_background_url` TEXT, `stadium_name` TEXT, `status` TEXT, `status_detail` TEXT, `team_id` INTEGER NOT NULL, `tournament_name` TEXT, `competition` TEXT, `tournament_calendar` TEXT, `type` TEXT, `views` INTEGER NOT NULL, `attached_livestream` TEXT, `external_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // This is the only table whose key is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns id
        // when an insert leaves it NULL and never reuses a value, recording the highest one issued
        // in sqlite_sequence. No UNIQUE constraint covers content_type and content_id, so two rows
        // with the same pair are both accepted, each with its own id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `likes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_type` TEXT NOT NULL, `content_id` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `like_fetch_timer` TEXT NOT NULL, `type_id` TEXT NOT NULL)")
        // The primary key is composite: (productId, token). For example, product p with tokens t1
        // and t2 gives two separate rows, while a second insert of p with t1 conflicts with the
        // first. packageName and restore are outside the key and do not help tell rows apart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`packageName` TEXT NOT NULL, `productId` TEXT NOT NULL, `token` TEXT NOT NULL, `restore` INTEGER NOT NULL, PRIMARY KEY(`productId`, `token`))")
        // Column for column the same as match_table, without the two extra basketball columns. A
        // change to match_table's shape is not carried over here, so each statement has to be
        // edited on its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `women_match_table` (`id` INTEGER NOT NULL, `away_team` TEXT, `away_team_badge_url` TEXT, `away_team_logo_url` TEXT, `away_team_name` TEXT NOT NULL, `away_team_score` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `home` INTEGER NOT NULL, `home_team` TEXT, `home_team_badge_url` TEXT, `home_team_logo_url` TEXT, `home_team_name` TEXT NOT NULL, `home_team_score` INTEGER NOT NULL, `inserted_at` TEXT, `is_commented` INTEGER NOT NULL, `kickoff_at` TEXT NOT NULL, `latest_comments` TEXT, `liked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `match_time_mins` INTEGER, `pinned` INTEGER NOT NULL, `result` TEXT, `score` TEXT, `stadium_background_url` TEXT, `stadium_name` TEXT, `status` TEXT, `status_detail` TEXT, `team_id` INTEGER NOT NULL, `tournament_name` TEXT, `type` TEXT, `views` INTEGER NOT NULL, `attached_livestream` TEXT, `external_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Identical in columns and constraints to player_table, but it is a separate table, so
        // rows in one are never seen through the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `women_player_table` (`id` INTEGER NOT NULL, `name` TEXT, `birthday` TEXT, `team_type` TEXT, `assists` INTEGER NOT NULL, `double_yellows` INTEGER NOT NULL, `yellows` INTEGER NOT NULL, `external_id` INTEGER NOT NULL, `first_name` TEXT, `gender` TEXT, `goals` INTEGER NOT NULL, `height` REAL NOT NULL, `inserted_at` TEXT, `last_name` TEXT, `lineup` TEXT, `lineup_order` INTEGER NOT NULL, `lineup_shirt_number` INTEGER NOT NULL, `matches` INTEGER NOT NULL, `matches_starting` INTEGER NOT NULL, `minutes_played` INTEGER NOT NULL, `nickname` TEXT, `photo_full_url` TEXT, `photo_full_url_corrected` TEXT, `photo_thumbnail_url` TEXT, `position` TEXT, `preferred_foot` TEXT, `reds` INTEGER NOT NULL, `substs_in` INTEGER NOT NULL, `substs_out` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `updated_at` TEXT, `user_id` TEXT, `weight` REAL NOT NULL, `minutes_played_percentage` REAL NOT NULL, `starting_eleven_percentage` REAL NOT NULL, `mvp` INTEGER NOT NULL, `external_url` TEXT, `regionbackgroundFullUrl` TEXT, `regionflagThumbnailUrl` TEXT, `regionid` INTEGER, `regionname` TEXT, PRIMARY KEY(`id`))")
        // uploadedAt is a nullable INTEGER, while title, episodes, thumbnailUrl and isNew are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `episodes` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploadedAt` INTEGER, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // home_team_logo_url, code, section, tribune and description are NOT NULL.
        // away_team_logo_url, entrance, row and seat may be NULL. Backquoting every name keeps
        // words such as row and user read as column names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets_table` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `home_team_logo_url` TEXT NOT NULL, `away_team_logo_url` TEXT, `code` TEXT NOT NULL, `entrance` TEXT, `row` TEXT, `seat` TEXT, `section` TEXT NOT NULL, `stadium` TEXT, `tribune` TEXT NOT NULL, `ticket_name` TEXT, `card_number` TEXT, `kick_off_date` TEXT, `price_type` TEXT, `owner_full_name` TEXT, `description` TEXT NOT NULL, `ticket_display_url` TEXT, PRIMARY KEY(`id`))")
        // This bookkeeping table is read by RoomOpenHelper on open. It is not one of the fourteen
        // data tables, so dropAllTables, clearAllTables and the invalidation tracker all leave it
        // out.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id, overwriting it rather than
        // adding a second row if this step runs again on the same file. The stored string must
        // stay identical to the first hash passed to RoomOpenHelper at the end of
        // createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89262368d37e24a27a8bdb78215327fd')")
      }

      // Used when the helper rebuilds the schema instead of migrating. Every data table is dropped
      // and each registered callback's onDestructiveMigration is told, after which the helper
      // recreates the tables through createAllTables. IF EXISTS makes a missing table harmless.
      // All stored rows are lost. room_master_table is not dropped here; its row is overwritten
      // when createAllTables runs again.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `feed_table`")
        db.execSQL("DROP TABLE IF EXISTS `story_collection_table`")
        db.execSQL("DROP TABLE IF EXISTS `story_items_table`")
        db.execSQL("DROP TABLE IF EXISTS `match_table`")
        db.execSQL("DROP TABLE IF EXISTS `latest_match_status_table`")
        db.execSQL("DROP TABLE IF EXISTS `player_table`")
        db.execSQL("DROP TABLE IF EXISTS `forum_table`")
        db.execSQL("DROP TABLE IF EXISTS `basketball_match_table`")
        db.execSQL("DROP TABLE IF EXISTS `likes_table`")
        db.execSQL("DROP TABLE IF EXISTS `purchases`")
        db.execSQL("DROP TABLE IF EXISTS `women_match_table`")
        db.execSQL("DROP TABLE IF EXISTS `women_player_table`")
        db.execSQL("DROP TABLE IF EXISTS `series_table`")
        db.execSQL("DROP TABLE IF EXISTS `tickets_table`")
        // mCallbacks is read once into a local, so the loop works on one list even if the field is
        // reassigned meanwhile. A null list means no callbacks were registered, and the loop is
        // skipped. Callbacks are notified in list order, starting at index 0.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after the tables have been created on a new file and only forwards to each registered
      // callback in list order. Anything a callback inserts therefore goes into tables that
      // already exist.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // Runs every time the file is opened, after any create or migration step has finished.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the tracker is initialised and before callbacks run, so
        // both already see this handle as the open database.
        mDatabase = db
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so that later writes to them can be reported to observers.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks get the database only after mDatabase and the invalidation tracker are
            // both in place.
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Left empty: no step has to run before migrations for this schema.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {}

      // Runs after migrations finish. No table here is a full-text shadow table, since
      // createInvalidationTracker passes an empty shadow map, so dropFtsSyncTriggers only clears
      // full-text sync triggers that exist in the file, such as ones a migration left behind.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Each entity's expected schema is compared with the table found in the database.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Holds the expected shape of feed_table, keyed by column name. The initial capacity of 37
        // equals the number of entries put below, one for each column in the CREATE statement.
        // HashMap equality ignores insertion order, so the order of these puts does not affect the
        // check.
        val _columnsFeedTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(37)
        // TableInfo.Column takes the name, the declared type, the not-null flag, the column's
        // position in the primary key and a default value. The position is 0 for columns outside
        // the key and 1 for the first key column, and the default is null here. So id is required
        // and is the sole key column.
        _columnsFeedTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("away_team_badge_url", TableInfo.Column("away_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("away_team_score", TableInfo.Column("away_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("home_team_badge_url", TableInfo.Column("home_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Marked nullable (false) because the CREATE statement declares home_team_score without
        // NOT NULL, while away_team_score above is true. Flipping only one side, here or in the
        // CREATE statement, makes files fail validation.
        _columnsFeedTable.put("home_team_score", TableInfo.Column("home_team_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("kickoff_at", TableInfo.Column("kickoff_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("playlist_url", TableInfo.Column("playlist_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("small_thumbnail_url", TableInfo.Column("small_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("large_thumbnail_url", TableInfo.Column("large_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("match_time_mins", TableInfo.Column("match_time_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("stadium_background_url", TableInfo.Column("stadium_background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("stadium_name", TableInfo.Column("stadium_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("tournament_name", TableInfo.Column("tournament_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("premium", TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("images", TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("user", TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("ordering", TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("live", TableInfo.Column("live", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("type_id", TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("seriesLabel", TableInfo.Column("seriesLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedTable.put("productId", TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Left empty because none of the fourteen tables declares a foreign key or an index. Every
        // check below passes the same kind of empty pair.
        val _foreignKeysFeedTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFeedTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFeedTable: TableInfo = TableInfo("feed_table", _columnsFeedTable, _foreignKeysFeedTable, _indicesFeedTable)
        // Reads the live table's columns, foreign keys and indices from the open file. For a table
        // missing from the file, the column set comes back empty, so the comparison below fails
        // instead of throwing.
        val _existingFeedTable: TableInfo = TableInfo.read(db, "feed_table")
        // A mismatch returns at once, so the tables after feed_table are not examined, and the
        // message names only the first table found to differ. The comparison covers the table name
        // and, for each column, its type affinity, nullability and primary-key position.
        if (!_infoFeedTable.equals(_existingFeedTable)) {
          // trimMargin strips each line up to its bar. The result is the table name with its
          // entity class, a line reading Expected:, the expected TableInfo, a blank line, a line
          // reading Found:, and the live TableInfo. RoomOpenHelper shows this text when it rejects
          // the file.
          return RoomOpenHelper.ValidationResult(false, """
              |feed_table(se.velrivik.pitch.db.entity.LocalFeed).
              | Expected:
              |""".trimMargin() + _infoFeedTable + """
              |
              | Found:
              |""".trimMargin() + _existingFeedTable)
        }
        // Checks story_collection_table against 14 expected columns. This runs only if feed_table
        // matched.
        val _columnsStoryCollectionTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsStoryCollectionTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // storage_id is expected to be a required INTEGER here, matching its CREATE statement, but
        // nullable TEXT in story_items_table below. Copying the entry from one map to the other
        // would break validation for that table.
        _columnsStoryCollectionTable.put("storage_id", TableInfo.Column("storage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryCollectionTable.put("ordering", TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryCollectionTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStoryCollectionTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStoryCollectionTable: TableInfo = TableInfo("story_collection_table", _columnsStoryCollectionTable, _foreignKeysStoryCollectionTable, _indicesStoryCollectionTable)
        val _existingStoryCollectionTable: TableInfo = TableInfo.read(db, "story_collection_table")
        if (!_infoStoryCollectionTable.equals(_existingStoryCollectionTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |story_collection_table(se.velrivik.pitch.db.entity.LocalStoryCollection).
              | Expected:
              |""".trimMargin() + _infoStoryCollectionTable + """
              |
              | Found:
              |""".trimMargin() + _existingStoryCollectionTable)
        }
        // Holds 28 entries, one per column of story_items_table. The key column, at position 1, is
        // story_item_id rather than id.
        val _columnsStoryItemsTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsStoryItemsTable.put("story_item_id", TableInfo.Column("story_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("story_collection_id", TableInfo.Column("story_collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("orientation", TableInfo.Column("orientation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("playlist_url", TableInfo.Column("playlist_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("small_thumbnail_url", TableInfo.Column("small_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("large_thumbnail_url", TableInfo.Column("large_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("storage_id", TableInfo.Column("storage_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("premium", TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // live is required here (true), unlike the nullable live column in feed_table. Each map
        // has to follow its own table's CREATE statement, not a column with the same name
        // elsewhere.
        _columnsStoryItemsTable.put("live", TableInfo.Column("live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("ordering", TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("promo_link", TableInfo.Column("promo_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("promo_title", TableInfo.Column("promo_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryItemsTable.put("promo_subtitle", TableInfo.Column("promo_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryItemsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStoryItemsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStoryItemsTable: TableInfo = TableInfo("story_items_table", _columnsStoryItemsTable, _foreignKeysStoryItemsTable, _indicesStoryItemsTable)
        val _existingStoryItemsTable: TableInfo = TableInfo.read(db, "story_items_table")
        if (!_infoStoryItemsTable.equals(_existingStoryItemsTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |story_items_table(se.velrivik.pitch.db.entity.LocalStoryItem).
              | Expected:
              |""".trimMargin() + _infoStoryItemsTable + """
              |
              | Found:
              |""".trimMargin() + _existingStoryItemsTable)
        }
        // Holds 33 expected columns. women_match_table's map further down declares the same 33
        // entries but is checked on its own, so editing one list leaves the other unchanged.
        val _columnsMatchTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(33)
        _columnsMatchTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("away_team", TableInfo.Column("away_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("away_team_badge_url", TableInfo.Column("away_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("away_team_logo_url", TableInfo.Column("away_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("away_team_score", TableInfo.Column("away_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home", TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home_team", TableInfo.Column("home_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home_team_badge_url", TableInfo.Column("home_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home_team_logo_url", TableInfo.Column("home_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("home_team_score", TableInfo.Column("home_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // kickoff_at is required in the three match tables but nullable in feed_table and
        // latest_match_status_table, so the same name carries different rules in different tables.
        _columnsMatchTable.put("kickoff_at", TableInfo.Column("kickoff_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("match_time_mins", TableInfo.Column("match_time_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("result", TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("score", TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("stadium_background_url", TableInfo.Column("stadium_background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("stadium_name", TableInfo.Column("stadium_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("status_detail", TableInfo.Column("status_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("tournament_name", TableInfo.Column("tournament_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("attached_livestream", TableInfo.Column("attached_livestream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchTable.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMatchTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMatchTable: TableInfo = TableInfo("match_table", _columnsMatchTable, _foreignKeysMatchTable, _indicesMatchTable)
        val _existingMatchTable: TableInfo = TableInfo.read(db, "match_table")
        if (!_infoMatchTable.equals(_existingMatchTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |match_table(se.velrivik.pitch.db.entity.LocalMatch).
              | Expected:
              |""".trimMargin() + _infoMatchTable + """
              |
              | Found:
              |""".trimMargin() + _existingMatchTable)
        }
        // The smallest check: three columns, with id as the key and result required.
        val _columnsLatestMatchStatusTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLatestMatchStatusTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestMatchStatusTable.put("kickoff_at", TableInfo.Column("kickoff_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestMatchStatusTable.put("result", TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLatestMatchStatusTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLatestMatchStatusTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLatestMatchStatusTable: TableInfo = TableInfo("latest_match_status_table", _columnsLatestMatchStatusTable, _foreignKeysLatestMatchStatusTable, _indicesLatestMatchStatusTable)
        val _existingLatestMatchStatusTable: TableInfo = TableInfo.read(db, "latest_match_status_table")
        if (!_infoLatestMatchStatusTable.equals(_existingLatestMatchStatusTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |latest_match_status_table(se.velrivik.pitch.model.entities.team.MatchResult).
              | Expected:
              |""".trimMargin() + _infoLatestMatchStatusTable + """
              |
              | Found:
              |""".trimMargin() + _existingLatestMatchStatusTable)
        }
        // Holds 41 entries for player_table, matching the count of columns in its CREATE
        // statement.
        val _columnsPlayerTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(41)
        _columnsPlayerTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("team_type", TableInfo.Column("team_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("assists", TableInfo.Column("assists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("double_yellows", TableInfo.Column("double_yellows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("yellows", TableInfo.Column("yellows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("goals", TableInfo.Column("goals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected type is REAL. Type affinity is part of the comparison, so a live column
        // declared INTEGER would not match even though its values look numeric.
        _columnsPlayerTable.put("height", TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("lineup", TableInfo.Column("lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("lineup_order", TableInfo.Column("lineup_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("lineup_shirt_number", TableInfo.Column("lineup_shirt_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("matches", TableInfo.Column("matches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("matches_starting", TableInfo.Column("matches_starting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("minutes_played", TableInfo.Column("minutes_played", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("photo_full_url", TableInfo.Column("photo_full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("photo_full_url_corrected", TableInfo.Column("photo_full_url_corrected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("photo_thumbnail_url", TableInfo.Column("photo_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("position", TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("preferred_foot", TableInfo.Column("preferred_foot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("reds", TableInfo.Column("reds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("substs_in", TableInfo.Column("substs_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("substs_out", TableInfo.Column("substs_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("weight", TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("minutes_played_percentage", TableInfo.Column("minutes_played_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("starting_eleven_percentage", TableInfo.Column("starting_eleven_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("mvp", TableInfo.Column("mvp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("external_url", TableInfo.Column("external_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("regionbackgroundFullUrl", TableInfo.Column("regionbackgroundFullUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("regionflagThumbnailUrl", TableInfo.Column("regionflagThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("regionid", TableInfo.Column("regionid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerTable.put("regionname", TableInfo.Column("regionname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayerTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlayerTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlayerTable: TableInfo = TableInfo("player_table", _columnsPlayerTable, _foreignKeysPlayerTable, _indicesPlayerTable)
        val _existingPlayerTable: TableInfo = TableInfo.read(db, "player_table")
        if (!_infoPlayerTable.equals(_existingPlayerTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |player_table(se.velrivik.pitch.db.entity.LocalPlayer).
              | Expected:
              |""".trimMargin() + _infoPlayerTable + """
              |
              | Found:
              |""".trimMargin() + _existingPlayerTable)
        }
        // Holds 18 entries for forum_table. Both type and type_id are expected as required TEXT.
        val _columnsForumTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsForumTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("premium", TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("images", TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("user", TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("ordering", TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForumTable.put("type_id", TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysForumTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesForumTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoForumTable: TableInfo = TableInfo("forum_table", _columnsForumTable, _foreignKeysForumTable, _indicesForumTable)
        val _existingForumTable: TableInfo = TableInfo.read(db, "forum_table")
        if (!_infoForumTable.equals(_existingForumTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |forum_table(se.velrivik.pitch.db.entity.LocalTopic).
              | Expected:
              |""".trimMargin() + _infoForumTable + """
              |
              | Found:
              |""".trimMargin() + _existingForumTable)
        }
        // Holds 35 entries: the 33 columns of match_table plus competition and
        // tournament_calendar.
        val _columnsBasketballMatchTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(35)
        _columnsBasketballMatchTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("away_team", TableInfo.Column("away_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("away_team_badge_url", TableInfo.Column("away_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("away_team_logo_url", TableInfo.Column("away_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("away_team_score", TableInfo.Column("away_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home", TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home_team", TableInfo.Column("home_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home_team_badge_url", TableInfo.Column("home_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home_team_logo_url", TableInfo.Column("home_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("home_team_score", TableInfo.Column("home_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("kickoff_at", TableInfo.Column("kickoff_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("match_time_mins", TableInfo.Column("match_time_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("result", TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("score", TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("stadium_background_url", TableInfo.Column("stadium_background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("stadium_name", TableInfo.Column("stadium_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("status_detail", TableInfo.Column("status_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("tournament_name", TableInfo.Column("tournament_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // These two entries exist only in the basketball map. Adding them to match_table's map
        // without changing its CREATE statement would fail validation for every file.
        _columnsBasketballMatchTable.put("competition", TableInfo.Column("competition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("tournament_calendar", TableInfo.Column("tournament_calendar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("attached_livestream", TableInfo.Column("attached_livestream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasketballMatchTable.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBasketballMatchTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBasketballMatchTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBasketballMatchTable: TableInfo = TableInfo("basketball_match_table", _columnsBasketballMatchTable, _foreignKeysBasketballMatchTable, _indicesBasketballMatchTable)
        val _existingBasketballMatchTable: TableInfo = TableInfo.read(db, "basketball_match_table")
        if (!_infoBasketballMatchTable.equals(_existingBasketballMatchTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |basketball_match_table(se.velrivik.pitch.db.entity.LocalBasketballMatch).
              | Expected:
              |""".trimMargin() + _infoBasketballMatchTable + """
              |
              | Found:
              |""".trimMargin() + _existingBasketballMatchTable)
        }
        // Holds six columns, with id at key position 1. The AUTOINCREMENT keyword is not part of
        // this expected shape, so validation cannot tell whether the live key column was declared
        // with it.
        val _columnsLikesTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsLikesTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLikesTable.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLikesTable.put("content_id", TableInfo.Column("content_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLikesTable.put("is_liked", TableInfo.Column("is_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLikesTable.put("like_fetch_timer", TableInfo.Column("like_fetch_timer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLikesTable.put("type_id", TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLikesTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLikesTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLikesTable: TableInfo = TableInfo("likes_table", _columnsLikesTable, _foreignKeysLikesTable, _indicesLikesTable)
        val _existingLikesTable: TableInfo = TableInfo.read(db, "likes_table")
        if (!_infoLikesTable.equals(_existingLikesTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |likes_table(se.velrivik.pitch.db.entity.LocalLike).
              | Expected:
              |""".trimMargin() + _infoLikesTable + """
              |
              | Found:
              |""".trimMargin() + _existingLikesTable)
        }
        // Holds four columns, and two of them form the key. No column here sits at key position 1
        // alone, unlike the id-keyed tables.
        val _columnsPurchases: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsPurchases.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // productId has key position 1 and token has position 2, matching PRIMARY KEY(`productId`,
        // `token`). Swapping the two numbers would describe the key in the other order and fail
        // validation.
        _columnsPurchases.put("productId", TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchases.put("token", TableInfo.Column("token", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchases.put("restore", TableInfo.Column("restore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPurchases: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPurchases: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPurchases: TableInfo = TableInfo("purchases", _columnsPurchases, _foreignKeysPurchases, _indicesPurchases)
        val _existingPurchases: TableInfo = TableInfo.read(db, "purchases")
        if (!_infoPurchases.equals(_existingPurchases)) {
          return RoomOpenHelper.ValidationResult(false, """
              |purchases(se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest).
              | Expected:
              |""".trimMargin() + _infoPurchases + """
              |
              | Found:
              |""".trimMargin() + _existingPurchases)
        }
        // Holds 33 entries, mirroring match_table's map entry for entry.
        val _columnsWomenMatchTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(33)
        _columnsWomenMatchTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("away_team", TableInfo.Column("away_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("away_team_badge_url", TableInfo.Column("away_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("away_team_logo_url", TableInfo.Column("away_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("away_team_score", TableInfo.Column("away_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home", TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home_team", TableInfo.Column("home_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home_team_badge_url", TableInfo.Column("home_team_badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home_team_logo_url", TableInfo.Column("home_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("home_team_score", TableInfo.Column("home_team_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("is_commented", TableInfo.Column("is_commented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("kickoff_at", TableInfo.Column("kickoff_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("latest_comments", TableInfo.Column("latest_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("match_time_mins", TableInfo.Column("match_time_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("result", TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("score", TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("stadium_background_url", TableInfo.Column("stadium_background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("stadium_name", TableInfo.Column("stadium_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("status_detail", TableInfo.Column("status_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("tournament_name", TableInfo.Column("tournament_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("attached_livestream", TableInfo.Column("attached_livestream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenMatchTable.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWomenMatchTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWomenMatchTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWomenMatchTable: TableInfo = TableInfo("women_match_table", _columnsWomenMatchTable, _foreignKeysWomenMatchTable, _indicesWomenMatchTable)
        val _existingWomenMatchTable: TableInfo = TableInfo.read(db, "women_match_table")
        if (!_infoWomenMatchTable.equals(_existingWomenMatchTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |women_match_table(se.velrivik.pitch.db.entity.LocalWomenMatch).
              | Expected:
              |""".trimMargin() + _infoWomenMatchTable + """
              |
              | Found:
              |""".trimMargin() + _existingWomenMatchTable)
        }
        // Holds 41 entries, mirroring player_table's map. Its failure message names a separate
        // entity class.
        val _columnsWomenPlayerTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(41)
        _columnsWomenPlayerTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("team_type", TableInfo.Column("team_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("assists", TableInfo.Column("assists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("double_yellows", TableInfo.Column("double_yellows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("yellows", TableInfo.Column("yellows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("goals", TableInfo.Column("goals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("height", TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("inserted_at", TableInfo.Column("inserted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("lineup", TableInfo.Column("lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("lineup_order", TableInfo.Column("lineup_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("lineup_shirt_number", TableInfo.Column("lineup_shirt_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("matches", TableInfo.Column("matches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("matches_starting", TableInfo.Column("matches_starting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("minutes_played", TableInfo.Column("minutes_played", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("photo_full_url", TableInfo.Column("photo_full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("photo_full_url_corrected", TableInfo.Column("photo_full_url_corrected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("photo_thumbnail_url", TableInfo.Column("photo_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("position", TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("preferred_foot", TableInfo.Column("preferred_foot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("reds", TableInfo.Column("reds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("substs_in", TableInfo.Column("substs_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("substs_out", TableInfo.Column("substs_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("weight", TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("minutes_played_percentage", TableInfo.Column("minutes_played_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("starting_eleven_percentage", TableInfo.Column("starting_eleven_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("mvp", TableInfo.Column("mvp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("external_url", TableInfo.Column("external_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("regionbackgroundFullUrl", TableInfo.Column("regionbackgroundFullUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("regionflagThumbnailUrl", TableInfo.Column("regionflagThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("regionid", TableInfo.Column("regionid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWomenPlayerTable.put("regionname", TableInfo.Column("regionname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWomenPlayerTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWomenPlayerTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWomenPlayerTable: TableInfo = TableInfo("women_player_table", _columnsWomenPlayerTable, _foreignKeysWomenPlayerTable, _indicesWomenPlayerTable)
        val _existingWomenPlayerTable: TableInfo = TableInfo.read(db, "women_player_table")
        if (!_infoWomenPlayerTable.equals(_existingWomenPlayerTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |women_player_table(se.velrivik.pitch.db.entity.LocalWomenPlayer).
              | Expected:
              |""".trimMargin() + _infoWomenPlayerTable + """
              |
              | Found:
              |""".trimMargin() + _existingWomenPlayerTable)
        }
        // Holds six columns. uploadedAt is the only nullable one.
        val _columnsSeriesTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSeriesTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeriesTable.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeriesTable.put("episodes", TableInfo.Column("episodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeriesTable.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeriesTable.put("uploadedAt", TableInfo.Column("uploadedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeriesTable.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeriesTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSeriesTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSeriesTable: TableInfo = TableInfo("series_table", _columnsSeriesTable, _foreignKeysSeriesTable, _indicesSeriesTable)
        val _existingSeriesTable: TableInfo = TableInfo.read(db, "series_table")
        if (!_infoSeriesTable.equals(_existingSeriesTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |series_table(se.velrivik.pitch.db.entity.LocalSeries).
              | Expected:
              |""".trimMargin() + _infoSeriesTable + """
              |
              | Found:
              |""".trimMargin() + _existingSeriesTable)
        }
        // Holds 18 entries. Five columns besides id are required, and the other twelve may be
        // NULL.
        val _columnsTicketsTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsTicketsTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("home_team_logo_url", TableInfo.Column("home_team_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("away_team_logo_url", TableInfo.Column("away_team_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("entrance", TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("row", TableInfo.Column("row", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("seat", TableInfo.Column("seat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("section", TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("stadium", TableInfo.Column("stadium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("tribune", TableInfo.Column("tribune", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("ticket_name", TableInfo.Column("ticket_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("card_number", TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("kick_off_date", TableInfo.Column("kick_off_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("price_type", TableInfo.Column("price_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("owner_full_name", TableInfo.Column("owner_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("ticket_display_url", TableInfo.Column("ticket_display_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTicketsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTicketsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTicketsTable: TableInfo = TableInfo("tickets_table", _columnsTicketsTable, _foreignKeysTicketsTable, _indicesTicketsTable)
        val _existingTicketsTable: TableInfo = TableInfo.read(db, "tickets_table")
        if (!_infoTicketsTable.equals(_existingTicketsTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |tickets_table(se.velrivik.pitch.db.entity.TicketDetailDBModel).
              | Expected:
              |""".trimMargin() + _infoTicketsTable + """
              |
              | Found:
              |""".trimMargin() + _existingTicketsTable)
        }
        // Reached only when all fourteen tables have matched. The null message is never shown
        // because the result is valid.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "89262368d37e24a27a8bdb78215327fd", "4fb49a8764f93acbdf3ea90aee4bef35")
    // Only the context, the file name and the callback built above are passed on. A null
    // config.name is treated by SupportSQLiteOpenHelper as an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the configuration, so the SQLite implementation is chosen by whoever
    // built the database, not here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Builds the tracker that watches the tables named here for writes. Both maps are empty: no
   * table has a full-text shadow table, and no view depends on these tables.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These fourteen names must match the tables created in createAllTables. A table left off this
    // list can still be written to, but its changes would never be reported to observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "feed_table","story_collection_table","story_items_table","match_table","latest_match_status_table","player_table","forum_table","basketball_match_table","likes_table","purchases","women_match_table","women_player_table","series_table","tickets_table")
  }

  /**
   * Deletes every row from the fourteen data tables in one transaction, keeping the tables
   * themselves and room_master_table, then checkpoints and compacts the file.
   */
  override fun clearAllTables() {
    // Rejects a call from the main thread unless the database allows main-thread queries, because
    // the deletes and the later VACUUM block until they finish.
    super.assertNotMainThread()
    // Gets the writable connection once. The deletes, the checkpoint query and VACUUM all run on
    // this same handle.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starting the transaction through the base class rather than on _db directly lets the
      // invalidation tracker sync first. Observers of the cleared tables are then told about the
      // change after endTransaction.
      super.beginTransaction()
      // Each DELETE removes all rows but keeps the table. No foreign keys link these tables, so
      // the order of the statements does not matter. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      _db.execSQL("DELETE FROM `feed_table`")
      _db.execSQL("DELETE FROM `story_collection_table`")
      _db.execSQL("DELETE FROM `story_items_table`")
      _db.execSQL("DELETE FROM `match_table`")
      _db.execSQL("DELETE FROM `latest_match_status_table`")
      _db.execSQL("DELETE FROM `player_table`")
      _db.execSQL("DELETE FROM `forum_table`")
      _db.execSQL("DELETE FROM `basketball_match_table`")
      // Clearing likes_table does not reset its AUTOINCREMENT counter. For example, if the highest
      // id ever issued was 50, the next inserted row gets 51 even though the table is now empty.
      _db.execSQL("DELETE FROM `likes_table`")
      _db.execSQL("DELETE FROM `purchases`")
      _db.execSQL("DELETE FROM `women_match_table`")
      _db.execSQL("DELETE FROM `women_player_table`")
      _db.execSQL("DELETE FROM `series_table`")
      _db.execSQL("DELETE FROM `tickets_table`")
      // Marks the transaction for commit. The commit itself happens at endTransaction in the
      // finally block.
      super.setTransactionSuccessful()
    } finally {
      // Always runs, so a failed delete still ends the transaction as a rollback before the
      // checkpoint and VACUUM steps.
      super.endTransaction()
      // Checkpoint the WAL and reclaim space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so this step is skipped when clearAllTables
      // was called while an outer transaction is still open. The deletes then commit with that
      // outer transaction, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists, for each DAO interface, the type-converter classes it needs supplied from outside. All
   * fourteen entries are empty lists, so none of these DAOs requires a provided converter when the
   * database is initialised.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AnalyticsDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(SessionDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(SquadDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(NewsDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(FavouriteDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(ForumDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(NotificationDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(PlayerDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(CacheDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(ConfirmPurchaseRequestDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(MatchDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(VenueDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(PreferenceDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(TeamDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * No auto-migration needs a spec class, so the set is empty and no spec instance has to be
   * registered when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in. Schema upgrades therefore depend on
   * migrations given to the database configuration, or on a destructive rebuild through
   * dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return Arrays.asList<Migration>()
  }

  /**
   * Uses double-checked lazy initialisation. The volatile _feedDao is read without a lock and
   * returned if it is set; otherwise the method locks on this database and checks again. Two
   * threads that both saw null wait on the lock in turn, and the second finds the instance the
   * first stored, so only one FeedDaoImpl is built per database object. All thirteen accessors
   * lock on the same object, so first calls to different DAOs briefly wait for each other.
   */
  public override fun analyticsDao(): AnalyticsDao = _feedDao?: synchronized(this) {
    // Re-read inside the lock, because the value seen before locking may already be out of date.
    val _tmp: FeedDaoImpl? = _feedDao
    if(_tmp !== null) {
      _tmp
    } else {
      // The implementation receives this database, so its queries go through the same open helper
      // and invalidation tracker.
      val _result: FeedDaoImpl = FeedDaoImpl(this)
      // Stored before returning. Because the field is volatile, any thread that later takes the
      // unlocked path sees the fully built object.
      this._feedDao = _result
      _result
    }
  }

  /**
   * Returns the SeriesDaoImpl cached in _seriesDao, building it on the first call under the shared
   * lock. Every later call, from any thread, returns that same instance.
   */
  public override fun cacheDao(): CacheDao = _seriesDao?: synchronized(this) {
    val _tmp: SeriesDaoImpl? = _seriesDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: SeriesDaoImpl = SeriesDaoImpl(this)
      this._seriesDao = _result
      _result
    }
  }

  /**
   * Hands back the LikesDaoImpl from _likesDao typed as FavouriteDao, so callers reach only
   * FavouriteDao's members through this method.
   */
  public override fun favouriteDao(): FavouriteDao = _likesDao?: synchronized(this) {
    val _tmp: LikesDaoImpl? = _likesDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: LikesDaoImpl = LikesDaoImpl(this)
      this._likesDao = _result
      _result
    }
  }

  /**
   * Returns the ForumDaoImpl from _forumDao under the NewsDao type. The first call builds it
   * inside synchronized(this).
   */
  public override fun newsDao(): NewsDao = _forumDao?: synchronized(this) {
    val _tmp: ForumDaoImpl? = _forumDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: ForumDaoImpl = ForumDaoImpl(this)
      this._forumDao = _result
      _result
    }
  }

  /**
   * Same pattern; the instance is cached in _matchDao and returned as MatchDao.
   */
  public override fun matchDao(): MatchDao = _matchDao?: synchronized(this) {
    // If two threads call matchDao() at once, both may pass the unlocked null check, but only the
    // first to enter the lock constructs the object. The second reads the stored value here.
    val _tmp: MatchDaoImpl? = _matchDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: MatchDaoImpl = MatchDaoImpl(this)
      this._matchDao = _result
      _result
    }
  }

  /**
   * Returns the StoryItemDaoImpl held in _storyItemDao as a PreferenceDao. Only the first call
   * takes the lock.
   */
  public override fun preferenceDao(): PreferenceDao = _storyItemDao?: synchronized(this) {
    val _tmp: StoryItemDaoImpl? = _storyItemDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: StoryItemDaoImpl = StoryItemDaoImpl(this)
      this._storyItemDao = _result
      _result
    }
  }

  /**
   * Same pattern; the instance is cached in _purchaseDao and returned as ConfirmPurchaseRequestDao.
   */
  public override fun confirmRequestDao(): ConfirmPurchaseRequestDao = _purchaseDao?: synchronized(this) {
    // Without this re-check, a thread that waited on the lock would build a second PurchaseDaoImpl
    // and overwrite the one stored by the first thread.
    val _tmp: PurchaseDaoImpl? = _purchaseDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: PurchaseDaoImpl = PurchaseDaoImpl(this)
      this._purchaseDao = _result
      _result
    }
  }

  /**
   * Returns the StoryDaoImpl held in _storyDao as a SquadDao, built once under the shared lock.
   */
  public override fun squadDao(): SquadDao = _storyDao?: synchronized(this) {
    val _tmp: StoryDaoImpl? = _storyDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: StoryDaoImpl = StoryDaoImpl(this)
      this._storyDao = _result
      _result
    }
  }

  /**
   * Same pattern; the instance is cached in _ticketDao and returned as SessionDao.
   */
  public override fun sessionDao(): SessionDao = _ticketDao?: synchronized(this) {
    // A call that finds _ticketDao already set never reaches this block. Only the first creation
    // pays for the lock.
    val _tmp: TicketDaoImpl? = _ticketDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: TicketDaoImpl = TicketDaoImpl(this)
      this._ticketDao = _result
      _result
    }
  }

  /**
   * Same pattern; the instance is cached in _playerDao and returned as PlayerDao.
   */
  public override fun playerDao(): PlayerDao = _playerDao?: synchronized(this) {
    // The cached field and the returned type share the name playerDao, and the value is built once
    // and then reused like every other accessor's.
    val _tmp: PlayerDaoImpl? = _playerDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: PlayerDaoImpl = PlayerDaoImpl(this)
      this._playerDao = _result
      _result
    }
  }

  /**
   * Same pattern; the instance is cached in _latestMatchStatusDao and returned as NotificationDao.
   */
  public override fun notificationDao(): NotificationDao = _latestMatchStatusDao?: synchronized(this) {
    // Once _latestMatchStatusDao is set, it is never cleared in this class, so every later call
    // returns the same LatestMatchStatusDaoImpl.
    val _tmp: LatestMatchStatusDaoImpl? = _latestMatchStatusDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: LatestMatchStatusDaoImpl = LatestMatchStatusDaoImpl(this)
      this._latestMatchStatusDao = _result
      _result
    }
  }

  /**
   * Returns the WomenPlayerDaoImpl held in _womenPlayerDao as a VenueDao, created once under
   * synchronized(this).
   */
  public override fun venueDao(): VenueDao = _womenPlayerDao?: synchronized(this) {
    val _tmp: WomenPlayerDaoImpl? = _womenPlayerDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: WomenPlayerDaoImpl = WomenPlayerDaoImpl(this)
      this._womenPlayerDao = _result
      _result
    }
  }

  /**
   * Returns the BasketballMatchDaoImpl held in _basketballMatchDao as a TeamDao. Like the other
   * twelve accessors, it builds the object with this database on the first call and reuses it
   * afterwards.
   */
  public override fun teamDao(): TeamDao = _basketballMatchDao?: synchronized(this) {
    val _tmp: BasketballMatchDaoImpl? = _basketballMatchDao
    if(_tmp !== null) {
      _tmp
    } else {
      val _result: BasketballMatchDaoImpl = BasketballMatchDaoImpl(this)
      this._basketballMatchDao = _result
      _result
    }
  }
}
