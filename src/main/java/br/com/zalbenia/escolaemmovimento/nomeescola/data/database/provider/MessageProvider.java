/*
 * Constants for the mensagens table: its content URI, column list, sort order and the SQL that
 * creates and drops it. Each message row points at a conversas row through idConversa.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class MessageProvider extends BaseProvider{

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.talkprovider");

    public static final Uri MESSAGES_URI = Uri.withAppendedPath(CONTENT_URI, "mensagens");

    /**
     * Ascending order lists messages oldest first; rows whose data SQLite cannot parse get NULL
     * and come first.
     */
    public static String SORT_ORDER = "datetime(data) ASC";

    public static String []PROJECTION = new String[]{
            "_id",
            "corpo",
            "data",
            "dataEnvio",
            "enviadaPeloUsuarioAutenticado",
            "idConversa",
            "idUsuarioRemetente",
            "nomeRemetente",
            "openUrlFoto",
            "status",
            "statusMensagemString",
            "mensagemSistema",
            "naoLidas"
    };

    /**
     * SQLite checks the idConversa reference only while foreign-key enforcement is on for the
     * connection.
     */
    public static String CREATE_TABLE_SQL = "CREATE TABLE mensagens ( _id integer PRIMARY KEY, "
            + "email_user text, "
            + "mensagens text, "
            + "corpo text, "
            + "data text, "
            + "dataEnvio text, "
            + "enviadaPeloUsuarioAutenticado integer, "
            + "idConversa integer, "
            + "idUsuarioRemetente integer, "
            + "nomeRemetente text, "
            + "openUrlFoto text, "
            + "status integer, "
            + "statusMensagemString text, "
            + "mensagemSistema integer, "
            + "naoLidas integer, "
            + " FOREIGN KEY( idConversa ) REFERENCES "
                                                                        + "conversas( _id )  ); ";
    /**
     * IF EXISTS makes this a no-op when the table is absent, so it can run before CREATE_TABLE_SQL
     * to rebuild the table.
     */
    public static String DROP_TABLE_SQL = "DROP TABLE IF EXISTS mensagens";

}
