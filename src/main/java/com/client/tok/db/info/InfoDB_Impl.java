/*
 * Sets up and manages the app's local SQLite database of nine tables: conversations, contacts,
 * messages, friend requests, group peers, found friends, chat locations, blank ranges and blocked
 * contacts. The open helper's callback builds the schema on a fresh file, drops it when asked, and
 * checks the live schema against the expected one after a migration. Every table name is
 * registered with the invalidation tracker, so writes to any of them can notify observers. After
 * the helper has opened the database, the DAO getters hand out one lazily built instance each, and
 * clearAllTables empties all nine tables in one transaction.
 */
package com.client.tok.db.info;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete InfoDB whose schema lives in three places that must agree: the CREATE statements, the
 * validateMigration column maps and the table lists in dropAllTables, createInvalidationTracker
 * and clearAllTables.
 */
public class InfoDB_Impl extends InfoDB {
  /**
   * Each DAO field starts null and is filled once by its getter; volatile makes the filled
   * reference visible to other threads that read it outside the lock.
   */
  private volatile ConversationDao _conversationDao;

  private volatile MsgDao _msgDao;

  private volatile ContactsDao _contactsDao;

  private volatile GroupPeerDao _groupPeerDao;

  private volatile FriendReqDao _friendReqDao;

  private volatile FindFriendDao _findFriendDao;

  private volatile ChatLocationDao _chatLocationDao;

  private volatile BlankRangDao _blankRangDao;

  private volatile BlockContactDao _blockContactDao;

