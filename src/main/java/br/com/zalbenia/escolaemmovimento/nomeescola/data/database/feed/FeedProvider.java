/*
 * Constants for the feed table: its content URIs, the column list, selections, a join with
 * feedStudent, sort order and creation SQL. STUDENT_SELECTION names FEED_ID_STUDENT, a feedStudent
 * column, so it only resolves in a query over JOIN_STUDENT_TABLE.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

/*
 * Classe para fazer as consultas no banco de dados
 * dados presentes no MURAL.
 * */
public class FeedProvider extends BaseProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.feedprovider");

    public static final Uri FEED_URI = Uri.withAppendedPath(CONTENT_URI, "feed");

    public static final Uri FEED_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feed_id");

    /**
     * SQLite's DATETIME returns NULL for text it cannot parse, and in descending order those rows
     * come last.
     */
    public static String SORT_ORDER = "DATETIME(data) DESC";

    /**
     * Names are prefixed with feed. so that they resolve to feed columns when the query runs over
     * JOIN_STUDENT_TABLE.
     */
    public static String[] PROJECTION = {
            "feed._id",
            "feed.isUnread",
            "feed.unread",
            "feed.idAluno",
            "feed.sumario",
            "feed.corpoMensagem",
            "feed.data",
            "feed.tipo",
            "feed.remetente",
            "feed.possiveisRespostas",
            "feed.temAnexo",
            "feed.idEvento",
            "feed.openImagemUrl",
            "feed.dataAlteracao",
            "feed.todosUsuarios",
    };

    //Filtra os itens do feed cujo tipo e maior que zero.
    public static String UNREAD_SELECTION = String.format(" ( %s > 0 ) ", "tipo");

    //Verifica se o feed e todos ou se ele especifico a um aluno
    public static String STUDENT_SELECTION = String.format(" (%s = ? OR %s = 1) ", "FEED_ID_STUDENT", "todosUsuarios");

    /**
     * Expands to feed LEFT JOIN feedStudent ON (feed._id = feedStudent.FEED_ID); a feed row gets
     * one joined row per link, or one row with NULL student columns when it has no link.
     */
    public static String JOIN_STUDENT_TABLE = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ", "feed",
            "feedStudent",
            "feed", "_id",
            "feedStudent", "FEED_ID");

    /**
     * PROJECTION lists all 15 columns of this table, so a new column must be added there too
     * before it can be read.
     */
    public static String CREATE_TABLE_SQL = "CREATE TABLE feed ( _id integer PRIMARY KEY, "
            + "isUnread integer, unread integer, idAluno integer, sumario text, "
            + "corpoMensagem text, data text, tipo integer, remetente text, "
            + "possiveisRespostas text, temAnexo integer, idEvento integer, openImagemUrl text, "
            + "dataAlteracao text, todosUsuarios integer ); ";

}
