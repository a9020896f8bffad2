/*
 * Constants for the conversas table: its content URI, column list, two sort orders, an unread-sum
 * projection and the creation SQL.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class ConversationProvider extends BaseProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.conversationprovider");

    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(CONTENT_URI, "conversas");
    
    public static String SORT_ORDER = "DATETIME(dataUltimaAtividade) DESC";

    /**
     * isSelected DESC puts rows with 1 ahead of rows with 0. A selected conversation from last
     * week therefore sorts above an unselected one from today, and date order applies only within
     * each group.
     */
    public static String GROUP_SORT_ORDER = "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";

    /**
     * SQLite SUM adds the counts across the matched rows, so counts 2, 0 and 3 give 5; with no
     * rows it returns NULL, not 0.
     */
    public static String []SUM_UNREAD_PROJECTION = new String[]{" SUM (totalMensagensNaoLidas)"};

    /**
     * Lists all 18 columns created by CREATE_TABLE_SQL, in the same order.
     */
    public static String []PROJECTION = new String[]{
            "_id",
            "nome",
            "nome_complementar",
            "criador",
            "idCriador",
            "ativo",
            "usuarioPodeInativar",
            "usuarioPodeAprovarMensagens",
            "openFotoRepresentativa",
            "identificador",
            "tipoConversa",
            "totalMensagensNaoLidas",
            "totalMensagensAguardandoAprovacao",
            "dataUltimaAtividade",
            "lastMessage",
            "isSelected",
            "dadosComplementares",
            "nameMembers"

    };

    /**
     * _id is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and inserting a duplicate id
     * violates the key.
     */
    public static String CREATE_TABLE_SQL = "CREATE TABLE conversas ( _id integer PRIMARY KEY, "
            + "nome text, nome_complementar text, criador text, idCriador integer, ativo integer, "
            + "usuarioPodeInativar integer, usuarioPodeAprovarMensagens integer, "
            + "openFotoRepresentativa text, identificador text, tipoConversa text, "
            + "totalMensagensNaoLidas integer, totalMensagensAguardandoAprovacao integer, "
            + "dataUltimaAtividade text, lastMessage text, isSelected integer, "
            + "dadosComplementares text, nameMembers text ); ";
    
}