  /**
   * Builds the open helper that owns the database file: the callback decides what happens on
   * create, open and upgrade, and the factory from the configuration makes the actual helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs the Delegate's hooks: createAllTables on a new file, and
    // validateMigration after migrations run on upgrade. The 43 passed here is the schema version
    // it compares with the file's stored version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      // Runs on a file with no schema. Every table uses IF NOT EXISTS, so running it again over
      // tables that already exist leaves them and their rows unchanged.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only _id is a primary key; every NOT NULL column here must match a Column flagged
        // notNull=true in validateMigration, or validation after an upgrade throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_conversation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tox_key` TEXT, `last_msg_db_id` INTEGER NOT NULL, `last_msg_id` INTEGER NOT NULL, `notice_msg_id` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `sender_key` TEXT, `sender_name` TEXT, `msg_type` INTEGER NOT NULL, `message` TEXT, `unget_count` INTEGER NOT NULL, `unread_local_count` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_contacts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tox_key` TEXT, `name` TEXT, `avatar` TEXT, `isonline` INTEGER NOT NULL, `status` TEXT, `note` TEXT, `received_avatar` INTEGER NOT NULL, `isblocked` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `alias` TEXT, `contact_type` INTEGER NOT NULL, `is_bot` INTEGER NOT NULL, `bot_type` INTEGER NOT NULL, `has_offline_bot` INTEGER NOT NULL, `contact_state` INTEGER NOT NULL, `owner_pk` TEXT, `member_sum` INTEGER NOT NULL, `group_type` INTEGER NOT NULL, `share_id` TEXT, `create_time` INTEGER NOT NULL)");
        // In this table `type` and `file_kind` are plain INTEGER without NOT NULL, unlike the
        // other integer columns, so validateMigration expects notNull=false for just these two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_messages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `tox_key` TEXT, `sender_key` TEXT, `proxy_key` TEXT, `sender_name` TEXT, `message` TEXT, `display_name` TEXT, `sent_status` INTEGER NOT NULL, `receive_status` INTEGER NOT NULL, `has_been_read` INTEGER NOT NULL, `has_played` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER, `file_kind` INTEGER, `file_number` INTEGER NOT NULL, `check_sum` TEXT, `error_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_requests` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tox_key` TEXT, `alias` TEXT, `message` TEXT, `has_read` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_peers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_owner` INTEGER NOT NULL, `group_number` INTEGER NOT NULL, `peer_pk` TEXT, `confirm_flag` INTEGER NOT NULL, `peer_name` TEXT, `peer_signature` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `find_friend` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokId` TEXT, `name` TEXT, `bio` TEXT, `signature` TEXT, `avatar_file_name` TEXT, `has_added` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tox_key` TEXT, `observer_db_id` INTEGER NOT NULL, `show_position` INTEGER NOT NULL, `offset` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blank_rang` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tox_key` TEXT, `start_db_id` INTEGER NOT NULL, `end_db_id` INTEGER NOT NULL, `start_msg_id` INTEGER NOT NULL, `end_msg_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // The smallest table, with only an id and a nullable text key; its validation map below
        // holds the same two columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `block_contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `block_key` TEXT)");
        // room_master_table stores the schema identity hash; RoomOpenHelper reads it back on open
        // to detect a file whose schema differs from this code's.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id, so re-running creation overwrites the
        // stored hash rather than adding a second row. The hash must equal the first string passed
        // to RoomOpenHelper at the end of this method.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"50b1f6f98d431dcc2228df0791fd3f7e\")");
      }

      // Drops all nine data tables, but not room_master_table. On a destructive rebuild
      // RoomOpenHelper calls createAllTables after this, which rewrites the hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The DROP order matches creation order. Order does not matter here because no table
        // declares foreign keys, as the empty ForeignKey sets in validateMigration show.
        _db.execSQL("DROP TABLE IF EXISTS `friend_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `group_peers`");
        _db.execSQL("DROP TABLE IF EXISTS `find_friend`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_location`");
        _db.execSQL("DROP TABLE IF EXISTS `blank_rang`");
        _db.execSQL("DROP TABLE IF EXISTS `block_contact`");
      }

      // Called after the tables are created on a fresh file; it passes the event to each
      // registered callback in list order. A null list means nothing is registered, so the loop is
      // skipped.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The list size is read once into _size, so the loop assumes that no callback adds or
        // removes entries while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step. Order matters: the handle and
      // tracker are set up before user callbacks, so a callback that queries through this database
      // finds it ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle is what lets the rest of InfoDB reach the open database; until onOpen
        // has run, nothing has been stored here.
        mDatabase = _db;
        // Sets up the invalidation tracker on this handle, using the table names from
        // createInvalidationTracker, so that later writes to those tables can be reported to
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations on upgrade. For each of the nine tables it builds the expected
      // TableInfo, reads the live one with TableInfo.read and throws IllegalStateException with
      // both printed if they differ. The first mismatch stops the check, so later tables are not
      // examined.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each map's initial capacity equals its column count: 13 here, matching the 13 columns in
        // the friend_conversation CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFriendConversation = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, type affinity, notNull and primary-key position. _id is NOT
        // NULL at position 1 as the only key column; every other column uses 0, meaning not part
        // of the key.
        _columnsFriendConversation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFriendConversation.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsFriendConversation.put("last_msg_db_id", new TableInfo.Column("last_msg_db_id", "INTEGER", true, 0));
        _columnsFriendConversation.put("last_msg_id", new TableInfo.Column("last_msg_id", "INTEGER", true, 0));
        _columnsFriendConversation.put("notice_msg_id", new TableInfo.Column("notice_msg_id", "INTEGER", true, 0));
        _columnsFriendConversation.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsFriendConversation.put("sender_key", new TableInfo.Column("sender_key", "TEXT", false, 0));
        _columnsFriendConversation.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0));
        _columnsFriendConversation.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsFriendConversation.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsFriendConversation.put("unget_count", new TableInfo.Column("unget_count", "INTEGER", true, 0));
        _columnsFriendConversation.put("unread_local_count", new TableInfo.Column("unread_local_count", "INTEGER", true, 0));
        _columnsFriendConversation.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0));
        // Empty foreign-key and index sets mean the expected table has neither, so an index added
        // to the live table by a migration makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendConversation = new TableInfo("friend_conversation", _columnsFriendConversation, _foreignKeysFriendConversation, _indicesFriendConversation);
        final TableInfo _existingFriendConversation = TableInfo.read(_db, "friend_conversation");
        // Equality covers the table name, every column's type, nullability and key position, and
        // the foreign keys. For example, a migration that adds tox_key as TEXT NOT NULL fails
        // here, because the map expects notNull=false.
        if (! _infoFriendConversation.equals(_existingFriendConversation)) {
          throw new IllegalStateException("Migration didn't properly handle friend_conversation(com.client.tok.bean.Conversation).\n"
                  + " Expected:\n" + _infoFriendConversation + "\n"
                  + " Found:\n" + _existingFriendConversation);
        }
        // The contacts table has 21 columns. Its TEXT columns (tox_key, name, avatar, status,
        // note, alias, owner_pk, share_id) are nullable, and all its INTEGER columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFriendContacts = new HashMap<String, TableInfo.Column>(21);
        _columnsFriendContacts.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFriendContacts.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsFriendContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFriendContacts.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsFriendContacts.put("isonline", new TableInfo.Column("isonline", "INTEGER", true, 0));
        _columnsFriendContacts.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsFriendContacts.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsFriendContacts.put("received_avatar", new TableInfo.Column("received_avatar", "INTEGER", true, 0));
        _columnsFriendContacts.put("isblocked", new TableInfo.Column("isblocked", "INTEGER", true, 0));
        _columnsFriendContacts.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0));
        _columnsFriendContacts.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsFriendContacts.put("contact_type", new TableInfo.Column("contact_type", "INTEGER", true, 0));
        _columnsFriendContacts.put("is_bot", new TableInfo.Column("is_bot", "INTEGER", true, 0));
        _columnsFriendContacts.put("bot_type", new TableInfo.Column("bot_type", "INTEGER", true, 0));
        _columnsFriendContacts.put("has_offline_bot", new TableInfo.Column("has_offline_bot", "INTEGER", true, 0));
        _columnsFriendContacts.put("contact_state", new TableInfo.Column("contact_state", "INTEGER", true, 0));
        _columnsFriendContacts.put("owner_pk", new TableInfo.Column("owner_pk", "TEXT", false, 0));
        _columnsFriendContacts.put("member_sum", new TableInfo.Column("member_sum", "INTEGER", true, 0));
        _columnsFriendContacts.put("group_type", new TableInfo.Column("group_type", "INTEGER", true, 0));
        _columnsFriendContacts.put("share_id", new TableInfo.Column("share_id", "TEXT", false, 0));
        _columnsFriendContacts.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendContacts = new TableInfo("friend_contacts", _columnsFriendContacts, _foreignKeysFriendContacts, _indicesFriendContacts);
        final TableInfo _existingFriendContacts = TableInfo.read(_db, "friend_contacts");
        if (! _infoFriendContacts.equals(_existingFriendContacts)) {
          throw new IllegalStateException("Migration didn't properly handle friend_contacts(com.client.tok.bean.ContactInfo).\n"
                  + " Expected:\n" + _infoFriendContacts + "\n"
                  + " Found:\n" + _existingFriendContacts);
        }
        // The messages table has 19 columns; the map below mirrors the CREATE statement for
        // friend_messages.
        final HashMap<String, TableInfo.Column> _columnsFriendMessages = new HashMap<String, TableInfo.Column>(19);
        _columnsFriendMessages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFriendMessages.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0));
        _columnsFriendMessages.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsFriendMessages.put("sender_key", new TableInfo.Column("sender_key", "TEXT", false, 0));
        _columnsFriendMessages.put("proxy_key", new TableInfo.Column("proxy_key", "TEXT", false, 0));
        _columnsFriendMessages.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0));
        _columnsFriendMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsFriendMessages.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0));
        _columnsFriendMessages.put("sent_status", new TableInfo.Column("sent_status", "INTEGER", true, 0));
        _columnsFriendMessages.put("receive_status", new TableInfo.Column("receive_status", "INTEGER", true, 0));
        _columnsFriendMessages.put("has_been_read", new TableInfo.Column("has_been_read", "INTEGER", true, 0));
        _columnsFriendMessages.put("has_played", new TableInfo.Column("has_played", "INTEGER", true, 0));
        _columnsFriendMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsFriendMessages.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        // type and file_kind use notNull=false to match their nullable INTEGER declarations;
        // changing either in only one place breaks validation.
        _columnsFriendMessages.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsFriendMessages.put("file_kind", new TableInfo.Column("file_kind", "INTEGER", false, 0));
        _columnsFriendMessages.put("file_number", new TableInfo.Column("file_number", "INTEGER", true, 0));
        _columnsFriendMessages.put("check_sum", new TableInfo.Column("check_sum", "TEXT", false, 0));
        _columnsFriendMessages.put("error_type", new TableInfo.Column("error_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendMessages = new TableInfo("friend_messages", _columnsFriendMessages, _foreignKeysFriendMessages, _indicesFriendMessages);
        final TableInfo _existingFriendMessages = TableInfo.read(_db, "friend_messages");
        if (! _infoFriendMessages.equals(_existingFriendMessages)) {
          throw new IllegalStateException("Migration didn't properly handle friend_messages(com.client.tok.bean.Message).\n"
                  + " Expected:\n" + _infoFriendMessages + "\n"
                  + " Found:\n" + _existingFriendMessages);
        }
        // Seven columns for friend requests; only the text columns tox_key, alias and message may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsFriendRequests = new HashMap<String, TableInfo.Column>(7);
        _columnsFriendRequests.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFriendRequests.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsFriendRequests.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsFriendRequests.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsFriendRequests.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0));
        _columnsFriendRequests.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsFriendRequests.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendRequests = new TableInfo("friend_requests", _columnsFriendRequests, _foreignKeysFriendRequests, _indicesFriendRequests);
        final TableInfo _existingFriendRequests = TableInfo.read(_db, "friend_requests");
        if (! _infoFriendRequests.equals(_existingFriendRequests)) {
          throw new IllegalStateException("Migration didn't properly handle friend_requests(com.client.tok.bean.FriendRequest).\n"
                  + " Expected:\n" + _infoFriendRequests + "\n"
                  + " Found:\n" + _existingFriendRequests);
        }
        // Group peers are keyed by the autoincrement _id alone; group_number and peer_pk are
        // ordinary columns, so the schema itself puts no uniqueness rule on a peer within a group.
        final HashMap<String, TableInfo.Column> _columnsGroupPeers = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupPeers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsGroupPeers.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0));
        _columnsGroupPeers.put("group_number", new TableInfo.Column("group_number", "INTEGER", true, 0));
        _columnsGroupPeers.put("peer_pk", new TableInfo.Column("peer_pk", "TEXT", false, 0));
        _columnsGroupPeers.put("confirm_flag", new TableInfo.Column("confirm_flag", "INTEGER", true, 0));
        _columnsGroupPeers.put("peer_name", new TableInfo.Column("peer_name", "TEXT", false, 0));
        _columnsGroupPeers.put("peer_signature", new TableInfo.Column("peer_signature", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupPeers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupPeers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupPeers = new TableInfo("group_peers", _columnsGroupPeers, _foreignKeysGroupPeers, _indicesGroupPeers);
        final TableInfo _existingGroupPeers = TableInfo.read(_db, "group_peers");
        if (! _infoGroupPeers.equals(_existingGroupPeers)) {
          throw new IllegalStateException("Migration didn't properly handle group_peers(com.client.tok.bean.GroupPeerBean).\n"
                  + " Expected:\n" + _infoGroupPeers + "\n"
                  + " Found:\n" + _existingGroupPeers);
        }
        // find_friend is the one table whose identifier column is spelled tokId, in camel case;
        // column names are compared exactly, so this spelling must match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFindFriend = new HashMap<String, TableInfo.Column>(7);
        _columnsFindFriend.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFindFriend.put("tokId", new TableInfo.Column("tokId", "TEXT", false, 0));
        _columnsFindFriend.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFindFriend.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsFindFriend.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsFindFriend.put("avatar_file_name", new TableInfo.Column("avatar_file_name", "TEXT", false, 0));
        _columnsFindFriend.put("has_added", new TableInfo.Column("has_added", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFindFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFindFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindFriend = new TableInfo("find_friend", _columnsFindFriend, _foreignKeysFindFriend, _indicesFindFriend);
        final TableInfo _existingFindFriend = TableInfo.read(_db, "find_friend");
        if (! _infoFindFriend.equals(_existingFindFriend)) {
          throw new IllegalStateException("Migration didn't properly handle find_friend(com.client.tok.bean.FindFriendBean).\n"
                  + " Expected:\n" + _infoFindFriend + "\n"
                  + " Found:\n" + _existingFindFriend);
        }
        // Five columns; the names observer_db_id, show_position and offset must match the CREATE
        // statement exactly, because the Column name is the map key and is compared in equals.
        final HashMap<String, TableInfo.Column> _columnsChatLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsChatLocation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsChatLocation.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsChatLocation.put("observer_db_id", new TableInfo.Column("observer_db_id", "INTEGER", true, 0));
        _columnsChatLocation.put("show_position", new TableInfo.Column("show_position", "INTEGER", true, 0));
        _columnsChatLocation.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatLocation = new TableInfo("chat_location", _columnsChatLocation, _foreignKeysChatLocation, _indicesChatLocation);
        final TableInfo _existingChatLocation = TableInfo.read(_db, "chat_location");
        if (! _infoChatLocation.equals(_existingChatLocation)) {
          throw new IllegalStateException("Migration didn't properly handle chat_location(com.client.tok.bean.ChatLocation).\n"
                  + " Expected:\n" + _infoChatLocation + "\n"
                  + " Found:\n" + _existingChatLocation);
        }
        // Eight columns of start/end pairs (db id, msg id, time) plus tox_key; all the integers
        // are NOT NULL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBlankRang = new HashMap<String, TableInfo.Column>(8);
        _columnsBlankRang.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBlankRang.put("tox_key", new TableInfo.Column("tox_key", "TEXT", false, 0));
        _columnsBlankRang.put("start_db_id", new TableInfo.Column("start_db_id", "INTEGER", true, 0));
        _columnsBlankRang.put("end_db_id", new TableInfo.Column("end_db_id", "INTEGER", true, 0));
        _columnsBlankRang.put("start_msg_id", new TableInfo.Column("start_msg_id", "INTEGER", true, 0));
        _columnsBlankRang.put("end_msg_id", new TableInfo.Column("end_msg_id", "INTEGER", true, 0));
        _columnsBlankRang.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsBlankRang.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlankRang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlankRang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlankRang = new TableInfo("blank_rang", _columnsBlankRang, _foreignKeysBlankRang, _indicesBlankRang);
        final TableInfo _existingBlankRang = TableInfo.read(_db, "blank_rang");
        if (! _infoBlankRang.equals(_existingBlankRang)) {
          throw new IllegalStateException("Migration didn't properly handle blank_rang(com.client.tok.bean.BlankRang).\n"
                  + " Expected:\n" + _infoBlankRang + "\n"
                  + " Found:\n" + _existingBlankRang);
        }
        // Last table checked. If the eight tables above already matched, passing here means the
        // whole schema matches and the upgrade completes.
        final HashMap<String, TableInfo.Column> _columnsBlockContact = new HashMap<String, TableInfo.Column>(2);
        _columnsBlockContact.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBlockContact.put("block_key", new TableInfo.Column("block_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockContact = new TableInfo("block_contact", _columnsBlockContact, _foreignKeysBlockContact, _indicesBlockContact);
        final TableInfo _existingBlockContact = TableInfo.read(_db, "block_contact");
        if (! _infoBlockContact.equals(_existingBlockContact)) {
          throw new IllegalStateException("Migration didn't properly handle block_contact(com.client.tok.bean.BlockContact).\n"
                  + " Expected:\n" + _infoBlockContact + "\n"
                  + " Found:\n" + _existingBlockContact);
        }
      }
    }, "50b1f6f98d431dcc2228df0791fd3f7e", "3da9efa373681603a1e926df357378d1");
    // Wraps the callback in the platform helper configuration. configuration.name is the file
    // name, and the context comes from the same RoomDatabase configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; the callbacks above run when a readable or
    // writable database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The names listed here are the tables the tracker watches. A table left out of this list would
   * not report its changes to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The list holds all nine data tables in creation order; room_master_table is not included.
    return new InvalidationTracker(this, "friend_conversation","friend_contacts","friend_messages","friend_requests","group_peers","find_friend","chat_location","blank_rang","block_contact");
  }

  /**
   * Deletes every row from all nine tables while keeping the schema, then reclaims file space when
   * it can.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless the database allows main-thread queries),
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // The writable database is requested before the transaction starts; if the file is not open
    // yet, this request runs the create or upgrade path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction, so an exception part-way rolls the whole set back
      // and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friend_conversation`");
      _db.execSQL("DELETE FROM `friend_contacts`");
      _db.execSQL("DELETE FROM `friend_messages`");
      _db.execSQL("DELETE FROM `friend_requests`");
      _db.execSQL("DELETE FROM `group_peers`");
      _db.execSQL("DELETE FROM `find_friend`");
      _db.execSQL("DELETE FROM `chat_location`");
      _db.execSQL("DELETE FROM `blank_rang`");
      _db.execSQL("DELETE FROM `block_contact`");
      // Marking success is the last step in the try; any earlier exception skips it, and
      // endTransaction then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup sits in finally so the transaction always ends, whether the deletes commit or
      // roll back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If clearAllTables ran inside an outer
      // transaction, this one is still open after endTransaction, so the compaction is skipped and
      // only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy singleton per database: the fast path reads the volatile field without locking, and only
   * the first callers take the lock. Every call returns the same ConversationDao_Impl bound to
   * this database.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      // The lock is the database object itself, shared by all nine getters, so building any DAO
      // briefly blocks callers who are building another.
      synchronized(this) {
        // Second check under the lock: two threads that both saw null on the fast path still
        // create only one instance, because the later one finds it already set.
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same lazy, locked pattern for the message DAO; the getter name messageDao differs from the
   * field name, which is _msgDao.
   */
  @Override
  public MsgDao messageDao() {
    if (_msgDao != null) {
      return _msgDao;
    } else {
      synchronized(this) {
        if(_msgDao == null) {
          _msgDao = new MsgDao_Impl(this);
        }
        return _msgDao;
      }
    }
  }

  /**
   * Returns the single ContactsDao_Impl for this database, creating it on the first call.
   */
  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  /**
   * Returns the single GroupPeerDao_Impl for this database, built on the first call with the same
   * double check.
   */
  @Override
  public GroupPeerDao groupPeerDao() {
    if (_groupPeerDao != null) {
      return _groupPeerDao;
    } else {
      synchronized(this) {
        if(_groupPeerDao == null) {
          _groupPeerDao = new GroupPeerDao_Impl(this);
        }
        return _groupPeerDao;
      }
    }
  }

  /**
   * Returns the single FriendReqDao_Impl for this database, built on the first call.
   */
  @Override
  public FriendReqDao friendReqDao() {
    if (_friendReqDao != null) {
      return _friendReqDao;
    } else {
      synchronized(this) {
        if(_friendReqDao == null) {
          _friendReqDao = new FriendReqDao_Impl(this);
        }
        return _friendReqDao;
      }
    }
  }

  /**
   * Returns the single FindFriendDao_Impl for this database, built on the first call.
   */
  @Override
  public FindFriendDao findFriendDao() {
    if (_findFriendDao != null) {
      return _findFriendDao;
    } else {
      synchronized(this) {
        if(_findFriendDao == null) {
          _findFriendDao = new FindFriendDao_Impl(this);
        }
        return _findFriendDao;
      }
    }
  }

  /**
   * Returns the single ChatLocationDao_Impl for this database, built on the first call.
   */
  @Override
  public ChatLocationDao chatLocationDao() {
    if (_chatLocationDao != null) {
      return _chatLocationDao;
    } else {
      synchronized(this) {
        if(_chatLocationDao == null) {
          _chatLocationDao = new ChatLocationDao_Impl(this);
        }
        return _chatLocationDao;
      }
    }
  }

  /**
   * Returns the single BlankRangDao_Impl for this database, built on the first call.
   */
  @Override
  public BlankRangDao blankRangDao() {
    if (_blankRangDao != null) {
      return _blankRangDao;
    } else {
      synchronized(this) {
        if(_blankRangDao == null) {
          _blankRangDao = new BlankRangDao_Impl(this);
        }
        return _blankRangDao;
      }
    }
  }

  /**
   * Returns the single BlockContactDao_Impl for this database. Like the other getters, it only
   * builds the object; the file is opened later, when a query first needs it.
   */
  @Override
  public BlockContactDao blockContactDao() {
    if (_blockContactDao != null) {
      return _blockContactDao;
    } else {
      synchronized(this) {
        if(_blockContactDao == null) {
          // Written while the lock is held; the volatile write makes the new DAO visible to
          // callers that take the unlocked fast path.
          _blockContactDao = new BlockContactDao_Impl(this);
        }
        return _blockContactDao;
      }
    }
  }
}
